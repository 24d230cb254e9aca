/*
 * Two shared collectors that differ only in kind. In both modes emit returns Unit at once and
 * never suspends, so the continuation goes unused. The writing mode changes static fields that
 * other code also reads.
 */
package app.player2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.player.NetworkPolicy;
import app.player.SwipeWatchdog;
import app.playlist3.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow 收集器：kind 为 0 时忽略收到的 ApiResult；
 * kind 为 1 时把收到的布尔值写入 NetworkPolicy.ready 并清空 SwipeWatchdog.lastMediaUrl。
 */
public final class FlagSetter implements FlowCollector {
    
    public final int kind; // 0 = 忽略结果, 1 = 写入标志
    
    // 共享实例
    public static final FlagSetter TRUE_SETTER = new FlagSetter(0);
    /**
     * Uses kind 1, the mode that writes the flag; TRUE_SETTER uses kind 0.
     */
    public static final FlagSetter FALSE_SETTER = new FlagSetter(1);
    
    /**
     * Any kind other than 0 takes the writing branch in emit.
     */
    public FlagSetter(int k) {
        kind = k;
    }
    
    // 接口方法
    @Override
    @Nullable
    public Object emit(Object value, @NonNull Continuation continuation) {
        if (kind == 0) {
            ApiResult it = (ApiResult) value;
            return Unit.INSTANCE;
        } else {
            // Unboxing throws NullPointerException for a null value, and the cast throws
            // ClassCastException for a value that is not a Boolean.
            boolean it = (Boolean) value;
            SharedPreferences prefs = NetworkPolicy.prefs;
            NetworkPolicy.ready = it;
            // The stored URL is cleared on every emission, whether the value is true or false.
            SwipeWatchdog.lastMediaUrl = null;
            return Unit.INSTANCE;
        }
    }
}
