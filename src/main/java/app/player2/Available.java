/*
 * Wraps an UpdateInfo as the Available case of UpdateState, with value semantics: two instances
 * are equal, hash alike and print alike exactly when their info values match.
 */
package app.player2;

import androidx.annotation.NonNull;

import app.update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends UpdateState {
    public final UpdateInfo info;

    public Available(UpdateInfo info) {
        super();
        // Rejects a null info here, so hashCode can call info.hashCode() without guarding against
        // null.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    // @purpose 生成 Available的相等性判断方法，基于 info 字段
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Available)) return false;
        Available available = (Available) o;
        return Intrinsics.areEqual(info, available.info);
    }

    // @purpose 生成 Available的哈希码，基于 info 字段
    @Override
    public int hashCode() {
        return info.hashCode();
    }

    // @purpose 生成 Available的字符串表示，展示 info 字段
    @NonNull
    @Override
    public String toString() {
        return "Available(info=" + info + ")";
    }
    
}
