/*
 * Updates one captured MutableState from a one-argument callback, with mode choosing how the
 * argument is read: a packed long floored at 1, a focus state handed to ButtonLabel.bindFocus, a
 * string passed through StringUtils.truncate, a Boolean stored directly, or a focus state that can
 * only clear a flag. Modes 24 and 28 work the other way, reading a Boolean from the state and
 * passing it to the focus-properties receiver. The mode must match the argument type, because
 * every branch casts o without checking it first. Every branch returns Unit.INSTANCE.
 */
package app.ui2;

import app.search2.StringUtils;
import f1.ButtonLabel;
import m1.FocusState;
import t9.Function1;
import u9.Intrinsics;
import app.store.MutableState;

public final class StateUpdater implements Function1 {
        /**
         * Set once at construction; it must match the type of argument that is later passed to
         * invoke.
         */
        public final int mode;
        /**
         * Shared by all modes, but what it holds depends on mode: Integer for 0, String for 11,
         * and Boolean for 15, 16, 25 and default; modes 24 and 28 expect it to already hold a
         * Boolean.
         */
        public final MutableState state;

        public StateUpdater(MutableState state, int mode) {
            this.mode = mode;
            this.state = state;
        }

        /**
         * Each call runs exactly one branch, because arrow cases do not fall through, so cases
         * with identical bodies are still separate entries.
         */
        @Override public Object invoke(Object o) {
            switch (mode) {
                case 0 -> {
                    // Takes the high 32 bits of the packed long and floors them at 1, so 0 or any
                    // negative value stores 1, while 48 stores 48.
                    int w = (int)(((b3.j_2)o).a >> 32);
                    int itemMinPx = (int)(w < 1 ? 1 : w);
                    state.setValue(Integer.valueOf(itemMinPx));
                }
                // This branch and the many identical FocusState branches below differ only in mode
                // number; each throws on a null argument and leaves the update to
                // ButtonLabel.bindFocus.
                case 1 -> {
                    FocusState it = (FocusState)o;
                    // checkNotNullParameter throws before bindFocus runs if the focus state is
                    // null.
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 2 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 3 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 4 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 5 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 6 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 7 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 8 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 9 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 10 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 11 -> {
                    String it = (String)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The raw text is never stored; only the value that StringUtils.truncate
                    // returns for the limit 254 reaches the state.
                    String val = StringUtils.truncate(254, it);
                    state.setValue(val);
                }
                case 12 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 13 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 14 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 15 -> {
                    // Stores the Boolean unchanged; a null argument fails with
                    // NullPointerException when it is unboxed.
                    boolean it = ((Boolean)o).booleanValue();
                    Boolean valueOf = Boolean.valueOf(it);
                    state.setValue(valueOf);
                }
                case 16 -> {
                    boolean it = ((Boolean)o).booleanValue();
                    Boolean valueOf = Boolean.valueOf(it);
                    state.setValue(valueOf);
                }
                case 17 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 18 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 19 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 20 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 21 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 22 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 23 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 24 -> {
                    m1.i_2 $this$focusProperties = (m1.i_2)o;
                    Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                    // Casts the current state value to Boolean, so a state holding another type
                    // throws ClassCastException here, and a null value is passed on as null.
                    Boolean bool = (Boolean)state.getValue();
                    $this$focusProperties.d(bool);
                }
                case 25 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The state is set to FALSE only when both it.b() and it.a() are false;
                    // otherwise it is left untouched, so this branch never sets TRUE.
                    if (!it.b() && !it.a()) {
                        Boolean valueOf = Boolean.FALSE;
                        state.setValue(valueOf);
                    }
                }
                case 26 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 27 -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    ButtonLabel.bindFocus(it, state);
                }
                case 28 -> {
                    // Mirrors mode 24: the receiver gets the state's Boolean as read at the moment
                    // of the call, not as it was when this object was built.
                    m1.i_2 $this$focusProperties = (m1.i_2)o;
                    Intrinsics.checkNotNullParameter($this$focusProperties, "$this$focusProperties");
                    Boolean bool = (Boolean)state.getValue();
                    $this$focusProperties.d(bool);
                }
                // Catches every mode above 28 or below 0 and repeats the mode 25 logic.
                default -> {
                    FocusState it = (FocusState)o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (!it.b() && !it.a()) {
                        Boolean valueOf = Boolean.FALSE;
                        state.setValue(valueOf);
                    }
                }
            }
            return e9.Unit.INSTANCE;
        }
    }
