/*
 * Builds the body for one list position from four arguments: an item scope, an index, a composer
 * and change flags. It fetches the element at that index and emits it, unless the flags allow the
 * call to be skipped. The constructor used decides the layout. The first makes a rounded chip
 * styled by whether the element matches a stored selection. The second makes a StreamCard with two
 * remembered actions and a row-start key modifier. Callbacks are kept in the composer's remembered
 * slots and rebuilt only when their inputs report a change.
 */
package app.ui2;

import app.detail.ui.StreamClickAction;

import app.player2.SearchViewModel;

import app.search.SearchCallback;

import app.settings.ComposeScreens;

import app.settings.EpgMapper;

import com.evrino.player.domain.model.Stream;

import e9.b0_2;

import java.util.List;

import app.graphics.v_2;

import s0.j2_2;

public final class StreamListItemContent extends u9.k implements t9.g_2 {
    public final int variant;
    public final List items;
    /**
     * The first constructor stores the value compared against each element here. The second stores
     * its SearchViewModel here, and variant 1 casts it back.
     */
    public final Object selectedItem;
    public final t9.c_2 onSelect;
    public final int columnCount;
    /**
     * Whatever the name says, the first constructor puts a t9.c_2 callback here, which is passed
     * on to ChipLabelContent. Only the second constructor stores the m1.n_2 that SearchCallback
     * receives.
     */
    public final Object focusRequester;

    public StreamListItemContent(List list, Object obj, t9.c_2 function1, int i, t9.c_2 function12) {
        super(4);
        this.variant = 0;
        this.items = list;
        this.selectedItem = obj;
        this.onSelect = function1;
        this.columnCount = i;
        this.focusRequester = function12;
    }

    public StreamListItemContent(List list, t9.c_2 function1, SearchViewModel searchViewModel, int i, m1.n_2 focusRequester) {
        super(4);
        this.variant = 1;
        this.items = list;
        this.onSelect = function1;
        this.selectedItem = searchViewModel;
        this.columnCount = i;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                d0.c_2 lazyItemScope = (d0.c_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // If the caller left these bits unset, the scope adds 4 or 2 and the index adds 32
                // or 16, depending on whether composer.f or composer.d reports a change.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
                }
                // After the ORs, the body is skipped through composer.Q() only when composer.D()
                // is true and flags & 147 equals 146. For example, 150 masks to 146 and can skip,
                // but 148 masks to 144 and always runs, as does any value with bit 1 set.
                if ((iIntValue2 & 147) != 146 || !composer.D()) {
                    Object obj5 = this.items.get(iIntValue);
                    composer.W(-785428158);
                    // This single result sets both styling choices. A match gives alpha 0.16 over
                    // v_2.f plus a 1.5-wide border at alpha 0.85. No match gives alpha 0.06 and a
                    // null border.
                    boolean zAreEqual = u9.j_2.a(obj5, this.selectedItem);
                    i0.d_2 roundedShapeRounded = i0.e_2.b(24);
                    long j = v_2.f;
                    long jWithAlpha = v_2.c(j, zAreEqual ? 0.16f : 0.06f);
                    x.m_2 border = zAreEqual ? EpgMapper.border(v_2.c(j, 0.85f), 1.5f) : null;
                    composer.W(1360138079);
                    boolean z = composer.f(this.onSelect) | composer.h(obj5);
                    Object objRememberedValue = composer.M();
                    // The StreamListLoader is rebuilt when onSelect or the element reports a
                    // change, or when the slot still holds the v0.l_2.a marker. Otherwise the
                    // stored instance is reused.
                    if (z || objRememberedValue == v0.l_2.a) {
                        objRememberedValue = new StreamListLoader(this.onSelect, obj5, 0);
                        composer.g0(objRememberedValue);
                    }
                    composer.p(false);
                    h1.o_2 modifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.o(h1.l_2.b,
                            0.0f, 0.0f, 8, 0.0f, 11), 48, 0.0f, 2);
                    j2_2.b((t9.a_2) objRememberedValue, modifier, false, roundedShapeRounded, jWithAlpha, 0L, 0.0f, border, null,
                            d1.d_2.b(-1504454427, new ChipLabelContent(obj5, this.columnCount, zAreEqual, (t9.c_2) this.focusRequester), composer),
                            composer, 48, 740);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return b0_2.a;
            default:
                e0.k itemScope = (e0.k) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                SearchViewModel searchViewModel = (SearchViewModel) this.selectedItem;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.f(itemScope) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if ((iIntValue4 & 147) != 146 || !composer2.D()) {
                    // Every element must be a Stream; any other type throws ClassCastException
                    // here.
                    Stream stream = (Stream) this.items.get(iIntValue3);
                    composer2.W(459183664);
                    composer2.W(-1232110855);
                    boolean z2 = composer2.f(this.onSelect) | composer2.h(stream);
                    Object objRememberedValue2 = composer2.M();
                    Object obj6 = v0.l_2.a;
                    if (z2 || objRememberedValue2 == obj6) {
                        objRememberedValue2 = new StreamClickAction(this.onSelect, stream, 8);
                        composer2.g0(objRememberedValue2);
                    }
                    t9.a_2 actionCallback = (t9.a_2) objRememberedValue2;
                    composer2.p(false);
                    composer2.W(-1232108255);
                    // Unlike the click action, this second action is keyed on the view model and
                    // the stream, not on onSelect.
                    boolean z3 = composer2.h(searchViewModel) | composer2.h(stream);
                    Object objRememberedValue3 = composer2.M();
                    if (z3 || objRememberedValue3 == obj6) {
                        objRememberedValue3 = new StreamListLoader(searchViewModel, stream, 5);
                        composer2.g0(objRememberedValue3);
                    }
                    composer2.p(false);
                    composer2.W(-1232105211);
                    h1.o_2 companion2 = h1.l_2.b;
                    // Only the first item of each row gets the key handler.
                    if (iIntValue3 % this.columnCount == 0) {
                        composer2.W(-1232102655);
                        Object objRememberedValue4 = composer2.M();
                        // Only the empty-marker check applies here, so the SearchCallback is built
                        // once and then reused with the focusRequester it was given at that time.
                        if (objRememberedValue4 == obj6) {
                            objRememberedValue4 = new SearchCallback(3, (m1.n_2) this.focusRequester);
                            composer2.g0(objRememberedValue4);
                        }
                        companion2 = androidx.compose.ui.input.key.a_2.a(companion2, (t9.c_2) objRememberedValue4);
                        composer2.p(false);
                    }
                    composer2.p(false);
                    ComposeScreens.StreamCard(stream, actionCallback, (t9.a_2) objRememberedValue3, companion2, composer2, Stream.$stable);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return b0_2.a;
        }
    }
}
