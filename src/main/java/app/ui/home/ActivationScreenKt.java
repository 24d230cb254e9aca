/*
 * Draws the device activation screen and its offline fallback as composable functions that emit
 * layout nodes straight into a Composer. ActivationScreen chooses a layout direction from the
 * language and hands every input to a content lambda. ActivationContent lays out a header,
 * numbered steps, MAC and code chips, a QR frame, a waiting row, and language and refresh buttons,
 * using StepRow, InfoChip, WaitingIndicator, LanguageButton and RefreshButton for those parts.
 * Each function folds its parameters into a changed bitmask and skips its body when every slot
 * reads unchanged. Each one also registers a restart lambda that holds its original arguments. The
 * QR bitmap lives in remembered state that is handed to a loader run by an effect keyed on the
 * activation address, and button focus highlighting is also remembered state.
 */
package app.ui.home;

import android.graphics.Bitmap;

import com.evrino.pro.player.R;

import app.activation2.ImageLoader;
import app.activation2.SizedContentLambda;
import app.channel.ui.StringCallbackAction;
import app.graphics.AppColor;
import app.graphics.BitmapPainter;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;
import app.player.stream2.PathBuilder;
import app.player.ui.DeferredCallAction;
import app.player.ui.MenuItemContent;
import app.playlist.TransitionAnimation;
import app.playlist.TransitionUtils;
import app.playlist2.BorderStroke;
import app.render.CallbackAdapter;
import app.search.MessageBuilder;
import app.search2.StringUtils;
import app.settings.BorderModifiers;
import app.settings.ComposeHelpers;
import app.settings.EpgMapper;
import app.settings.ImageComposable;
import app.settings.ListUtils;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.store.RestartScope;
import app.store.State;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import app.ui.common.TypefaceCompatBase;
import app.ui.helpers.IptvComposables;

import collection.CollectionsKt;
import composables.ComposableLambdaFactory;
import direction.LayoutDirection;
import font.FontSource;
import font.FontWeight;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import helpers.HashUtils;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.BoxLayouts2;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.SpacedArrangement;
import layout.SpacerComposables;
import material.ButtonFrame;
import material.IconComposables;
import material.SettingsText;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.ComposeNodeSetter;
import node.NodeSetter;
import shape.RoundedShape;
import shape.Shapes;
import textstyle.TextEffect;
import tuples.Pair;
import uicore.Alignment;
import uicore.ComposedModifier;
import uicore.Horizontal;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.Vertical;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static composable functions and the language table, so no instance is ever needed or
 * created here.
 */
public abstract class ActivationScreenKt {
    /**
     * Language choices in button order, five pairs of code and display name. The code is compared
     * with currentLanguage to mark the selected button, and the name is the button text. Adding a
     * pair adds a button. Only the code "ar" switches ActivationScreen to right-to-left.
     */
    public static final List languages = CollectionsKt.listOf(new Pair[]{new Pair("en", "English"), new Pair("fr", "Français"), new Pair("es", "Español"), new Pair("ar", "العربية"), new Pair("tr", "Türkçe")});

