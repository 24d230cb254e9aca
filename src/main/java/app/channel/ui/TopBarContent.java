/*
 * Draws one of two top-bar entries inside a layout node, chosen by the int fixed at construction.
 * Case 0 is a search entry with an icon and an optional label. Every other value is a sync entry
 * with a divider and label, or a cloud icon and label. Both branches read compact, searchEnabled
 * and favoriteState on each call and follow the same steps: skip check, modifier and measure
 * policy, node creation or j0, then the policy, locals, hash and modifier writes. After the
 * children, p(true) closes the node.
 */
package app.channel.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.settings.StreamUiHelpers;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.store.MutableState;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import c0.Arrangement;
import c0.BoxLayouts;
import c0.BoxMeasurePolicy;
import com.evrino.pro.player.R;
import e9.Unit;
import f1.ButtonLabel;
import g2.ComposeNodeCompanion;
import g2.ComposeNodeFactories;
import g2.ComposeNodeSetter;
import g2.NodeSetter;
import h1.Alignment;
import h1.ComposedModifier;
import h1.Horizontal;
import h1.Modifier;
import h1.ModifierCompanion;
import m0.HashUtils;
import s0.DividerComposable;
import s0.IconComposables;
import s0.SettingsText;
import t9.Function2;
import u1.ImageVector;
import u2.FontWeight;
import u9.Intrinsics;

import java.util.Locale;

