/*
 * Composable body for a stream thumbnail. It opens a box node, draws an image chosen from the
 * episode, the stream and a fallback stream, and writes index in a corner. It then adds either a
 * watched badge or a progress bar, based on the stream's watch position and duration. Each layout
 * node (outer box, badge row, progress track) repeats the same steps: compute a measure policy,
 * read composer.P and composer.m(), call a0, then l(constructor) or j0 depending on composer.O,
 * apply the four g2.j_2 setters, and close with p(true) after its children.
 */
package app.detail.ui;

import c0.l1_2;
import c0.n1_2;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import app.graphics.o0;

import s0.r2_2;

import app.store.d1_2;

import app.playlist3.EpisodeInfo;

public final class StreamItemContent2 implements t9.e_2 {
    public final EpisodeInfo series;
    public final Stream stream;
    public final int index;
    public final Stream fallbackStream;

    /**
     * fallbackStream is read only for its backdrop URL. index is shown as text exactly as given,
     * with no offset.
     */
    public StreamItemContent2(EpisodeInfo episodeInfo, Stream stream, int i, Stream stream2) {
        this.series = episodeInfo;
        this.stream = stream;
        index = i;
        fallbackStream = stream2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() is true, nothing
        // is emitted and composer.Q() runs instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            h1.g_2 alignment = h1.b_2.d;
            e2.i0_2 boxMeasurePolicy = c0.p_2.e(alignment, false);
            int keyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 boxModifier = h1.a_2.c(modifier, composer);
            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(boxMeasurePolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash setter runs only when composer.O is set or the cached value differs
            // from keyHash; otherwise it is left as is.
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(boxModifier, setModifier, composer);
            EpisodeInfo series = this.series;
            Stream stream = this.stream;
            // Prefer the episode image, then the stream logo, then the backdrop.
            String imageUrl;
            // The labeled block lets a usable episode URL skip the logo lookup. Example: an
            // episode imageUrl for which ca.o_2.z0 holds is discarded and the logo is tried next.
            // If z0 also holds for the logo, the fallback backdrop is used with no further check.
            resolve: {
                if (series != null) {
                    imageUrl = series.imageUrl;
                    if (ca.o_2.z0(imageUrl)) {
                        imageUrl = null;
                    }
                    if (imageUrl != null) {
                        break resolve;
                    }
                }
                imageUrl = stream.getLogo();
                if (ca.o_2.z0(imageUrl)) {
                    imageUrl = fallbackStream.getBackdropUrl();
                }
            }
            a6.m_2.a(imageUrl, null, androidx.compose.foundation.layout.c_2.c, e2.j_2.a, 0.0F, composer, 1573296, 1976);
            String indexText = String.valueOf(index);
            long textColor = o1.v_2.f;
            long indexTextSize = w9.a_2.z(13);
            u2.s_2 indexWeight = u2.s_2.l;
            h1.g_2 indexAlignment = h1.b_2.j;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The index label sits at h1.b_2.j with 7 leading padding and size 13. It uses the
            // same textColor as the badge and the progress fill.
            r2_2.b(indexText, androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, indexAlignment), 7, 0.0F, 0.0F, 5, 6), textColor, indexTextSize, indexWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
            long watchPosition = stream.getWatchPosition();
            long watchDuration = stream.getWatchDuration();
            kb.k backgroundShape = o0.a;
            // From 92% played on the stream counts as watched; below that a progress bar is shown.
            if (watchDuration > 0L && watchPosition * 100 >= watchDuration * 92) {
                composer.W(229450202);
                h1.o_2 badgeAlignedModifier = boxScope.a(modifier, h1.b_2.f);
                float badgePadding = 6;
                h1.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(m5.h0_2.s(androidx.compose.foundation.layout.a_2.k(badgeAlignedModifier,
                        badgePadding), i0.e_2.b(9)), o1.v_2.c(DetailComposablesKt.badgeColor, 0.78F), backgroundShape), badgePadding, 2);
                h1.f_2 verticalAlignment = h1.b_2.n;
                n1_2 rowMeasurePolicy = l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
                int rowKeyHash = composer.P;
                d1_2 rowLocalMap = composer.m();
                h1.o_2 rowModifier = h1.a_2.c(badgeModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(rowMeasurePolicy, setMeasurePolicy, composer);
                v0.d_2.Y(rowLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                    m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                v0.d_2.Y(rowModifier, setModifier, composer);
                s0.c0_2.b(j6.g_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifier, 10), textColor, composer, 3504, 0);
                r2_2.b(f1.u_2.B(modifier, 3, composer, R.string.fiche2_vu, composer), null, textColor, w9.a_2.z(10), u2.s_2.k, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                composer.p(true);
                composer.p(false);
            } else if (stream.getWatchPosition() > 0L && stream.getWatchDuration() > 0L) {
                composer.W(230113788);
                // Position 500 and duration 1000 give 0.5, which goes to p0.k.W with 0.03 and 1.0
                // before it reaches the inner box modifier.
                float progress = p0.k.W((float) stream.getWatchPosition() / stream.getWatchDuration(), 0.03F, 1.0F);
                h1.o_2 trackModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(boxScope.a(modifier,
                        h1.b_2.k), 1.0F), 3), o1.v_2.c(textColor, 0.25F), backgroundShape);
                e2.i0_2 trackMeasurePolicy = c0.p_2.e(alignment, false);
                int trackKeyHash = composer.P;
                d1_2 trackLocalMap = composer.m();
                h1.o_2 trackNodeModifier = h1.a_2.c(trackModifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.j0();
                }
                v0.d_2.Y(trackMeasurePolicy, setMeasurePolicy, composer);
                v0.d_2.Y(trackLocalMap, setLocalMap, composer);
                if (composer.O || !u9.j_2.a(composer.M(), trackKeyHash)) {
                    m0.i_2.D(trackKeyHash, composer, trackKeyHash, setKeyHash);
                }
                v0.d_2.Y(trackNodeModifier, setModifier, composer);
                // The inner box is drawn in full textColor over the track, whose background is
                // textColor at 0.25 alpha, both shaped by o0.a.
                c0.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.b(modifier,
                        1.0F), progress), textColor, backgroundShape), composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(230464553);
                composer.p(false);
            }
            // This final p(true) pairs with the outer box's a0, so it must stay after every
            // branch.
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
