/*
 * Captures every argument of IconSet.PlayerControls except the composer and replays them when
 * invoked. Those arguments are four flags, a title and subtitle, an AppError, an onChange callback
 * and four actions. invoke casts the first argument to the composer, checks that the second is an
 * Integer, and adds v0.d_2.c0(1) and v0.d_2.c0(changedFlags) as the last two arguments.
 */
package app.activation2;

import app.core2.IconSet;

import errors.AppError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda implements Function2 {
    public final boolean firstFlag;
    public final String title;
    public final String subtitle;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final AppError error;
    public final boolean fourthFlag;
    public final t9.c_2 onChange;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final int changedFlags;

    /**
     * Of the two int parameters only changedFlags is kept, and it reaches PlayerControls through
     * v0.d_2.c0 on each invoke.
     */
    public PlayerControlsLambda(boolean firstFlag, String title, String subtitle, boolean secondFlag, boolean thirdFlag, AppError error, boolean fourthFlag, t9.c_2 onChange, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int changedFlags) {
        this.firstFlag = firstFlag;
        this.title = title;
        this.subtitle = subtitle;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.error = error;
        this.fourthFlag = fourthFlag;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        IconSet.PlayerControls(this.firstFlag, this.title, this.subtitle, this.secondFlag, this.thirdFlag, this.error, this.fourthFlag, this.onChange, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, v0.d_2.c0(1), v0.d_2.c0(this.changedFlags));
        return Unit.INSTANCE;
    }
}