    /**
     * Builds the whole activation layout. Each parameter owns a three-bit slot in dirty:
     * macAddress bits 1-3, activationCode 4-6, currentLanguage 7-9, onSetLanguage 10-12, onRefresh
     * 13-15, scale 16-18. A slot gets its high bit when the composer reports a change and its low
     * bit otherwise. scale multiplies most sizes and gaps, so at 1.5 the 14 root spacing becomes
     * 21.
     */
    public static final void ActivationContent(final String macAddress, final String activationCode, final String currentLanguage, final Function1 onSetLanguage, final ActionCallback onRefresh, final float scale, Composer composer, final int changed) {
        composer.startRestartGroup(694245126);
        // In the mac slot, 4 means changed and 2 means unchanged. Bits the caller already set in
        // changed are kept by the OR.
        int macDirty = changed | (composer.changed(macAddress) ? 4 : 2);
        String codeText = activationCode;
        // Same pattern for the other slots, for example activationCode adds 32 when changed or 16
        // when not, and scale adds 131072 or 65536.
        int dirty = macDirty | (composer.changed(activationCode) ? 32 : 16) | (composer.changed(currentLanguage) ? 256 : 128)
                | (composer.changedInstance(onSetLanguage) ? 2048 : 1024) | (composer.changedInstance(onRefresh) ? 16384 : 8192)
                | (composer.changed(scale) ? 131072 : 65536);
        // 74899 selects bit 0 plus the low bit of all six slots, and 74898 is that pattern without
        // bit 0. The body is skipped only when every slot reads unchanged, bit 0 is clear and the
        // composer allows skipping. One changed input, such as a new activationCode setting 32
        // instead of 16, makes the whole body run.
        if ((74899 & dirty) != 74898 || !composer.getSkipping()) {
            composer.startReplaceGroup(-499031318);
            Object rememberedMac = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.EMPTY;
            // Recomputes the display MAC on first composition (the EMPTY sentinel) or when the mac
            // slot equals 4, which means macAddress changed. Otherwise the cached string is reused
            // with no upper-casing work.
            if ((dirty & 14) == 4 || rememberedMac == empty) {
                // Locale.ROOT keeps the upper-casing independent of the device language, so a
                // Turkish locale cannot map i to a dotted capital. For example "aa:bb:cc" becomes
                // "AA:BB:CC".
                String upperCase = macAddress.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Blank input, including whitespace only, shows a dash instead of an empty chip
                // value.
                rememberedMac = StringUtils.isBlank(upperCase) ? "—" : upperCase;
                composer.updateRememberedValue(rememberedMac);
            }
            String macText = (String) rememberedMac;
            // Closes the replace group opened for the remembered MAC. Every startReplaceGroup in
            // this method is paired with end(false), and every startNode with end(true).
            composer.end(false);
            // Unlike the MAC, the code text is not remembered. It is derived again each time the
            // body runs, with the same dash fallback when it is blank.
            String codeDisplay = StringUtils.isBlank(activationCode) ? "—" : codeText;
            composer.startReplaceGroup(-499018762);
            Object rememberedUrl = composer.rememberedValue();
            // The activation address is keyed on the same mac slot, so it and the displayed MAC
            // always change together.
            if ((dirty & 14) == 4 || rememberedUrl == empty) {
                String upperCaseMac = macAddress.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCaseMac, "toUpperCase(...)");
                // The query value is the upper-cased MAC, not the dash fallback, so a blank MAC
                // leaves that parameter empty in the address.
                rememberedUrl = "https://tv.example/activer.html?mac=" + upperCaseMac + "&src=android";
                composer.updateRememberedValue(rememberedUrl);
            }
            String activationUrl = (String) rememberedUrl;
            composer.end(false);
            composer.startReplaceGroup(-499009619);
            // Compared by the composer because the address is a local value, not a parameter slot
            // of dirty.
            boolean urlChanged = composer.changed(activationUrl);
            Object rememberedQrState = composer.rememberedValue();
            // A new address replaces the holder with a fresh one that starts at null. Any bitmap
            // made for the previous address is dropped, and the frame below shows the placeholder
            // until a non-null Bitmap is stored in the new holder.
            if (urlChanged || rememberedQrState == empty) {
                rememberedQrState = ComposeRuntimeKt.mutableStateOf(null, EmptyState.defaultPolicy);
                composer.updateRememberedValue(rememberedQrState);
            }
            MutableState qrState = (MutableState) rememberedQrState;
            composer.end(false);
            composer.startReplaceGroup(-499006607);
            // The single | evaluates both changed calls, so the composer records both values on
            // every pass.
            boolean loaderChanged = composer.changed(qrState) | composer.changed(activationUrl);
            Object rememberedLoader = composer.rememberedValue();
            // The loader is rebuilt when either the holder or the address changes, so it always
            // carries the current pair.
            if (loaderChanged || rememberedLoader == empty) {
                // Built with the current address and the qrState holder. It is used below as the
                // Function2 block of the launched effect.
                rememberedLoader = new ImageLoader(activationUrl, qrState, null, 1);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadQrCode = (Function2) rememberedLoader;
            composer.end(false);
            // Reloads the QR bitmap whenever the activation URL changes
            ComposeRuntimeKt.launchedEffect(activationUrl, loadQrCode, composer);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // Root column modifier. The last two values scale with scale (40 and 24 at scale 1),
            // and the state from rememberSaveableState is attached through
            // ComposeHelpers.overscroll.
            Modifier rootModifier = androidx.compose.foundation.layout.a_2.l(ComposeHelpers.overscroll(androidx.compose.foundation.layout.c_2.q(modifier,
                    0.0f, 760, 1), ComposeHelpers.rememberSaveableState(composer)), 40 * scale, 24 * scale);
            Horizontal centerHorizontally = Alignment.CenterHorizontally;
            // Reused as the root column spacing factor and later as the QR frame corner radius, so
            // changing it moves both.
            float cornerSize = 14;
            // Root column: children are spaced 14 * scale apart and centred horizontally.
            ColumnMeasurePolicy rootPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(cornerSize * scale), centerHorizontally, composer, 48);
            // The hash, locals and materialized modifier are all read before startNode, so the new
            // node gets the values of the position where it is emitted.
            int rootHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifier.materialize(rootModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            // Each layout node is emitted inline: measure policy, locals, key hash, then modifier
            composer.startNode();
            // Read-only alias of qrState for the QR frame further down. Both names refer to the
            // same holder.
            State bitmapState = qrState;
            // inserting is true on first composition, so a node is created. On later passes the
            // existing node is reused and the setters below only reapply values that differ.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.set(rootPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeNodeFactories.setLocals;
            ComposeRuntimeKt.set(rootLocals, setLocals, composer);
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundKeyHash;
            // The compound key hash is written only when inserting or when the remembered value
            // differs from the current hash, which avoids a redundant update on each
            // recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootHash))) {
                HashUtils.applyCompoundKey(rootHash, composer, rootHash, setCompoundKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.set(rootMaterialized, setModifier, composer);
            Vertical centerVertically = Alignment.CenterVertically;
            // Header row: the logo and the title column, 12 * scale apart and vertically centred.
            RowMeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(12 * scale), centerVertically, composer, 48);
            int headerHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(headerPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(headerLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerHash))) {
                HashUtils.applyCompoundKey(headerHash, composer, headerHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(headerMaterialized, setModifier, composer);
            // The logo size is truncated to int, so at scale 1.3 it receives 57, from 57.2.
            ActivationScreens.logo(null, (int) (44 * scale), composer, 0, 1);
            Horizontal start = Alignment.Start;
            // Title column: title and subtitle stacked from the top, aligned to the start edge.
            ColumnMeasurePolicy titlePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, start, composer, 48);
            int titleHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(titlePolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(titleLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleHash))) {
                HashUtils.applyCompoundKey(titleHash, composer, titleHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(titleMaterialized, setModifier, composer);
            String title = ComposeScreens.getString2(R.string.act_title, composer);
            // The title colour comes from the palette read from the PaletteIcons composition
            // local, so a different palette provided above changes it without touching this code.
            long textPrimary = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).textPrimary;
            // packLongWithFloat pairs the constant with 20 * scale, giving a font size of 20 at
            // scale 1 and 30 at scale 1.5.
            long titleSize = AppUtils.packLongWithFloat(4294967296L, 20 * scale);
            FontWeight bold = FontWeight.BOLD;
            SettingsText.Text(title, null, textPrimary, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_subtitle, composer), null, ColorUtils.colorOf(4290623712L), AppUtils.packLongWithFloat(4294967296L, 13 * scale),
                    FontWeight.NORMAL, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            // These two end(true) calls close the title column and then the header row, the
            // reverse of the order in which they were started.
            composer.end(true);
            composer.end(true);
            // Body row: the instructions column first and the QR column after it, 22 * scale apart
            // and vertically centred.
            RowMeasurePolicy bodyPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(22 * scale), centerVertically, composer, 48);
            int bodyHash = composer.compoundKeyHash;
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(bodyPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(bodyLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(bodyHash))) {
                HashUtils.applyCompoundKey(bodyHash, composer, bodyHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(bodyMaterialized, setModifier, composer);
            // The steps column gets weight 1 through MessageBuilder.weight. It is the only
            // weighted child of the body row.
            Modifier stepsModifier = MessageBuilder.weight(modifier, 1.0f);
            // 11 * scale is reused as the step spacing and as the font size of the scan and help
            // captions.
            float smallTextSize = 11 * scale;
            ColumnMeasurePolicy stepsPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(smallTextSize), start, composer, 0);
            int stepsHash = composer.compoundKeyHash;
            CompositionLocalMap stepsLocals = composer.getCurrentCompositionLocalMap();
            Modifier stepsMaterialized = ComposedModifier.materialize(stepsModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(stepsPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(stepsLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(stepsHash))) {
                HashUtils.applyCompoundKey(stepsHash, composer, stepsHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(stepsMaterialized, setModifier, composer);
            String step1 = ComposeScreens.getString2(R.string.act_step1, composer);
            // Builds the changed value for StepRow. The scale slot, bits 16-18, shifted right by 9
            // lands in bits 7-9, which is StepRow's scale slot. OR 6 fills the number slot, so
            // StepRow does not compare the literal number. The text slot stays 0, so StepRow
            // compares each string itself.
            int stepChanged = dirty >> 9 & 0x380 | 6;
            // The three steps share one changed value because they differ only in number and text,
            // and neither of those slots is forwarded.
            StepRow(1, step1, scale, composer, stepChanged);
            StepRow(2, ComposeScreens.getString2(R.string.act_step2, composer), scale, composer, stepChanged);
            StepRow(3, ComposeScreens.getString2(R.string.act_step3, composer), scale, composer, stepChanged);
            // A width of 2 is used unscaled, both for this spacer and for the QR frame border.
            float strokeWidth = 2;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifier, strokeWidth), composer);
            SpacedArrangement chipSpacing = Arrangement.spacedBy(10 * scale);
            Vertical top = Alignment.Top;
            // Chips row, aligned to the top and 10 * scale apart.
            RowMeasurePolicy chipsPolicy = RowLayouts.rowMeasurePolicy(chipSpacing, top, composer, 0);
            int chipsHash = composer.compoundKeyHash;
            CompositionLocalMap chipsLocals = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(chipsPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(chipsLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(chipsHash))) {
                HashUtils.applyCompoundKey(chipsHash, composer, chipsHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(chipsMaterialized, setModifier, composer);
            String macLabel = ComposeScreens.getString2(R.string.act_mac_label, composer);
            long macColor = ColorUtils.colorOf(4294967295L);
            // Builds the changed value for InfoChip. The scale slot shifted right by 6 lands in
            // bits 10-12, InfoChip's scale slot. 0x180 fills the colour slot, so InfoChip skips
            // comparing valueColor. Label and value slots stay 0 and are compared inside.
            int chipChanged = dirty >> 6 & 0x1c00 | 0x180;
            // Shows the remembered upper-cased MAC, or a dash.
            InfoChip(macLabel, macText, macColor, scale, composer, chipChanged);
            // Shows the code text computed on this pass with its dash fallback, in its own colour.
            InfoChip(ComposeScreens.getString2(R.string.act_code_label, composer), codeDisplay, ColorUtils.colorOf(4294930030L), scale, composer, chipChanged);
            // Closes the chips row and then the steps column, which returns emission to the body
            // row.
            composer.end(true);
            composer.end(true);
            // Replace group around the QR column. It is closed together with the column and the
            // body row by endGroups below.
            composer.startReplaceGroup(-776640855);
            // QR column: frame and two captions, 7 * scale apart and centred.
            ColumnMeasurePolicy qrColumnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(7 * scale), centerHorizontally, composer, 48);
            int qrColumnHash = composer.compoundKeyHash;
            CompositionLocalMap qrColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier qrColumnMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(qrColumnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(qrColumnLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(qrColumnHash))) {
                HashUtils.applyCompoundKey(qrColumnHash, composer, qrColumnHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(qrColumnMaterialized, setModifier, composer);
            // Read into a local and not used again in this method.
            int colorMarker = AppColor.MARKER;
            // QR frame modifier: AppColor.WHITE behind the 14 corner radius, a border of width 2
            // on the same radius, then an inner value of 9 * scale.
            Modifier qrFrameModifier = androidx.compose.foundation.layout.a_2.k(BorderModifiers.border(androidx.compose.foundation.a_2.b(modifier,
                    AppColor.WHITE, Shapes.rounded(cornerSize)), strokeWidth, ColorUtils.colorOf(4294944550L), Shapes.rounded(cornerSize)), 9 * scale);
            // A box with TopStart alignment holds either the bitmap or the placeholder.
            MeasurePolicy qrFramePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.TopStart, false);
            int qrFrameHash = composer.compoundKeyHash;
            CompositionLocalMap qrFrameLocals = composer.getCurrentCompositionLocalMap();
            Modifier qrFrameMaterialized = ComposedModifier.materialize(qrFrameModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(qrFramePolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(qrFrameLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(qrFrameHash))) {
                HashUtils.applyCompoundKey(qrFrameHash, composer, qrFrameHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(qrFrameMaterialized, setModifier, composer);
            // This State read happens during composition. Storing a new Bitmap schedules this
            // scope to run again, which switches the branch below.
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            if (bitmap != null) {
                // Each branch has its own group key, so switching between image and placeholder
                // replaces one slot group with the other instead of mutating it.
                composer.startReplaceGroup(-948901064);
                // The act_scan string is the image's description here and is also the caption
                // below the frame.
                ImageComposable.image(new BitmapPainter(bitmap), ComposeScreens.getString2(R.string.act_scan, composer),
                        androidx.compose.foundation.layout.c_2.m(modifier, 132 * scale), composer, 0, 248);
                composer.end(false);
            } else {
                // Placeholder shown until the QR bitmap has loaded
                composer.startReplaceGroup(-948608083);
                // The placeholder gets the same 132 * scale value as the image, so the frame keeps
                // its size when the bitmap appears.
                Modifier placeholderModifier = androidx.compose.foundation.layout.c_2.m(modifier, 132 * scale);
                MeasurePolicy placeholderPolicy = BoxLayouts2.boxMeasurePolicy(Alignment.Center, false);
                int placeholderHash = composer.compoundKeyHash;
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderMaterialized = ComposedModifier.materialize(placeholderModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.set(placeholderPolicy, setMeasurePolicy, composer);
                ComposeRuntimeKt.set(placeholderLocals, setLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(placeholderHash))) {
                    HashUtils.applyCompoundKey(placeholderHash, composer, placeholderHash, setCompoundKeyHash);
                }
                ComposeRuntimeKt.set(placeholderMaterialized, setModifier, composer);
                // "QR" is a literal and is not localized, unlike the other texts on the screen.
                SettingsText.Text("QR", null, AppColor.BLACK, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034);
                // end(true) closes the placeholder box, then end(false) closes its replace group.
                composer.end(true);
                composer.end(false);
            }
            // Closes the QR frame box. Both branches leave the group stack at the same depth, so
            // this single call works for either.
            composer.end(true);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_scan, composer), null, ColorUtils.colorOf(4291808486L), AppUtils.packLongWithFloat(4294967296L, smallTextSize), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131058);
            // The help caption is the only text here with a TextEffect built by
            // TextEffect.create().
            SettingsText.Text(ComposeScreens.getString2(R.string.act_help, composer), null, ColorUtils.colorOf(4288668098L), AppUtils.packLongWithFloat(4294967296L, smallTextSize), null, null,
                    0L, TextEffect.create(), 0L, 0, false, 0, 0, null, composer, 384, 0, 130546);
            // Closes several groups at once. The true/false flags follow the pattern used in this
            // method: true for a node, false for a replace group. They must match what was opened:
            // the QR column node, the replace group around it, and the body row node.
            MessageBuilder.endGroups(composer, true, false, true);
            // dirty shifted right by 15 moves the scale slot (bits 16-18) into bits 1-3, and
            // masking with 0xe keeps only that slot. For WaitingIndicator that is the scale slot.
            WaitingIndicator(scale, composer, dirty >> 15 & 0xe);
            // Language column: a caption, then the buttons row, items 6 * scale apart and
            // start-aligned.
            Modifier languageModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            ColumnMeasurePolicy languagePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.spacedBy(6 * scale), start, composer, 48);
            int languageHash = composer.compoundKeyHash;
            CompositionLocalMap languageLocals = composer.getCurrentCompositionLocalMap();
            Modifier languageMaterialized = ComposedModifier.materialize(languageModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(languagePolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(languageLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(languageHash))) {
                HashUtils.applyCompoundKey(languageHash, composer, languageHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(languageMaterialized, setModifier, composer);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_language, composer), null, ColorUtils.colorOf(4287268520L), AppUtils.packLongWithFloat(4294967296L, smallTextSize), FontWeight.MEDIUM,
                    null, AppUtils.intToSp(1), null, 0L, 0, false, 0, 0, null, composer, 12779904, 0, 130898);
            // Clamps button scale to [0.85, 1.0]. At screen scale 1.3 the buttons use 1.0, and at
            // 0.7 they use 0.85, so they never grow past their base size.
            float buttonScale = ListUtils.coerceIn(scale, 0.85f, 1.0f);
            // The 8 gap between language buttons is not multiplied by scale.
            RowMeasurePolicy buttonsPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(8), top, composer, 6);
            int buttonsHash = composer.compoundKeyHash;
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifier.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(buttonsPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(buttonsLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonsHash))) {
                HashUtils.applyCompoundKey(buttonsHash, composer, buttonsHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(buttonsMaterialized, setModifier, composer);
            composer.startReplaceGroup(59614483);
            // One pass per entry of languages, five buttons in list order.
            for (Pair pair : (List<Pair>) languages) {
                String languageCode = (String) pair.first;
                String languageName = (String) pair.second;
                // Selection is by exact code match. An unknown code such as "de" leaves every
                // button unselected.
                boolean selected = Intrinsics.areEqual(currentLanguage, languageCode);
                // Every iteration uses the same group key, so remembered slots, including each
                // LanguageButton's focus state, are matched by position in the loop. Reordering
                // languages moves state to a different button.
                composer.startReplaceGroup(1909127007);
                // (dirty & 0x1c00) == 2048 means the onSetLanguage slot reported a change. Then,
                // or when the code at this position differs, the click action is rebuilt.
                boolean callbackChanged = (dirty & 0x1c00) == 2048 | composer.changed(languageCode);
                Object rememberedCallback = composer.rememberedValue();
                if (callbackChanged || rememberedCallback == empty) {
                    // Captures this iteration's code together with onSetLanguage, so each button
                    // carries its own language.
                    rememberedCallback = new StringCallbackAction(1, languageCode, onSetLanguage);
                    composer.updateRememberedValue(rememberedCallback);
                }
                ActionCallback onSelect = (ActionCallback) rememberedCallback;
                composer.end(false);
                // changed is 0, so LanguageButton compares all four of its arguments itself.
                LanguageButton(languageName, selected, buttonScale, onSelect, composer, 0);
            }
            // Closes the loop's replace group and the node groups opened for the language section,
            // using the same true/false pairing as the other closes in this method.
            MessageBuilder.endGroups(composer, false, true, true);
            // dirty shifted right by 12 moves onRefresh (bits 13-15) to bits 1-3 and scale (bits
            // 16-18) to bits 4-6. Mask 0x7e keeps both slots, which match RefreshButton's onClick
            // and scale slots.
            RefreshButton(scale, dirty >> 12 & 0x7e, onRefresh, composer);
            composer.end(true);
        } else {
            // Skipped: child nodes and remembered values stay exactly as last emitted.
            composer.skipToGroupEnd();
        }
        // A scope is returned only when something in the body can ask this function to run again
        // on its own.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original arguments and changed, not dirty, so a
            // restart recomputes the comparisons from scratch.
            restartScope.updateBlock = new HomeActivationContentLambda(macAddress, activationCode, currentLanguage, onSetLanguage, onRefresh, scale, changed);
        }
    }

    /**
     * Labelled chip: an upper-cased label above a bold monospace value. Slots are label 1-3, value
     * 4-6, valueColor 7-9, scale 10-12. When the caller already set bits in a slot (changed & mask
     * nonzero), that value is used as is and the composer comparison for it is skipped.
     */
    public static final void InfoChip(final String label, final String value, final long valueColor, final float scale, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(681915916);
        // With changed 0 in this slot, label is compared, adding 4 for changed and 2 for
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(valueColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and the low bit of the four slots. 1170 means all four are unchanged
        // with bit 0 clear, which is the only case that can skip.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // The chip background and the label colour are fixed here. Only the value colour comes
            // from the caller.
            long background = ColorUtils.colorOf(4279175970L);
            float cornerSize = 9;
            RoundedShape shape = Shapes.rounded(cornerSize);
            // Background and a 1-wide border are both drawn on the 9 corner radius.
            Modifier borderedModifier = BorderModifiers.border(androidx.compose.foundation.a_2.b(ModifierCompanion.instance, background, shape), 1, ColorUtils.colorOf(4294944550L),
                    Shapes.rounded(cornerSize));
            // 10 * scale serves as the label font size and as the first inner value of the chip, 6
            // * scale the second.
            float labelSize = 10 * scale;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(borderedModifier, labelSize, 6 * scale);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top, Alignment.Start, composer, 0);
            int compoundHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(locals, ComposeNodeFactories.setLocals, composer);
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHash))) {
                HashUtils.applyCompoundKey(compoundHash, composer, compoundHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(materialized, ComposeNodeFactories.setModifier, composer);
            // Root-locale upper-casing, so a label "mac" reads "MAC" in every device locale.
            String upperCaseLabel = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCaseLabel, "toUpperCase(...)");
            long labelColor = ColorUtils.colorOf(4294944550L);
            long labelFontSize = AppUtils.packLongWithFloat(4294967296L, labelSize);
            FontWeight bold = FontWeight.BOLD;
            // The label passes fixed flags and no dirty bits, so the text compares its own
            // arguments.
            SettingsText.Text(upperCaseLabel, null, labelColor, labelFontSize, bold, null, AppUtils.doubleToSp(0.8d), null, 0L, 2, false, 1, 0, null, composer, 12779904, 3120, 120658);
            // dirty shifted right by 3 moves the value slot into bits 1-3, Text's first slot.
            // dirty & 0x380 keeps valueColor in bits 7-9, which is Text's colour slot as the third
            // argument.
            SettingsText.Text(value, null, valueColor, AppUtils.packLongWithFloat(4294967296L, 13 * scale), bold, FontSource.MONOSPACE, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    dirty >> 3 & 0xe | 0x30000 | dirty & 0x380, 3072, 122770);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the chip with the
            // same inputs.
            restartScope.updateBlock = new TextRowRenderer(label, value, valueColor, scale, changed);
        }
    }

