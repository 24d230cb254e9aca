/*
 * Renders one row of a lazily built list, in one of two forms chosen by kind. Kind 0 draws a
 * channel-group entry with a localized label, focus handling, key handling and a click action.
 * Kind 1 draws a channel timeline row through EpgOverlayKt.ChannelTimelineRow. Each constructor
 * fixes kind and packs its arguments into the same generic fields, so what a field holds depends
 * on kind. i receives the item scope, the item index, the composer and a change mask, reads
 * items.get(index), and returns e9.b0_2.a from both branches.
 */
package app.player.ui;

import com.evrino.player.domain.model.ChannelWithPrograms;
import com.evrino.pro.player.R;

import java.util.List;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import s0.r2_2;

public final class ChannelListContent extends u9.k implements t9.g_2 {
    /**
     * Set only by the constructors: 0 selects the group-entry branch of i, and 1 selects the
     * timeline-row branch.
     */
    public final int kind;
    /**
     * i indexes this directly with the item index, so the index must be in bounds. In kind 0 it
     * holds group name strings, and in kind 1 it holds ChannelWithPrograms objects.
     */
    public final List items;
    /**
     * current, selection, target and handler change meaning with kind. In kind 0 they hold the
     * selected group name, the group list, the focus requester and the group-select callback. In
     * kind 1 selection holds the x0_2 index state, and the other three hold y0_2 states.
     */
    public final Object current;
    public final Object selection;
    public final Object target;
    public final Object handler;
    /**
     * The same mutable state serves both kinds: kind 0 passes it to the key and click callbacks,
     * and kind 1 passes it to EpgOverlayKt.isExpanded.
     */
    public final v0.t0_2 state;

