/*
 * Renders a single entry of a lazy list: it takes the Stream at the given index from streams and
 * draws it with DetailComposables2.StreamCard. The click handler is a StreamCardFactory (kind 3)
 * built from the view model and that stream, cached and rebuilt only when either of them changes.
 */
package app.detail.ui;

import app.common.StreamCardFactory;
import app.player2.StreamDetailViewModel;

import com.evrino.player.domain.model.Stream;

import java.util.List;

public final class StreamItemContent extends u9.k implements t9.g_2 {
    public final List streams;
    public final StreamDetailViewModel stream;

    public StreamItemContent(List streams, StreamDetailViewModel stream) {
        // 4 matches the four arguments i accepts: scope, index, composer and flags.
        super(4);
        this.streams = streams;
        this.stream = stream;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2, Object p3) {
        j5.r_2 scope = (j5.r_2) p0;
        int intValue = ((Number)p1).intValue();
        v0.o_2 composer = (v0.o_2) p2;
        int intValue3 = ((Number)p3).intValue();
        int i2 = intValue3;
        // Change bits are filled in only when the caller left them unset: 2 or 4 for the scope,
        // and 16 or 32 for the index.
        if ((intValue3 & 14) == 0) {
            i2 = intValue3 | (!composer.f(scope) ? 2: 4);
        }
        if (((intValue3 & 112) == 0)) {
            i2 = i2 | (!composer.d(intValue) ? 16: 32);
        }
        // 731 keeps bits 1, 2, 8, 16, 64, 128 and 512, and a skip needs exactly 146 (2+16+128).
        // For example, an incoming 128 with unchanged scope and index gives 146 and may skip,
        // whereas an incoming 0 gives 18 and renders.
        if ((i2 & 731) == 146 && composer.D()) {
            composer.Q();
        }
        else {
            // The index must lie within streams, otherwise get throws IndexOutOfBoundsException.
            Stream element = (Stream) this.streams.get(intValue);
            composer.W(265150790);
            composer.W(1948216892);
            StreamDetailViewModel viewModel = this.stream;
            // A single | makes both change checks run on every pass.
            boolean changed = composer.h(viewModel) | composer.h(element);
            Object a = composer.M();
            if (changed || a == v0.l_2.a) {
                a = new StreamCardFactory(viewModel, element, 3);
                composer.g0(a);
            }
            t9.a_2 onClick = (t9.a_2) a;
            composer.p(false);
            DetailComposables2.StreamCard(element, onClick, composer, Stream.$stable);
            composer.p(false);
        }
        return e9.b0_2.a;
    }
}
