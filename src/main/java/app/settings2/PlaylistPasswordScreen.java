/*
 * Playlist password dialog, written as one two-mode composable lambda class. Any mode other than 0
 * draws the frame with s0.j2_2.a and nests a new mode-0 instance made from the same four states
 * and InjectedPlaylist. Mode 0 lays out a padded column with a header row, a prompt naming the
 * playlist held in playlistToEdit, a text field bound to the password state and a two-button row.
 * The field's onValueChange, onCancel and onConfirm all close over these shared state objects, so
 * each receives the same ones the frame was given.
 */
package app.settings2;

import app.activation3.InjectedPlaylist;
import app.player.ui.StateActionLambda;
import app.player.ui2.PlayerFieldLambda;
import app.settings.EpgMapper;
import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.pro.player.R;

public final class PlaylistPasswordScreen implements t9.e_2 {
    /**
     * Fixed by the constructor. 0 selects the dialog body, and any other value selects the frame,
     * which builds a mode-0 copy.
     */
    public final int mode;
    public final v0.t0_2 $playlistToEdit$delegate;
    public final v0.t0_2 $password$delegate;
    public final v0.t0_2 $passwordVisible$delegate;
    /**
     * Used only by the confirm action and by the composer.f check that decides whether that action
     * is rebuilt.
     */
    public final InjectedPlaylist $playlistViewModelViewModel;
    public final v0.t0_2 $groupName$delegate;

