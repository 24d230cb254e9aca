/*
 * Feeds a BufferCache from one URL on a single daemon thread. A URL whose path ends in .m3u8 is
 * polled as an HLS live playlist; any other URL is read as one continuous stream. The DataSource
 * in use is kept in currentSource so that stop() can close it while also interrupting the thread,
 * and every loop checks isActive(), which makes a stopped or replaced thread quit. In playlist
 * mode each pass fetches the playlist and follows the first variant of a master list. It then
 * appends only the new segments, advances liveEdgeMs by their durations and sleeps. Failures other
 * than a requested stop reach listener as a message.
 */
package media.hls;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import urls.DS_UrlManager;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Télécharge un flux en mode « retour en arrière » :
 * - flux direct fragmenté (mpegts, …) : lecture continue dans le tampon ;
 * - playlist HLS live (.m3u8) : boucle sur les playlists, ajout des seuls segments
 * nouveaux (numéro de séquence strictement supérieur au précédent), pause d'une
 * demi-durée cible entre les passes.
 *
 * Tout passe par [Thread] + DataSource synchrones : rien n'utilise le thread principal.
 */
public final class LivePlaylistLoader {
    public final String url;
    public final BufferCache buffer;
    public final DataSource.Factory sourceFactory;
    public final Function1<? super String, Unit> listener;

    /**
     * Fixed in the constructor and chosen once per loader.
     */
    public final boolean isPlaylist;
    public volatile boolean running;
    /**
     * The thread compared in isActive(); clearing it ends the old thread's loops.
     */
    public volatile Thread thread;
    /**
     * Published after each media playlist parse and read by CacheSession.getBufferDurationMs.
     */
    public volatile long targetDurationMs;

    // Source en cours, fermée par stop() pour débloquer le thread chargeur.
    public volatile DataSource currentSource;

    /**
     * Is -1 until a segment is loaded; after that, only segments with a larger index are fetched.
     */
    public long lastSequence = -1;
    /**
     * Wall-clock time of the first segment, then advanced by each segment's declared duration
     * rather than by the clock.
     */
    public long startTimeMs = -1;
    public volatile long totalBytes = 0;
    /**
     * Set to the first variant of a master playlist; later passes fetch it instead of url.
     */
    public String redirectUrl;
    /**
     * When true, the next loaded segment opens a new section and the flag is cleared.
     */
    public volatile boolean discontinuityHandled = false;

    public LivePlaylistLoader(String url, BufferCache tampon, DataSource.Factory sources, Function1<? super String, Unit> listener) {
        this.url = url;
        this.buffer = tampon;
        this.sourceFactory = sources;
        this.listener = listener;
        this.isPlaylist = StringsKt.endsWith(StringsKt.substringBefore(url, '?', url), ".m3u8", true);
    }

    public final void start() {
        // A second start while running does nothing, so only one loader thread exists at a time.
        if (this.running) {
            return;
        }
        this.running = true;
        Thread thread = new Thread(() -> {
            try {
                if (this.isPlaylist) {
                    loadPlaylistLoop();
                } else {
                    downloadDirect();
                }
            } catch (Throwable e) {
                // Un arrêt demandé par stop() n'est pas signalé.
                if (isActive() && this.listener != null) {
                    this.listener.invoke(e.getMessage());
                }
            }
        }, "RetourDirect");
        thread.setDaemon(true);
        // The field is set before start() so that isActive() is already true inside the new
        // thread.
        this.thread = thread;
        thread.start();
    }

    public final void stop() {
        // Cleared first so that loops checking isActive() exit on their next check.
        this.running = false;
        Thread thread = this.thread;
        if (thread != null) {
            // The interrupt wakes the sleep between playlist passes.
            thread.interrupt();
        }
        try {
            DataSource dataSource = this.currentSource;
            if (dataSource != null) {
                // Closing the source in use unblocks a thread stuck inside open or read.
                dataSource.close();
            }
        } catch (Throwable e) {
            // Erreur de fermeture ignorée.
        }
        // After this, isActive() is false in the old thread even if it is still running, and
        // start() can launch a new one.
        this.thread = null;
    }

