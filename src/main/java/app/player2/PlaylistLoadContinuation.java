/*
 * Keeps the state of SettingsMapCollector.emit across a suspension; resuming records the result
 * and re-enters emit with this object.
 */
package app.player2;

import app.settings3.SettingsMapCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体：用于 SettingsMapCollector.emit 的协程挂起与恢复。
 */
public final class PlaylistLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SettingsMapCollector owner;

    public PlaylistLoadContinuation(SettingsMapCollector owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit continues from label and takes its state from here.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
