/*
 * Keeps a shared LibVLC reference and a boolean in volatile static fields.
 */
package app.vlc;

import org.videolan.libvlc.LibVLC;

public final class PlayerHolder {
   public static final PlayerHolder INSTANCE = new PlayerHolder();
   public static volatile boolean initialized;
   public static volatile LibVLC libVlc;
}
