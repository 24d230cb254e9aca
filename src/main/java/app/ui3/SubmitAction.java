/*
 * Guards a form submit. invoke checks the host, port and username states in that order. Only when
 * all three hold non-blank text does it build a SubmitCoroutine with onSubmit, the three field
 * states and submitState, then pass it with scope to c0_2.u.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.actions.SubmitCoroutine;

import fa.c0_2;

import ka.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import t9.g_2;

// Starts the submit coroutine once all three fields are filled in.
public final class SubmitAction implements Function0 {
    public final c_2 scope;
    public final MutableState hostState;
    public final MutableState portState;
    public final MutableState usernameState;
    public final g_2 onSubmit;
    public final MutableState submitState;

    public SubmitAction(c_2 coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, g_2 submitCallback, MutableState mutableState4) {
        this.scope = coroutineScope;
        this.hostState = mutableState;
        this.portState = mutableState2;
        this.usernameState = mutableState3;
        this.onSubmit = submitCallback;
        this.submitState = mutableState4;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.hostState;
        // Checking stops at the first blank field. For example, a port of "  " means nothing is
        // started and no state changes. Either way, invoke returns Unit.
        if (!StringsKt.isBlank((String) mutableState.getValue())) {
            MutableState mutableState2 = this.portState;
            if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                MutableState mutableState3 = this.usernameState;
                if (!StringsKt.isBlank((String) mutableState3.getValue())) {
                    c_2 coroutineScope = this.scope;
                    g_2 submitCallback = this.onSubmit;
                    MutableState mutableState4 = this.submitState;
                    // The MutableState objects are passed rather than their strings, so the
                    // coroutine can read or change their values when it runs.
                    SubmitCoroutine submitCoroutine = new SubmitCoroutine(submitCallback, mutableState, mutableState2, mutableState3, mutableState4, null, 1);
                    c0_2.u(coroutineScope, null, null, submitCoroutine, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
