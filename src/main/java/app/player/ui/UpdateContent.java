/*
 * Draws an app-update dialog as a two-argument composable callback that takes a composer and
 * changed flags. Any variant other than 0 emits a box with a black 0.72-alpha background and
 * centers a rounded surface in it. The surface's content is a variant-0 instance of this class
 * built from the same fields. Variant 0 emits a column with a header row of update icon and title,
 * then reads updateState and adds the content for Available, PermissionRequired, Failed or
 * Downloading. Button callbacks are built from viewModel and remembered in the composer, so they
 * are recreated only when the view model instance changes.
 */
package app.player.ui;

import com.evrino.pro.player.R;

import app.graphics.AppColor;
import app.graphics.DefaultShapes;
import app.graphics.SolidFill;
import app.settings.SystemUpdateIcon;
import app.store.ComposerDefaults;
import app.store.EmptyMarker;
import app.store.LocalKey;
import app.store.LocalValues;
import app.store.RuntimeHelpers;
import app.store.StateHolder;
import app.store.UiComposer;
import app.theme.AppThemePalette;
import app.theme.ThemeLocals;
import app.ui.ComposeScreens;
import app.player2.AppUpdateViewModel;
import app.player2.Available;
import app.player2.Downloading;
import app.player2.Failed;
import app.player2.PermissionRequired;
import app.player2.UpdateState;
import compose.ComposeHelpers;
import core.VoidResult;
import dialogs.DialogComposables;
import draw.ModifierExtensions;
import functions.ActionCallback;
import functions.PairCallback;
import helpers.HashUtils;
import input.PlayerHandle;
import intrinsics.Checks;
import lambdas.ComposableBlocks;
import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacerComposables;
import material.IconComposables;
import material.ProgressBars;
import material.SurfaceComposables;
import material.TextComposables;
import measure.LayoutPolicy;
import modifier.AlignmentValues;
import modifier.ModifierMaterializer;
import modifier.UiModifier;
import modifier.UiModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactories;
import node.NodeFactory;
import node.NodeSetter;
import paths.PathCommands;
import shapes.RoundedShape;
import shapes.ShapeFactory;
import typography.FontWeights;
import units.TextUnits;
import vector.VectorDefaults;
import vector.VectorImage;
import vector.VectorImageBuilder;

public final class UpdateContent implements PairCallback {
    /**
     * 0 selects the dialog body. Any other value selects the outer box and surface, which in turn
     * create a variant-0 instance.
     */
    public final int variant;
    public final AppUpdateViewModel viewModel;
    public final PlayerHandle playerHandle;
    /**
     * Read on each composition of variant 0 to choose the state-specific content below the header.
     */
    public final StateHolder updateState;

