/*
 * Immutable value for one browsing session of a stream type: selected group, focused and preview
 * streams, last focused index and whether the channel list is shown. equals covers these five
 * fields. toString and hashCode also include two more entries, liveOkPressCount and
 * liveOkChannelId, with fixed values.
 */
package app.player2;

import com.evrino.player.domain.model.Stream;
import kotlin.jvm.internal.Intrinsics;

public final class TypeSession {
    public final String group;
    public final Stream focusedStream;
    public final Stream previewStream;
    public final int lastFocusedIndex;
    public final boolean isShowingChannels;

    public TypeSession(final String group, final Stream focusedStream, final Stream previewStream, final int lastFocusedIndex, final boolean isShowingChannels) {
        this.group = group;
        this.focusedStream = focusedStream;
        this.previewStream = previewStream;
        this.lastFocusedIndex = lastFocusedIndex;
        this.isShowingChannels = isShowingChannels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TypeSession)) {
            return false;
        }
        TypeSession other = (TypeSession) obj;
        // All three references may be null, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.group, other.group) || !Intrinsics.areEqual(this.focusedStream, other.focusedStream) || !Intrinsics.areEqual(this.previewStream, other.previewStream) || !(this.lastFocusedIndex == other.lastFocusedIndex) || !(this.isShowingChannels == other.isShowingChannels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int groupHashcode = 0;
        if (this.group != null) {
            groupHashcode = this.group.hashCode();
        }
        int focusedStreamHashcode = 0;
        if (this.focusedStream == null) {
            focusedStreamHashcode = 0;
        } else {
            focusedStreamHashcode = this.focusedStream.hashCode();
        }
        int hash = (groupHashcode * 31) + focusedStreamHashcode;
        int previewStreamHashcode = 0;
        if (this.previewStream != null) {
            previewStreamHashcode = this.previewStream.hashCode();
        }
        // The terms follow h = h * 31 + field, in the order group, focusedStream, previewStream,
        // lastFocusedIndex, isShowingChannels.
        hash = ((hash * 31) + previewStreamHashcode) * 31;
        int intermediateHash = (hash + this.lastFocusedIndex) * 31;
        boolean isShowingChannels = this.isShowingChannels;
        int showingFlag = isShowingChannels ? 1231 : 1237;
        // The final multiply by 961 (31 * 31) stands for two more terms of 0. Example: null group
        // and streams, index 0 and false give 1237 * 961 = 1,188,757.
        intermediateHash = intermediateHash + showingFlag;
        // liveOkPressCount and liveOkChannelId always keep their defaults (0 and null)
        return intermediateHash * 961;
    }

    @Override
    public final String toString() {
        return "TypeSession(group=" + this.group + ", focusedStream=" + this.focusedStream + ", previewStream=" + this.previewStream + ", lastFocusedIndex=" + this.lastFocusedIndex + ", isShowingChannels=" + this.isShowingChannels + ", liveOkPressCount=0, liveOkChannelId=null)";
    }
}