    /**
     * Language button with focus highlighting. Slots are label 1-3, selected 4-6, scale 7-9,
     * onClick 10-12. Every slot is compared here, regardless of what the caller set in changed.
     */
    public static final void LanguageButton(final String label, final boolean selected, final float scale, final ActionCallback onClick, Composer composer, final int changed) {
        composer.startRestartGroup(1985916322);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(scale) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            composer.startReplaceGroup(-174139596);
            Object rememberedFocus = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.EMPTY;
            // Focus state has no key. It is created once per call position, starts false and
            // survives recompositions.
            if (rememberedFocus == empty) {
                rememberedFocus = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.defaultPolicy);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            composer.end(false);
            RoundedShape shape = Shapes.rounded(11);
            // Background priority is selected, then focused, then a fixed default. A selected
            // button keeps its colour while focused, and an unselected focused one gets white at
            // 0.16 alpha.
            long background = selected ? ColorUtils.colorOf(4293014575L)
                    : ((Boolean) focusedState.getValue()).booleanValue() ? AppColor.withAlpha(AppColor.WHITE, 0.16f) : ColorUtils.colorOf(4279965238L);
            // The border takes the selected colour when selected, and otherwise white at 0.14
            // alpha, with width 1.
            BorderStroke borderStroke = EpgMapper.borderStroke(selected ? ColorUtils.colorOf(4293014575L) : AppColor.withAlpha(AppColor.WHITE, 0.14f), 1);
            composer.startReplaceGroup(-174120958);
            Object rememberedFocusCallback = composer.rememberedValue();
            // The focus callback is created once around the same focusedState, so the function
            // passed to the modifier keeps its identity across recompositions.
            if (rememberedFocusCallback == empty) {
                rememberedFocusCallback = new ValueUpdateLambda(focusedState, 6);
                composer.updateRememberedValue(rememberedFocusCallback);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusCallback;
            composer.end(false);
            // The adapter is built again on each run but wraps the same remembered function.
            CallbackAdapter focusCallback = new CallbackAdapter(3, onFocusChanged);
            // The focused flag, the shape and 1.06 go to premiumCardModifier. dirty shifted right
            // by 9 moves the onClick slot (bits 10-12) to bits 1-3, the button's first parameter.
            ButtonFrame.button(onClick,
                    IptvComposables.premiumCardModifier(androidx.compose.ui.focus.a_2.c(ModifierCompanion.instance, focusCallback), (Boolean) focusedState.getValue(), shape, 1.06f, composer, 8),
                    false, shape, background, 0L, 0.0f, borderStroke, null, ComposableLambdaFactory.composableLambda(1226179757, new MenuItemContent(selected, scale, label, 2), composer), composer,
                    dirty >> 9 & 0xe, 740);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the button with
            // the same inputs.
            restartScope.updateBlock = new LanguageOptionLambda(label, selected, scale, onClick, changed);
        }
    }

