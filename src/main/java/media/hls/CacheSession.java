package media.hls;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.render.ViewModelAction;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

/**
 * État et cycle de vie du « retour en arrière » : le tampon, le chargeur qui
 * l'alimente et les conversions de position dans le tampon.
 */
public final class CacheSession {
    public final File cacheDir;
    public final DataSource.Factory sourceFactory;

    /** Extracteurs, avec les options MPEG-TS (DefaultTsPayloadReaderFactory) 73. */
    public final androidx.media3.extractor.DefaultExtractorsFactory extractorsFactory =
            new androidx.media3.extractor.DefaultExtractorsFactory().setTsExtractorFlags(73);

    public volatile ViewModelAction sessionState;
    public volatile LivePlaylistLoader downloader;
    public String playlistUrl;
    public volatile BufferCache buffer;
    /** Position de repli de resolvePosition, convertie par resolveOffset. */
    public long lastKnownPosition;
    /** Conversion de [lastKnownPosition] mise en cache (-1 : pas encore calculée). */
    public long cachedOffset = -1;

    public CacheSession(File cacheDir, OkHttpDataSource.Factory sourceFactory) {
        this.cacheDir = cacheDir;
        this.sourceFactory = sourceFactory;
    }

    /** Arrête le chargeur et détruit le tampon sur un thread à part. */
    public final void libereCache() {
        // The loader is stopped before the fields are cleared, so it stops writing before the
        // buffer is dropped.
        LivePlaylistLoader dl = downloader;
        if (dl != null) {
            dl.stop();
        }
        downloader = null;
        BufferCache c = buffer;
        // Without a buffer, playlistUrl and sessionState are left as they are.
        if (c == null) return;
        buffer = null;
        playlistUrl = null;
        sessionState = null;
        // L'effacement reste hors du thread appelant : c n'est plus joignable depuis
        // les champs, donc seul le thread d'effacement y touche.
        Thread t = new Thread(
                () -> c.effacer(), "RetourDirectEffacement");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Empan cible du tampon, en ms : 2 × la durée cible HLS + marge de 3 s.
     * Repli à 6 s quand la durée cible n'est pas encore connue.
     */
    public final long getBufferDurationMs() {
        LivePlaylistLoader dl = downloader;
        long t = dl != null ? dl.targetDurationMs : 0L;
        // A target of 6000 ms gives 15000 ms. A zero or negative target falls back to 6000 ms.
        return t > 0 ? 2 * t + 3000L : 6000L;
    }

    public final long getPlaybackPosition() {
        BufferCache c = buffer;
        if (c == null) return 0L;
        if (c.liveEdgeMs < 0L) return c.firstAvailableMs;
        // With edge 60000 and span 15000, the position is the presentation time for 52500.
        long edge = c.liveEdgeMs;
        // Recul d'une moitié de l'empan cible derrière le bord du direct.
        return c.getPresentationTimeMs(edge - getBufferDurationMs() / 2);
    }

    public final long resolvePosition(long ms) {
        BufferCache c = buffer;
        if (c == null) return 0L;
        long offset = resolveOffset(ms);
        // A negative offset falls back to lastKnownPosition. The result is never below
        // firstAvailableMs.
        long target = (offset < 0) ? lastKnownPosition : c.getPresentationTimeMs(offset);
        return target < c.firstAvailableMs ? c.firstAvailableMs : target;
    }

    public final long resolveOffset(long ms) {
        BufferCache c = buffer;
        if (c == null) return -1;
        // The conversion runs under readerLock and is kept once non-negative. A negative result is
        // not kept, so it is retried on every call.
        if (cachedOffset < 0) {
            long position = lastKnownPosition;
            ReentrantLock lock = c.readerLock;
            lock.lock();
            try { cachedOffset = c.getOffsetForPresentationTime(position); }
            finally { lock.unlock(); }
        }
        long base = cachedOffset;
        // A negative ms counts as 0. With base 1000 and ms 250, the result is 1250.
        return base >= 0 ? base + (ms < 0 ? 0 : ms) : -1;
    }
}
