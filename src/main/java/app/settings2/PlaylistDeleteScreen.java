/*
 * Playlist delete confirmation dialog, written as one two-mode composable lambda class. Any mode
 * other than 0 draws the frame: it calls s0.j2_2.a with a rounded shape, a fixed background and an
 * accent-tinted border. Its content comes from d1.d_2.b wrapping a new mode-0 instance that gets
 * the same playlist, view model and state. Mode 0 lays out a padded column holding a header row, a
 * message that names the playlist, an info line and a two-button row. Both button actions close
 * over the shared playlistToDelete state, and the confirm action also closes over the view model
 * and the playlist.
 */
package app.settings2;

import app.player.ui.ActionRunner;
import app.settings.EpgMapper;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui3.StateSetterAction;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.pro.player.R;

public final class PlaylistDeleteScreen implements t9.e_2 {
    /**
     * Fixed by the constructor. 0 selects the dialog body, and any other value selects the frame,
     * which builds a mode-0 copy of this object.
     */
    public final int mode;
    public final PlaylistEntity $playlist;
    public final HomeViewModel $playlistViewModelViewModel;
    /**
     * Given to both button actions and to the mode-0 instance built by the frame branch, so all of
     * them receive the same state object.
     */
    public final v0.t0_2 $playlistToDelete$delegate;