    public PlaylistPasswordScreen(v0.t0_2 mutableState, v0.t0_2 mutableState2, v0.t0_2 mutableState3, InjectedPlaylist injectedPlaylist, v0.t0_2 mutableState4, int i) {
        this.mode = i;
        this.$playlistToEdit$delegate = mutableState;
        this.$password$delegate = mutableState2;
        this.$passwordVisible$delegate = mutableState3;
        this.$playlistViewModelViewModel = injectedPlaylist;
        this.$groupName$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        e9.b0_2 unit = e9.b0_2.a;
        switch (mode) {
            case 0:
                {
                    // Dialog content: header row, prompt, password field and the two buttons
                    v0.o_2 composer = (v0.o_2) obj;
                    // Same skip test as the delete dialog: 10 & 3 = 2 skips the body when
                    // composer.D() is true, while 9 & 3 = 1 never skips.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // Padding is 24 and the column gap is 16. spacing (10) is reused for the
                        // header gap, the button-row gap and both button shapes.
                        float padding = 24;
                        h1.l_2 modifierCompanion = h1.l_2.b;
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding);
                        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(16), h1.b_2.p, composer, 6);
                        // The column, header and button row each keep the same call order as in
                        // PlaylistDeleteScreen: policy, composer.P, composer.m(), modifier,
                        // composer.a0(), the composer.O branch, then v0.d_2.Y for the policy,
                        // locals, hash and modifier.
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
                        // The title colour comes from EpgMapper.textColor(composer), and every
                        // other text and colour in this branch uses the same helper.
                        s0.r2_2.b("🔒", null, 0L, w9.a_2.z(22), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                        String title = a.a_2.U(R.string.settings_playlist_protected, composer);
                        long titleSize = w9.a_2.z(18);
                        u2.s_2 titleWeight = u2.s_2.l;
                        s0.r2_2.b(title, null, EpgMapper.textColor(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        // This composer.p(true) follows the header row. The two at the end follow
                        // the button row and the column, matching the three composer.a0() calls.
                        composer.p(true);
                        v0.t0_2 playlistToEdit = $playlistToEdit$delegate;
                        PlaylistEntity playlistEntityValue = (PlaylistEntity) playlistToEdit.getValue();
                        String str;
                        // A null playlist or a null name both fall back to an empty string, so the
                        // prompt is still formatted when nothing is selected.
                        if (playlistEntityValue == null || (str = playlistEntityValue.getName()) == null) {
                            str = "";
                        }
                        String prompt = a.a_2.V(R.string.ui_pl_password_prompt, new Object[]{str}, composer);
                        long promptSize = w9.a_2.z(13);
                        s0.r2_2.b(prompt, null, o1.v_2.c(EpgMapper.textColor(composer), 0.6F), promptSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        v0.t0_2 password = $password$delegate;
                        // The password state must hold a String. The cast throws
                        // ClassCastException otherwise.
                        String str2 = (String) password.getValue();
                        v2.v_2 visualTransformation = new v2.v_2();
                        v0.t0_2 passwordVisible = $passwordVisible$delegate;
                        // passwordVisible is read twice: once unboxed and passed as the field's
                        // tenth argument, and once to choose statusContent. A null value would
                        // throw NullPointerException on unboxing.
                        boolean zBooleanValue = (Boolean) passwordVisible.getValue();
                        // The status content is ChannelListFactories.passwordStatusContent only
                        // while the flag is true, and null otherwise.
                        d1.c_2 statusContent = ((Boolean) passwordVisible.getValue()).booleanValue() ? ChannelListFactories.passwordStatusContent : null;
                        s0.i0_2 fieldDefaults = s0.i0_2.a;
                        // The field colours combine textColor twice, textColor through o1.v_2.c
                        // with 0.3, and two fixed o1.o0.d colours. 4294944550L is also used for
                        // the confirm button and, at 0.3, for the frame border.
                        s0.n2_2 fieldColors = s0.i0_2.c(EpgMapper.textColor(composer), EpgMapper.textColor(composer), 0L, o1.o0.d(4294944550L),
                                o1.v_2.c(EpgMapper.textColor(composer), 0.3F), o1.o0.d(4294922834L), 0L, 0L, composer, 2147461116);
                        h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        // A PlayerFieldLambda over password and passwordVisible is created and
                        // stored with composer.g0 only when composer.M() yields v0.l_2.a. On later
                        // passes the stored one is reused, since no inputs are checked.
                        composer.W(-472126474);
                        Object rememberedOnValueChange = composer.M();
                        v0.o0 emptyValue = v0.l_2.a;
                        if (rememberedOnValueChange == emptyValue) {
                            rememberedOnValueChange = new PlayerFieldLambda(password, passwordVisible, 2);
                            composer.g0(rememberedOnValueChange);
                        }
                        t9.c_2 onValueChange = (t9.c_2) rememberedOnValueChange;
                        composer.p(false);
                        // The field receives the current password text, the stored onValueChange,
                        // a fresh v2.v_2 and the colours built above. passwordStatusContent or
                        // null fills the ninth slot.
                        s0.s0_2.a(str2, onValueChange, fieldModifier, false, null, ChannelListFactories.passwordFieldLabel, null, null, statusContent, zBooleanValue, visualTransformation, null, null,
                                true, 0, 0, null, fieldColors, composer, 1573296, 12582912, 4034488);
                        c0.f_2 buttonSpacing = c0.i_2.g(spacing);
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
                        long cancelColor = o1.v_2.c(EpgMapper.textColor(composer), 0.08F);
                        i0.d_2 cancelShape = i0.e_2.b(spacing);
                        h1.o_2 cancelModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        composer.W(-4466898);
                        Object rememberedOnCancel = composer.M();
                        // groupName is read here so that DialogStateAction receives
                        // playlistToEdit, groupName, password and passwordVisible, in that order.
                        v0.t0_2 groupName = $groupName$delegate;
                        // emptyValue from the field's check is reused. Only this marker causes
                        // onCancel to be created.
                        if (rememberedOnCancel == emptyValue) {
                            rememberedOnCancel = new DialogStateAction(playlistToEdit, groupName, password, passwordVisible, 1);
                            composer.g0(rememberedOnCancel);
                        }
                        t9.a_2 onCancel = (t9.a_2) rememberedOnCancel;
                        composer.p(false);
                        s0.j2_2.b(onCancel, cancelModifier, false, cancelShape, cancelColor, 0L, 0.0F, null, null, ChannelListFactories.passwordCancelContent, composer, 6, 996);
                        long confirmColor = o1.o0.d(4294944550L);
                        i0.d_2 confirmShape = i0.e_2.b(spacing);
                        h1.o_2 confirmModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        composer.W(-4435881);
                        InjectedPlaylist viewModel = $playlistViewModelViewModel;
                        // Only composer.f(viewModel) is checked. A new StateActionLambda is built
                        // when it returns true or when nothing is stored, and the four states do
                        // not take part in the check.
                        boolean viewModelChanged = composer.f(viewModel);
                        Object rememberedOnConfirm = composer.M();
                        if (viewModelChanged || rememberedOnConfirm == emptyValue) {
                            rememberedOnConfirm = new StateActionLambda(viewModel, password, groupName, playlistToEdit, passwordVisible, 3);
                            composer.g0(rememberedOnConfirm);
                        }
                        t9.a_2 onConfirm = (t9.a_2) rememberedOnConfirm;
                        composer.p(false);
                        // The confirm button uses the fixed o1.o0.d(4294944550L) colour instead of
                        // a text-based one, but shares its modifier and shape rules with cancel.
                        s0.j2_2.b(onConfirm, confirmModifier, false, confirmShape, confirmColor, 0L, 0.0F, null, null, ChannelListFactories.passwordConfirmContent, composer, 24576, 996);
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
                        // The background value 4279900718L is the same one the delete dialog uses.
                        long background = o1.o0.d(4279900718L);
                        i0.d_2 shape = i0.e_2.b(16);
                        x.m_2 border = EpgMapper.border(o1.v_2.c(o1.o0.d(4294944550L), 0.3F), 1);
                        v0.t0_2 groupName = $groupName$delegate;
                        // The nested instance is built with the fields in constructor order and
                        // mode 0, then handed with -1853709849 to d1.d_2.b on each pass.
                        s0.j2_2.a(null, shape, background, 0L, 0.0F, 0.0F, border,
                                d1.d_2.b(-1853709849, new PlaylistPasswordScreen($playlistToEdit$delegate, $password$delegate, $passwordVisible$delegate, $playlistViewModelViewModel, groupName, 0), composer2), composer2, 14156160, 57);
                    }
                    return unit;
                }
        }
    }
}