    /**
     * Builds the timeline-row variant. The second argument lands in selection, and the fourth to
     * sixth land in current, target and handler, in that order.
     */
    public ChannelListContent(List list, v0.x0_2 intState, v0.t0_2 mutableState, v0.y0_2 firstState, v0.y0_2 secondState, v0.y0_2 thirdState) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.selection = intState;
        this.state = mutableState;
        this.current = firstState;
        this.target = secondState;
        this.handler = thirdState;
    }

    /**
     * Builds the group-entry variant. groups is used only to test whether selectedGroup is
     * present; the rows to draw come from list.
     */
    public ChannelListContent(List list, String selectedGroup, List groups, m1.n_2 focusRequester, t9.c_2 onGroupSelect, v0.t0_2 mutableState) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.current = selectedGroup;
        this.selection = groups;
        this.target = focusRequester;
        this.handler = onGroupSelect;
        this.state = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {
            case 0: {
                d0.c_2 itemScope = (d0.c_2) obj;
                int index = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int changed = ((Number) obj4).intValue();
                t9.c_2 onGroupSelect = (t9.c_2) this.handler;
                String selectedGroup = (String) this.current;
                // Bits 6 of the mask belong to the item scope and bits 48 to the index. Each pair
                // is filled in only when the caller left it zero: 4 or 32 when
                // composer.f(itemScope) or composer.d(index) is true, 2 or 16 when it is false.
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // 147 is 128|16|2|1 and 146 is 128|16|2, so the body is skipped only when both
                // arguments are marked 2 and 16, bit 1 is clear, bit 128 is set and composer.D()
                // is true. Example: changed 0 with both lookups false gives dirty 2|16 = 18, and
                // 18 & 147 = 18 is not 146, so the row is drawn.
                if ((dirty & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // In this kind items must hold strings, or the cast fails.
                    String group = (String) this.items.get(index);
                    composer.W(-1356379008);
                    composer.W(648981350);
                    // The focused flag starts as false and is created only when composer.M()
                    // returns the marker v0.l_2.a; on later passes the stored state object is
                    // reused.
                    Object remembered = composer.M();
                    v0.o0 empty = v0.l_2.a;
                    if (remembered == empty) {
                        remembered = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                        composer.g0(remembered);
                    }
                    v0.t0_2 focusedState = (v0.t0_2) remembered;
                    composer.p(false);
                    boolean isSelected = u9.j_2.a(group, selectedGroup);
                    composer.W(1310086453);
                    String label;
                    // Special group keys map to string resources. "All" and "Tous" both show
                    // R.string.label_all, "Favoris" shows the favorites menu string, and each of
                    // the two recent markers has its own string. Any other name, such as "Sports",
                    // is shown as is.
                    switch (group) {
                        case "__recent_watched__":
                            label = f1.u_2.q(composer, -129838355, R.string.group_recently_watched, composer, false);
                            break;
                        case "__recent_added__":
                            label = f1.u_2.q(composer, -129835029, R.string.group_recently_added, composer, false);
                            break;
                        case "All":
                            label = f1.u_2.q(composer, -129843168, R.string.label_all, composer, false);
                            break;
                        case "Tous":
                            label = f1.u_2.q(composer, -129843168, R.string.label_all, composer, false);
                            break;
                        case "Favoris":
                            label = f1.u_2.q(composer, -129841499, R.string.menu_favorites, composer, false);
                            break;
                        default:
                            composer.W(-129833217);
                            composer.p(false);
                            label = group;
                            break;
                    }
                    composer.p(false);
                    long textColor = o1.v_2.f;
                    long fontSize = w9.a_2.z(18);
                    // The weight switches between two values on isSelected, so only the selected
                    // group's text differs in weight.
                    u2.s_2 fontWeight = isSelected ? u2.s_2.l : u2.s_2.i;
                    h1.o_2 focusModifier = h1.l_2.b;
                    h1.o_2 widthModifier = androidx.compose.foundation.layout.c_2.e(focusModifier, 1.0F);
                    float padding = 10;
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(widthModifier, padding, 2);
                    // The selected group takes focus; otherwise the first item does when the selection is not among the groups.
                    boolean requestFocus = isSelected;
                    // Example: with selectedGroup "Kids" and groups ["News", "Movies"], no row is
                    // selected, so the row at index 0 requests focus. If groups contains "Kids",
                    // only the matching row does.
                    if (!isSelected && index == 0) {
                        requestFocus = true;
                        for (Object other : (List) this.selection) {
                            if (u9.j_2.a((String) other, selectedGroup)) {
                                requestFocus = false;
                                break;
                            }
                        }
                    }
                    if (requestFocus) {
                        focusModifier = androidx.compose.ui.focus.a_2.b(focusModifier, (m1.n_2) this.target);
                    }
                    h1.o_2 clippedModifier = m5.h0_2.s(paddedModifier.j(focusModifier), i0.e_2.b(padding));
                    composer.W(649008663);
                    // The background is the palette's redPrimary while focusedState holds true,
                    // and o1.v_2.l otherwise, which includes the first pass because the state
                    // starts as false.
                    long backgroundColor = ((Boolean) focusedState.getValue()).booleanValue() ? ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary : o1.v_2.l;
                    composer.p(false);
                    h1.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, backgroundColor, o1.o0.a);
                    composer.W(649011736);
                    // The focus callback and the key callback are each built only when their slot
                    // returns the empty marker. After that they keep the objects captured at first
                    // build: focusedState, and this.state.
                    Object focusCallback = composer.M();
                    if (focusCallback == empty) {
                        focusCallback = new StateLambda1(focusedState, 0);
                        composer.g0(focusCallback);
                    }
                    h1.o_2 focusAwareModifier = f1.u_2.i(composer, false, backgroundModifier, (t9.c_2) focusCallback, 649013938);
                    Object keyCallback = composer.M();
                    if (keyCallback == empty) {
                        keyCallback = new StateLambda1(this.state, 1);
                        composer.g0(keyCallback);
                    }
                    t9.c_2 onKeyEvent = (t9.c_2) keyCallback;
                    composer.p(false);
                    h1.o_2 keyModifier = androidx.compose.ui.input.key.a_2.a(focusAwareModifier, onKeyEvent);
                    composer.W(649023632);
                    // The click action is rebuilt when composer.f reports a change in
                    // onGroupSelect or group, or when its slot is empty. This keeps it bound to
                    // the current group name for this index.
                    boolean inputsChanged = composer.f(onGroupSelect) | composer.f(group);
                    Object clickCallback = composer.M();
                    if (inputsChanged || clickCallback == empty) {
                        clickCallback = new ActionLambda0(onGroupSelect, group, this.state, 0);
                        composer.g0(clickCallback);
                    }
                    t9.a_2 onClick = (t9.a_2) clickCallback;
                    composer.p(false);
                    r2_2.b(label, androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(keyModifier, false, null, onClick, 7), 14, 12), textColor, fontSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120784);
                    composer.p(false);
                }
                return unit;
            }
            default: {
                d0.c_2 itemScope = (d0.c_2) obj;
                int index = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(itemScope) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    ChannelWithPrograms channel = (ChannelWithPrograms) this.items.get(index);
                    composer.W(948561491);
                    // The row is highlighted only when index equals the current value of the x0_2
                    // state and isExpanded(state) is false. The three y0_2 values are read again
                    // on every pass.
                    EpgOverlayKt.ChannelTimelineRow(
                            channel,
                            index == ((v0.x0_2) this.selection).h() && !EpgOverlayKt.isExpanded(this.state),
                            ((v0.y0_2) this.current).h(),
                            ((v0.y0_2) this.target).h(),
                            ((v0.y0_2) this.handler).h(),
                            composer, ChannelWithPrograms.$stable
                    );
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
