/*
 * Builds a rename-playlist dialog as a two-argument composable callback, and its variant picks the
 * layer. Any variant other than 0 emits an outer container with a 16-radius shape, a fixed
 * container color and a border derived from textPrimary. That container gets a new variant-0
 * instance built from the same two states and view model. Variant 0 lays out a padded column
 * holding the title, a name field bound to playlistState, and a row with cancel and save buttons.
 * The cancel action receives nameState, and the save action receives nameState, playlistState and
 * the view model.
 */
package app.settings2;

import com.evrino.pro.player.R;

import app.settings.EpgMapper;
import app.settings.SettingsScreenKt;
import app.ui3.StateSetterAction;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

public final class PlaylistRenameContent implements t9.e_2 {
    public final int variant;
    /**
     * Holds the v2.b0_2 value shown in the name field; it is also handed to TextFieldValueUpdater
     * and to the save action.
     */
    public final v0.t0_2 playlistState;
    public final HomeViewModel scope;
    /**
     * This method never reads its value; it only passes the state on to the cancel and save
     * actions and to the inner variant-0 instance.
     */
    public final v0.t0_2 nameState;

    /**
     * Argument order differs from field order: mutableState becomes playlistState and
     * mutableState2 becomes nameState, so callers must pass the field's state first.
     */
    public PlaylistRenameContent(int i, v0.t0_2 mutableState, v0.t0_2 mutableState2, HomeViewModel homeViewModel) {
        this.variant = i;
        this.playlistState = mutableState;
        this.scope = homeViewModel;
        this.nameState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        e9.b0_2 unit = e9.b0_2.a;
        v0.t0_2 nameState = this.nameState;
        HomeViewModel homeViewModel = this.scope;
        v0.t0_2 playlistState = this.playlistState;
        switch (variant) {
            case 0:
                {
                    // Dialog body: title, name field and a row with the two buttons
                    v0.o_2 composer = (v0.o_2) obj;
                    // The low two bits of the changed int decide skipping: only the value 2 (bit 1
                    // set, bit 0 clear) with D() true calls Q() and emits nothing. For example, 6
                    // & 3 = 2 qualifies, while 3 & 3 = 3 does not.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        float padding = 24;
                        h1.l_2 modifierCompanion = h1.l_2.b;
                        // All dialog content sits inside 24 of padding, and the column spaces its
                        // children by 16.
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, padding);
                        c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(16), h1.b_2.p, composer, 6);
                        int columnHash = composer.P;
                        v0.d1_2 columnLocals = composer.m();
                        h1.o_2 columnModifier = h1.a_2.c(paddedModifier, composer);
                        g2.i_2 nodeFactory = g2.j_2.b;
                        // Node emission follows a fixed order: open with a0(), then call
                        // l(nodeFactory) when O is true or j0() otherwise. After that, the g2.j_2
                        // setters apply the measure policy, locals, compound hash and modifier.
                        // The row below repeats this order with the same setter objects.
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
                        // The hash is written only when O is true or the value from M() differs
                        // from columnHash, so an unchanged column skips the write.
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(columnHash))) {
                            m0.i_2.D(columnHash, composer, columnHash, setHash);
                        }
                        g2.h_2 setModifier = g2.j_2.d;
                        v0.d_2.Y(columnModifier, setModifier, composer);
                        String title = a.a_2.U(R.string.settings_rename_playlist, composer);
                        long fontSize = w9.a_2.z(18);
                        u2.s_2 fontWeight = u2.s_2.l;
                        v0.c2_2 localPalette = PaletteIcons.paletteIcons;
                        s0.r2_2.b(title, null, ((AppThemePalette) composer.k(localPalette)).textPrimary, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        v2.b0_2 nameValue = (v2.b0_2) playlistState.getValue();
                        String label = a.a_2.U(R.string.pl_name, composer);
                        h1.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        // Remember pattern: W opens a keyed group and M() reads the stored value.
                        // Only the emptyState sentinel triggers building the updater and storing
                        // it with g0, and p(false) closes the group. With no key check here, the
                        // first updater built is reused on every later pass.
                        composer.W(-471880067);
                        Object valueUpdater = composer.M();
                        v0.o0 emptyState = v0.l_2.a;
                        if (valueUpdater == emptyState) {
                            valueUpdater = new TextFieldValueUpdater(playlistState, 3);
                            composer.g0(valueUpdater);
                        }
                        t9.c_2 onValueChange = (t9.c_2) valueUpdater;
                        composer.p(false);
                        SettingsScreenKt.ActivationKeyField(nameValue, onValueChange, fieldModifier, label, false, false, composer, 432, 48);
                        float spacing = 10;
                        c0.f_2 rowArrangement = c0.i_2.g(spacing);
                        h1.o_2 rowFillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F);
                        c0.n1_2 rowPolicy = c0.l1_2.b(rowArrangement, h1.b_2.m, composer, 6);
                        int rowHash = composer.P;
                        v0.d1_2 rowLocals = composer.m();
                        h1.o_2 rowModifier = h1.a_2.c(rowFillModifier, composer);
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
                        v0.d_2.Y(rowLocals, setLocals, composer);
                        if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(rowHash))) {
                            m0.i_2.D(rowHash, composer, rowHash, setHash);
                        }
                        v0.d_2.Y(rowModifier, setModifier, composer);
                        // Cancel uses textPrimary passed through o1.v_2.c with 0.08F, so it
                        // follows the palette; save uses redPrimary unchanged.
                        long cancelColor = o1.v_2.c(((AppThemePalette) composer.k(localPalette)).textPrimary, 0.08F);
                        i0.d_2 cancelShape = i0.e_2.b(spacing);
                        h1.o_2 cancelModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        composer.W(-4251933);
                        Object cancelAction = composer.M();
                        if (cancelAction == emptyState) {
                            cancelAction = new StateSetterAction(nameState, 16);
                            composer.g0(cancelAction);
                        }
                        t9.a_2 onCancel = (t9.a_2) cancelAction;
                        composer.p(false);
                        s0.j2_2.b(onCancel, cancelModifier, false, cancelShape, cancelColor, 0L, 0.0F, null, null, ChannelListFactories.cancelButtonContent, composer, 6, 996);
                        long saveColor = ((AppThemePalette) composer.k(localPalette)).redPrimary;
                        i0.d_2 saveShape = i0.e_2.b(spacing);
                        h1.o_2 saveModifier = a2.b_2.O(modifierCompanion, 1.0F);
                        composer.W(-4230293);
                        // Unlike the cancel action, the save action is rebuilt whenever h reports
                        // true for homeViewModel. The two states are not keys for it.
                        boolean scopeChanged = composer.h(homeViewModel);
                        Object saveAction = composer.M();
                        if (scopeChanged || saveAction == emptyState) {
                            saveAction = new PlaylistSaveAction(1, nameState, playlistState, homeViewModel);
                            composer.g0(saveAction);
                        }
                        t9.a_2 onSave = (t9.a_2) saveAction;
                        composer.p(false);
                        s0.j2_2.b(onSave, saveModifier, false, saveShape, saveColor, 0L, 0.0F, null, null, ChannelListFactories.saveButtonContent, composer, 0, 996);
                        // These two p(true) calls follow the two a0() openings: the row's first,
                        // then the column's.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        long containerColor = o1.o0.d(4279900718L);
                        // The content slot is a variant-0 instance wrapped by d1.d_2.b under a
                        // fixed key, so this variant supplies the frame and variant 0 supplies the
                        // dialog body.
                        s0.j2_2.a(null, i0.e_2.b(16), containerColor, 0L, 0.0F, 0.0F,
                                EpgMapper.border(o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.1F), 1),
                                d1.d_2.b(-792399329, new PlaylistRenameContent(0, playlistState, nameState, homeViewModel), composer), composer, 12583296, 57);
                    }
                    return unit;
                }
        }
    }
}
