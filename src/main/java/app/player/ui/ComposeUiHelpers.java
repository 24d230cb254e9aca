/*
 * Builds the action banner composables, plus one group-name check. ActionBannerHost remembers one
 * ActionBannerHolder and hands it to its content through ambientValues. While the holder's banner
 * holds a MenuContext, BannerBlock shows ActionBannerDialog; its dismiss callback sets the banner
 * back to null. ActionBannerDialog keeps a focus handle and a press flag for each menu context,
 * launches a RetryJob keyed on that context, and opens a dialog with MenuPanel. MenuPanel lists
 * one ActionRow per action and filters OK keys through ConfirmKeyHandler. isUserGroup is a
 * separate check on group names.
 */
package app.player.ui;

import android.view.KeyEvent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.graphics.AppColor;
import app.ui2.ResponsiveLayoutContent;

import com.evrino.player.ui.theme.AppThemePalette;
import com.evrino.player.ui.theme.AppThemePaletteKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every member is static; the banner state lives in the ActionBannerHolder that ActionBannerHost
 * remembers, not in this class.
 */
public abstract class ComposeUiHelpers {
    /**
     * Composition local through which ActionBannerHost hands its banner holder down to the content.
     */
    public static final ProvidableCompositionLocal ambientValues = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /**
     * Wraps content so that composables below it can reach one shared ActionBannerHolder through
     * ambientValues.
     */
    public static final void ActionBannerHost(ComposableLambda composableLambda, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1806747779);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The holder is created only when the slot is empty, so one instance lasts for as long
            // as this host stays in the composition, and a banner set by the content survives
            // recomposition.
            composer.startReplaceGroup(1430904017);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionBannerHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            ActionBannerHolder bannerHolder = (ActionBannerHolder) rememberedValue;
            composer.endReplaceGroup();
            // The content lambda is remembered under a fixed key, so BannerBlock receives the same
            // content and holder on each pass.
            CompositionLocalKt.CompositionLocalProvider(ambientValues.provides(bannerHolder), (Function2) ComposableLambdaKt.rememberComposableLambda(1521974333, true, (Function2) (composerArg, changedArg) -> BannerBlock(composableLambda, bannerHolder, composerArg, changedArg), composer, 54), composer, 56);
        }
        // Registers a ResponsiveLayoutContent, built from the content, the original flags and 1,
        // as the block that restarts this scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResponsiveLayoutContent(composableLambda, changed, 1));
        }
    }

    /**
     * Emits one selectable banner row: an icon and a label on a rounded background that switch
     * colours while the row has focus. A click runs actionCallback.
     */
    public static final void ActionRow(ActionMenu actionMenu, Modifier modifier, Function0 actionCallback, Composer composer, int changed) {
        composer = composer.startRestartGroup(1904840175);
        // Each argument adds 4, 32 or 256 when it changed, and 2, 16 or 128 when it did not.
        // Masking with 147 gives 146 only when none changed and bit 0 of changed is clear. For
        // example, 2|16|128 = 146 can skip, while a changed modifier gives 2|32|128 = 162, and 162
        // & 147 = 130, so the row recomposes.
        if (((changed | (composer.changed(actionMenu) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1289072853);
            Object rememberedValue = composer.rememberedValue();
            Object emptyState = Composer.Companion.getEmpty();
            if (rememberedValue == emptyState) {
                // The focus flag starts false and is remembered once per row. The focus callback
                // below writes it; the background, icon and text colours read it.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focusedState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // The caller's modifier comes first, so a focusRequester passed in by MenuPanel stays
            // on the row. The row fills the width and has a height of 64.
            Modifier fullWidth = ComposeCalls.height(SizeKt.fillMaxWidth(modifier, 1.0f), 64);
            composer.startReplaceGroup(1289078250);
            // The palette is read only on the focused branch, which is why this choice sits in its
            // own replace group; unfocused rows use the fixed AppColor.idleBackground.
            long background = ((Boolean) focusedState.getValue()).booleanValue() ? ComposeCalls.focusBackground((AppThemePalette) composer.consume(AppThemePaletteKt.getLocalAppThemePalette())) : AppColor.idleBackground;
            composer.endReplaceGroup();
            Modifier withBackground = ComposeCalls.background(fullWidth, background, ComposeCalls.rounded(12));
            composer.startReplaceGroup(1289082731);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyState) {
                // The callback captures only focusedState, which stays the same object for this
                // row, so it is remembered with no key.
                rememberedValue2 = (Function1) it -> {
                    focusedState.setValue(Boolean.valueOf(((FocusState) it).isFocused()));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // onFocusChanged is placed before clickable, so it sees the focus target that
            // clickable adds.
            Modifier clickable = ComposeCalls.clickable(FocusChangedModifierKt.onFocusChanged(withBackground, (Function1) rememberedValue2), actionCallback);
            float padding = 16;
            // The row gets horizontal padding of 16 only; the same 16 also sets the gap between
            // icon and label.
            Modifier padded = ComposeCalls.padding(clickable, padding, 0.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            ComposeCalls.setNode(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeCalls.setNode(Integer.valueOf(keyHash), nodeSetter, composer);
            }
            ComposeCalls.setNode(materialized, ComposeUiNode.Companion.getSetModifier(), composer);
            boolean focused = ((Boolean) focusedState.getValue()).booleanValue();
            composer.startReplaceGroup(-2087819066);
            // A focused icon takes AppColor.focusedContent; an unfocused one takes the palette's
            // secondary text colour.
            long iconColor = focused ? AppColor.focusedContent : ComposeCalls.textSecondary((AppThemePalette) composer.consume(AppThemePaletteKt.getLocalAppThemePalette()));
            composer.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            float iconSize = 28;
            // The icon is drawn 28 square with a null content description.
            ComposeCalls.icon(actionMenu.icon, null, ComposeCalls.size(modifierCompanion, iconSize), iconColor, composer, 432);
            SpacerKt.Spacer(ComposeCalls.width(modifierCompanion, padding), composer, 0);
            long textColor = AppColor.focusedContent;
            composer.startReplaceGroup(-2087812188);
            if (!focused) {
                textColor = ComposeCalls.textPrimary((AppThemePalette) composer.consume(AppThemePaletteKt.getLocalAppThemePalette()));
            }
            composer.endReplaceGroup();
            // The label colour follows focus in the same way as the icon, and its weight switches
            // between semi-bold and normal.
            ComposeCalls.text(actionMenu.label, Modifier.Companion, textColor, 22, focused ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), 1, composer, 0);
            // Closes the row node; the icon, spacer and label are its children.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs the row with the same arguments and bit 0 forced into the
            // flags.
            scope.updateScope((c, f) -> {
                ActionRow(actionMenu, modifier, actionCallback, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows the banner for menuContext as a dialog. The press flag and the effect block are
     * remembered against the context, so a new context starts with a false flag and a restarted
     * effect.
     */
    public static final void ActionBannerDialog(MenuContext menuContext, Function0 actionCallback, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1578611902);
        // Only menuContext is compared here; actionCallback's state comes from the caller's flags
        // alone. BannerBlock passes 48, so with an unchanged context (48|2) & 19 = 18, and the
        // pass can skip.
        if ((((composer.changedInstance(menuContext) ? 4 : 2) | changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(665313268);
            boolean contextChanged = composer.changed(menuContext);
            Object rememberedValue = composer.rememberedValue();
            Object emptyState = Composer.Companion.getEmpty();
            // The handle is created again whenever the menu context changes.
            if (contextChanged || rememberedValue == emptyState) {
                rememberedValue = new FocusRequester();
                composer.updateRememberedValue(rememberedValue);
            }
            FocusRequester handle = (FocusRequester) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(665317561);
            boolean contextChanged2 = composer.changed(menuContext);
            Object rememberedValue2 = composer.rememberedValue();
            // This is the flag that ConfirmKeyHandler sets on a fresh OK press. It resets to false
            // for each new menu context, so every banner again ignores the press that opened it.
            if (contextChanged2 || rememberedValue2 == emptyState) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState expandedState = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(665319978);
            boolean handleChanged = composer.changed(handle);
            Object rememberedValue3 = composer.rememberedValue();
            if (handleChanged || rememberedValue3 == emptyState) {
                // The block runs a RetryJob with the handle and 2. It is rebuilt when the handle
                // changes, so the job always receives the current handle.
                rememberedValue3 = (Function2) (scope, cont) -> new RetryJob(handle, 2).run((CoroutineScope) scope, (Continuation) cont);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // Keyed on menuContext, so the running job is cancelled and started again whenever a
            // different context arrives.
            EffectsKt.LaunchedEffect(menuContext, (Function2) rememberedValue3, composer, 0);
            // Back and a tap outside dismiss; the panel sets its own width.
            AndroidDialog_androidKt.Dialog(actionCallback, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(1662723609, true, (Function2) (composerArg, changedArg) -> MenuPanel(actionCallback, expandedState, menuContext, handle, composerArg, changedArg), composer, 54), composer, 438, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs the dialog with the same arguments and bit 0 forced into the flags.
            scope.updateScope((c, f) -> {
                ActionBannerDialog(menuContext, actionCallback, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The comparison is exact and case-sensitive. For example, null, "  ", "__recent_added__",
     * "__recent_watched__" and "Favoris" give false, while "favoris" or "Sports" give true.
     */
    public static final boolean isUserGroup(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return false;
        }
        Intrinsics.checkNotNullParameter(str, "name");
        return !(Intrinsics.areEqual(str, "__recent_added__") || Intrinsics.areEqual(str, "__recent_watched__") || Intrinsics.areEqual(str, "Favoris"));
    }

    /**
     * ActionBannerHost's content: the wrapped content, then the banner section while the holder has a
     * banner.
     */
    private static Object BannerBlock(ComposableLambda content, ActionBannerHolder actionBannerHolder, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Object emptyState = Composer.Companion.getEmpty();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content is drawn on every non-skipped pass; the dialog is added after it only
            // while a banner is set.
            content.invoke(composer, 0);
            MenuContext menuContext = (MenuContext) actionBannerHolder.banner.getValue();
            if (menuContext != null) {
                composer.startReplaceGroup(530825567);
                Object rememberedCallback = composer.rememberedValue();
                // The dismiss callback captures only the holder, so it is created once for this
                // slot.
                if (rememberedCallback == emptyState) {
                    // Dismissing the banner clears it.
                    rememberedCallback = (Function0) () -> {
                        actionBannerHolder.banner.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function0 actionCallback = (Function0) rememberedCallback;
                composer.endReplaceGroup();
                // Flags of 48 tell ActionBannerDialog that the callback is unchanged, so only a
                // new menuContext makes it recompose.
                ComposeUiHelpers.ActionBannerDialog(menuContext, actionCallback, composer, 48);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The banner's panel in ActionBannerDialog's dialog: the title, then one row per action over a
     * dimmed backdrop. A tap on the backdrop runs onAction.
     */
    private static Object MenuPanel(Function0 onAction, MutableState focusState, MenuContext currentMenu, FocusRequester focusRequester, Object composerArg, Object changedArg) {
        // Action menu panel
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Object empty = Composer.Companion.getEmpty();
        Modifier companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // When the low two bits equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd()
        // runs instead and nothing below is emitted for this pass.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The backdrop fills the dialog with black at alpha 0.55, using a rectangle shape.
            Modifier background = ComposeCalls.background(SizeKt.fillMaxSize(companion, 1.0F),
                    AppColor.withAlpha(AppColor.black, 0.55F), RectangleShapeKt.getRectangleShape());
            // Every composer.startReplaceGroup(key) here is closed by composer.endReplaceGroup() once the
            // cached value is settled. The keys are fixed constants, and each block depends on
            // its pairing being kept.
            composer.startReplaceGroup(2079843668);
            boolean actionChanged = composer.changed(onAction);
            Object backdropTapValue = composer.rememberedValue();
            // The backdrop tap block is rebuilt only when onAction changed or the slot is unfilled.
            // Otherwise the same instance is reused, so the modifier built from it keeps an
            // identical block.
            if (actionChanged || backdropTapValue == empty) {
                // A tap on the dimmed backdrop runs onAction.
                backdropTapValue = (Function2) (scope, cont) -> ComposeCalls.detectTaps((PointerInputScope) scope, onAction, (Continuation) cont);
                composer.updateRememberedValue(backdropTapValue);
            }
            Function2 backdropTapBlock = (Function2) backdropTapValue;
            composer.endReplaceGroup();
            Modifier backdropTapModifier = SuspendingPointerInputFilterKt.pointerInput(background, unit, backdropTapBlock);
            float horizontal = 16;
            // This horizontal padding of 16 is also used for the title's left and right padding.
            Modifier paddedModifier = ComposeCalls.padding(backdropTapModifier, horizontal, 0.0F);
            composer.startReplaceGroup(2079848004);
            boolean stateChanged = composer.changed(focusState);
            Object keyValue = composer.rememberedValue();
            if (stateChanged || keyValue == empty) {
                // The handler is rebuilt when focusState changes, so it always writes the flag for
                // the current menu context.
                keyValue = (Function1) e -> ConfirmKeyHandler(focusState, e);
                composer.updateRememberedValue(keyValue);
            }
            Function1 keyHandler = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier keyModifier = KeyInputModifierKt.onKeyEvent(paddedModifier, keyHandler);
            Alignment center = Alignment.Companion.getCenter();
            // The outer box centres the panel inside the backdrop.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, keyModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node is emitted in the same order: open with startReusableNode, create
            // through the factory when inserting or reuse through useNode, then apply measure policy,
            // locals, hash and modifier. The same sequence repeats for every node below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measureSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.setNode(boxPolicy, measureSetter, composer);
            Function2 localSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.setNode(boxLocals, localSetter, composer);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                ComposeCalls.setNode(Integer.valueOf(boxHash), hashSetter, composer);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.setNode(boxModifier, modifierSetter, composer);
            float panelSpacing = 20;
            Shape panelShape = ComposeCalls.rounded(panelSpacing);
            // The panel's width is fixed at 560 before its tap handler and surface are added.
            Modifier panelBase = ComposeCalls.width(companion, 560);
            composer.startReplaceGroup(-1475863576);
            Object panelTapValue = composer.rememberedValue();
            // No input is compared, so the panel tap block is created once for this slot and
            // survives later recompositions unchanged.
            if (panelTapValue == empty) {
                // Taps on the panel itself are taken here, so they don't reach the backdrop.
                panelTapValue = (Function2) (scope, cont) -> ComposeCalls.detectTaps((PointerInputScope) scope, () -> Unit.INSTANCE, (Continuation) cont);
                composer.updateRememberedValue(panelTapValue);
            }
            Function2 panelTapBlock = (Function2) panelTapValue;
            composer.endReplaceGroup();
            Modifier panelTapModifier = SuspendingPointerInputFilterKt.pointerInput(panelBase, unit, panelTapBlock);
            AppThemePalette theme = (AppThemePalette) composer.consume(AppThemePaletteKt.getLocalAppThemePalette());
            // The surface background and the 1-wide stroke border share the rounded shape of 20;
            // padding values of 20 and 24 are then applied inside them.
            Modifier panelModifier = ComposeCalls.padding(ComposeCalls.border(
                    ComposeCalls.background(panelTapModifier, ComposeCalls.surface(theme), panelShape),
                    1, ComposeCalls.stroke(theme), panelShape), panelSpacing, 24);
            // The column stacks the title and the rows from the top, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.setNode(columnPolicy, measureSetter, composer);
            ComposeCalls.setNode(columnLocals, localSetter, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                ComposeCalls.setNode(Integer.valueOf(columnHash), hashSetter, composer);
            }
            ComposeCalls.setNode(columnModifier, modifierSetter, composer);
            String title = currentMenu.title;
            long titleColor = ComposeCalls.textPrimary(theme);
            float titleSize = 20;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // The title gets padding values of 16, 0, 16 and 14, and the palette's primary text
            // colour.
            ComposeCalls.text(title, ComposeCalls.padding(companion, horizontal, 0.0F, horizontal, 14),
                    titleColor, titleSize, titleWeight, 1, composer, 0);
            composer.startReplaceGroup(2043553999);
            // Rows follow the order of currentMenu.actions; an empty list leaves only the title in
            // the panel.
            Iterator iterator = currentMenu.actions.iterator();
            int actionIdx = 0;
            while (iterator.hasNext()) {
                // idx is the next index, while actionIdx still holds this row's index until the
                // end of the loop, so only the first row sees 0.
                int idx = actionIdx + 1;
                ActionMenu menu = (ActionMenu) iterator.next();
                // Only the first row receives the initial focus
                Modifier rowModifier = actionIdx == 0 ? FocusRequesterModifierKt.focusRequester(companion, focusRequester) : companion;
                composer.startReplaceGroup(-1130380281);
                // The bitwise | makes the composer record both values on every pass; the click
                // block is rebuilt if either one changed.
                boolean rowChanged = composer.changed(onAction) | composer.changed(menu);
                Object clickValue = composer.rememberedValue();
                if (rowChanged || clickValue == empty) {
                    // onAction runs first, then the row's own action.
                    clickValue = (Function0) () -> {
                        onAction.invoke();
                        menu.action.invoke();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(clickValue);
                }
                Function0 action = (Function0) clickValue;
                composer.endReplaceGroup();
                // Each row gets flags of 0, so its own comparisons decide whether it skips.
                ComposeUiHelpers.ActionRow(menu, rowModifier, action, composer, 0);
                actionIdx = idx;
            }
            // Closes the rows' replace group, then the column node, then the box node, the reverse
            // of the order they were opened.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        return unit;
    }

    /**
     * Key handler of the banner's panel. OK key events (centre, enter, numpad enter) are consumed
     * until a fresh press sets mutableState, so the press that opened the banner picks no row.
     */
    private static Boolean ConfirmKeyHandler(MutableState mutableState, Object event) {
        // Starts as consumed; each branch below clears it for events that should pass through.
        boolean consumed = true;
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(keyEvent, "e");
        int keyCode = keyEvent.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            // 2 is a key down and 1 a key up.
            int mapKeyAction = keyEvent.getAction() == KeyEvent.ACTION_DOWN ? 2 : keyEvent.getAction() == KeyEvent.ACTION_UP ? 1 : 0;
            if (mapKeyAction == 2) {
                // Only a down event with repeat count 0 sets the flag. A held key that keeps
                // repeating never sets it: for example, repeat 3 stays consumed, its release stays
                // consumed, and the next fresh press passes.
                if (keyEvent.getRepeatCount() == 0) {
                    mutableState.setValue(Boolean.TRUE);
                }
                // A down event passes once the flag is true, which for a fresh press is at once.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    consumed = false;
                }
            } else if (mapKeyAction == 1) {
                // An up event is consumed until a fresh down has been seen, so the release of the
                // opening press is swallowed.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    consumed = false;
                }
            } else {
                // Any other action of an OK key passes.
                consumed = false;
            }
        } else {
            // Keys other than OK, such as the arrows, always pass, so focus can still move between
            // rows.
            consumed = false;
        }
        return Boolean.valueOf(consumed);
    }

}
