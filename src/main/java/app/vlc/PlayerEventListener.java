package app.vlc;

import org.videolan.libvlc.MediaPlayer;

import u9.j_2;

// Routes VLC player events to the given callbacks.
public final class PlayerEventListener implements MediaPlayer.EventListener {
    public final t9.a_2 onEndReached;
    public final t9.c_2 onError;
    public final t9.a_2 onPlaying;
    public final t9.a_2 onStopped;

    public PlayerEventListener(t9.a_2 onPlaying, t9.a_2 onStopped, t9.a_2 onEndReached, t9.c_2 onError) {
        this.onPlaying = onPlaying;
        this.onStopped = onStopped;
        this.onEndReached = onEndReached;
        this.onError = onError;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        j_2.f(event, "event");
        int type = event.type;
        t9.a_2 onStopped = this.onStopped;
        // Type 260 calls onPlaying and then onStopped. The same onStopped serves types 276 to 278,
        // and 265 calls onEndReached.
        if (type != 260) {
            if (type != 265) {
                if (type != 266) {
                    switch (type) {
                        case 276:
                        case 277:
                        case 278:
                            onStopped.invoke();
                            return;
                        default:
                            // All other event types are ignored.
                            return;
                    }
                }
                // Errors carry a fixed message with no detail from the event.
                this.onError.invoke("VLC Playback Error");
                return;
            }
            this.onEndReached.invoke();
            return;
        }
        this.onPlaying.invoke();
        onStopped.invoke();
    }
}