public final class TopBarContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final boolean compact;
    public final boolean searchEnabled;
    public final MutableState favoriteState;

    public /* synthetic */ TopBarContent(boolean z, boolean z2, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.compact = z;
        this.searchEnabled = z2;
        this.favoriteState = mutableState;
    }

    @Override // t9.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        MutableState mutableState = this.favoriteState;
        boolean z = this.searchEnabled;
        boolean z2 = this.compact;
        ModifierCompanion modifierCompanion = ModifierCompanion.b;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip check on the low two bits, for example: changed 2 gives 2 & 3 = 2, so a
                // skippable composer calls Q and nothing is drawn. Changed 0, 1 or 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return unit;
                }
                // Compact mode uses padding values 11 and 8, and the full mode uses 14 and 10.
                Modifier modifierL = PaddingKt.l(modifierCompanion, z2 ? 11 : 14, z2 ? 8 : 10);
                Horizontal horizontal = Alignment.n;
                BoxMeasurePolicy boxMeasurePolicyB = BoxLayouts.b(z ? Arrangement.a : Arrangement.e, horizontal, composer, 48);
                // The composer's P value is captured before the node is created. It is compared
                // with the cached slot further down to decide whether HashUtils.D must store it
                // again.
                int i = composer.P;
                CompositionLocalMap compositionLocalMapM = composer.m();
                Modifier modifierC = ComposedModifier.c(modifierL, composer);
                ComposeNodeCompanion.a.getClass();
                ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.b;
                composer.a0();
                // Exactly one path runs: l with factory setter b while composer.O is set,
                // otherwise j0.
                if (composer.O) {
                    composer.l(composeNodeSetter);
                } else {
                    composer.j0();
                }
                // The measure policy and composition locals are written through Y with setters f
                // and e. The hash is stored only when the node is new or the cached value differs,
                // and the modifier is written last with setter d.
                ComposeRuntimeKt.Y(boxMeasurePolicyB, ComposeNodeFactories.f, composer);
                ComposeRuntimeKt.Y(compositionLocalMapM, ComposeNodeFactories.e, composer);
                NodeSetter nodeSetter = ComposeNodeFactories.g;
                if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(i))) {
                    HashUtils.D(i, composer, i, nodeSetter);
                }
                ComposeRuntimeKt.Y(modifierC, ComposeNodeFactories.d, composer);
                ImageVector icon = StreamUiHelpers.g();
                String string2 = ComposeScreens.getString2(R.string.menu_search, composer);
                // The icon uses AppColor.f while favoriteState holds true, and the muted colour
                // otherwise.
                IconComposables.b(icon, string2, SizeKt.m(modifierCompanion, SidebarGroupsKt.iconSize), ((Boolean) mutableState.getValue()).booleanValue() ? AppColor.f : SidebarGroupsKt.mutedColor, composer, 384, 0);
                composer.W(-1535708427);
                // The label appears only with searchEnabled. Compact mode passes 9 instead of 16
                // to ButtonLabel.B and upper-cases the text with Locale.ROOT, so the result does
                // not depend on the device locale.
                if (z) {
                    String upperCase = ButtonLabel.B(modifierCompanion, z2 ? 9 : 16, composer, R.string.menu_search, composer);
                    if (z2) {
                        upperCase = upperCase.toUpperCase(Locale.ROOT);
                        Intrinsics.e(upperCase, "toUpperCase(...)");
                    }
                    // Colour is AppColor.f when favoriteState is true or in compact mode, and
                    // muted otherwise. Weight is l in compact mode; otherwise it is k when
                    // favoriteState is true and j when false.
                    SettingsText.b(upperCase, null, (((Boolean) mutableState.getValue()).booleanValue() || z2) ? AppColor.f : SidebarGroupsKt.mutedColor, SidebarGroupsKt.scaledTextSize(composer), z2 ? FontWeight.l : ((Boolean) mutableState.getValue()).booleanValue() ? FontWeight.k : FontWeight.j, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122834);
                }
                // Closes the W group even when searchEnabled is false, so opens and closes stay
                // paired on both paths. p(true) then closes the layout node.
                composer.p(false);
                composer.p(true);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return unit;
                }
                // Unlike case 0, padding here is fixed at 14 and 10 whatever compact is.
                Modifier modifierL2 = PaddingKt.l(modifierCompanion, 14, 10);
                Horizontal horizontal2 = Alignment.n;
                BoxMeasurePolicy boxMeasurePolicyB2 = BoxLayouts.b(Arrangement.e, horizontal2, composer2, 54);
                int i2 = composer2.P;
                CompositionLocalMap compositionLocalMapM2 = composer2.m();
                Modifier modifierC2 = ComposedModifier.c(modifierL2, composer2);
                ComposeNodeCompanion.a.getClass();
                ComposeNodeSetter composeNodeSetter2 = ComposeNodeFactories.b;
                composer2.a0();
                if (composer2.O) {
                    composer2.l(composeNodeSetter2);
                } else {
                    composer2.j0();
                }
                ComposeRuntimeKt.Y(boxMeasurePolicyB2, ComposeNodeFactories.f, composer2);
                ComposeRuntimeKt.Y(compositionLocalMapM2, ComposeNodeFactories.e, composer2);
                NodeSetter nodeSetter2 = ComposeNodeFactories.g;
                if (composer2.O || !Intrinsics.a(composer2.M(), Integer.valueOf(i2))) {
                    HashUtils.D(i2, composer2, i2, nodeSetter2);
                }
                ComposeRuntimeKt.Y(modifierC2, ComposeNodeFactories.d, composer2);
                // Compact mode shows a divider of size 14 and the synchronisation label in
                // textPrimary. The full mode shows the cloud icon and the reload label.
                if (z2) {
                    composer2.W(678607069);
                    DividerComposable.b(SizeKt.m(modifierCompanion, 14), ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary, 2, 0L, 0, composer2, 390, 24);
                    SettingsText.b(ButtonLabel.B(modifierCompanion, 10, composer2, R.string.p3_synchronisation, composer2), null, ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(13), FontWeight.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    composer2.p(false);
                } else {
                    composer2.W(679196441);
                    ImageVector cloudDownloadIcon = ComposeScreens.getCloudDownloadIcon();
                    composer2.W(-1640654315);
                    // Colour order: favoriteState true gives textPrimary. Otherwise searchEnabled
                    // true gives the first ColorUtils.d value and false the second. The same
                    // choice is recomputed for the label below.
                    long jD = ((Boolean) mutableState.getValue()).booleanValue() ? ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary : z ? ColorUtils.d(4294944550L) : ColorUtils.d(4279592384L);
                    composer2.p(false);
                    IconComposables.b(cloudDownloadIcon, null, SizeKt.m(modifierCompanion, 16), jD, composer2, 432, 0);
                    String strB = ButtonLabel.B(modifierCompanion, 10, composer2, R.string.settings_reload_from_panel, composer2);
                    composer2.W(-1640638922);
                    long jD2 = ((Boolean) mutableState.getValue()).booleanValue() ? ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary : z ? ColorUtils.d(4294944550L) : ColorUtils.d(4279592384L);
                    composer2.p(false);
                    SettingsText.b(strB, null, jD2, AppUtils.dpOffsetFromInt(13), FontWeight.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    composer2.p(false);
                }
                // Closes the layout node for both the compact and full variants.
                composer2.p(true);
                return unit;
        }
    }
}
