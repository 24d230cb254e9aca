/*
 * Turns VLC media player events into calls on four stored callbacks. onEvent picks the callback
 * from the event type and ignores any type it does not list. The fields are final, so one listener
 * can handle any number of events in any order.
 */
package app.vlc;

import org.videolan.libvlc.MediaPlayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Routes VLC player events to the given callbacks.
public final class PlayerEventListener implements MediaPlayer.EventListener {
    public final Function0 onEndReached;
    public final Function1 onError;
    public final Function0 onPlaying;
    public final Function0 onTracksChanged;

    public PlayerEventListener(Function0 onPlaying, Function0 onTracksChanged, Function0 onEndReached, Function1 onError) {
        this.onPlaying = onPlaying;
        this.onTracksChanged = onTracksChanged;
        this.onEndReached = onEndReached;
        this.onError = onError;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        // Rejects a null event before its type is read.
        Intrinsics.checkNotNullParameter(event, "event");
        int type = event.type;
        Function0 onTracksChanged = this.onTracksChanged;
        // Playing calls onPlaying and then onTracksChanged. The same onTracksChanged serves the ES
        // events, and EndReached calls onEndReached.
        if (type != MediaPlayer.Event.Playing) {
            if (type != MediaPlayer.Event.EndReached) {
                if (type != MediaPlayer.Event.EncounteredError) {
                    switch (type) {
                        case MediaPlayer.Event.ESAdded:
                        case MediaPlayer.Event.ESDeleted:
                        case MediaPlayer.Event.ESSelected:
                            onTracksChanged.invoke();
                            return;
                        default:
                            // Every other event type returns without calling anything.
                            return;
                    }
                }
                // onError receives only this fixed text; nothing from the event is passed on.
                this.onError.invoke("VLC Playback Error");
                return;
            }
            this.onEndReached.invoke();
            return;
        }
        this.onPlaying.invoke();
        onTracksChanged.invoke();
    }
}
