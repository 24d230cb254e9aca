/*
 * Renders one season entry of a lazily built list. Each index maps to an Integer id, which is
 * compared with selectedId through u9.j_2.a and passed to DetailComposablesKt.SeasonSelector with
 * position, a focus-and-key modifier and two callbacks. The modifier wraps a KeyEventHandler2
 * holding the id, selectedId, onSelect, scope and the focused, hovered, pager and offset states.
 * The callbacks are a StateResetAction in mode 0 over pressed and visible, and a StreamListLoader
 * with kind 2 built from onSelect and the id. Each is cached in the composer slot and rebuilt only
 * on a reported input change or when the slot holds v0.l_2.a.
 */
package app.detail.ui;

import java.util.List;

import app.ui2.StreamListLoader;

import app.channel.ui.KeyEventHandler2;

import app.store.o0;
import app.store.t0_2;

public final class FocusableStreamItem extends u9.k implements t9.g_2 {
    public final List streams;
    public final Integer selectedId;
    public final long position;
    public final List focusRequesters;
    public final t9.c_2 onSelect;
    public final fa.z_2 scope;
    public final t0_2 focused;
    public final t0_2 hovered;
    public final j5.w_2 pager;
    public final t0_2 offset;
    public final t0_2 pressed;
    public final t0_2 visible;

    public FocusableStreamItem(List list, Integer num, long j, List list2, t9.c_2 function1, fa.z_2 coroutineScope2, t0_2 mutableState, t0_2 mutableState2, j5.w_2 lazyListScrollState, t0_2 mutableState3, t0_2 mutableState4, t0_2 mutableState5) {
        super(4);
        this.streams = list;
        this.selectedId = num;
        this.position = j;
        this.focusRequesters = list2;
        this.onSelect = function1;
        this.scope = coroutineScope2;
        this.focused = mutableState;
        this.hovered = mutableState2;
        this.pager = lazyListScrollState;
        this.offset = mutableState3;
        this.pressed = mutableState4;
        this.visible = mutableState5;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        j5.r_2 itemScope = (j5.r_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Missing change bits are filled the same way as in the episode rows: 4 or 2 from
        // composer.f(itemScope), and 32 or 16 from composer.d(index).
        if ((changed & 14) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skipped through composer.Q only for the pattern 146 under mask 731 while composer.D() is
        // true.
        if ((dirty & 731) != 146 || !composer.D()) {
            // The element is cast to Integer, so streams must hold ids here rather than Stream
            // objects; an entry of another type throws ClassCastException.
            Integer id = (Integer) this.streams.get(index);
            composer.W(1445741628);
            boolean isSelected = u9.j_2.a(id, this.selectedId);
            h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(h1.l_2.b, (m1.n_2) this.focusRequesters.get(index));
            composer.W(462283126);
            // Eight inputs feed the change test. scope is checked with composer.h and the others
            // with composer.f. Any one reporting a change replaces the cached KeyEventHandler2.
            boolean keyHandlerChanged = composer.f(id) | composer.f(this.selectedId) | composer.f(this.onSelect) | composer.h(this.scope) | composer.f(this.focused) | composer.f(this.hovered) | composer.f(this.pager) | composer.f(this.offset);
            Object keyHandler = composer.M();
            o0 empty = v0.l_2.a;
            if (keyHandlerChanged || keyHandler == empty) {
                KeyEventHandler2 keyEventHandler2 = new KeyEventHandler2(id, this.selectedId, this.onSelect, this.scope, this.focused, this.hovered, this.pager, this.offset);
                composer.g0(keyEventHandler2);
                keyHandler = keyEventHandler2;
            }
            t9.c_2 function1 = (t9.c_2) keyHandler;
            composer.p(false);
            h1.o_2 modifier = androidx.compose.ui.input.key.a_2.b(focusModifier, function1);
            composer.W(462293617);
            boolean statesChanged = composer.f(this.pressed) | composer.f(this.visible);
            // This is the same index test as in the episode rows, combined here with pressed and
            // visible. StateResetAction mode 0 sets pressed to null and visible to this index.
            boolean resetChanged = ((dirty & 112 ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32) | statesChanged;
            Object resetAction = composer.M();
            if (resetChanged || resetAction == empty) {
                resetAction = new StateResetAction(index, this.pressed, this.visible, 0);
                composer.g0(resetAction);
            }
            t9.a_2 actionCallback = (t9.a_2) resetAction;
            t9.c_2 function12 = this.onSelect;
            boolean selectChanged = f1.u_2.w(462294788, function12, composer, false) | composer.f(id);
            Object selectAction = composer.M();
            if (selectChanged || selectAction == empty) {
                selectAction = new StreamListLoader(function12, id, 2);
                composer.g0(selectAction);
            }
            t9.a_2 actionCallback2 = (t9.a_2) selectAction;
            composer.p(false);
            // The last argument is 0 here rather than a Stream.$stable mask as in the Stream-based
            // rows.
            DetailComposablesKt.SeasonSelector(id, isSelected, this.position, modifier, actionCallback, actionCallback2, composer, 0);
            composer.p(false);
        } else {
            composer.Q();
        }
        return e9.b0_2.a;
    }
}
