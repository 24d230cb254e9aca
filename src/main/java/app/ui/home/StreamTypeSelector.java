/*
 * Binds a fixed argument to a one-argument Kotlin function so it can be passed where a no-argument
 * function is expected; variant decides which value onSelect receives.
 */
package app.ui.home;

import com.evrino.player.domain.model.StreamType;

public final class StreamTypeSelector implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelect;

    public StreamTypeSelector(int variant, kotlin.jvm.functions.Function1 onSelect) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 11 cycle through LIVE, VOD, SERIES and REPLAY in blocks of four, so
        // variant v passes the type at position v % 4, e.g. 6 gives SERIES; 14 to 16 repeat LIVE,
        // VOD and SERIES without REPLAY.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(StreamType.LIVE);
                break;
            case 1:
                this.onSelect.invoke(StreamType.VOD);
                break;
            case 2:
                this.onSelect.invoke(StreamType.SERIES);
                break;
            case 3:
                this.onSelect.invoke(StreamType.REPLAY);
                break;
            case 4:
                this.onSelect.invoke(StreamType.LIVE);
                break;
            case 5:
                this.onSelect.invoke(StreamType.VOD);
                break;
            case 6:
                this.onSelect.invoke(StreamType.SERIES);
                break;
            case 7:
                this.onSelect.invoke(StreamType.REPLAY);
                break;
            case 8:
                this.onSelect.invoke(StreamType.LIVE);
                break;
            case 9:
                this.onSelect.invoke(StreamType.VOD);
                break;
            case 10:
                this.onSelect.invoke(StreamType.SERIES);
                break;
            case 11:
                this.onSelect.invoke(StreamType.REPLAY);
                break;
            // These branches pass values that are not StreamType: 12 passes the Integer -1, 13
            // passes null and the default passes a one-space String, so onSelect must accept those
            // for these variants.
            case 12:
                this.onSelect.invoke(-1);
                break;
            case 13:
                this.onSelect.invoke(null);
                break;
            case 14:
                this.onSelect.invoke(StreamType.LIVE);
                break;
            case 15:
                this.onSelect.invoke(StreamType.VOD);
                break;
            case 16:
                this.onSelect.invoke(StreamType.SERIES);
                break;
            // Reached by 17 and above and by every negative variant.
            default:
                this.onSelect.invoke(" ");
                break;
        }
        // Returns kotlin.Unit.INSTANCE whatever onSelect returned.
        return kotlin.Unit.INSTANCE;
    }
}
