/*
 * Supplies four small composable bodies for the home playlist and city dialogs, chosen by a
 * variant number fixed at construction. Variant 0 draws an add icon beside the add-playlist label,
 * 1 and 2 draw the switch cancel and confirm labels, and any other value draws the city field
 * hint. The four static instances are the only ones made here, and HomeComposables wraps them.
 * Each branch first checks the low two bits of the changed flags. When they equal 2 and
 * composer.D() returns true, only composer.Q() is called and nothing is drawn.
 */
package app.ui.home;

import style.TextAlignment;
import app.graphics.AppColor;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import com.evrino.pro.player.R;
import core.Unit;
import helpers.ButtonLabel;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;
import modifier.Alignment;
import modifier.ComposedModifier;
import modifier.Modifier;
import modifier.ModifierCompanion;
import util.HashUtils;
import widgets.IconComposables;
import widgets.SettingsText;
import functions.Function2;
import vector.ImageVector;
import text.FontWeight;
import internal.Intrinsics;

public final class PlaylistDialogContent implements Function2 {
    public static final PlaylistDialogContent addPlaylistContent;
    public static final PlaylistDialogContent cancelSwitchContent;
    public static final PlaylistDialogContent confirmSwitchContent;
    public static final PlaylistDialogContent cityHintContent;
    /**
     * Selects the branch in invoke. Values outside 0 to 2 fall through to the city hint branch.
     */
    public final int variant;

    static {
        PlaylistDialogContent playlistDialogContent = new PlaylistDialogContent(0);
        addPlaylistContent = playlistDialogContent;
        PlaylistDialogContent playlistDialogContent2 = new PlaylistDialogContent(1);
        cancelSwitchContent = playlistDialogContent2;
        PlaylistDialogContent playlistDialogContent3 = new PlaylistDialogContent(2);
        confirmSwitchContent = playlistDialogContent3;
        PlaylistDialogContent playlistDialogContent4 = new PlaylistDialogContent(3);
        cityHintContent = playlistDialogContent4;
    }

    public PlaylistDialogContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composerArg;
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.b;
                    // The same padding call with 14 and 1 also pads the text-only variants 1 and
                    // 2, so the three dialog buttons line up.
                    Modifier padded = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0f, 14, 1);
                    BoxMeasurePolicy rowPolicy = BoxLayouts.b(Arrangement.e, Alignment.n, composer2, 54);
                    // keyHash and the local map are captured before composer.a0() and the node
                    // calls that follow, and are written into the node by the setters further
                    // down.
                    int keyHash = composer2.P;
                    CompositionLocalMap localMap = composer2.m();
                    Modifier materialized = ComposedModifier.c(padded, composer2);
                    ComposeNodeCompanion.a.getClass();
                    NodeConstructor constructor = ComposeNodeFactories.b;
                    composer2.a0();
                    // When composer.O is true the node is created through ComposeNodeFactories.b;
                    // otherwise composer.j0() is called instead.
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }
                    // Measure policy, local map, key hash and the materialized modifier are
                    // written in this order. The key hash setter runs only when composer.O is true
                    // or the value from composer.M() differs from keyHash.
                    ComposeRuntimeKt.Y(rowPolicy, ComposeNodeFactories.f, composer2);
                    ComposeRuntimeKt.Y(localMap, ComposeNodeFactories.e, composer2);
                    NodeSetter setKeyHash = ComposeNodeFactories.g;
                    if (composer2.O || !Intrinsics.a(composer2.M(), keyHash)) {
                        HashUtils.D(keyHash, composer2, keyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.Y(materialized, ComposeNodeFactories.d, composer2);
                    // The icon and the label share AppColor.f, so changing one color without the
                    // other makes them differ.
                    ImageVector addIcon = ActivationScreens.buildAddIcon();
                    long contentColor = AppColor.f;
                    IconComposables.b(addIcon, null, null, contentColor, composer2, 3120, 4);
                    SettingsText.b(ButtonLabel.B(modifierCompanion, 8, composer2, R.string.btn_add_playlist, composer2), null, contentColor, 0L, FontWeight.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196992, 0, 131034);
                    composer2.p(true);
                }
                return Unit.a;
            case 1:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Cancel uses FontWeight.j, while confirm in variant 2 uses FontWeight.l, the
                    // weight of the add label. Both share the padding, AppColor.f and
                    // TextAlignment(3).
                    SettingsText.b(ComposeScreens.getString2(R.string.home_playlist_switch_cancel, composer3), androidx.compose.foundation.layout.a_2.m(ModifierCompanion.b, 0.0f, 14, 1), AppColor.f, 0L, FontWeight.j, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer3, 197040, 0, 130520);
                }
                return Unit.a;
            case 2:
                Composer composer4 = (Composer) composerArg;
                // Variants 2 and 3 write the check inverted, with the drawing branch first, but
                // the condition is the same as in variant 1.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.D()) {
                    SettingsText.b(ComposeScreens.getString2(R.string.home_playlist_switch_confirm, composer4), androidx.compose.foundation.layout.a_2.m(ModifierCompanion.b, 0.0f, 14, 1), AppColor.f, 0L, FontWeight.l, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer4, 197040, 0, 130520);
                } else {
                    composer4.Q();
                }
                return Unit.a;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer5.D()) {
                    // The hint sets only the text and passes null or zero for the modifier, color
                    // and style arguments.
                    SettingsText.b(ComposeScreens.getString2(R.string.city_field_hint, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return Unit.a;
        }
    }
}
