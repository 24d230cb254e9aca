/*
 * Emits one stream card through the composer: a container filling its parent holds a thumbnail
 * block and a text column. The thumbnail shows the backdrop or logo under an overlay with a play
 * icon, plus a thin bar at its bottom. The column shows the title, an optional subtitle, a second
 * bar and an optional minutes line. Both bars and the minutes line depend on progress being above
 * zero. Every node is opened with the same sequence of composer calls.
 */
package app.ui.home;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import app.player.ui.ClampedFloatSupplier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.settings.EpgMapper;

import s0.r2_2;

/**
 * The captured values are fixed per instance; remainingMins is read only inside the progress
 * check, so it has no effect when progress is zero.
 */
public final class StreamCardContent implements t9.f_2 {
    public final Stream $stream;
    public final float progress;
    public final String subtitle;
    public final int remainingMins;

    public StreamCardContent(Stream stream, float progress, String subtitle, int remainingMins) {
        this.$stream = stream;
        this.progress = progress;
        this.subtitle = subtitle;
        this.remainingMins = remainingMins;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        c0.t_2 scope = (c0.t_2) receiver;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$PremiumGlassSurface");
        // Only changed values with the 0x10 bit set and the 0x01 bit clear qualify, for example 16
        // or 48 but not 17 or 0. If composer.D() also holds, composer.Q() replaces the whole body
        // and nothing below runs.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            h1.f_2 verticalAlignment = h1.b_2.n;
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
            // This node pattern repeats below for the thumbnail, overlay and column: read key hash
            // P and the locals, resolve the modifier, call a0, call l(nodeFactory) when O is true
            // or j0 otherwise, then apply policy, locals, key hash and modifier through the g2.j_2
            // setters.
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocals = composer.m();
            h1.o_2 rowModifier = h1.a_2.c(fillMaxSize, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rowLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written when O is true or when M() differs from the captured hash;
            // an equal stored hash skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rowModifier, setModifier, composer);
            // The same 12 feeds both the a_2.k call and the shape from i0.e_2.b, so changing it
            // alters both; 168 and 116 are the thumbnail's other fixed sizes.
            float cornerRadius = 12;
            h1.l_2 modifier = h1.l_2.b;
            // Thumbnail: backdrop image, dim overlay, play icon and progress line
            h1.o_2 thumbnailModifier = m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.a_2.k(modifier,
                    cornerRadius), 168), 116), i0.e_2.b(cornerRadius));
            e2.i0_2 thumbnailPolicy = c0.p_2.e(h1.b_2.d, false);
            int thumbnailKeyHash = composer.P;
            v0.d1_2 thumbnailLocals = composer.m();
            h1.o_2 thumbnailMaterialized = h1.a_2.c(thumbnailModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(thumbnailPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(thumbnailLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), thumbnailKeyHash)) {
                m0.i_2.D(thumbnailKeyHash, composer, thumbnailKeyHash, setKeyHash);
            }
            v0.d_2.Y(thumbnailMaterialized, setModifier, composer);
            n6.d_2 request = new n6.d_2((Context) composer.k(AndroidCompositionLocals_androidKt.b));
            Stream stream = $stream;
            // Only the backdrop goes through ca.o_2.z0; when the logo is chosen it is passed on
            // without any check.
            String backdropUrl = stream.getBackdropUrl();
            // Falls back to the logo when there is no backdrop
            request.c = ca.o_2.z0(backdropUrl) ? stream.getLogo() : backdropUrl;
            n6.h_2.a(request);
            a6.m_2.a(request.a(), null, fillMaxSize, e2.j_2.a, 0.0F, composer, 1573296, 1976);
            h1.o_2 overlayModifier = androidx.compose.foundation.a_2.b(fillMaxSize, o1.v_2.c(o1.v_2.b, 0.28F), o1.o0.a);
            e2.i0_2 overlayPolicy = c0.p_2.e(h1.b_2.h, false);
            int overlayKeyHash = composer.P;
            v0.d1_2 overlayLocals = composer.m();
            h1.o_2 overlayMaterialized = h1.a_2.c(overlayModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(overlayPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(overlayLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), overlayKeyHash)) {
                m0.i_2.D(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
            }
            v0.d_2.Y(overlayMaterialized, setModifier, composer);
            u1.e_2 playIcon = y1.c_2.X();
            long iconTint = o1.v_2.f;
            h1.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 48);
            long iconBackground = o1.v_2.c(EpgMapper.primaryText(composer), 0.92F);
            i0.d_2 circleShape = i0.e_2.a;
            s0.c0_2.b(playIcon, null,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(iconSize, iconBackground, circleShape), 10), iconTint,
                    composer, 3120, 0);
            composer.p(true);
            composer.W(1846303380);
            float progress = this.progress;
            v0.o0 empty = v0.l_2.a;
            // Zero, negative or NaN progress fails this test, so no thumbnail bar is drawn; 0.35,
            // for example, passes.
            if (progress > 0.0F) {
                composer.W(1846306170);
                boolean progressChanged = composer.c(progress);
                Object remembered = composer.M();
                // The supplier is rebuilt only when composer.c(progress) returns true or the slot
                // is still empty. Otherwise the stored ClampedFloatSupplier is reused, so an
                // unchanged progress keeps the same instance across recompositions.
                if (progressChanged || remembered == empty) {
                    remembered = new ClampedFloatSupplier(progress, 0);
                    composer.g0(remembered);
                }
                t9.a_2 progressProvider = (t9.a_2) remembered;
                composer.p(false);
                h1.g_2 bottomAlignment = h1.b_2.k;
                // This bar takes the full width (factor 1.0), is 3 high and sits at
                // bottomAlignment inside the thumbnail box. It uses EpgMapper.primaryText as its
                // first colour and o1.v_2.l as its second.
                s0.h1_2.c(progressProvider,
                        androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.b_2.a.a(modifier,
                        bottomAlignment), 1.0F), 3), EpgMapper.primaryText(composer), o1.v_2.l, 0, 0.0F, null, composer, 3072);
            }
            composer.p(false);
            composer.p(true);
            // Title, subtitle and progress details
            h1.o_2 textModifier = androidx.compose.foundation.layout.a_2.o(a2.b_2.O(modifier, 1.0F), 0.0F, 0.0F, 20, 0.0F, 11);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(textModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            String seriesName = stream.getSeriesName();
            // Only a null seriesName falls back to the stream name; an empty seriesName is still
            // shown as the title.
            r2_2.b(seriesName == null ? stream.getName() : seriesName, null, EpgMapper.titleColor(composer), w9.a_2.z(19), u2.s_2.l, null, 0L,
                    null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
            composer.W(1846333411);
            String subtitle = this.subtitle;
            // The 5-high spacer is emitted together with the subtitle, so a subtitle for which z0
            // returns true leaves no gap either.
            if (!ca.o_2.z0(subtitle)) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 5), composer);
                r2_2.b(subtitle, null, EpgMapper.subtitleColor(composer), w9.a_2.z(13), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072,
                        3120, 120818);
            }
            composer.p(false);
            composer.W(1846346375);
            // This is the same condition as for the thumbnail bar, but under different group keys,
            // so this block keeps its own remembered supplier apart from the first.
            if (progress > 0.0F) {
                c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 14), composer);
                composer.W(1846350394);
                boolean progressChanged = composer.c(progress);
                Object remembered = composer.M();
                if (progressChanged || remembered == empty) {
                    remembered = new ClampedFloatSupplier(progress, 0);
                    composer.g0(remembered);
                }
                t9.a_2 progressProvider = (t9.a_2) remembered;
                composer.p(false);
                // This bar takes 0.9 of the column width, is 4 high and uses circleShape, the same
                // shape as the play icon's backing; primaryText and secondaryText are its colours.
                s0.h1_2.c(progressProvider,
                        m5.h0_2.s(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        0.9F), 4), circleShape), EpgMapper.primaryText(composer), EpgMapper.secondaryText(composer), 0, 0.0F, null, composer, 0);
                int remainingMins = this.remainingMins;
                // Both checks must pass. Progress 0.5 with remainingMins 12 gives the bar and the
                // minutes line, 0.5 with 0 gives only the bar, and 0 with 30 gives neither.
                if (remainingMins > 0) {
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer);
                    // The string resource home_mins_remaining is formatted with remainingMins as
                    // its only argument.
                    r2_2.b(a.a_2.V(R.string.home_mins_remaining, new Object[]{remainingMins}, composer), null, EpgMapper.tertiaryText(composer),
                            w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
            }
            a2.b_2.M(composer, false, true, true);
        }
        return Unit.INSTANCE;
    }
}
