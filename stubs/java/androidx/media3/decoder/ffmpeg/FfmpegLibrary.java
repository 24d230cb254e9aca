/*
 * Stand-in for androidx.media3:media3-decoder-ffmpeg, which no registry reachable here serves (the
 * FFmpeg extension is built from source with its native part). Only the call the project makes is
 * here, and it reports the decoder unavailable, as the real class does when its native library is
 * missing.
 */
package androidx.media3.decoder.ffmpeg;

public final class FfmpegLibrary {
    private FfmpegLibrary() {}

    /** The native FFmpeg library is not present. */
    public static boolean isAvailable() {
        return false;
    }
}
