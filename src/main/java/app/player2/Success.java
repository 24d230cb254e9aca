package app.player2;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 分类项状态：成功。
 */
public final class Success extends CategoryItem {

    public final String displayName;

    public Success(String displayName) {
        this.displayName = displayName;
    }

    // @purpose 生成 Success 的 equals 方法，比较 displayName 是否相等
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Success)) return false;
        Success success = (Success) o;
        // Objects.equals lets two null names compare equal. displayName is the only field, so it
        // alone decides equality.
        return Objects.equals(displayName, success.displayName);
    }

    // @purpose 生成 Success 的 hashCode 方法，基于 displayName
    @Override
    public int hashCode() {
        // Equal names give equal hashes, which matches equals.
        return displayName.hashCode();
    }

    // @purpose 生成 Success 的 toString 方法，方便日志查看
    @NonNull
    @Override
    public String toString() {
        return "Success(displayName=" + displayName + ")";
    }

}