    public final void downloadDirect() {
        try {
            DataSource source = this.sourceFactory.createDataSource();
            this.currentSource = source;
            try {
                source.open(new DataSpec(Uri.parse(this.url)));
                DS_UrlManager.remarquer(this.url);
                byte[] chunk = new byte[65536];
                boolean firstChunk = true;
                long lastMarkMs = 0;
                while (isActive()) {
                    int read = source.read(chunk, 0, 65536);
                    // End of stream returns normally, so the thread ends without calling listener.
                    if (read == -1) {
                        return;
                    }
                    if (read > 0) {
                        if (firstChunk) {
                            // A new section is opened once, before the first bytes of this
                            // download.
                            this.buffer.startSection();
                            firstChunk = false;
                        }
                        long nowMs = System.currentTimeMillis();
                        // Repère temporel posé au plus toutes les 500 ms.
                        if (nowMs - lastMarkMs >= 500) {
                            this.buffer.markTime(nowMs);
                            lastMarkMs = nowMs;
                        }
                        this.buffer.append(read, chunk);
                        BufferCache bufferCache = this.buffer;
                        long writtenAtMs = System.currentTimeMillis();
                        // liveEdgeMs is only ever raised, never lowered.
                        if (writtenAtMs > bufferCache.liveEdgeMs) {
                            bufferCache.liveEdgeMs = writtenAtMs;
                        }
                        this.totalBytes += (long) read;
                    }
                }
            } finally {
                try {
                    source.close();
                } catch (Throwable e) {
                    // Erreur de fermeture ignorée.
                }
                this.currentSource = null;
            }
        } catch (Throwable t) {
            // Checked exceptions such as IOException from open or read pass through unchanged to
            // start()'s catch.
            throw sneakyThrow(t);
        }
    }

