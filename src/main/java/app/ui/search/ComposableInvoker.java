/*
 * Re-invokes the KeypadKey composable with the arguments captured at construction, so a composer
 * can call it again later as a two-argument function. invoke receives the Composer and an Integer,
 * then forwards the stored content, action, modifier and style, recomputed change flags and the
 * stored defaults.
 */
package app.ui.search;

import app.store.Composer;

import app.store.ComposeRuntimeKt;

import keypad.KeypadComposables;

import lang.Unit;

import modifier.Modifier;

public final class ComposableInvoker implements functions.Function2 {
    public final Object content;
    public final boolean style;
    public final Modifier modifier;
    public final int changed;
    public final functions.Function0 action;
    public final int defaults;

    public ComposableInvoker(Object obj, functions.Function0 function0, Modifier modifier, boolean z10, int i10, int i11) {
        this.content = obj;
        this.action = function0;
        this.modifier = modifier;
        this.style = z10;
        this.changed = i10;
        this.defaults = i11;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before passing them through
        // ComposeRuntimeKt.updateChangedFlags; the Integer argument above is unboxed but not
        // otherwise used.
        int c02 = ComposeRuntimeKt.updateChangedFlags(this.changed | 1);
        KeypadComposables.KeypadKey(this.content, this.action, this.modifier, this.style, composer, c02, this.defaults);
        return Unit.INSTANCE;
    }
}
