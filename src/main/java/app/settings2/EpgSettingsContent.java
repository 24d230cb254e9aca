/*
 * Renders the EPG source settings, either as a lazy-list item that wraps a card or as the body of
 * that card, chosen by mode. Any mode other than 0 creates a card whose content is a new instance
 * of this class with mode 0 and the same two URL states and view model, so one class serves both
 * levels. The card body reads editedUrl for the text field and compares it with savedUrl to enable
 * Save. It checks savedUrl to enable Clear, and collects a status string from the view model to
 * gate the update button. Each callback is remembered in its own replace group and rebuilt only
 * when the state or view model it captures changes.
 */
package app.settings2;

import app.compose.CompositeKeys;
import app.core.Unit;
import app.font.FontWeight;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function3;
import app.graphics.AppColor;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;
import app.labels.ButtonLabel;
import app.lambdas.ComposableLambdaFactory;
import app.lang.Intrinsics;
import app.layout.Arrangement;
import app.layout.BoxLayouts;
import app.layout.CardScope;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.layout.ComposableTheme;
import app.layout.MeasuredGroup;
import app.layout.SpacerComposables;
import animation.LazyItemScope;
import app.material.ButtonDefaults;
import app.material.CardColors;
import app.material.CardComposable;
import app.material.IconComposables;
import app.material.SettingsText;
import app.material.TextFieldColors;
import app.material.TextFieldDefaults;
import app.material.TextInputs;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeConstructor;
import app.player.stream2.PathBuilder;
import app.resources.StringResources;
import app.search2.StringUtils;
import app.settings.EpgMapper;
import app.shape.RoundedShape;
import app.shape.Shapes;
import app.store.AnimatedState;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.common.UiSupport;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;
import com.evrino.pro.player.R;

/**
 * Selects which receiver invoke expects: 0 means a card scope, any other value means a lazy item
 * scope.
 */
public final class EpgSettingsContent implements Function3 {
    public final int mode;
    /**
     * Supplies the text shown in the field and is captured by the field's change handler and by
     * the Save and Clear actions. It is also read for the Save enable check.
     */
    public final MutableState editedUrl;
    public final HomeViewModel viewModel;
    /**
     * Read here only to decide whether Save and Clear are enabled.
     */
    public final MutableState savedUrl;

