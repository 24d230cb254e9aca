/*
 * Two-argument composable bodies for a stream card, chosen by $r8$classId and all reading the
 * captured Stream. Id 0 draws a star icon with the rating, 1 the channel number, 2 the replay-days
 * label, 3 an icon that depends on the favourite state, 4 the logo or backdrop image, 5 an
 * optional logo above a name with a number prefix, 6 the logo with a fallback drawable, and any
 * other id a label for the stream type. Each case runs its body only when the skip test fails,
 * otherwise it calls composer.Q(), and each returns unit.
 */
package app.player.ui;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import java.util.Arrays;

public final class StreamCardContentLambda implements t9.e_2 {
    public final int $r8$classId;
    public final Stream $stream;

    public StreamCardContentLambda(Stream stream, int i) {
        this.$r8$classId = i;
        this.$stream = stream;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // label starts empty and is replaced only in the default case for LIVE, VOD or SERIES; for
        // other types an empty text is drawn.
        String label = "";
        h1.l_2 modifier = h1.l_2.b;
        e9.b0_2 unit = e9.b0_2.a;
        Stream stream = this.$stream;
        switch (this.$r8$classId) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.D() is true; e.g. changed 2 gives 2 & 3 = 2 and may skip, while 0, 1 or
                // 3 always run the body. Every case uses the same test.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // spacing 2 is used both in the a_2.l call for the row and in the c_2.p
                    // modifier between icon and rating, so changing it moves both.
                    float spacing = 2;
                    h1.o_2 padded = androidx.compose.foundation.layout.a_2.l(modifier, 6, spacing);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(padded, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    // Node sequence: after a_2, composer.l receives the node factory when
                    // composer.O is true, otherwise composer.j0 runs; then the measure policy,
                    // local map, key hash and modifier are set through v0.d_2.Y in that order, and
                    // composer.p(true) closes the node. Cases 5 and 6 repeat this sequence.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    // The key hash is written only when composer.O is true or the remembered value
                    // no longer equals keyHash, so an unchanged node keeps its stored hash.
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    u1.e_2 starIcon = p0.g_2.n();
                    // The star tint comes from the current palette's amberPrimary, read through
                    // composer.k.
                    long starTint = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).amberPrimary;
                    s0.c0_2.b(starIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 10), starTint, composer, 432, 0);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, spacing), composer);
                    // %.1f rounds to one decimal using the default locale, e.g. a rating of 7.46
                    // shows as 7.5, and some locales use a comma instead of the point.
                    s0.r2_2.b(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stream.getRating())}, 1)), null, o1.v_2.f, w9.a_2.z(10), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Shows the raw channel number, so 0 or a negative number is drawn as well,
                    // unlike case 5, which adds a prefix only above 0.
                    s0.r2_2.b(String.valueOf(stream.getChannelNumber()), androidx.compose.foundation.layout.a_2.l(modifier, 4, 2), o1.v_2.f, w9.a_2.z(10), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // getCatchupDays() is the single format argument of the replay_days_short
                    // string.
                    s0.r2_2.b(a.a_2.V(R.string.replay_days_short, new Object[]{stream.getCatchupDays()}, composer), androidx.compose.foundation.layout.a_2.l(modifier, 5, 2), o1.v_2.f, w9.a_2.z(10), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Both icon and tint depend on isFavorite(): favourites use b_2.A() with the
                    // fixed colour from o1.o0.d, others use a.a_2.H() with o1.v_2.f at 45% alpha.
                    // The tel_favori string is the description in both states.
                    s0.c0_2.b(stream.isFavorite() ? android.support.v4.media.session.b_2.A() : a.a_2.H(), a.a_2.U(R.string.tel_favori, composer), null, stream.isFavorite() ? o1.o0.d(4293200148L) : o1.v_2.c(o1.v_2.f, 0.45f), composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // The backdrop URL is passed on without its own check, so it may be empty as
                    // well.
                    String logo = stream.getLogo();
                    // Falls back to the backdrop when the stream has no logo.
                    a6.m_2.a(ca.o_2.z0(logo) ? stream.getBackdropUrl() : logo, null, androidx.compose.foundation.layout.c_2.c, e2.j_2.a, 0.0f, composer, 1573296, 1976);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Uses the same node sequence as case 0, with padding 12 passed to a_2.k.
                    h1.o_2 padded = androidx.compose.foundation.layout.a_2.k(modifier, 12);
                    c0.y_2 measurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(padded, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // The W(-1378780266) group around the optional logo closes with p(false) on
                    // both paths, so the group structure stays the same whether or not the logo
                    // and the 8-unit gap are emitted; they are emitted only when ca.o_2.z0 is
                    // false for the logo.
                    composer.W(-1378780266);
                    if (!ca.o_2.z0(stream.getLogo())) {
                        a6.m_2.a(stream.getLogo(), null, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(modifier, 40), 1.0f), null, 0.0f, composer, 432, 2040);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 8), composer);
                    }
                    composer.p(false);
                    // The prefix is built by a2.b_2.y from the channel number and ". " only when
                    // the number is above 0; for 0 or less an empty string goes before the name.
                    s0.r2_2.b(f1.u_2.o(stream.getChannelNumber() > 0 ? a2.b_2.y(stream.getChannelNumber(), ". ") : "", stream.getName()), null, o1.v_2.f, w9.a_2.z(15), u2.s_2.k, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 200064, 3120, 120786);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    e2.i0_2 measurePolicy = c0.p_2.e(h1.b_2.h, false);
                    int keyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // Unlike case 4, there is no backdrop fallback here; the rsk_logo_art drawable
                    // from w9.a_2.N is passed to a6.m_2.c together with the logo, sized through
                    // c_2.m with 160.
                    a6.m_2.c(stream.getLogo(), null, m5.h0_2.s(androidx.compose.foundation.layout.c_2.m(modifier, 160), i0.e_2.a), w9.a_2.N(R.drawable.rsk_logo_art, composer), null, composer, 48, 31720);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    StreamType type = stream.getType();
                    // A null type makes the switch throw NullPointerException. Each known type
                    // uses its own key and label resource in f1.u_2.q; any other type only opens
                    // and closes group 1240373735 and keeps label empty.
                    switch (type) {
                        case LIVE:
                            label = f1.u_2.q(composer, 1148383386, R.string.label_live, composer, false);
                            break;
                        case VOD:
                            label = f1.u_2.q(composer, 1148385883, R.string.label_movie, composer, false);
                            break;
                        case SERIES:
                            label = f1.u_2.q(composer, 1148388508, R.string.label_series, composer, false);
                            break;
                        default:
                            composer.W(1240373735);
                            composer.p(false);
                            break;
                    }
                    // This text call runs in every branch, even when label is empty.
                    s0.r2_2.b(label, androidx.compose.foundation.layout.a_2.l(modifier, 4, 2), o1.v_2.f, w9.a_2.z(10), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
