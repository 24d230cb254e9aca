/*
 * One-argument callback whose kind picks among three uses of two shared t0_2 states. It either
 * builds a b3.h_2 from both states' float values, sets a focus-property flag from their boolean
 * values, or stores an incoming string and clears the second state.
 */
package app.player.ui2;

import app.settings.SettingsScreenKt;

import e9.b0_2;

import m1.i_2;

import app.ui.screens.h0_2;

import u9.j_2;

import app.store.t0_2;

public final class PlayerFieldLambda implements t9.c_2 {
    public final int kind;
    public final t0_2 leftState;
    public final t0_2 rightState;

    public PlayerFieldLambda(t0_2 mutableState, t0_2 mutableState2, int i) {
        this.kind = i;
        this.leftState = mutableState;
        this.rightState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        t0_2 mutableState = this.leftState;
        t0_2 mutableState2 = this.rightState;
        switch (i) {
            case 0:
                b3.b_2 scope = (b3.b_2) obj;
                j_2.f(scope, "$this$offset");
                // Both states must hold Number values here. Each float goes through w9.a_2.S
                // before h0_2.e combines the two into the offset.
                long offset = h0_2.e(w9.a_2.S(((Number) mutableState.getValue()).floatValue()), w9.a_2.S(((Number) mutableState2.getValue()).floatValue()));
                return new b3.h_2(offset);
            case 1:
                i_2 focusProperties = (i_2) obj;
                j_2.f(focusProperties, "$this$focusProperties");
                // The flag passed to d is true when either state is true, and false only when both
                // are false.
                focusProperties.d(((Boolean) mutableState.getValue()).booleanValue() || ((Boolean) mutableState2.getValue()).booleanValue());
                return b0_2.a;
            default:
                String str = (String) obj;
                j_2.f(str, "it");
                // The string is stored first, then the second state is set to false through
                // setBoolState.
                mutableState.setValue(str);
                SettingsScreenKt.setBoolState(mutableState2, false);
                return b0_2.a;
        }
    }
}