    public EpgSettingsContent(int mode, MutableState editedUrl, MutableState savedUrl, HomeViewModel viewModel) {
        this.mode = mode;
        this.editedUrl = editedUrl;
        this.viewModel = viewModel;
        this.savedUrl = savedUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields are copied to locals once so both branches share them. The type of obj depends on
        // mode, so each branch casts its own arguments.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState savedUrl = this.savedUrl;
        HomeViewModel viewModel = this.viewModel;
        MutableState editedUrl = this.editedUrl;
        switch (mode) {
            case 0:
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(cardScope, "$this$Card");
                // Same skip test as the item branch: with changed 16 the whole card body may be
                // skipped, and with changed 17 it is always re-emitted.
                if ((changed & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20);
                    // The column, title row, button row and status row each repeat one node
                    // sequence. It starts a reusable node and creates it when inserting or reuses
                    // the existing one. It then pushes the measure policy, composition locals, key
                    // hash and modifier. Each node is closed by a composer.end(true) that must
                    // stay paired with its start, or later children attach to the wrong parent.
                    ComposableRef columnPolicy = ColumnRowLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int columnKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifier.materialize(paddedModifier, composer);
                    NodeConstructor constructor = ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.updateNode(columnLocals, ComposeNodeFactories.setCompositionLocals, composer);
                    ComposeNodeSetter setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written to the node only on first insertion or when the
                    // remembered value differs from the current hash, so an unchanged hash is not
                    // rewritten on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        CompositeKeys.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(columnModifier, ComposeNodeFactories.setModifier, composer);
                    // Title row: children placed from the start and centered vertically. It ends
                    // at the first end(true) below.
                    MeasuredGroup titleRowPolicy = BoxLayouts.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 48);
                    int titleRowKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap titleRowLocals = composer.currentCompositionLocalMap();
                    Modifier titleRowModifier = ComposedModifier.materialize(modifierCompanion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(titleRowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.updateNode(titleRowLocals, ComposeNodeFactories.setCompositionLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(titleRowKeyHash))) {
                        CompositeKeys.applyKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(titleRowModifier, ComposeNodeFactories.setModifier, composer);
                    // The calendar icon is built once and cached.
                    ImageVector imageVector = UiSupport.calendarMonthIcon;
                    // Null until the vector is first built; after that the shared field is reused
                    // and the path code below is skipped.
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.CalendarMonth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFill = VectorDefaults.defaultFill;
                        ColorFilterTint tint = new ColorFilterTint(AppColor.black);
                        // Each moveTo to close block is one closed subpath. The first traces the
                        // frame with two tabs rising to y 2 at x 6 to 8 and 16 to 18. The second
                        // traces the rectangle from (5,10) to (19,20). The last six are 2 by 2
                        // squares at x 7, 11 and 15, on rows y 12 to 14 and 16 to 18.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(19.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-1.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.verticalLineTo(2.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
                        pathBuilder.lineTo(3.0f, 20.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(19.0f, 20.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.horizontalLineToRelative(14.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 14.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 14.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 18.0f);
                        pathBuilder.horizontalLineTo(7.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(13.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0f, 18.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineTo(18.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, tint);
                        imageVector = imageVectorBuilder.build();
                        // Storing the built vector in the shared field lets later renders skip the
                        // path construction entirely.
                        UiSupport.calendarMonthIcon = imageVector;
                    }
                    // The icon color is a literal ARGB value and the content description is null.
                    IconComposables.icon(imageVector, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), ColorUtils.fromArgb(4283417591L), composer, 3504, 0);
                    // Title text at 18 sp, semibold, in the content color from EpgMapper.
                    SettingsText.text(ButtonLabel.spacedString(modifierCompanion, 10, composer, R.string.settings_epg_default, composer), null, EpgMapper.contentColor(composer), AppUtils.sp(18), FontWeight.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the title row, so the help text and spacers that follow are children
                    // of the column again.
                    composer.end(true);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10), composer);
                    // Help text is dimmed to 0.65 alpha of the content color.
                    SettingsText.text("" + StringResources.stringResource(R.string.set_epg_url_help, composer), null, AppColor.withAlpha(EpgMapper.contentColor(composer), 0.65f), AppUtils.sp(11), null, null, 0L, null, AppUtils.sp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12), composer);
                    String url = (String) editedUrl.getValue();
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                    // Text and cursor colors come from the palette content color and accent color,
                    // with the unfocused border and the placeholder at reduced alpha of the
                    // content color.
                    TextFieldColors textFieldColors = TextFieldDefaults.colors(EpgMapper.contentColor(composer), EpgMapper.contentColor(composer), EpgMapper.accentColor(composer), EpgMapper.accentColor(composer), AppColor.withAlpha(EpgMapper.contentColor(composer), 0.3f), 0L, EpgMapper.accentColor(composer), AppColor.withAlpha(EpgMapper.contentColor(composer), 0.55f), composer, 2122311420);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f);
                    // Each remembered callback sits in its own replace group with a fixed key, so
                    // the slot read by rememberedValue belongs to that callback only. Changing or
                    // reusing a key would hand one callback's cached value to another.
                    composer.startReplaceGroup(962338529);
                    boolean urlStateChanged = composer.changed(editedUrl);
                    Object onUrlChange = composer.rememberedValue();
                    EmptyState empty = ComposerDefaults.EMPTY;
                    // A new handler is built when editedUrl is a different state object or when
                    // nothing has been remembered yet, which the EMPTY sentinel signals. Otherwise
                    // the cached instance is passed, so the field keeps receiving the same
                    // callback object.
                    if (urlStateChanged || onUrlChange == empty) {
                        onUrlChange = new DismissHandler(editedUrl, 8);
                        composer.updateRememberedValue(onUrlChange);
                    }
                    composer.end(false);
                    TextInputs.outlinedTextField(url, (Function1) onUrlChange, fillWidth, false, null, ChannelListFactories.urlLabel, ChannelListFactories.urlPlaceholder, null, null, false, null, null, null, true, 0, 0, null, textFieldColors, composer, 14156160, 12582912, 4063032);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12), composer);
                    // Button row: children spaced 10 apart and aligned to the top.
                    MeasuredGroup buttonRowPolicy = BoxLayouts.rowMeasurePolicy(Arrangement.spacedBy(10), Alignment.top, composer, 6);
                    int buttonRowKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap buttonRowLocals = composer.currentCompositionLocalMap();
                    Modifier buttonRowModifier = ComposedModifier.materialize(modifierCompanion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(buttonRowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeNodeSetter setLocals = ComposeNodeFactories.setCompositionLocals;
                    ComposeRuntimeKt.updateNode(buttonRowLocals, setLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                        CompositeKeys.applyKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(buttonRowModifier, ComposeNodeFactories.setModifier, composer);
                    composer.startReplaceGroup(-1798604048);
                    // The bitwise | makes both changed calls run every time. A short-circuit ||
                    // could skip the second check, which shifts the composer slots that later
                    // reads rely on.
                    boolean saveInputsChanged = composer.changedInstance(viewModel) | composer.changed(editedUrl);
                    Object onSave = composer.rememberedValue();
                    if (saveInputsChanged || onSave == empty) {
                        onSave = new OkHttpClientBuilder(viewModel, editedUrl, 3);
                        composer.updateRememberedValue(onSave);
                    }
                    composer.end(false);
                    ActionCallback saveAction = (ActionCallback) onSave;
                    // Save is enabled only when the typed URL differs from the saved one. For
                    // example, edited "abc" against saved "abc" disables it, while changing any
                    // character enables it.
                    boolean urlEdited = !Intrinsics.areEqual((String) editedUrl.getValue(), (String) savedUrl.getValue());
                    ComposableTheme defaultTheme = ButtonDefaults.defaultTheme;
                    // Save uses the accent color as background and the content color for its
                    // label.
                    CardComposable.button(saveAction, null, urlEdited, null, ButtonDefaults.buttonColors(EpgMapper.accentColor(composer), EpgMapper.contentColor(composer), 0L, composer, 12), null, null, null, ChannelListFactories.saveLabel, composer, 805306368, 490);
                    composer.startReplaceGroup(-1798581223);
                    // Clear captures the same two inputs as Save but is built with 4 instead of 3,
                    // so it is cached and invalidated under the same conditions.
                    boolean clearInputsChanged = composer.changedInstance(viewModel) | composer.changed(editedUrl);
                    Object onClear = composer.rememberedValue();
                    if (clearInputsChanged || onClear == empty) {
                        onClear = new OkHttpClientBuilder(viewModel, editedUrl, 4);
                        composer.updateRememberedValue(onClear);
                    }
                    composer.end(false);
                    ActionCallback clearAction = (ActionCallback) onClear;
                    // Clear is enabled whenever the saved URL is not blank, regardless of what is
                    // typed.
                    boolean hasSavedUrl = !StringUtils.isBlank((String) savedUrl.getValue());
                    CardComposable.outlinedButton(clearAction, null, hasSavedUrl, null, ButtonDefaults.outlinedButtonColors(EpgMapper.contentColor(composer), composer), null, null, ChannelListFactories.clearLabel, composer, 805306368, 490);
                    // Closes the button row. The status flow is collected after it but still
                    // inside the column.
                    composer.end(true);
                    // Collecting here subscribes this card body to viewModel.searchQuery. Each new
                    // value recomposes the status row below, and a null value means no status text
                    // is shown.
                    AnimatedState status = ComposeRuntimeKt.collectAsState(viewModel.searchQuery, composer);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 16), composer);
                    CardComposable.divider(null, 0.0f, AppColor.withAlpha(EpgMapper.contentColor(composer), 0.08f), composer, 0, 3);
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 14), composer);
                    // Status row: update button followed by an optional status text, centered
                    // vertically.
                    MeasuredGroup statusRowPolicy = BoxLayouts.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 48);
                    int statusRowKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap statusRowLocals = composer.currentCompositionLocalMap();
                    Modifier statusRowModifier = ComposedModifier.materialize(modifierCompanion, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntimeKt.updateNode(statusRowPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
                    ComposeRuntimeKt.updateNode(statusRowLocals, setLocals, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(statusRowKeyHash))) {
                        CompositeKeys.applyKeyHash(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(statusRowModifier, ComposeNodeFactories.setModifier, composer);
                    composer.startReplaceGroup(-1798547774);
                    // Only the view model is captured, so only a new view model instance
                    // invalidates the cached update action.
                    boolean updateInputsChanged = composer.changedInstance(viewModel);
                    Object onUpdate = composer.rememberedValue();
                    if (updateInputsChanged || onUpdate == empty) {
                        onUpdate = new ViewModelAction(viewModel, 3);
                        composer.updateRememberedValue(onUpdate);
                    }
                    composer.end(false);
                    ActionCallback updateAction = (ActionCallback) onUpdate;
                    // The update button stays enabled only while no status message is shown.
                    CardComposable.button(updateAction, null, ((String) status.getValue()) == null, null, ButtonDefaults.buttonColors(ColorUtils.fromArgb(4283417591L), ColorUtils.fromArgb(4278587930L), 0L, composer, 12), null, null, null, ChannelListFactories.updateNowLabel, composer, 805306368, 490);
                    // The conditional text gets its own replace group, so adding or removing it as
                    // status switches between null and non-null does not disturb the slots after
                    // it.
                    composer.startReplaceGroup(-1798527616);
                    if (((String) status.getValue()) != null) {
                        // The spacer is inside the same condition, so no gap is left when status
                        // is null.
                        SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 12), composer);
                        String statusText = (String) status.getValue();
                        // status is read again here, so the null fallback keeps the text call from
                        // receiving null even though the branch was entered on a non-null read.
                        if (statusText == null) {
                            statusText = "";
                        }
                        SettingsText.text(statusText, null, AppColor.withAlpha(EpgMapper.contentColor(composer), 0.8f), AppUtils.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.end(false);
                    // Closes the status row. The description below is the column's last child, and
                    // the final end(true) closes the column itself.
                    composer.end(true);
                    SettingsText.text(StringResources.stringResource(R.string.set_epg_now_desc, composer), androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 8, 0.0f, 0.0f, 13), AppColor.withAlpha(EpgMapper.contentColor(composer), 0.5f), AppUtils.sp(11), null, null, 0L, null, AppUtils.sp(15), 0, false, 0, 0, null, composer, 3120, 6, 130032);
                    composer.end(true);
                }
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer itemComposer = (Composer) obj2;
                int itemChanged = ((Number) obj3).intValue();
                Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
                if ((itemChanged & 17) == 16 && itemComposer.isSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    // The card background is the theme palette's text color at 0.04 alpha, read
                    // through the palette composition local.
                    long textColor = ((AppThemePalette) itemComposer.consume(PaletteIcons.localPalette)).textColor;
                    CardColors cardColors = CardComposable.cardColors(AppColor.withAlpha(textColor, 0.04f), itemComposer);
                    Shapes shape = RoundedShape.rounded(12);
                    // The card content is this class again with mode 0, so the card body shares
                    // editedUrl, savedUrl and viewModel with this item. The fixed lambda key keeps
                    // the content's identity stable across recompositions.
                    CardComposable.card(null, shape, cardColors, null, ComposableLambdaFactory.composableLambda(-463638847, new EpgSettingsContent(0, editedUrl, savedUrl, viewModel), itemComposer), itemComposer, 196608, 25);
                }
                return unit;
        }
    }
}
