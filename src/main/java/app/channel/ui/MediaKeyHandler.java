/*
 * Handles key events, splitting them into a direct media action, a press-and-hold gesture and a
 * plain release. Key code 185 with event type 2 fires onMediaKey at once. Two other keys drive a
 * coroutine job kept in pressedState, which is started on type 2 and cancelled on type 1.
 * holdState is shared with that job and decides whether onRelease runs; the returned Boolean tells
 * whether the event was consumed.
 */
package app.channel.ui;

import android.view.KeyEvent;

import app.activation.ActivationCoroutine;

public final class MediaKeyHandler implements t9.c_2
{
    public final t9.a_2 onMediaKey;
    public final ka.c_2 scope;
    public final t9.a_2 onRelease;
    /**
     * Holds the current hold job, or null before the first press.
     */
    public final v0.t0_2 pressedState;
    public final v0.t0_2 holdState;
    public final t9.a_2 onHold;

    public MediaKeyHandler(t9.a_2 onMediaKey, ka.c_2 scope, t9.a_2 onRelease, v0.t0_2 pressedState, v0.t0_2 holdState, t9.a_2 onHold)
    {
        this.onMediaKey = onMediaKey;
        this.scope = scope;
        this.onRelease = onRelease;
        this.pressedState = pressedState;
        this.holdState = holdState;
        this.onHold = onHold;
    }

    @Override
    public final Object invoke(Object eventArg)
    {
        final KeyEvent event = ((y1.b_2) eventArg).a;
        u9.j_2.f(event, "event");
        final int keyType = y1.c_2.a0(event);
        final t9.a_2 actionCallback = this.onMediaKey;
        // This check comes before the key filter, so code 185 is consumed even when onMediaKey is
        // null.
        if (keyType == 2 && event.getKeyCode() == 185)
        {
            if (actionCallback != null)
            {
                actionCallback.invoke();
            }
            return Boolean.TRUE;
        }
        // Any key other than y1.a_2.s and y1.a_2.g returns FALSE and is left unconsumed.
        if (!y1.a_2.a(p0.a_2.I(event.getKeyCode()), y1.a_2.s) && !y1.a_2.a(p0.a_2.I(event.getKeyCode()), y1.a_2.g))
        {
            return Boolean.FALSE;
        }
        final int mapKeyAction = y1.c_2.a0(event);
        final v0.t0_2 pressedState = this.pressedState;
        final v0.t0_2 holdState = this.holdState;
        boolean handled = true;
        // Key down (2) starts the hold job; key up (1) cancels it and runs onRelease unless holdState is set
        if (mapKeyAction == 2)
        {
            final fa.e1_2 job = (fa.e1_2) pressedState.getValue();
            // A new job starts only if no job is active and holdState is false, so repeated type-2
            // events during one press never launch a second job.
            if ((job == null || !job.isActive()) && !(Boolean) holdState.getValue())
            {
                final ActivationCoroutine holdTask = new ActivationCoroutine(this.onHold, actionCallback, holdState, null, 20);
                pressedState.setValue(fa.c0_2.u(this.scope, null, null, holdTask, 3));
            }
        }
        else if (mapKeyAction == 1)
        {
            final fa.e1_2 job = (fa.e1_2) pressedState.getValue();
            if (job != null)
            {
                job.c(null);
            }
            // If holdState became true while the key was down, onRelease is skipped; resetting it
            // afterwards lets the next press start fresh.
            if (!(Boolean) holdState.getValue())
            {
                this.onRelease.invoke();
            }
            holdState.setValue(Boolean.FALSE);
        }
        else
        {
            // Event types other than 1 and 2 for the filtered keys are reported as not handled.
            handled = false;
        }
        return handled;
    }
}
