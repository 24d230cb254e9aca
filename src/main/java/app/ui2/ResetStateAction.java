/*
 * Sets one captured MutableState to a fixed value chosen by kind and returns Unit. Kinds 0, 8, 20
 * and 21 store null; 1, 3, 15 and 24 store false; 2, 4 to 7, 9, 10, 14, 16, 17, 25 and 26 store
 * true. The rest go through helpers: 11 to 13 call IptvComposables.setBooleanState (true only for
 * 11), and 19, 23, 27 and 28 call HomeScreenKt.setToggleState (true for 27 and 28). Kinds 18, 22
 * and the default call setFlagState, with true only for the default.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;

import app.ui.helpers.IptvComposables;
import app.ui.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sets a state to a fixed value, selected by kind.
public final class ResetStateAction implements Function0 {
    /**
     * Any number outside 0 to 28, negatives included, falls to the default branch and sets the
     * flag state to true.
     */
    public final int kind;
    /**
     * Every kind uses this one state, and setValue here takes any Object, so the caller must pick
     * a kind whose value the state's type accepts.
     */
    public final MutableState state;

    public ResetStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // Kinds with the same effect are still kept apart, so renumbering one changes which value
        // a caller holding that number gets.
        switch (i) {
            // For example, an action built with kind 0 clears the state to null, while one built
            // with 29 calls setFlagState(state, true).
            case 0:
                mutableState.setValue((Object) null);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue((Object) null);
                return unit;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                IptvComposables.setBooleanState(mutableState, true);
                return unit;
            case 12:
                IptvComposables.setBooleanState(mutableState, false);
                return unit;
            case 13:
                IptvComposables.setBooleanState(mutableState, false);
                return unit;
            case 14:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                HomeScreenKt.setFlagState(mutableState, false);
                return unit;
            case 19:
                HomeScreenKt.setToggleState(mutableState, false);
                return unit;
            case 20:
                mutableState.setValue((Object) null);
                return unit;
            case 21:
                mutableState.setValue((Object) null);
                return unit;
            case 22:
                HomeScreenKt.setFlagState(mutableState, false);
                return unit;
            case 23:
                HomeScreenKt.setToggleState(mutableState, false);
                return unit;
            case 24: {
                float dimension = HomeScreenKt.baseDimension;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                float dimension = HomeScreenKt.baseDimension;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 26: {
                float dimension = HomeScreenKt.baseDimension;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 27:
                HomeScreenKt.setToggleState(mutableState, true);
                return unit;
            case 28:
                HomeScreenKt.setToggleState(mutableState, true);
                return unit;
            default:
                HomeScreenKt.setFlagState(mutableState, true);
                return unit;
        }
    }
}
