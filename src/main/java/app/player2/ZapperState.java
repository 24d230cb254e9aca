/*
 * Immutable zapper screen state made of visibility, the channel list and the selected position.
 * copy derives a changed state from an existing one, and equals and hashCode compare all three
 * fields in the same order.
 */
package app.player2;

import com.evrino.player.domain.model.Stream;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Zapper 的界面状态。
 */
public final class ZapperState {
    public final boolean visible;
    public final List<Stream> channels;
    /**
     * Not checked against the size of channels; any int is accepted.
     */
    public final int selectedIndex;

    public ZapperState(boolean visible, List<Stream> channels, int selectedIndex) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        this.visible = visible;
        this.channels = channels;
        this.selectedIndex = selectedIndex;
    }

    // 生成副本；mask 中置位的字段沿用原对象的值
    public static ZapperState copy(ZapperState state, boolean visible, List<Stream> channels, int selectedIndex, int mask) {
        if ((mask & 1) != 0) {
            visible = state.visible;
        }
        if ((mask & 2) != 0) {
            channels = state.channels;
        }
        // For example, mask 5 sets bits 1 and 4, so visible and selectedIndex come from state and
        // channels comes from the argument; mask 0 takes all three arguments.
        int index = (mask & 4) != 0 ? state.selectedIndex : selectedIndex;
        // The check runs after masking, so a null channels argument passes when bit 2 is set and
        // the old list is kept.
        Intrinsics.checkNotNullParameter(channels, "channels");
        return new ZapperState(visible, channels, index);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ZapperState)) {
            return false;
        }
        ZapperState other = (ZapperState) o;
        if (visible != other.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(channels, other.channels)) {
            return false;
        }
        return selectedIndex == other.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237. For example, visible true, an empty list (hash 1) and
        // index 2 give ((1231*31)+1)*31+2 = 1183024.
        int result = (visible ? 1231 : 1237) * 31;
        return (channels.hashCode() + result) * 31 + selectedIndex;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ZapperState(visible=").append(visible).append(", channels=").append(channels)
                .append(", selectedIndex=").append(selectedIndex).append(")").toString();
    }
}
