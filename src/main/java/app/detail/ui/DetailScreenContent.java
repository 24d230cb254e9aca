/*
 * Builds a row with a focusable card for the current stream and, when asked for, a trailer player.
 * The card shows the stream in streamsState, or falls back to a value taken from streamsList when
 * that is null. A Boolean state, remembered once as false and updated by a SidebarStateSetter
 * focus callback, switches the card colour between the palette accent and o1.v_2.f at 0.14 alpha.
 * Clicking runs StreamSelectAction, which clears visibility through state and passes the stream to
 * onStream. A trailer is shown when loadingState is true or queryState holds a usable string, and
 * dismissing it runs a ResetStateAction over onQuery.
 */
package app.detail.ui;

import app.common.DeviceType;
import app.ui2.DeviceTypeUtils;
import app.ui2.ResetStateAction;
import app.channel.ui.SidebarStateSetter;
import app.city.StreamContentLambda;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import c0.h1_2;
import c0.l1_2;
import c0.n1_2;

import com.evrino.player.domain.model.Stream;

import java.util.List;

import s0.m1_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.o0;
import app.store.t0_2;

public final class DetailScreenContent implements t9.f_2 {
    /**
     * Explicitly selected Stream; null means the card falls back to streamsList.
     */
    public final b2_2 streamsState;
    /**
     * List consulted only when streamsState holds null.
     */
    public final b2_2 streamsList;
    /**
     * Combined with the 56-unit sized modifier when the focusable card modifier is built.
     */
    public final m1.n_2 modifier;
    public final t9.c_2 onStream;
    /**
     * Passed to StreamSelectAction so the click can hide through DetailComposables2.setVisible.
     */
    public final t0_2 state;
    public final b2_2 episodesState;
    /**
     * Boolean that, when true, shows the trailer even without a query string.
     */
    public final b2_2 loadingState;
    /**
     * Nullable String handed to TrailerPlayer; a non-null value that passes the z0 check also
     * shows the trailer.
     */
    public final b2_2 queryState;
    /**
     * Wrapped by the dismiss action (ResetStateAction kind 16).
     */
    public final t0_2 onQuery;

    /**
     * Arguments are stored by position, not by parameter name. The third (query) becomes modifier,
     * the fifth (onQuery) becomes state, the sixth (state) becomes episodesState, the eighth
     * (state2) becomes queryState, and the last (trailerKey) becomes onQuery, so callers must
     * follow this order.
     */
    public DetailScreenContent(b2_2 $streamsState, b2_2 episodesList, m1.n_2 query, t9.c_2 $onStream, t0_2 onQuery, b2_2 state, b2_2 loading, b2_2 state2, t0_2 trailerKey) {
        this.streamsState = $streamsState;
        this.streamsList = episodesList;
        this.modifier = query;
        this.onStream = $onStream;
        this.state = onQuery;
        this.episodesState = state;
        this.loadingState = loading;
        this.queryState = state2;
        this.onQuery = trailerKey;
    }

