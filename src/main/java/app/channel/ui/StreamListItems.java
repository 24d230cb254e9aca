/*
 * Renders one list item per call for two kinds of list, chosen by which constructor built the
 * object. Kind 0 reads an EpgProgram from a List by index and shows it with
 * DialogComposables.showProgramItem, tying the item at index 0 to a focus requester. Kind 1 reads
 * a Stream from a t4.b_2 and shows it with IptvComposables.StreamRow, building its focus and click
 * callbacks once and keeping them until their inputs change.
 */
package app.channel.ui;

import app.dialogs.DialogComposables;
import app.ui.helpers.IptvComposables;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import java.util.List;

public final class StreamListItems implements t9.g_2 {
    public final int kind;
    public final Object items;
    /**
     * Holds an m1.n_2 focus requester for kind 0 and a t9.c_2 click handler for kind 1; each
     * branch casts it to match.
     */
    public final Object onClick;
    public final t9.c_2 onFocus;

    public StreamListItems(List items, m1.n_2 focusRequester, t9.c_2 onFocus) {
        this.kind = 0;
        this.items = items;
        this.onClick = focusRequester;
        this.onFocus = onFocus;
    }

    public StreamListItems(t4.b_2 items, t9.c_2 onFocus, t9.c_2 onClick) {
        this.kind = 1;
        this.items = items;
        this.onFocus = onFocus;
        this.onClick = onClick;
    }

    @Override
    public final Object i(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                d0.c_2 scope = (d0.c_2) scopeObj;
                int index = ((Number) indexObj).intValue();
                v0.o_2 composer = (v0.o_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                List list = (List) this.items;
                u9.j_2.f(scope, "$this$items");

                // When bits 4 and 5 of changed are clear, the index's own state is added: 0x20 if
                // d(index) is true, else 0x10. For example changed = 0x80 with d false becomes
                // 0x90, and 0x90 & 0x91 = 0x90, so drawing is skipped when D() is true.
                if ((changed & 0x30) == 0) {
                    changed |= (composer.d(index) ? 0x20 : 0x10);
                }
                if ((changed & 0x91) == 0x90 && composer.D()) {
                    composer.Q();
                } else {
                    EpgProgram program = (EpgProgram) list.get(index);
                    h1.o_2 modifierCompanion = h1.l_2.b;
                    // Only the item at index 0 gets the focus requester; every other item uses the
                    // bare modifier.
                    if (index == 0) {
                        modifierCompanion = androidx.compose.ui.focus.a_2.b(modifierCompanion, (m1.n_2) this.onClick);
                    }

                    composer.W(419392434);
                    t9.c_2 onFocus = this.onFocus;
                    // The stored callback is rebuilt when the index bits equal 0x20, when
                    // f(onFocus) or h(list) report a change, or when M() returns v0.l_2.a;
                    // otherwise the value from M() is reused.
                    boolean changedState = (changed & 0x70) == 32 | (composer.f(onFocus) | composer.h(list));
                    Object rememberedValue = composer.M();
                    if (changedState || rememberedValue == v0.l_2.a) {
                        rememberedValue = new kotlinx.serialization.internal.v_2(index, 1, onFocus, list);
                        composer.g0(rememberedValue);
                    }
                    t9.a_2 onFocusCallback = (t9.a_2) rememberedValue;
                    composer.p(false);

                    DialogComposables.showProgramItem(program, modifierCompanion, onFocusCallback, composer, 0);
                }
                return e9.b0_2.a;

            default:
                e0.k lazyScope = (e0.k) scopeObj;
                int idx = ((Number) indexObj).intValue();
                v0.o_2 c = (v0.o_2) composerObj;
                int flags = ((Number) changedObj).intValue();
                t9.c_2 onClickAction = (t9.c_2) this.onClick;
                u9.j_2.f(lazyScope, "$this$items");

                if ((flags & 0x30) == 0) {
                    flags |= (c.d(idx) ? 0x20 : 0x10);
                }
                if ((flags & 0x91) == 0x90 && c.D()) {
                    c.Q();
                } else {
                    // b may return null; then nothing is drawn for this index.
                    Stream stream = (Stream) ((t4.b_2) this.items).b(idx);
                    if (stream != null) {
                        c.W(-819343960);
                        t9.c_2 focusAction = this.onFocus;
                        boolean changedFocus = c.f(focusAction) | c.h(stream);
                        Object currentState = c.M();
                        if (changedFocus || currentState == v0.l_2.a) {
                            currentState = new StreamCallback(focusAction, stream, 12);
                            c.g0(currentState);
                        }
                        t9.a_2 focusCallback = (t9.a_2) currentState;

                        // The click callback is rebuilt under the same rule as the focus one,
                        // using StreamCallback code 13 instead of 12.
                        boolean changedClick = f1.u_2.w(-819342065, onClickAction, c, false) | c.h(stream);
                        Object clickState = c.M();
                        if (changedClick || clickState == v0.l_2.a) {
                            clickState = new StreamCallback(onClickAction, stream, 13);
                            c.g0(clickState);
                        }
                        t9.a_2 clickCallback = (t9.a_2) clickState;
                        c.p(false);

                        IptvComposables.StreamRow(stream, focusCallback, clickCallback, c, Stream.$stable);
                    }
                }
                return e9.b0_2.a;
        }
    }
}
