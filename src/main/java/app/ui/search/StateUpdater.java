/*
 * A single callback class whose integer mode picks how an incoming value updates the held
 * MutableState. Modes 11 and 16 expect an AppError and store it directly in the state, and mode 25
 * expects a TokenHolder and stores it the same way. Every other mode, including any value above
 * 28, expects a UnitMarker, null-checks it and hands it with the state to ButtonLabel.updateState.
 * Each path returns Unit.
 */
package app.ui.search;

import app.store.MutableState;

import errors.AppError;

import lang.Unit;

import labels.ButtonLabel;

import markers.UnitMarker;

import jvm.Intrinsics;

import tokens.TokenHolder;

public final class StateUpdater implements functions.Function1 {
    /**
     * Shared with the code that built this callback; this class writes to it directly in three
     * modes and passes it on in all others.
     */
    public final MutableState state;
    /**
     * Fixed at construction. An argument whose type does not match the mode's cast throws
     * ClassCastException, for example mode 11 given a UnitMarker.
     */
    public final int mode;

    public StateUpdater(MutableState mutableState, int i10) {
        this.mode = i10;
        this.state = mutableState;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Assigned in every branch that breaks out of the switch, so it is always set when
        // ButtonLabel.updateState runs below.
        UnitMarker marker;
        switch (mode) {
            // Cases 0 through 10 are identical and differ only in the mode number that selects
            // them.
            case 0:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 1:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 2:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 3:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 4:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 5:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 6:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 7:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 8:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 9:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 10:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 11:
                // Unlike the marker modes, the error replaces the state value directly and returns
                // here, so ButtonLabel.updateState is skipped.
                AppError msg = (AppError) obj;
                Intrinsics.checkNotNullParameter(msg, "msg");
                state.setValue(msg);
                return Unit.INSTANCE;
            case 12:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 13:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 14:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 15:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 16:
                // Same as mode 11: the AppError is written straight into the state.
                AppError msg2 = (AppError) obj;
                Intrinsics.checkNotNullParameter(msg2, "msg");
                state.setValue(msg2);
                return Unit.INSTANCE;
            case 17:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 18:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 19:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 20:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 21:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 22:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 23:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 24:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 25:
                // The TokenHolder is stored as the new state value; as in modes 11 and 16,
                // ButtonLabel.updateState is not reached.
                TokenHolder it = (TokenHolder) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return Unit.INSTANCE;
            case 26:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 27:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            case 28:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
            // Any mode not listed, whether negative or above 28, is treated like the UnitMarker
            // modes.
            default:
                marker = (UnitMarker) obj;
                Intrinsics.checkNotNullParameter(marker, "it");
                break;
        }
        // Reached only from the UnitMarker branches; the marker and the state object itself are
        // passed, so any change to the state happens inside ButtonLabel.updateState.
        ButtonLabel.updateState(marker, state);
        return Unit.INSTANCE;
    }
}