    @Override
    public final Object c(Object scope, Object composer, Object intValue) {
        v0.o_2 composer2 = (v0.o_2) composer;
        int i = ((Number)intValue).intValue();
        // Same skip test as the other lambdas: only a marker whose bits 0x11 equal 16, together
        // with composer2.D(), avoids rebuilding the row.
        if ((i & 0x11) == 16 && composer2.D()) {
            composer2.Q();
        }
        else {
            composer2.W(-1287378400);
            // Cached slot. When M() returns the v0.l_2.a marker, a new state built from
            // Boolean.FALSE is stored with g0; later passes reuse the stored state, so the focus
            // flag survives recomposition.
            Object remembered = composer2.M();
            o0 empty = v0.l_2.a;
            if (remembered == empty) {
                remembered = v0.d_2.P(Boolean.FALSE, o0.i);
                composer2.g0(remembered);
            }
            t0_2 mutableState = (t0_2) remembered;
            composer2.p(false);
            // Row start padding is 20 on compact devices and 48 otherwise; the end value of 24 is
            // fixed.
            float startPadding = ((DeviceType) composer2.k(DeviceTypeUtils.DeviceTypeLocal)).isCompact() ? 20 : 48;
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, startPadding, 0.0F, 0.0F, 24, 6);
            n1_2 measurePolicy = l1_2.b(c0.i_2.g(16), h1.b_2.m, composer2, 6);
            int compositeKeyHash = composer2.P;
            d1_2 currentCompositeLocalMap = composer2.m();
            h1.o_2 materialized = h1.a_2.c(rowModifier, composer2);
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer2.a0();
            if (composer2.O) {
                composer2.l(nodeConstructor);
            }
            else {
                composer2.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer2);
            v0.d_2.Y(currentCompositeLocalMap, g2.j_2.e, composer2);
            g2.h_2 setCompositeKeyHash = g2.j_2.g;
            // The key hash is written when O is set or when the value returned by M() differs from
            // compositeKeyHash.
            if (composer2.O || !u9.j_2.a(composer2.M(), compositeKeyHash)) {
                m0.i_2.D(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer2);
            b2_2 TvCardWithTrailer = this.streamsState;
            // The fallback is computed only when no stream is selected; with a non-null selection
            // detailContent stays null and is never used.
            Stream detailContent = (Stream) TvCardWithTrailer.getValue() == null
                    ? (Stream) f9.q_2.B0((List) this.streamsList.getValue())
            : null;


            Stream streamItem = (Stream) TvCardWithTrailer.getValue();
            // The selected stream wins over the fallback. If both are null, no card is emitted,
            // but the trailer check below still runs.
            streamItem = streamItem != null ? streamItem:detailContent;

            composer2.W(-5529843);
            if (streamItem != null) {
                h1_2 buttonDefaults = s0.b_2.a;
                composer2.W(-5520854);

                long value3;
                // Reads the remembered focus flag, so the colour follows the SidebarStateSetter
                // updates: accent while true, translucent o1.v_2.f while false.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    value3 = ((AppThemePalette) composer2.k(PaletteIcons.LocalPalette)).accent;
                }
                else {
                    value3 = o1.v_2.c(o1.v_2.f, 0.14f);
                }

                composer2.p(false);
                s0.a_2 colors = s0.b_2.a(value3, o1.v_2.f, 0L, composer2, 12);
                h1.o_2 focusedCard = androidx.compose.ui.focus.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(modifierCompanion, 56), this.modifier);
                composer2.W(-1164409476);
                // The focus callback is created only once (kind 15 over mutableState) and then
                // reused, so the same instance is handed to the focus modifier on every pass.
                Object focusCallback = composer2.M();
                if (focusCallback == empty) {
                    focusCallback = new SidebarStateSetter(mutableState, 15);
                    composer2.g0(focusCallback);
                }
                t9.c_2 onFocusChanged = (t9.c_2) focusCallback;
                composer2.p(false);
                h1.o_2 tvCard = androidx.compose.ui.focus.a_2.c(focusedCard, onFocusChanged);
                i0.d_2 shape = i0.e_2.b(8);
                composer2.W(-1164431047);
                t9.c_2 tvCardWithTrailerContent = this.onStream;
                // A single | is used, so both change checks always run. The click action is
                // rebuilt when either onStream or the shown stream changes, or when nothing is
                // cached yet.
                boolean AnyChanged = composer2.f(tvCardWithTrailerContent) | composer2.h(streamItem);

                Object trailerKey = composer2.M();
                if (AnyChanged || trailerKey == empty) {
                    trailerKey = new StreamSelectAction(tvCardWithTrailerContent, streamItem, this.state, 0);
                    composer2.g0(trailerKey);
                }
                t9.a_2 onClick = (t9.a_2) trailerKey;
                composer2.p(false);
                // The card content is a StreamContentLambda of kind 3 over the stream,
                // streamsState and episodesState, wrapped in a d1.d_2 with key 90111830.
                m1_2.a(onClick,
                        tvCard, false, shape,
                        colors, null, null, null,
                        d1.d_2.b(90111830, new StreamContentLambda(streamItem, TvCardWithTrailer, this.episodesState, 3), composer2), composer2, 805306368, 484);
            }
            composer2.p(false);
            composer2.W(-5451220);

            b2_2 loading = this.loadingState;
            boolean booleanValue = (Boolean) loading.getValue();
            b2_2 query = this.queryState;
            // The labelled block is left early only when loading is false and the query is null or
            // rejected by ca.o_2.z0. For example, loading false with a null query shows nothing,
            // while loading true with a null query still calls TrailerPlayer with a null string.
            trailer: {
                if (!booleanValue) {
                    String str = (String) query.getValue();
                    if (str == null || ca.o_2.z0(str)) {
                        break trailer;
                    }
                }
                // Values are read again here so that TrailerPlayer receives both the current flag
                // and the current string.
                boolean showing = (Boolean) loading.getValue();
                String str = (String) query.getValue();
                composer2.W(-5442573);
                Object trackingKey = composer2.M();
                // The dismiss action is cached once and never rebuilt, so it keeps the onQuery
                // captured on the first pass.
                if (trackingKey == empty) {
                    trackingKey = new ResetStateAction(this.onQuery, 16);
                    composer2.g0(trackingKey);
                }
                t9.a_2 onDismiss = (t9.a_2) trackingKey;
                composer2.p(false);
                DetailComposables2.TrailerPlayer(384, str, onDismiss, composer2, showing);
            }
            // p(false) pairs with W(-5451220), and p(true) pairs with the a0() call that opened
            // the row.
            composer2.p(false);
            composer2.p(true);
        }
        return e9.b0_2.a;
    }
}
