package app.player2;

import androidx.annotation.NonNull;
import androidx.media3.common.Tracks;

import kotlin.jvm.internal.Intrinsics;

// @purpose 轨道引用类，存储轨道组和索引信息
// @param group 轨道组
// @param trackIndex 轨道索引
public final class TrackRef {
    @NonNull
    public final Tracks.Group group;
    public final int trackIndex;

    // @purpose 初始化 TrackRef，设置轨道组和索引
    public TrackRef(@NonNull Tracks.Group group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }

    // @purpose 比较两个 TrackRef 是否相等
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackRef)) return false;
        TrackRef trackRef = (TrackRef) o;
        // Two refs match only when they have the same index in equal groups.
        return Intrinsics.areEqual(group, trackRef.group) &&
               trackIndex == trackRef.trackIndex;
    }

    // @purpose 生成 TrackRef 的哈希值
    @Override
    public int hashCode() {
        int result = group.hashCode();
        // For example, a group hash of 10 and index 2 give 31 * 10 + 2 = 312.
        result = 31 * result + trackIndex;
        return result;
    }

    // @purpose 生成 TrackRef 的字符串表示
    @Override
    @NonNull
    public String toString() {
        return "TrackRef(group=" + group + ", trackIndex=" + trackIndex + ")";
    }
}
