/*
 * Renders a reminder card for a program. Kind 0 emits a column with the channel line, the title,
 * the formatted start time and a row of two chips. Any other kind wraps a kind 0 copy of itself in
 * a rounded ButtonFrame. Both chip actions are kept in the composer's remembered slots and rebuilt
 * only when their checked inputs change; both receive the same MutableState. Each node opened with
 * startReusableNode is closed with end(true) in reverse order, and each startReplaceGroup with
 * end(false).
 */
package app.player.ui;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;

import com.evrino.pro.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.catchup.Reminder;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import app.coroutines.CoroutineContextWrapper;
import app.hashing.HashUtils;
import app.input.PlayerHandle;
import app.material.ButtonFrame;
import app.material.SettingsText;
import app.functions.ActionCallback;
import app.functions.Function2;
import app.lang.Intrinsics;
import app.core.Unit;
import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeSetter;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.layout.Arrangement;
import app.layout.BoxLayouts;
import app.layout.BoxMeasurePolicy;
import app.layout.ColumnRowLayout;
import app.layout.ComposableRef;
import app.shapes.Shapes;
import app.lambdas.ComposableLambdaFactory;
import app.text.FontWeight;

public final class ReminderSheetContent implements Function2 {
    /**
     * 0 builds the card body. Any other value builds the frame around a new kind 0 instance
     * carrying the same fields.
     */
    public final int kind;
    /**
     * Its channel, title and startMs are read here. It is also a checked input of both remembered
     * chip actions, so a changed reminder rebuilds them.
     */
    public final Reminder program;
    /**
     * Formats the Date built from startMs for the start-time line.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Combined with the plain modifier through androidx.compose.ui.focus.a_2.b for the watch chip
     * only; the ignore chip gets no such modifier.
     */
    public final PlayerHandle focusRequester;
    public final Context context;
    /**
     * Handed only to FlowEmitter, and checked with changedInstance for the watch action alone.
     */
    public final CoroutineContextWrapper navigator;
    public final Function2 onDismiss;
    /**
     * Given to both FlowEmitter and ClearStateAction. It is not among the checked inputs, so a new
     * state object by itself rebuilds neither action.
     */
    public final MutableState scope;

