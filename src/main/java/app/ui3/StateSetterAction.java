/*
 * Holds one MutableState and an index fixed at construction. invoke reads loadingProgress from a
 * HomeUiState, writes a constant true, false or null, or flips a Boolean, and one flip is also
 * persisted. The value type in state must match the index: HomeUiState for 0 to 3 and Boolean for
 * 9 and 15.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.player2.HomeUiState;
import app.ui.ComposeScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Small callbacks that read or update one piece of screen state; the index picks the action.
public final class StateSetterAction implements Function0 {
    public final int index;
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Indexes 0 to 3 all return the same field. The cast throws ClassCastException if the
            // state holds another type.
            case 0:
                return ((HomeUiState) this.state.getValue()).loadingProgress;
            case 1:
                MutableState mutableState = this.state;
                return ((HomeUiState) mutableState.getValue()).loadingProgress;
            case 2:
                MutableState mutableState2 = this.state;
                return ((HomeUiState) mutableState2.getValue()).loadingProgress;
            case 3:
                MutableState mutableState3 = this.state;
                return ((HomeUiState) mutableState3.getValue()).loadingProgress;
            // Indexes 4, 5 and 8 write false, and indexes 6, 7, 10, 11 and 12 write true, whatever
            // the state held before.
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                MutableState mutableState4 = this.state;
                // Flips first, then saves the value read back from state. Example: false becomes
                // true, and true is what ComposeScreens.saveSessionState receives.
                mutableState4.setValue(Boolean.valueOf(!((Boolean) mutableState4.getValue()).booleanValue()));
                ComposeScreens.saveSessionState((Boolean) mutableState4.getValue());
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                // Indexes 13, 14 and 16, and any index above 16, leave null in the state.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                MutableState mutableState5 = this.state;
                // Flips like index 9 but does not save. A null value here throws
                // NullPointerException when it is unboxed.
                mutableState5.setValue(Boolean.valueOf(!((Boolean) mutableState5.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
