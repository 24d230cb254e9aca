/*
 * Renders one card of a lazily built stream list. The Stream at each index is passed with position
 * to DetailComposablesKt.StreamCard, together with a StreamClickAction of kind 1 that forwards the
 * stream to onSelect. The action is cached in the composer slot and rebuilt only when onSelect or
 * the stream reports a change, or when the slot holds v0.l_2.a.
 */
package app.detail.ui;

import com.evrino.player.domain.model.Stream;

import java.util.List;

public final class StreamListItem extends u9.k implements t9.g_2 {
    public final List streams;
    public final long position;
    public final t9.c_2 onSelect;

    public StreamListItem(List list, long j, t9.c_2 function1) {
        super(4);
        this.streams = list;
        this.position = j;
        this.onSelect = function1;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        j5.r_2 itemScope = (j5.r_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // Missing change bits are filled from composer.f(itemScope) (4 or 2) and composer.d(index)
        // (32 or 16). The body is skipped only for 146 under mask 731 while composer.D() is true.
        if ((changed & 14) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 731) != 146 || !composer.D()) {
            // index must be within streams, otherwise get throws IndexOutOfBoundsException.
            Stream stream = (Stream) this.streams.get(index);
            composer.W(1447959399);
            composer.W(462351170);
            boolean selectChanged = composer.f(this.onSelect) | composer.h(stream);
            Object selectAction = composer.M();
            if (selectChanged || selectAction == v0.l_2.a) {
                selectAction = new StreamClickAction(this.onSelect, stream, 1);
                composer.g0(selectAction);
            }
            t9.a_2 actionCallback = (t9.a_2) selectAction;
            composer.p(false);
            DetailComposablesKt.StreamCard(stream, this.position, actionCallback, composer, Stream.$stable);
            composer.p(false);
        } else {
            composer.Q();
        }
        return e9.b0_2.a;
    }
}