    /**
     * Offline message with a retry button. Note the parameter order: scale, changed, then onRetry.
     * The slots are scale 1-3 and onRetry 4-6.
     */
    public static final void OfflineContent(final float scale, final int changed, final ActionCallback onRetry, Composer composer) {
        composer.startRestartGroup(1294764181);
        int dirty = changed | (composer.changed(scale) ? 4 : 2) | (composer.changedInstance(onRetry) ? 32 : 16);
        // 19 selects bit 0 and the low bits of both slots. 18 means both are unchanged.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            Horizontal centerHorizontally = Alignment.CenterHorizontally;
            SpacedArrangement spacing = Arrangement.spacedBy(12 * scale);
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The 32 here is fixed and not multiplied by scale, unlike the spacing and text sizes.
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 32);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(spacing, centerHorizontally, composer, 48);
            int compoundHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(locals, ComposeNodeFactories.setLocals, composer);
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHash))) {
                HashUtils.applyCompoundKey(compoundHash, composer, compoundHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(materialized, ComposeNodeFactories.setModifier, composer);
            // Cloud-off icon, built once and cached
            ImageVector cloudOffIcon = TypefaceCompatBase.iconCache1;
            // The icon is built only when the static field is null, then stored there, so later
            // calls reuse the same ImageVector without rebuilding the path.
            if (cloudOffIcon == null) {
                // A 24 by 24 viewport. The path coordinates below are in that space.
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.CloudOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                // The path is filled with AppColor.BLACK. On screen the icon receives the palette
                // tint passed below.
                ColorFilterTint fill = new ColorFilterTint(AppColor.BLACK);
                PathBuilder pathBuilder = HashUtils.startPath(19.35f, 10.04f);
                pathBuilder.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f);
                pathBuilder.curveToRelative(-1.48f, 0.0f, -2.85f, 0.43f, -4.01f, 1.17f);
                pathBuilder.lineToRelative(1.46f, 1.46f);
                pathBuilder.curveTo(10.21f, 6.23f, 11.08f, 6.0f, 12.0f, 6.0f);
                pathBuilder.curveToRelative(3.04f, 0.0f, 5.5f, 2.46f, 5.5f, 5.5f);
                pathBuilder.verticalLineToRelative(0.5f);
                pathBuilder.horizontalLineTo(19.0f);
                pathBuilder.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
                pathBuilder.curveToRelative(0.0f, 1.13f, -0.64f, 2.11f, -1.56f, 2.62f);
                pathBuilder.lineToRelative(1.45f, 1.45f);
                pathBuilder.curveTo(23.16f, 18.16f, 24.0f, 16.68f, 24.0f, 15.0f);
                pathBuilder.curveToRelative(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f);
                pathBuilder.close();
                pathBuilder.moveTo(3.0f, 5.27f);
                pathBuilder.lineToRelative(2.75f, 2.74f);
                pathBuilder.curveTo(2.56f, 8.15f, 0.0f, 10.77f, 0.0f, 14.0f);
                pathBuilder.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(11.73f);
                pathBuilder.lineToRelative(2.0f, 2.0f);
                pathBuilder.lineTo(21.0f, 20.73f);
                pathBuilder.lineTo(4.27f, 4.0f);
                pathBuilder.lineTo(3.0f, 5.27f);
                pathBuilder.close();
                pathBuilder.moveTo(7.73f, 10.0f);
                pathBuilder.lineToRelative(8.0f, 8.0f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f);
                pathBuilder.reflectiveCurveToRelative(1.79f, -4.0f, 4.0f, -4.0f);
                pathBuilder.horizontalLineToRelative(1.73f);
                pathBuilder.close();
                ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, fill);
                cloudOffIcon = iconBuilder.build();
                TypefaceCompatBase.iconCache1 = cloudOffIcon;
            }
            // The tint is the palette's redPrimary from the composition local, and the icon is
            // drawn at 72 * scale.
            long iconColor = ((AppThemePalette) composer.consume(PaletteIcons.paletteIcons)).redPrimary;
            IconComposables.icon(cloudOffIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 72 * scale), iconColor, composer, 48, 0);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_offline_title, composer), null, AppColor.WHITE, AppUtils.packLongWithFloat(4294967296L, 22 * scale), FontWeight.BOLD,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_offline_desc, composer), null, ColorUtils.colorOf(4290360541L), AppUtils.packLongWithFloat(4294967296L, 14 * scale),
                    null, null, 0L, new TextEffect(3), 0L, 0, false, 0, 0, null, composer, 384, 0, 130546);
            // A fixed 4 gap before the retry button, not scaled.
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 4), composer);
            // dirty shifted right by 3 moves onRetry (bits 4-6) to bits 1-3. dirty shifted left by
            // 3 moves scale (bits 1-3) to bits 4-6. Together they rebuild RefreshButton's order of
            // onClick first and scale second.
            RefreshButton(scale, 0xe & dirty >> 3 | dirty << 3 & 0x70, onRetry, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the offline view
            // with the same inputs.
            restartScope.updateBlock = new SizedContentLambda(scale, changed, onRetry);
        }
    }

    /**
     * Entry point of the screen. Slots are macAddress 1-3, activationCode 4-6, currentLanguage
     * 7-9, offline 10-12, onSetLanguage 13-15, onRefresh 16-18. The same 74899/74898 skip test as
     * ActivationContent applies to this layout.
     */
    public static final void ActivationScreen(final String macAddress, final String activationCode, final String currentLanguage, final boolean offline,
            final Function1 onSetLanguage, final ActionCallback onRefresh, Composer composer, final int changed) {
        // Each reference argument is checked before any group starts, so a null argument never
        // leaves a half-opened restart group.
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(activationCode, "activationCode");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(onSetLanguage, "onSetLanguage");
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        composer.startRestartGroup(-1698769220);
        int dirty = changed | (composer.changed(macAddress) ? 4 : 2) | (composer.changed(activationCode) ? 32 : 16) | (composer.changed(currentLanguage) ? 256 : 128)
                | (composer.changed(offline) ? 2048 : 1024) | (composer.changedInstance(onSetLanguage) ? 16384 : 8192) | (composer.changedInstance(onRefresh) ? 131072 : 65536);
        if ((74899 & dirty) != 74898 || !composer.getSkipping()) {
            // Arabic is laid out right to left
            LayoutDirection layoutDirection = currentLanguage.equals("ar") ? LayoutDirection.Rtl : LayoutDirection.Ltr;
            long accentColor = ColorUtils.colorOf(4294944550L);
            // The content lambda receives the computed direction, the offline flag and all other
            // inputs. The accent colour is wrapped in AppColor for GroupHeader.
            IptvComposables.GroupHeader(null, new AppColor(accentColor),
                    ComposableLambdaFactory.composableLambda(-813121255,
                    new PremiumAtmosphereBackground(layoutDirection, offline, onRefresh, macAddress, activationCode, currentLanguage, onSetLanguage), composer), composer,
                    432, 1);
        } else {
            // When skipped, the content lambda from the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the screen with
            // the same inputs.
            restartScope.updateBlock = new DeferredCallAction(macAddress, activationCode, currentLanguage, offline, onSetLanguage, onRefresh, changed);
        }
    }

    /**
     * Refresh button. Slots follow the changed layout, not the parameter order: onClick is in bits
     * 1-3 and scale in bits 4-6. A caller that pre-fills a slot, as ActivationContent and
     * OfflineContent do, bypasses the comparison for it.
     */
    public static final void RefreshButton(final float scale, final int changed, final ActionCallback onClick, Composer composer) {
        int clickDirty;
        composer.startRestartGroup(1531657426);
        if ((changed & 6) == 0) {
            clickDirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            clickDirty = changed;
        }
        // scale is compared only when the caller left bits 4-6 empty (changed & 48 == 0).
        int dirty = (changed & 48) == 0 ? clickDirty | (composer.changed(scale) ? 32 : 16) : clickDirty;
        // 19 covers bit 0 and the low bits of both slots, the same test as OfflineContent.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(121188113);
            Object rememberedFocus = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.EMPTY;
            // Focus state is created once with no key, starting false.
            if (rememberedFocus == empty) {
                rememberedFocus = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.defaultPolicy);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            composer.end(false);
            RoundedShape shape = Shapes.rounded(10);
            // Transparent until focused, then white at 0.16 alpha. There is no selected state
            // here, unlike LanguageButton.
            long background = ((Boolean) focusedState.getValue()).booleanValue() ? AppColor.withAlpha(AppColor.WHITE, 0.16f) : AppColor.TRANSPARENT;
            composer.startReplaceGroup(121197023);
            Object rememberedFocusCallback = composer.rememberedValue();
            // The callback around focusedState is created once, so its identity is stable across
            // runs.
            if (rememberedFocusCallback == empty) {
                rememberedFocusCallback = new ValueUpdateLambda(focusedState, 5);
                composer.updateRememberedValue(rememberedFocusCallback);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusCallback;
            composer.end(false);
            CallbackAdapter focusCallback = new CallbackAdapter(3, onFocusChanged);
            // Compared with LanguageButton, this passes no border and a focus value of 1.04. dirty
            // & 0xe passes the onClick slot straight through as the button's first slot.
            ButtonFrame.button(onClick,
                    IptvComposables.premiumCardModifier(androidx.compose.ui.focus.a_2.c(ModifierCompanion.instance, focusCallback), (Boolean) focusedState.getValue(), shape, 1.04f, composer, 8),
                    false, shape, background, 0L, 0.0f, null, null, ComposableLambdaFactory.composableLambda(-816018339, new RefreshRow(scale), composer), composer, dirty & 0xe, 996);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the button with
            // the same inputs.
            restartScope.updateBlock = new LanguageSelectorLambda(scale, changed, onClick);
        }
    }

    /**
     * One numbered instruction: a round badge with the number, then the text. Slots are number
     * 1-3, text 4-6, scale 7-9, each compared only when the caller left it empty.
     */
    public static final void StepRow(final int number, final String text, final float scale, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-462998337);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(scale) ? 256 : 128;
        }
        // 147 selects bit 0 and the low bits of the three slots. 146 means all three are
        // unchanged, the only case that can skip.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            // Row aligned to the top, so a text that wraps to several lines keeps the badge level
            // with its first line.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(10 * scale), Alignment.Top, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier rowMaterialized = ComposedModifier.materialize(modifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeNodeFactories.setLocals;
            ComposeRuntimeKt.set(rowLocals, setLocals, composer);
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                HashUtils.applyCompoundKey(rowHash, composer, rowHash, setCompoundKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.set(rowMaterialized, setModifier, composer);
            // The badge is drawn on a circle shape with the 22 * scale value. At scale 1.5 that
            // value is 33.
            Modifier badgeModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier, 22 * scale),
                    ColorUtils.colorOf(4294944550L), Shapes.circle);
            MeasurePolicy badgePolicy = BoxLayouts2.boxMeasurePolicy(Alignment.Center, false);
            int badgeHash = composer.compoundKeyHash;
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifier.materialize(badgeModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(badgePolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(badgeLocals, setLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeHash))) {
                HashUtils.applyCompoundKey(badgeHash, composer, badgeHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(badgeMaterialized, setModifier, composer);
            // The number is rendered with String.valueOf, so step 3 shows "3".
            SettingsText.Text(String.valueOf(number), null, ColorUtils.colorOf(4282000384L), AppUtils.packLongWithFloat(4294967296L, 12 * scale), FontWeight.BOLD, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            // Closes the badge box, so the text below becomes the row's second child.
            composer.end(true);
            // dirty shifted right by 3 moves the text slot into Text's first slot. The fixed bits
            // fill the flags for the other arguments.
            SettingsText.Text(text, null, ColorUtils.colorOf(4293387510L), AppUtils.packLongWithFloat(4294967296L, 13 * scale), FontWeight.NORMAL, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30180, 0, 131026);
            // Closes the row node opened at the top of this method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the step with the
            // same inputs.
            restartScope.updateBlock = new SectionTitleContent(number, text, scale, changed);
        }
    }

    /**
     * Full-width status row: a pulsing dot, a waiting message, and an auto-detect note after a
     * weighted spacer. Its only slot is scale, in bits 1-3.
     */
    public static final void WaitingIndicator(final float scale, Composer composer, final int changed) {
        composer.startRestartGroup(528679390);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(scale) ? 4 : 2) : changed;
        // Mask 3 checks bit 0 and the low scale bit. 2 means scale is unchanged.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Pulsing dot alpha
            TransitionAnimation pulse = TransitionUtils.animateFloat(TransitionUtils.rememberTransition("wait", composer, 0), 0.25f, 1.0f,
                    TransitionUtils.infiniteRepeatable(TransitionUtils.tween(900, 6, null), 2, 4), "dot", composer, 29112, 0);
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier fullWidthModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            long background = ColorUtils.colorOf(4279175970L);
            float cornerSize = 10;
            Modifier borderedModifier = BorderModifiers.border(androidx.compose.foundation.a_2.b(fullWidthModifier, background, Shapes.rounded(cornerSize)), 1, ColorUtils.colorOf(4282019312L),
                    Shapes.rounded(cornerSize));
            // 10 * scale serves as the row gap and as the second inner value of the row. The first
            // is 14 * scale.
            float spacing = cornerSize * scale;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(borderedModifier, 14 * scale, spacing);
            Vertical centerVertically = Alignment.CenterVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 48);
            int compoundHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(paddedModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(rowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(locals, ComposeNodeFactories.setLocals, composer);
            NodeSetter setCompoundKeyHash = ComposeNodeFactories.setCompoundKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundHash))) {
                HashUtils.applyCompoundKey(compoundHash, composer, compoundHash, setCompoundKeyHash);
            }
            ComposeRuntimeKt.set(materialized, ComposeNodeFactories.setModifier, composer);
            // 11 * scale sets both the dot size and the font size of the auto-detect note.
            float smallSize = 11 * scale;
            // Reading the animated value here during composition makes this scope run again as the
            // value changes, which redraws the dot at each new alpha.
            BoxLayouts2.box(androidx.compose.foundation.a_2.b(IptvComposables.alpha(androidx.compose.foundation.layout.c_2.m(modifier, smallSize),
                    ((Number) pulse.animatedValue.getValue()).floatValue()), ColorUtils.colorOf(4294944550L), Shapes.circle), composer, 0);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_waiting, composer), null, ColorUtils.colorOf(4293387510L), AppUtils.packLongWithFloat(4294967296L, 13 * scale),
                    FontWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131026);
            // The only weighted child of the row, placed between the waiting message and the
            // auto-detect note.
            SpacerComposables.spacer(MessageBuilder.weight(modifier, 1.0f), composer);
            SettingsText.Text(ComposeScreens.getString2(R.string.act_autodetect, composer), null, ColorUtils.colorOf(4287268520L), AppUtils.packLongWithFloat(4294967296L, smallSize), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131058);
            // Closes the row node. This function opens only one node, so a single end(true)
            // balances it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments and changed, so a restart rebuilds the indicator
            // with the same scale.
            restartScope.updateBlock = new LoadingContentLambda(scale, changed);
        }
    }
}
