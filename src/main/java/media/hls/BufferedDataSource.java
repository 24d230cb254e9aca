/*
 * Serves a media3 player's reads from a BufferCache that the loader fills on another thread. open
 * takes a starting byte position from the URI's last path segment plus the DataSpec position. Each
 * read holds the buffer's readerLock only to choose a CacheFile and a byte count, then reads that
 * file's channel after unlocking. position advances by the bytes returned, so successive reads
 * walk forward. A read ends the stream at the first section boundary after startOffset, or at
 * writePosition once the buffer is finished.
 */
package media.hls;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.l_2;
import androidx.media3.common.C;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

/**
 * La [androidx.media3.datasource.DataSource] de lecture : sert les octets depuis le tampon
 * ([BufferCache]) et attend, s'il le faut, que le chargeur les ait écrits. Créée par la
 * [CacheDataSourceFactory].
 */
public final class BufferedDataSource extends BaseDataSource {
    /**
     * Shared with the loader thread; its fields are read under readerLock in read().
     */
    public final BufferCache buffer;
    public Uri currentUri;
    public long position;
    /**
     * Offset taken from the URI; the section end that stops this source is looked up from it, not
     * from position.
     */
    public long startOffset;
    /**
     * Set only after open passes its check, so close reports transferEnded only for a successful
     * open.
     */
    public boolean opened;

    public BufferedDataSource(BufferCache tampon) {
        super(false); // pas une source réseau : les octets viennent du tampon local
        this.buffer = tampon;
    }

    @Override
    public final long open(DataSpec dataSpec) throws l_2 {
        this.currentUri = dataSpec.uri;
        // BaseDataSource expects transferInitializing before transferStarted; both wrap the
        // position check below.
        transferInitializing(dataSpec);

        // Le dernier segment du chemin, s'il est numérique, donne l'offset de départ
        // dans le tampon.
        String lastSegment = dataSpec.uri.getLastPathSegment();
        // A last segment of "4096" gives startOffset 4096; a non-numeric or missing segment gives
        // 0.
        Long parsed = (lastSegment != null) ? StringsKt.toLongOrNull(lastSegment) : null;
        this.startOffset = parsed != null ? parsed : 0;
        // With startOffset 4096 and dataSpec.position 100, reading starts at byte 4196.
        this.position = startOffset + dataSpec.position;

        if (position < buffer.firstAvailableMs) {
            throw new l_2(position, buffer.firstAvailableMs);
        }

        opened = true;
        transferStarted(dataSpec);
        // The length is unknown, so the player reads until read returns RESULT_END_OF_INPUT.
        return C.LENGTH_UNSET;
    }

    @Override
    public final void close() {
        if (opened) {
            opened = false;
            transferEnded();
        }
        currentUri = null;
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        // A zero-length request returns at once, without taking the lock.
        if (length == 0) return 0;
        BufferCache buffer = this.buffer;
        long position = this.position;
        long startOffset = this.startOffset;
        int realRead = 0;
        if (length > 0) {
            try {
                // lockInterruptibly lets an interrupt abort the wait; the flag is restored before
                // InterruptedIOException so callers still see it.
                buffer.readerLock.lockInterruptibly();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            // Sans donnée à cette position, read() attend (20 s au plus) que le chargeur
            // l'écrive ; une limite de section ou la fin du tampon donne la fin de lecture.
            CacheFile file = null;
            long available = 0L;
            try {
                try {
                    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(20000L);
                    while (true) {
                        if (position < buffer.firstAvailableMs) {
                            throw new l_2(position, buffer.firstAvailableMs);
                        }
                        // Reaching the first boundary after this source's start ends the read;
                        // lastBoundary records it and file stays null.
                        Long sectionEnd = buffer.nextBoundary(startOffset);
                        if (sectionEnd != null && position >= sectionEnd) {
                            buffer.lastBoundary = sectionEnd;
                            break;
                        }
                        if (position >= buffer.writePosition) {
                            if (buffer.finished) {
                                break;
                            }
                            long remaining = deadline - System.nanoTime();
                            if (remaining <= 0L) {
                                throw new IOException("Retour arrière : aucune donnée depuis " + 20000L + " ms");
                            }
                            // awaitNanos releases readerLock while waiting; waking every 250 ms at
                            // most rechecks the deadline even without a signal.
                            buffer.dataAvailable.awaitNanos(Math.min(remaining, TimeUnit.MILLISECONDS.toNanos(250L)));
                            continue;
                        }
                        file = buffer.fileAt(position);
                        if (file == null) {
                            throw new l_2(position, buffer.firstAvailableMs);
                        }
                        // The next boundary after position caps the count, so one read never
                        // crosses into another section.
                        Long boundary = buffer.nextBoundary(position);
                        long limit = boundary != null ? boundary : Long.MAX_VALUE;
                        // Take file offset 1000, writtenLength 500, position 1200, length 4096 and no
                        // boundary. That gives 300 bytes.
                        available = Math.min(length, Math.min(file.offset + file.writtenLength - position, limit - position));
                        break;
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }
            } catch (Throwable e) {
                // Every failure path releases the lock before rethrowing.
                buffer.readerLock.unlock();
                throw e;
            }
            // Unlocking before the channel read keeps the writer from being blocked during file
            // I/O.
            buffer.readerLock.unlock();
            if (file == null) {
                // A null file means the loop ended at a boundary or at the end of a finished
                // buffer.
                realRead = -1;
            } else {
                // The cast is exact because available is at most length, an int.
                int toRead = (int) available;
                try {
                    ByteBuffer byteBuffer = ByteBuffer.wrap(target, offset, toRead);
                    realRead = 0;
                    while (byteBuffer.hasRemaining()) {
                        // The positional read leaves the channel's own position untouched; file
                        // offset 1000 and position 1200 start at byte 200 of the file.
                        int read = file.channel.read(byteBuffer, position - file.offset + realRead);
                        if (read <= 0) {
                            // A short or empty channel read returns fewer bytes than requested
                            // rather than failing.
                            break;
                        }
                        realRead += read;
                    }
                } catch (ClosedChannelException e) {
                    // A closed channel is reported with l_2, as for a position below
                    // firstAvailableMs.
                    throw new l_2(position, buffer.firstAvailableMs);
                }
            }
        }
        if (realRead < 0) return C.RESULT_END_OF_INPUT;
        this.position += realRead;
        bytesTransferred(realRead);
        return realRead;
    }

    @Override
    public final Uri getUri() {
        return currentUri;
    }
}