    public UpdateContent(AppUpdateViewModel viewModel, PlayerHandle playerHandle, StateHolder updateState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.playerHandle = playerHandle;
        this.updateState = updateState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        VoidResult result = VoidResult.instance;
        StateHolder updateState = this.updateState;
        AppUpdateViewModel viewModel = this.viewModel;
        UiModifierCompanion modifier = UiModifierCompanion.instance;
        switch (variant) {
            case 0:
                {
                    // Dialog body: header row, then the part that depends on the update state
                    UiComposer composer = (UiComposer) o;
                    // When the low two bits of the changed flags are exactly 2 and the composer
                    // reports skipping, the body emits nothing and jumps to its group end. With 0,
                    // 1 or 3 in those bits, or a composer that is not skipping, it always draws.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 28);
                        // The column stacks its children from the top and centers them
                        // horizontally.
                        ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top,
                                AlignmentValues.centerHorizontally, composer, 0);
                        // The key hash and local map are captured before the node starts, because
                        // the setters below write these captured values into it.
                        int columnKeyHash = composer.compoundKeyHash;
                        LocalValues columnLocals = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = ComposeNodeFactories.constructor;
                        // The node is created when inserting and reused otherwise, then its
                        // measure policy, locals, key hash and modifier are applied in that order.
                        // The column stays open until the last end(true) of this branch, so
                        // everything emitted before that becomes its child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        RuntimeHelpers.set(columnPolicy, setMeasurePolicy, composer);
                        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                        RuntimeHelpers.set(columnLocals, setLocalMap, composer);
                        NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        // The composite key hash is written only on insertion, or when the
                        // remembered value differs from the current hash, so an unchanged node is
                        // not rewritten on every recomposition.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            HashUtils.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.setModifier;
                        RuntimeHelpers.set(columnModifier, setModifier, composer);
                        VerticalAlignment rowAlignment = AlignmentValues.centerVertically;
                        // The header row places its children from the start and centers them
                        // vertically.
                        RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValues rowLocals = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                        // The row reuses the column's node factory and setters. It differs only in
                        // its policy, its locals and an unmodified modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(rowPolicy, setMeasurePolicy, composer);
                        RuntimeHelpers.set(rowLocals, setLocalMap, composer);
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            HashUtils.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        RuntimeHelpers.set(rowModifier, setModifier, composer);
                        // Icon is built once and cached
                        VectorImage icon = SystemUpdateIcon.cached;
                        // SystemUpdateIcon.cached holds the vector across compositions. Only a
                        // null cache triggers building, and the built image is stored back, so
                        // later compositions skip the path work.
                        if (icon == null) {
                            // The viewport and the size are both 24 by 24 units. The path below is
                            // filled with solid black.
                            VectorImageBuilder builder = new VectorImageBuilder("Filled.SystemUpdate", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidFill fill = new SolidFill(AppColor.black);
                            // The path has three closed subpaths, each begun with moveTo and ended
                            // with close. They are added together as one filled path.
                            PathCommands path = new PathCommands(1);
                            path.moveTo(17.0F, 1.01F);
                            path.lineTo(7.0F, 1.0F);
                            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalLineToRelative(18.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.lineTo(19.0F, 3.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                            path.close();
                            path.moveTo(17.0F, 19.0F);
                            path.lineTo(7.0F, 19.0F);
                            path.lineTo(7.0F, 5.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(14.0F);
                            path.close();
                            path.moveTo(16.0F, 13.0F);
                            path.horizontalLineToRelative(-3.0F);
                            path.lineTo(13.0F, 8.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(5.0F);
                            path.lineTo(8.0F, 13.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.close();
                            VectorImageBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            SystemUpdateIcon.cached = icon;
                        }
                        LocalKey paletteLocal = ThemeLocals.palette;
                        // The accent color comes from the theme palette local and is handed to the
                        // icon call.
                        long accent = ((AppThemePalette) composer.consume(paletteLocal)).accent;
                        IconComposables.icon(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 30), accent,
                                composer, 432, 0);
                        // The title text comes from R.string.ui_update_available, given the
                        // modifier and 12 alongside it.
                        String title = ComposeHelpers.spacerThenString(modifier, 12, composer,
                                R.string.ui_update_available, composer);
                        long textColor = AppColor.white;
                        // The title is drawn in white at 22 sp and bold. The same white is reused
                        // below at lower alpha for the secondary lines.
                        TextComposables.text(title, null, textColor, TextUnits.sp(22), FontWeights.bold, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                        // Closes the header row, so the state content that follows goes into the
                        // column underneath it.
                        composer.end(true);
                        // Read here, so a change to the holder's value leads to this part being
                        // drawn again with the new state.
                        UpdateState state = (UpdateState) updateState.getValue();
                        boolean available = state instanceof Available;
                        PlayerHandle handle = playerHandle;
                        if (available) {
                            // Each state branch opens a replace group with a distinct key and
                            // closes it with end(false). Switching state therefore replaces the
                            // earlier content instead of matching its slots.
                            composer.startReplaceGroup(-1969569432);
                            // Available content gets the state itself, the view model and the
                            // player handle.
                            DialogComposables.availableContent((Available) state, viewModel, handle, composer, 384);
                            composer.end(false);
                        } else {
                            boolean permissionRequired = state instanceof PermissionRequired;
                            EmptyMarker empty = ComposerDefaults.empty;
                            if (permissionRequired) {
                                composer.startReplaceGroup(-926989780);
                                String message = ComposeScreens.getString(R.string.upd_allow_install, composer);
                                String retryLabel = ComposeScreens.getString(R.string.btn_retry, composer);
                                composer.startReplaceGroup(-1969557256);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object remembered = composer.rememberedValue();
                                // The callback is rebuilt when the view model instance changes, or
                                // when nothing is remembered yet (the empty marker). Otherwise the
                                // instance from the previous composition is reused.
                                if (viewModelChanged || remembered == empty) {
                                    remembered = new UpdateState3(viewModel, 2);
                                    composer.updateRememberedValue(remembered);
                                }
                                ActionCallback onConfirm = (ActionCallback) remembered;
                                composer.end(false);
                                // The mandatory flag of the update info goes to actionButtons
                                // along with both callbacks.
                                boolean mandatory = ((PermissionRequired) state).info.mandatory;
                                composer.startReplaceGroup(-1969554092);
                                boolean viewModelChanged2 = composer.changedInstance(viewModel);
                                Object remembered2 = composer.rememberedValue();
                                if (viewModelChanged2 || remembered2 == empty) {
                                    remembered2 = new UpdateState3(viewModel, 3);
                                    composer.updateRememberedValue(remembered2);
                                }
                                ActionCallback onDismiss = (ActionCallback) remembered2;
                                composer.end(false);
                                // A required permission shows the allow-install message and a
                                // retry label, with variant-2 and variant-3 callbacks.
                                DialogComposables.actionButtons(message, retryLabel, onConfirm, mandatory, onDismiss,
                                        handle, composer, 196608);
                                composer.end(false);
                            } else if (state instanceof Failed) {
                                composer.startReplaceGroup(-926429083);
                                Failed failed = (Failed) state;
                                // The failure message is formatted with the error's text from
                                // ComposeScreens.getErrorText.
                                String message = ComposeScreens.getFormattedString(R.string.upd_failed,
                                        new Object[]{ComposeScreens.getErrorText(failed.error, composer)}, composer);
                                String retryLabel = ComposeScreens.getString(R.string.btn_retry, composer);
                                composer.startReplaceGroup(-1969534984);
                                boolean viewModelChanged = composer.changedInstance(viewModel);
                                Object remembered = composer.rememberedValue();
                                if (viewModelChanged || remembered == empty) {
                                    remembered = new UpdateState3(viewModel, 4);
                                    composer.updateRememberedValue(remembered);
                                }
                                ActionCallback onConfirm = (ActionCallback) remembered;
                                composer.end(false);
                                // Failed uses its own mandatory flag and builds variant-4 and
                                // variant-5 callbacks, keyed the same way as in the permission
                                // branch.
                                boolean mandatory = failed.info.mandatory;
                                composer.startReplaceGroup(-1969531820);
                                boolean viewModelChanged2 = composer.changedInstance(viewModel);
                                Object remembered2 = composer.rememberedValue();
                                if (viewModelChanged2 || remembered2 == empty) {
                                    remembered2 = new UpdateState3(viewModel, 5);
                                    composer.updateRememberedValue(remembered2);
                                }
                                ActionCallback onDismiss = (ActionCallback) remembered2;
                                composer.end(false);
                                DialogComposables.actionButtons(message, retryLabel, onConfirm, mandatory, onDismiss,
                                        handle, composer, 196608);
                                composer.end(false);
                            } else if (state instanceof Downloading) {
                                // Downloading shows a status line, a progress bar and a note,
                                // separated by spacers.
                                composer.startReplaceGroup(-925725600);
                                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 20), composer);
                                Downloading downloading = (Downloading) state;
                                // The percent is formatted into the status line in white at 0.8
                                // alpha and 14 sp.
                                TextComposables.text(ComposeScreens.getFormattedString(R.string.ui_update_downloading,
                                        new Object[]{downloading.percent}, composer), null,
                                        AppColor.withAlpha(textColor, 0.8F), TextUnits.sp(14), null, null, 0L, null, 0L,
                                        0, false, 0, 0, null, composer, 3456, 0, 131058);
                                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 10), composer);
                                composer.startReplaceGroup(-1969513427);
                                // The progress callback is keyed on the state object, not on the
                                // view model. A new Downloading value, for instance with another
                                // percent, gets a fresh callback bound to it.
                                boolean stateChanged = composer.changed(state);
                                Object remembered = composer.rememberedValue();
                                if (stateChanged || remembered == empty) {
                                    remembered = new UpdateState2(downloading, 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                ActionCallback progress = (ActionCallback) remembered;
                                composer.end(false);
                                // The bar gets the remembered progress callback, a modifier
                                // clipped to ShapeFactory.rounded(4), the accent color, and white
                                // at 0.1 alpha as the second color.
                                ProgressBars.linearProgress(progress,
                                        ModifierExtensions.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                                        1.0F), 8), ShapeFactory.rounded(4)),
                                        ((AppThemePalette) composer.consume(paletteLocal)).accent,
                                        AppColor.withAlpha(textColor, 0.1F), 0, 0.0F, null, composer, 3072);
                                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer);
                                // The auto-install note is drawn in white at 0.45 alpha and 12 sp.
                                TextComposables.text(ComposeScreens.getString(R.string.ui_update_auto_install, composer),
                                        null, AppColor.withAlpha(textColor, 0.45F), TextUnits.sp(12), null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                                composer.end(false);
                            } else {
                                // Any other state, including future subtypes, gets an empty group
                                // of its own and shows only the header.
                                composer.startReplaceGroup(-924830909);
                                composer.end(false);
                            }
                        }
                        // Closes the column opened at the start of this branch.
                        composer.end(true);
                    }
                    return result;
                }
            default:
                {
                    // Dimmed full-screen overlay with the dialog surface in the middle
                    UiComposer composer = (UiComposer) o;
                    // Uses the same skip rule as variant 0: the low bits equal to 2 plus a
                    // skipping composer emit nothing.
                    if ((3 & ((Number) o2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The box modifier is built from the layout value c_2.c with black at 0.72
                        // alpha and DefaultShapes.rectangle.
                        UiModifier scrimModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                AppColor.withAlpha(AppColor.black, 0.72F), DefaultShapes.rectangle);
                        // The box centers its single child, the dialog surface.
                        LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(AlignmentValues.center, false);
                        int boxKeyHash = composer.compoundKeyHash;
                        LocalValues boxLocals = composer.currentLocalMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(scrimModifier, composer);
                        ComposeNodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = ComposeNodeFactories.constructor;
                        // The box node follows the same create-or-reuse and setter order as the
                        // column in variant 0.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        RuntimeHelpers.set(boxPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                        RuntimeHelpers.set(boxLocals, ComposeNodeFactories.setLocalMap, composer);
                        NodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            HashUtils.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        RuntimeHelpers.set(boxModifier, ComposeNodeFactories.setModifier, composer);
                        RoundedShape shape = ShapeFactory.rounded(18);
                        // The surface color comes from the palette, so it follows the current
                        // theme.
                        long surfaceColor = ((AppThemePalette) composer.consume(ThemeLocals.palette)).surface;
                        // The surface gets ShapeFactory.rounded(18), the palette's surface color,
                        // and as its content a variant-0 UpdateContent sharing this instance's
                        // view model, player handle and state holder. The content is wrapped by
                        // ComposableBlocks.rememberBlock under a fixed key.
                        SurfaceComposables.surface(androidx.compose.foundation.layout.c_2.e(modifier, 0.5F), shape,
                                surfaceColor, 0L, 0.0F, 0.0F, null,
                                ComposableBlocks.rememberBlock(-1625228509,
                                        new UpdateContent(viewModel, playerHandle, updateState, 0), composer),
                                composer, 12582918, 120);
                        // Closes the box node that holds the surface.
                        composer.end(true);
                    }
                    return result;
                }
        }
    }
}
