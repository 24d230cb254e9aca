/*
 * Draws one playlist card. It contains a symbol picked by playlist type, the name, badges for
 * active and highlighted playlists, the type label, an action row and, depending on source, a
 * progress bar or an error box. The row content is delegated to PlaylistRowContent. That class
 * receives the playlist, both callbacks, showMenu, highlighted, downloadState, listState and the
 * seven mutable states passed in by the caller. source is tested separately for ProgressState and
 * ErrorState; any other result adds nothing below the row.
 */
package app.settings2;

import app.activation3.InjectedPlaylist;
import app.channel.ui.StreamRowContent;
import app.playlist3.ApiResult;
import app.playlist3.ErrorState;
import app.playlist3.ProgressState;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import t9.Function0;
import t9.Function1;
import u9.Intrinsics;
import com.evrino.player.data.database.PlaylistEntity;

public final class PlaylistItemContent implements t9.Function2 {
    /**
     * A ProgressState adds a bar and its step text; an ErrorState adds a tinted error box.
     */
    public final ApiResult source;
    public final PlaylistEntity playlist;
    /**
     * When true, a badge using PlaylistFetchBlock.favoriteIcon is drawn; the flag is also
     * forwarded to the row.
     */
    public final boolean highlighted;
    public final Function1 onClick;
    /**
     * Forwarded unchanged to PlaylistRowContent; this class never calls it.
     */
    public final PlaylistDao2 menu;
    public final boolean showMenu;
    /**
     * Only forwarded to the row content, together with listState.
     */
    public final InjectedPlaylist downloadState;
    public final v0.b2_2 listState;
    /**
     * The seven mutable states from here down are not read in this class; they are all forwarded
     * to PlaylistRowContent.
     */
    public final v0.t0_2 menuOpen;
    public final v0.t0_2 renameOpen;
    public final v0.t0_2 deleteOpen;
    public final v0.t0_2 newName;
    public final v0.t0_2 pendingAction;
    public final v0.t0_2 errorText;
    public final v0.t0_2 dismissed;

    public PlaylistItemContent(ApiResult apiResult, PlaylistEntity playlistEntity, boolean highlighted, Function1 onClick, PlaylistDao2 callback, boolean showMenu, InjectedPlaylist injectedPlaylist, v0.b2_2 animatedState, v0.t0_2 mutableState, v0.t0_2 mutableState2, v0.t0_2 mutableState3, v0.t0_2 mutableState4, v0.t0_2 mutableState5, v0.t0_2 mutableState6, v0.t0_2 mutableState7) {
        this.source = apiResult;
        this.playlist = playlistEntity;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.menu = callback;
        this.showMenu = showMenu;
        this.downloadState = injectedPlaylist;
        this.listState = animatedState;
        this.menuOpen = mutableState;
        this.renameOpen = mutableState2;
        this.deleteOpen = mutableState3;
        this.newName = mutableState4;
        this.pendingAction = mutableState5;
        this.errorText = mutableState6;
        this.dismissed = mutableState7;
    }

