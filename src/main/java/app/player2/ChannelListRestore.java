package app.player2;

import com.evrino.player.domain.model.Stream;

import kotlin.jvm.internal.Intrinsics;

/**
 * 频道列表恢复数据类。
 *
 * @param stream 要播放的流
 * @param forceGroup 是否强制显示该分组
 */
public final class ChannelListRestore {
    public final Stream stream;
    public final boolean forceGroup;

    public ChannelListRestore(Stream stream, boolean forceGroup) {
        // stream must be non-null because hashCode calls it directly.
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
        this.forceGroup = forceGroup;
    }

    @Override
    public final boolean equals(Object o) {
        // The same object is always equal. Otherwise both stream and forceGroup must match.
        if (this != o) {
            if (o instanceof ChannelListRestore) {
                ChannelListRestore other = (ChannelListRestore) o;
                if (Intrinsics.areEqual(stream, other.stream) && forceGroup == other.forceGroup) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-based scheme with the Boolean hash values, so equal objects hash alike.
        return stream.hashCode() * 31 + (forceGroup ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ChannelListRestore(stream=" + stream + ", forceGroup=" + forceGroup + ")";
    }
}
