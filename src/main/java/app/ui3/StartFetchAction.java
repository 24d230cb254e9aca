/*
 * Turns a UI event into coroutine work. invoke checks the String held in state and, when the rule
 * for its index allows, builds a coroutine object carrying the callback and the state, then passes
 * it with scope to c0_2.u. The coroutine reads the state again when it runs, so the callback gets
 * the value at that moment, not the value that was checked.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.task.TaskSuspendLambda;

import fa.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

// Launches the callback with the entered value: index 0 always, index 1 only for an
// 8-character code, other indexes only for a non-blank value.
public final class StartFetchAction implements Function0 {
    /**
     * 0 from the three-argument constructor; otherwise chosen by the caller of the four-argument
     * one.
     */
    public final int index;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final MutableState state;

    /**
     * Takes scope, callback, state in that order, while the other constructor takes scope, state,
     * callback. Mixing up the two orders puts the wrong object in each field.
     */
    public StartFetchAction(CoroutineScope coroutineScope, Function1 function1, MutableState mutableState) {
        this.index = 0;
        this.scope = coroutineScope;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                FetchCoroutine fetchCoroutine = new FetchCoroutine(this.callback, this.state, null, 0);
                c0_2.u(this.scope, null, null, fetchCoroutine, 3);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.state;
                // Needs exactly 8 characters, spaces included: "1234567" or "123456789" does
                // nothing.
                if (((String) mutableState.getValue()).length() == 8) {
                    FetchCoroutine fetchCoroutine2 = new FetchCoroutine(this.callback, mutableState, null, 1);
                    c0_2.u(this.scope, null, null, fetchCoroutine2, 3);
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.state;
                // isBlank treats text with only whitespace as empty, so "   " starts nothing. The
                // 4 is TaskSuspendLambda's own index and is unrelated to this class's index.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    TaskSuspendLambda taskCoroutine = new TaskSuspendLambda(this.callback, mutableState2, null, 4);
                    c0_2.u(this.scope, null, null, taskCoroutine, 3);
                }
                return Unit.INSTANCE;
        }
    }

    public StartFetchAction(CoroutineScope coroutineScope, MutableState mutableState, Function1 function1, int i) {
        this.index = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.callback = function1;
    }
}