    @Override
    public final Object invoke(Object composerParam1, Object composeUiProviderParam2) {
        v0.o_2 composer = (v0.o_2) composerParam1;
        // The early return happens before any node or group is opened, so nothing is left
        // unclosed.
        if ((((Number) composeUiProviderParam2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return e9.Unit.INSTANCE;
        }
        h1.o_2 m1 = androidx.compose.foundation.layout.a_2.k(h1.l_2.b, 16);
        c0.y_2 m2 = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
        int hash = composer.P;
        v0.d1_2 localMap = composer.m();
        h1.o_2 m3 = h1.a_2.c(m1, composer);
        g2.k.a.getClass();
        g2.i_2 composeNodeSetter = g2.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeSetter);
        } else {
            composer.j0();
        }
        g2.h_2 setMeasurePolicy = g2.j_2.f;
        v0.d_2.Y(m2, setMeasurePolicy, composer);
        g2.h_2 setCompositionLocals = g2.j_2.e;
        v0.d_2.Y(localMap, setCompositionLocals, composer);
        g2.h_2 setResolvedCompositeKeyHash = g2.j_2.g;
        // The key hash is written only when the node is inserted or the stored hash differs; the
        // same check repeats for each nested node.
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash)) {
            m0.i_2.D(hash, composer, hash, setResolvedCompositeKeyHash);
        }
        g2.h_2 setModifier = g2.j_2.d;
        v0.d_2.Y(m3, setModifier, composer);
        // The second node uses spacing c0.i_2.g(12) and holds the type symbol and the text stack.
        c0.n1_2 boxScope = c0.l1_2.b(c0.i_2.g(12), h1.b_2.n, composer, 54);
        int hash2 = composer.P;
        v0.d1_2 localMap2 = composer.m();
        h1.o_2 m4 = h1.a_2.c(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), composer);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeSetter);
        } else {
            composer.j0();
        }
        v0.d_2.Y(boxScope, setMeasurePolicy, composer);
        v0.d_2.Y(localMap2, setCompositionLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash2)) {
            m0.i_2.D(hash2, composer, hash2, setResolvedCompositeKeyHash);
        }
        v0.d_2.Y(m4, setModifier, composer);
        PlaylistEntity playlistEntity = this.playlist;
        // Only the enum name XTREAM gets the first symbol; every other type gets the second.
        // Because the match is on name(), renaming that constant would move it to the second case.
        s0.r2_2.b(Intrinsics.areEqual(playlistEntity.getType().name(), "XTREAM") ? "\uD83D\uDCE1" : "\uD83D\uDCCB", null, 0L, w9.a_2.z(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        c0.y_2 boxScope2 = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
        int hash3 = composer.P;
        v0.d1_2 localMap3 = composer.m();
        h1.o_2 m5 = h1.a_2.c(a2.b_2.O(h1.l_2.b, 1.0f), composer);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeSetter);
        } else {
            composer.j0();
        }
        v0.d_2.Y(boxScope2, setMeasurePolicy, composer);
        v0.d_2.Y(localMap3, setCompositionLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash3)) {
            m0.i_2.D(hash3, composer, hash3, setResolvedCompositeKeyHash);
        }
        v0.d_2.Y(m5, setModifier, composer);
        // The innermost node, with spacing 6, places the name and the optional badges side by
        // side.
        c0.n1_2 boxScope3 = c0.l1_2.b(c0.i_2.g(6), h1.b_2.n, composer, 54);
        int hash4 = composer.P;
        v0.d1_2 localMap4 = composer.m();
        h1.o_2 m6 = h1.a_2.c(h1.l_2.b, composer);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeSetter);
        } else {
            composer.j0();
        }
        v0.d_2.Y(boxScope3, setMeasurePolicy, composer);
        v0.d_2.Y(localMap4, setCompositionLocals, composer);
        if (composer.O || !Intrinsics.areEqual(composer.M(), hash4)) {
            m0.i_2.D(hash4, composer, hash4, setResolvedCompositeKeyHash);
        }
        v0.d_2.Y(m6, setModifier, composer);
        s0.r2_2.b(playlistEntity.getName(), null, ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, w9.a_2.z(14), u2.s_2.l, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
        // Each conditional badge sits in its own group, opened by composer.W and closed by
        // composer.p(false), whether or not the badge is drawn.
        composer.W(1272196086);
        // Active playlists get a badge whose colour is derived from redPrimary with factor 0.18f.
        if (playlistEntity.isActive()) {
            s0.j2_2.a(null, i0.e_2.b(20), o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, 0.18f), 0L, 0.0f, 0.0f, null, PlaylistFetchBlock.activeIcon, composer, 12582912, 121);
        }
        composer.p(false);
        composer.W(1272219198);
        boolean boolHighlighted = this.highlighted;
        if (boolHighlighted) {
            s0.j2_2.a(null, i0.e_2.b(20), o1.v_2.c(o1.o0.d(4294944550L), 0.15f), 0L, 0.0f, 0.0f, null, PlaylistFetchBlock.favoriteIcon, composer, 12583296, 121);
        }
        composer.p(false);
        // These three closes end, in order, the name node, the text stack and the header node.
        composer.p(true);
        // Shows the raw enum name, such as XTREAM, coloured from textPrimary with factor 0.4f.
        s0.r2_2.b(playlistEntity.getType().name(), null, o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.4f), w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        composer.p(true);
        composer.p(true);
        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 10), composer);
        PlaylistDao2 menuCallback = this.menu;
        boolean actualShowMenu = this.showMenu;
        InjectedPlaylist downloadState = this.downloadState;
        v0.b2_2 animatedState = this.listState;
        v0.t0_2 menuOpen = this.menuOpen;
        v0.t0_2 renameOpen = this.renameOpen;
        v0.t0_2 deleteOpen = this.deleteOpen;
        v0.t0_2 newName = this.newName;
        v0.t0_2 pendingAction = this.pendingAction;
        v0.t0_2 errorText = this.errorText;
        v0.t0_2 dismissed = this.dismissed;
        // Both spacing arguments are 8. highlighted is passed on as the row's own flag, so the
        // same value drives the badge and the row.
        c0.m0_2.a(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), c0.i_2.g(8), c0.i_2.g(8), 0, 0, null, d1.d_2.b(-440693177, new PlaylistRowContent(playlistEntity, this.onClick, menuCallback, actualShowMenu, boolHighlighted, downloadState, animatedState, menuOpen, renameOpen, deleteOpen, newName, pendingAction, errorText, dismissed), composer), composer, 1573302, 56);
        ApiResult apiResult = this.source;
        composer.W(490075036);
        // The progress supplier wraps apiResult in SwitchSupplier mode 0. It is rebuilt whenever
        // composer.f reports that apiResult changed, so each new ProgressState gets a new
        // supplier.
        if (apiResult instanceof ProgressState) {
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 8), composer);
            composer.W(490080833);
            boolean sourceChanged = composer.f(apiResult);
            Object rememberedSource = composer.M();
            if (sourceChanged || rememberedSource == v0.l_2.a) {
                rememberedSource = new SwitchSupplier(0, apiResult);
                composer.g0(rememberedSource);
            }
            Function0 progressSupplier = (Function0) rememberedSource;
            composer.p(false);
            s0.h1_2.c(progressSupplier, androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), o1.o0.d(4284790262L), o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.1f), 0, 0.0f, null, composer, 432);
            // The step string of this ProgressState is printed under the bar.
            String step = ((ProgressState) apiResult).step;
            s0.r2_2.b(step, androidx.compose.foundation.layout.a_2.o(h1.l_2.b, 0.0f, 2, 0.0f, 0.0f, 13), o1.o0.d(4284790262L), w9.a_2.z(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
        }
        composer.p(false);
        composer.W(490107622);
        // The error box is coloured from redPrimary with factor 0.12f, and its content is
        // StreamRowContent mode 3 over the same apiResult.
        if (apiResult instanceof ErrorState) {
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(h1.l_2.b, 8), composer);
            s0.j2_2.a(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), i0.e_2.b(8), o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, 0.12f), 0L, 0.0f, 0.0f, null, d1.d_2.b(1361417679, new StreamRowContent(3, apiResult), composer), composer, 12582918, 120);
        }
        composer.p(false);
        // Closes the outermost node opened by the first composer.a0.
        composer.p(true);
        return e9.Unit.INSTANCE;
    }
}