    public PlaylistDeleteScreen(PlaylistEntity playlistEntity, HomeViewModel homeViewModel, v0.t0_2 mutableState, int i) {
        this.mode = i;
        this.$playlist = playlistEntity;
        this.$playlistViewModelViewModel = homeViewModel;
        this.$playlistToDelete$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // Both branches return this value whether or not their body ran.
        e9.b0_2 unit = e9.b0_2.a;
        v0.t0_2 playlistToDelete = this.$playlistToDelete$delegate;
        HomeViewModel viewModel = $playlistViewModelViewModel;
        PlaylistEntity playlist = $playlist;
        switch (mode) {
            case 0:
                {
                    // Dialog content: header row, confirmation texts and the two buttons
                    v0.o_2 composer = (v0.o_2) obj;
                    // Skip test on the low two bits of the int argument. For example, 6 & 3 = 2,
                    // so when composer.D() also returns true only composer.Q() runs. With 7, 7 & 3
                    // = 3, and the body always runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Padding is 24 and the column gap is 16. spacing (10) is reused for the
                        // header gap, the button-row gap and both button shapes, so changing it
                        // alters all four.
                        float padding = 24;
                        h1.l_2 modifierCompanion = h1.l_2.b;
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding);
                        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(16), h1.b_2.p, composer, 6);
                        // Every layout node here follows the same order: build the policy, read
                        // composer.P and composer.m(), build the modifier, call composer.a0(),
                        // then call composer.l(nodeFactory) or composer.j0() depending on
                        // composer.O, then call v0.d_2.Y for the policy, locals, hash and
                        // modifier. The header and button row repeat this order.
                        int columnHash = composer.P;
                        v0.d1_2 columnLocals = composer.m();
                        h1.o_2 columnModifier = h1.a_2.c(paddedModifier, composer);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        g2.h_2 setMeasurePolicy = g2.j_2.f;
                        v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
                        g2.h_2 setLocals = g2.j_2.e;
                        v0.d_2.Y(columnLocals, setLocals, composer);
                        g2.h_2 setHash = g2.j_2.g;
                        // The hash setter runs when composer.O is true or when
                        // u9.j_2.a(composer.M(), columnHash) returns false. Otherwise it is
                        // skipped.
                        if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                            m0.i_2.D(columnHash, composer, columnHash, setHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(columnModifier, setModifier, composer);
                        h1.f_2 centerVertically = h1.b_2.n;
                        float spacing = 10;
                        c0.n1_2 headerPolicy = c0.l1_2.b(c0.i_2.g(spacing), centerVertically, composer, 54);
                        int headerHash = composer.P;
                        v0.d1_2 headerLocals = composer.m();
                        h1.o_2 headerModifier = h1.a_2.c(modifierCompanion, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(headerLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), headerHash)) {
                            m0.i_2.D(headerHash, composer, headerHash, setHash);
                        }
                        v0.d_2.Y(headerModifier, setModifier, composer);
                        // Header row content: a fixed symbol at size 22, then the title in the
                        // palette's textColor at size 18 with weight u2.s_2.l.
                        s0.r2_2.b("\ud83d\uddd1\ufe0f", null, 0L, w9.a_2.z(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        String title = a.a_2.U(R.string.settings_delete_playlist, composer);
                        long titleSize = w9.a_2.z(18);
                        u2.s_2 titleWeight = u2.s_2.l;
                        v0.c2_2 paletteLocal = PaletteIcons.localPalette;
                        s0.r2_2.b(title, null, ((AppThemePalette) composer.k(paletteLocal)).textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // The composer.p(true) calls match the three composer.a0() calls one for
                        // one: this one follows the header row, and the two at the end follow the
                        // button row and the column.
                        composer.p(true);
                        // playlist.getName() fills the single formatting argument of the message,
                        // so the text names the captured playlist.
                        String message = a.a_2.V(R.string.ui_pl_delete_confirm, new Object[]{playlist.getName()}, composer);
                        long messageSize = w9.a_2.z(13);
                        // Message and info both use the palette textColor passed through o1.v_2.c,
                        // with 0.6 here and 0.75 for the info line; their sizes are 13 and 16.
                        s0.r2_2.b(message, null, o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).textColor, 0.6F), messageSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        String info = a.a_2.U(R.string.p1l_playlist_retrait_info, composer);
                        long infoSize = w9.a_2.z(16);
                        s0.r2_2.b(info, null, o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).textColor, 0.75F), infoSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        c0.f_2 buttonSpacing = c0.i_2.g(spacing);
                        // The button row uses the same node order as the column, with
                        // modifierCompanion passed through
                        // androidx.compose.foundation.layout.c_2.e with 1.0F.
                        h1.o_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        c0.n1_2 buttonRowPolicy = c0.l1_2.b(buttonSpacing, h1.b_2.m, composer, 6);
                        int buttonRowHash = composer.P;
                        v0.d1_2 buttonRowLocals = composer.m();
                        h1.o_2 buttonRowMaterialized = h1.a_2.c(buttonRowModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(buttonRowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(buttonRowLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), buttonRowHash)) {
                            m0.i_2.D(buttonRowHash, composer, buttonRowHash, setHash);
                        }
                        v0.d_2.Y(buttonRowMaterialized, setModifier, composer);
                        // The cancel button colour is textColor passed through o1.v_2.c with 0.08,
                        // while the confirm button uses the palette accentColor unchanged.
                        long cancelColor = o1.v_2.c(((AppThemePalette) composer.k(paletteLocal)).textColor, 0.08F);
                        i0.d_2 cancelShape = i0.e_2.b(spacing);
                        h1.o_2 cancelModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        // This composer.W call is paired with the composer.p(false) below it. A
                        // StateSetterAction over playlistToDelete is created and stored with
                        // composer.g0 only when composer.M() yields v0.l_2.a; otherwise the stored
                        // object is reused.
                        composer.W(-4341661);
                        Object rememberedOnCancel = composer.M();
                        v0.o0 emptyValue = v0.l_2.a;
                        if (rememberedOnCancel == emptyValue) {
                            rememberedOnCancel = new StateSetterAction(playlistToDelete, 17);
                            composer.g0(rememberedOnCancel);
                        }
                        t9.a_2 onCancel = (t9.a_2) rememberedOnCancel;
                        composer.p(false);
                        // Both buttons get a2.b_2.O(modifierCompanion, 1.0F) and a shape from
                        // spacing. They differ in colour, action and the ChannelListFactories
                        // content.
                        s0.j2_2.b(onCancel, cancelModifier, false, cancelShape, cancelColor, 0L, 0.0F, null, null, ChannelListFactories.deleteCancelContent, composer, 6, 996);
                        long confirmColor = ((AppThemePalette) composer.k(paletteLocal)).accentColor;
                        i0.d_2 confirmShape = i0.e_2.b(spacing);
                        h1.o_2 confirmModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        composer.W(-4319201);
                        // The non-short-circuit | makes both composer.h(viewModel) and
                        // composer.f(playlist) run on every pass, in the same order, even when the
                        // first returns true.
                        boolean inputsChanged = composer.h(viewModel) | composer.f(playlist);
                        Object rememberedOnConfirm = composer.M();
                        // The ActionRunner is rebuilt when either check returned true or when
                        // nothing is stored yet. It receives the view model, the playlist and
                        // playlistToDelete.
                        if (inputsChanged || rememberedOnConfirm == emptyValue) {
                            rememberedOnConfirm = new ActionRunner(viewModel, playlist, playlistToDelete, 11);
                            composer.g0(rememberedOnConfirm);
                        }
                        t9.a_2 onConfirm = (t9.a_2) rememberedOnConfirm;
                        composer.p(false);
                        s0.j2_2.b(onConfirm, confirmModifier, false, confirmShape, confirmColor, 0L, 0.0F, null, null, ChannelListFactories.deleteConfirmContent, composer, 0, 996);
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Dialog frame wrapping the content above
                    v0.o_2 composer2 = (v0.o_2) obj;
                    // The frame branch uses the same two-bit skip test as the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        long background = o1.o0.d(4279900718L);
                        // The frame uses radius 16 and a border from EpgMapper.border, built from
                        // accentColor passed through o1.v_2.c with 0.4 and from 1. A new mode-0
                        // PlaylistDeleteScreen is created on each pass and handed with -1740889058
                        // to d1.d_2.b.
                        s0.j2_2.a(null, i0.e_2.b(16), background, 0L, 0.0F, 0.0F,
                                EpgMapper.border(o1.v_2.c(((AppThemePalette) composer2.k(PaletteIcons.localPalette)).accentColor, 0.4F), 1),
                                d1.d_2.b(-1740889058, new PlaylistDeleteScreen(playlist, viewModel, playlistToDelete, 0), composer2), composer2, 12583296, 57);
                    }
                    return unit;
                }
        }
    }
}