    public final void loadPlaylistLoop() {
        try {
            while (isActive()) {
                String playlistUrl = this.redirectUrl;
                if (playlistUrl == null) {
                    playlistUrl = this.url;
                }
                DataSource source = this.sourceFactory.createDataSource();
                this.currentSource = source;
                String baseUrl;
                String text;
                try {
                    source.open(new DataSpec(Uri.parse(playlistUrl)));
                    // After open, getUri gives the URI actually read, which can differ from the
                    // request after redirects; relative segment URIs are resolved against it.
                    Uri uri = source.getUri();
                    baseUrl = uri != null ? uri.toString() : null;
                    if (baseUrl == null) {
                        baseUrl = playlistUrl;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] chunk = new byte[16384];
                    while (isActive()) {
                        int read = source.read(chunk, 0, 16384);
                        if (read == -1) {
                            break;
                        }
                        if (read > 0) {
                            byteArrayOutputStream.write(chunk, 0, read);
                        }
                        // The playlist text is capped at 2 MiB (2,097,152 bytes).
                        if (byteArrayOutputStream.size() > 2097152) {
                            throw new PlaylistException("liste trop grande");
                        }
                    }
                    text = byteArrayOutputStream.toString("UTF-8");
                } finally {
                    try {
                        source.close();
                    } catch (Throwable e) {
                        // Erreur de fermeture ignorée.
                    }
                    this.currentSource = null;
                }

                // Lecture de la playlist : variantes (liste maîtresse) ou segments.
                ArrayList<String> variants = new ArrayList<>();
                ArrayList<Segment> segments = new ArrayList<>();
                Iterator<String> lines = StringsKt.lineSequence(text).iterator();
                // Used when the playlist has no #EXT-X-TARGETDURATION tag.
                long targetDurationMs = 6000L;
                boolean hasInitSegment = false;
                boolean encrypted = false;
                boolean ended = false;
                boolean nextIsVariant = false;
                boolean discontinuity = false;
                // Set to -1 after each segment URI, so a segment without its own #EXTINF falls
                // back to the target duration.
                long segmentDurationMs = -1L;
                long mediaSequence = 0L;
                while (lines.hasNext()) {
                    String line = StringsKt.trim((CharSequence) lines.next()).toString();
                    if (line.length() == 0) {
                        continue;
                    }
                    // The next URI line is recorded as a variant rather than as a segment.
                    if (StringsKt.startsWith(line, "#EXT-X-STREAM-INF", false)) {
                        nextIsVariant = true;
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXT-X-TARGETDURATION:", false)) {
                        // "#EXT-X-TARGETDURATION:6" gives 6000 ms; an unparsable value keeps the
                        // previous one.
                        Double value = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString());
                        if (value != null) {
                            targetDurationMs = (long) (value.doubleValue() * 1000);
                        }
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXT-X-MEDIA-SEQUENCE:", false)) {
                        // Segment indexes count up from this number in the order the URIs appear.
                        Long value = StringsKt.toLongOrNull(StringsKt.trim((CharSequence) StringsKt.substringAfter(line, ':', line)).toString());
                        if (value != null) {
                            mediaSequence = value.longValue();
                        }
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXTINF:", false)) {
                        String afterColon = StringsKt.substringAfter(line, ':', line);
                        // "#EXTINF:5.005,title" gives 5005 ms, truncated; an unparsable value
                        // gives 0.
                        Double value = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) StringsKt.substringBefore(afterColon, ',', afterColon)).toString());
                        segmentDurationMs = (long) ((value != null ? value.doubleValue() : 0.0) * 1000);
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXT-X-MAP", false)) {
                        hasInitSegment = true;
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXT-X-KEY", false)) {
                        // A key tag with no METHOD attribute counts as "NONE" and does not mark
                        // the playlist encrypted.
                        Pattern pattern = Pattern.compile("METHOD=([A-Z0-9-]+)");
                        Matcher matcher = pattern.matcher(line);
                        String method = matcher.find(0) ? matcher.group(1) : null;
                        if (method == null) {
                            method = "NONE";
                        }
                        if (!method.equals("NONE")) {
                            encrypted = true;
                        }
                        continue;
                    }
                    if (StringsKt.startsWith(line, "#EXT-X-ENDLIST", false)) {
                        ended = true;
                        continue;
                    }
                    // #EXT-X-DISCONTINUITY-SEQUENCE shares the prefix and is excluded.
                    if (StringsKt.startsWith(line, "#EXT-X-DISCONTINUITY", false) && !StringsKt.startsWith(line, "#EXT-X-DISCONTINUITY-SEQUENCE", false)) {
                        discontinuity = true;
                        continue;
                    }
                    if (!StringsKt.startsWith(line, "#", false)) {
                        // URI relative résolue contre l'URL finale de la playlist ; telle quelle en cas d'échec.
                        String resolved;
                        try {
                            // Spaces are encoded because URI.resolve rejects them; any resolve
                            // failure keeps the raw line.
                            resolved = new URI(baseUrl).resolve(StringsKt.replace(line, " ", "%20", false)).toString();
                        } catch (Throwable e) {
                            resolved = line;
                        }
                        if (nextIsVariant) {
                            variants.add(resolved);
                            nextIsVariant = false;
                            continue;
                        }
                        long durationMs = segmentDurationMs >= 0L ? segmentDurationMs : targetDurationMs;
                        // With media sequence 100, the third URI gets index 102.
                        segments.add(new Segment(mediaSequence + segments.size(), resolved, durationMs, discontinuity));
                        segmentDurationMs = -1L;
                        discontinuity = false;
                    }
                }

                if (!variants.isEmpty() && segments.isEmpty()) {
                    // A master list only switches URLs; the sleep sits in the other branch, so the
                    // variant is fetched on the next pass at once.
                    this.redirectUrl = CollectionsKt.first(variants);
                } else {
                    if (hasInitSegment) {
                        // fMP4 and encrypted segments end the thread with PlaylistException, which
                        // goes to listener.
                        throw new PlaylistException("segments fMP4");
                    }
                    if (encrypted) {
                        throw new PlaylistException("segments chiffrés");
                    }
                    this.targetDurationMs = targetDurationMs;
                    List<Segment> toLoad;
                    if (segments.isEmpty()) {
                        toLoad = CollectionsKt.emptyList();
                    } else if (this.lastSequence < 0) {
                        // On the first pass only the last two segments are fetched, starting near
                        // the live edge.
                        toLoad = CollectionsKt.takeLast(segments, 2);
                    } else {
                        toLoad = new ArrayList<>();
                        for (Segment segment : segments) {
                            if (segment.index > this.lastSequence) {
                                toLoad.add(segment);
                            }
                        }
                    }
                    for (Segment segment : toLoad) {
                        if (!isActive()) {
                            return;
                        }
                        // A flagged or discontinuous segment opens a new section so that its bytes
                        // are not joined to the previous one.
                        if (this.discontinuityHandled || segment.discontinuity) {
                            this.buffer.startSection();
                            this.discontinuityHandled = false;
                        } else {
                            long last = this.lastSequence;
                            // Segments manqués : nouvelle section.
                            if (last >= 0 && segment.index > last + 1) {
                                this.buffer.startSection();
                                this.discontinuityHandled = false;
                            }
                        }
                        if (this.startTimeMs < 0) {
                            this.startTimeMs = System.currentTimeMillis();
                        }
                        // Stamps the segment's start time before its bytes are appended.
                        this.buffer.markTime(this.startTimeMs);
                        String segmentUri = segment.uri;
                        DataSource segmentSource = this.sourceFactory.createDataSource();
                        this.currentSource = segmentSource;
                        try {
                            segmentSource.open(new DataSpec(Uri.parse(segmentUri)));
                            byte[] chunk = new byte[65536];
                            while (isActive()) {
                                int read = segmentSource.read(chunk, 0, 65536);
                                if (read == -1) {
                                    break;
                                }
                                if (read > 0) {
                                    this.buffer.append(read, chunk);
                                    this.totalBytes += (long) read;
                                }
                            }
                        } finally {
                            try {
                                segmentSource.close();
                            } catch (Throwable e) {
                                // Erreur de fermeture ignorée.
                            }
                            this.currentSource = null;
                        }
                        // Start 1000 with two 6000 ms segments reaches 7000, then 13000; each end
                        // becomes the new liveEdgeMs if it is larger.
                        this.startTimeMs += segment.durationMs;
                        BufferCache bufferCache = this.buffer;
                        long segmentEndMs = this.startTimeMs;
                        if (segmentEndMs > bufferCache.liveEdgeMs) {
                            bufferCache.liveEdgeMs = segmentEndMs;
                        }
                        this.lastSequence = segment.index;
                    }
                    // A finished playlist with nothing new ends the thread normally.
                    if (ended && toLoad.isEmpty()) {
                        return;
                    }
                    try {
                        // Half the target duration, kept between 500 and 5000 ms: 6000 gives 3000,
                        // 20000 gives 5000 and 600 gives 500.
                        Thread.sleep(RangesKt.coerceIn(this.targetDurationMs / 2, 500L, 5000L));
                    } catch (InterruptedException e) {
                        // An interrupt from stop() becomes InterruptedIOException; isActive() is
                        // false by then, so it is not reported.
                        throw new InterruptedIOException();
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // True only while running and the calling thread is the current loader thread.
    private boolean isActive() {
        return this.running && Thread.currentThread() == this.thread;
    }

    // Relance une exception vérifiée sans la déclarer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(t)"; it
        // never returns normally.
        throw (T) thrown;
    }
}