    public ReminderSheetContent(Reminder reminder, SimpleDateFormat simpleDateFormat, PlayerHandle playerHandle, Context context, CoroutineContextWrapper coroutineContextWrapper, Function2 function2, MutableState state, int kind) {
        this.kind = kind;
        this.program = reminder;
        this.dateFormat = simpleDateFormat;
        this.focusRequester = playerHandle;
        this.context = context;
        this.navigator = coroutineContextWrapper;
        this.onDismiss = function2;
        this.scope = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer $this$Card = (Composer) obj;
                // Nothing changed and the composer may skip this group.
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Card.getSkipping()) {
                    $this$Card.skipToGroupEnd();
                } else {
                    // Modifier built from the companion with 36 and 26; it is materialized for the
                    // column node.
                    Modifier paddedModifier = a_2.l(ModifierCompanion.INSTANCE, 36, 26);
                    // Column children are spaced by 10 and aligned to the start.
                    ComposableRef columnPolicy = ColumnRowLayout.columnMeasurePolicy(Arrangement.spacedBy(10), Alignment.START, $this$Card, 6);
                    // Written to the node below only when inserting or when the remembered value
                    // differs from it.
                    int keyHash = $this$Card.compoundKeyHash;
                    CompositionLocalMap localMap = $this$Card.getCurrentLocalMap();
                    Modifier materialized = ComposedModifier.materialize(paddedModifier, $this$Card);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeFactories.CONSTRUCTOR;
                    // When the composer is inserting, a new node comes from the CONSTRUCTOR
                    // factory. Otherwise the node already at this position is reused and only
                    // updated below.
                    $this$Card.startReusableNode();
                    if ($this$Card.inserting) {
                        $this$Card.createNode(composeNodeSetter);
                    } else {
                        $this$Card.useNode();
                    }
                    ComposeRuntimeKt.updateNode(columnPolicy, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card);
                    ComposeRuntimeKt.updateNode(localMap, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card);
                    NodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card.inserting || !Intrinsics.areEqual($this$Card.rememberedValue(), keyHash)) {
                        HashUtils.setCompositeKeyHash(keyHash, $this$Card, keyHash, setKeyHash);
                    }
                    ComposeRuntimeKt.updateNode(materialized, ComposeNodeFactories.SET_MODIFIER, $this$Card);
                    // Channel line: the announce string formatted with the reminder's channel,
                    // white at 0.7 alpha, with 18 through dpOffsetFromInt.
                    SettingsText.render(ComposeScreens.getFormattedString(R.string.d1265_rappel_annonce, new Object[]{this.program.channel}, $this$Card), null, AppColor.withAlpha(AppColor.WHITE, 0.7f), AppUtils.dpOffsetFromInt(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card, 3456, 0, 131058);
                    // Title in bold white with 26 through dpOffsetFromInt, and 2 in two of the
                    // later integer arguments.
                    SettingsText.render(this.program.title, null, AppColor.WHITE, AppUtils.dpOffsetFromInt(26), FontWeight.BOLD, null, 0L, null, 0L, 2, false, 2, 0, null, $this$Card, 200064, 3120, 120786);
                    Reminder reminder = this.program;
                    // startMs is taken as milliseconds since the epoch, as java.util.Date expects;
                    // 0 would format as the epoch in the format's time zone.
                    Date date = new Date(reminder.startMs);
                    SettingsText.render(ComposeScreens.getFormattedString(R.string.d1265_rappel_debut, new Object[]{this.dateFormat.format(date)}, $this$Card), null, AppColor.withAlpha(AppColor.WHITE, 0.7f), AppUtils.dpOffsetFromInt(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, $this$Card, 3456, 0, 131058);
                    // Row nested inside the column, spaced by 14 and centered vertically, holding
                    // the two chips.
                    BoxMeasurePolicy rowPolicy = BoxLayouts.rowMeasurePolicy(Arrangement.spacedBy(14), Alignment.CENTER_VERTICALLY, $this$Card, 6);
                    int keyHash2 = $this$Card.compoundKeyHash;
                    CompositionLocalMap localMap2 = $this$Card.getCurrentLocalMap();
                    Modifier materialized2 = ComposedModifier.materialize(ModifierCompanion.INSTANCE, $this$Card);
                    $this$Card.startReusableNode();
                    if ($this$Card.inserting) {
                        $this$Card.createNode(composeNodeSetter);
                    } else {
                        $this$Card.useNode();
                    }
                    ComposeRuntimeKt.updateNode(rowPolicy, ComposeNodeFactories.SET_MEASURE_POLICY, $this$Card);
                    ComposeRuntimeKt.updateNode(localMap2, ComposeNodeFactories.SET_LOCAL_MAP, $this$Card);
                    NodeSetter setKeyHash2 = ComposeNodeFactories.SET_KEY_HASH;
                    if ($this$Card.inserting || !Intrinsics.areEqual($this$Card.rememberedValue(), keyHash2)) {
                        HashUtils.setCompositeKeyHash(keyHash2, $this$Card, keyHash2, setKeyHash2);
                    }
                    ComposeRuntimeKt.updateNode(materialized2, ComposeNodeFactories.SET_MODIFIER, $this$Card);
                    String watchLabel = ComposeScreens.getString2(R.string.d1265_rappel_regarder, $this$Card);
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier focusModifier = androidx.compose.ui.focus.a_2.b(modifier, this.focusRequester);
                    // The replace group with this fixed key scopes the remembered watch action to
                    // a stable slot.
                    $this$Card.startReplaceGroup(1423053633);
                    Context context = this.context;
                    // The non-short-circuit | makes every changed and changedInstance call run
                    // each time. All four inputs are therefore recorded even when an earlier one
                    // already differs.
                    boolean watchInvalid = $this$Card.changedInstance(context) | $this$Card.changed(reminder) | $this$Card.changedInstance(this.navigator) | $this$Card.changedInstance(this.onDismiss);
                    Object watchAction = $this$Card.rememberedValue();
                    EmptyState empty = ComposerDefaults.EMPTY;
                    Reminder reminder2 = this.program;
                    // EMPTY marks a slot with nothing remembered yet, so the first composition
                    // always builds the action.
                    if (watchInvalid || watchAction == empty) {
                        watchAction = new FlowEmitter(this.context, reminder2, this.navigator, this.scope, this.onDismiss);
                        $this$Card.updateRememberedValue(watchAction);
                    }
                    // end(false) closes the replace group opened above, not a layout node.
                    $this$Card.end(false);
                    ComposeScreens.FilterChip(watchLabel, focusModifier, (ActionCallback) watchAction, $this$Card, 0);
                    String ignoreLabel = ComposeScreens.getString2(R.string.d1265_rappel_ignorer, $this$Card);
                    $this$Card.startReplaceGroup(1423062355);
                    // The ignore action depends only on the context and the reminder; navigator
                    // and onDismiss are not among its checked inputs.
                    boolean ignoreInvalid = $this$Card.changedInstance(context) | $this$Card.changed(reminder2);
                    Object ignoreAction = $this$Card.rememberedValue();
                    if (ignoreInvalid || ignoreAction == empty) {
                        // ClearStateAction gets kind 1 together with the context, the reminder and
                        // the shared state.
                        ignoreAction = new ClearStateAction(context, reminder2, this.scope, 1);
                        $this$Card.updateRememberedValue(ignoreAction);
                    }
                    $this$Card.end(false);
                    ComposeScreens.FilterChip(ignoreLabel, modifier, (ActionCallback) ignoreAction, $this$Card, 48);
                    // The first end(true) closes the row node and the second closes the column
                    // node, matching the two startReusableNode calls.
                    $this$Card.end(true);
                    $this$Card.end(true);
                }
                return unit;
            // Reached by any kind other than 0.
            default:
                Composer $this$Card7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$Card7.getSkipping()) {
                    $this$Card7.skipToGroupEnd();
                } else {
                    // The frame gets a 16 rounded shape and a fixed ARGB color. Its content is a
                    // composable lambda under key -355677403 wrapping a kind 0 copy, so the card
                    // body is composed inside the frame.
                    ButtonFrame.render(null, Shapes.rounded(16), ColorUtils.fromArgb(4279505944L), 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(-355677403, new ReminderSheetContent(this.program, this.dateFormat, this.focusRequester, this.context, this.navigator, this.onDismiss, this.scope, 0), $this$Card7), $this$Card7, 12583296, 121);
                }
                return unit;
        }
    }
}
