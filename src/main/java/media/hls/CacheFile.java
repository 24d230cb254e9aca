package media.hls;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

/**
 * Zone du tampon conservée pour servir le « retour en arrière » du direct.
 *
 * @property offset      début de la zone dans le flux continu (octets).
 * @property file        fichier de la zone.
 * @property randomAccessFile fichier de la zone, ouvert une fois.
 */
public final class CacheFile {
    /**
     * This is the start of the zone in the continuous stream. Stream position p is byte p - offset
     * in this file.
     */
    public final long offset;
    public final File file;
    /** Fichier de la zone, ouvert une fois. */
    public final RandomAccessFile randomAccessFile;
    /** Canal de [randomAccessFile], lu par [BufferedDataSource]. */
    public final FileChannel channel;
    /**
     * BufferedDataSource reads this as the count of valid bytes from offset. It is volatile
     * because readers check it while data is written.
     */
    public volatile long writtenLength;

    public CacheFile(long offset, File file, RandomAccessFile randomAccessFile) {
        this.offset = offset;
        this.file = file;
        this.randomAccessFile = randomAccessFile;
        // The channel is taken once and shares its file position with randomAccessFile.
        this.channel = randomAccessFile.getChannel();
    }
}
