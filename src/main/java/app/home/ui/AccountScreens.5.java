/*
 * Static Compose-style UI pieces for a home hub, plus a few non-UI helpers: a coroutine runner, a
 * duration builder, a file image source builder and a resources lookup. PlayerPreview, HubTile,
 * NoticeCard, SectionHeader, LabeledValue and MiniPlayer all follow the same protocol. Each opens
 * a restart group and folds the caller's `changed` bits with its own comparisons into a dirty
 * mask. It skips the body when every parameter is reported unchanged, otherwise it emits its
 * content, and finally registers a restart block that re-invokes it with the same arguments.
 * Per-call state such as callbacks, focus flags and drag offsets lives in the composer's
 * remembered slots, addressed by fixed group keys. Player data reaches the UI only by collecting
 * PlayerViewModel flows as state.
 */
package app.home.ui;

import app.activation.ActivationCoroutine;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.evrino.player.domain.model.Stream;

import app.graphics.AppColor;

import groups.GroupHelpers;

import java.util.Locale;
import java.util.Objects;

import lang.Unit;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowLayouts;
import layout.RowMeasurePolicy;

import material.Surfaces;
import material.Texts;

import node.NodeSetter;

import app.player2.PlayerUiState;
import player.PlayerViewModel;

import app.search.ModifierHelper;

import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import runtime.State;

import app.player.ui.ComposeSectionLambda;

import app.channel.ui.SidebarStateSetter;

import text.FontWeights;

import ui.VerticalAlignment;

/**
 * Every member shown is static, and being abstract the class is not instantiated directly.
 */
public abstract class AccountScreens {
    /**
     * Static slots shared by all callers; volatile makes a write to cachedString visible to other
     * threads, while the icon fields below have no such guarantee.
     */
    public static volatile String cachedString;
    public static vector.ImageVector outlineIcon;
    public static vector.ImageVector cachedIcon;
    public static vector.ImageVector backgroundIcon;
    public static vector.ImageVector extraIcon;

    /**
     * Draws a box whose layer is driven by a fade-in animation. Inside it sits either a URL-based
     * player or an embedded view, depending on the view model's current ui state.
     */
    public static final void PlayerPreview(Stream stream, PlayerViewModel playerViewModel, ui.Modifier modifier,
            Composer composer, int changed) {
        // The group key must stay the same across compositions so that remembered slots line up
        // with this call.
        composer.startRestartGroup(1601611487);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: 2 means same, 4 means different, and when
        // the caller reports neither, the composer compares the value itself. Bit 8 set means
        // stream is compared with changedInstance rather than changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(playerViewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the "same" bit of each of the three slots. With all three
        // unchanged, dirty is 2|16|128 = 146 and the body is skipped if the composer allows it;
        // any "different" or forced bit breaks the match.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting here subscribes this group to the flows, so a new emission recomposes the
            // body.
            State uiState = runtime.RuntimeFunctions.collectAsState(playerViewModel.uiState, composer);
            // The playback state value is never read, but collecting it still ties recomposition
            // to that flow.
            runtime.RuntimeFunctions.collectAsState(playerViewModel.playbackState, composer);
            // Target is fixed at 1.0 with a 900 ms tween, so the alpha only moves from its
            // starting value once, on first composition.
            State alpha = animation.FloatAnimations.animateFloatAsState(1.0F,
                    animation.AnimationSpecs.tween(900, 6, null), "hubPreviewAlpha", composer, 3126, 20);
            composer.startReplaceGroup(-1232885195);
            boolean alphaChanged = composer.changed(alpha);
            Object layerBlock = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.Empty;
            // The layer block is rebuilt only when the alpha state object differs from last time
            // or on first composition, when the slot still holds the Empty sentinel.
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new hub.HubLayerBlocks(alpha, 0);
                composer.updateRememberedValue(layerBlock);
            }
            functions.Function1 layer = (functions.Function1) layerBlock;
            composer.end(false);
            ui.Modifier layered = androidx.compose.ui.graphics.a_2.a(modifier, layer);
            measure.MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ui.Alignments.topStart, false);
            // Standard node emission: capture the key hash, current locals and materialized
            // modifier before starting the node, because they describe the parent context.
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(layered, composer);
            node.NodeFactory factory = node.NodeSetters.constructor;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are updated below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeFunctions.updateNode(boxPolicy, node.NodeSetters.setMeasurePolicy, composer);
            runtime.RuntimeFunctions.updateNode(locals, node.NodeSetters.setLocals, composer);
            NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            // The key hash is written only on insert or when the stored hash differs, avoiding a
            // redundant node update every recomposition.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                outlined.ComposerCalls.applyCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.RuntimeFunctions.updateNode(materialized, node.NodeSetters.setModifier, composer);
            // The branch is chosen from the latest collected ui state; switching branches swaps
            // the replace group, so the other branch's remembered callbacks are discarded.
            if (((PlayerUiState) uiState.getValue()).urlPlayback) {
                composer.startReplaceGroup(1784684186);
                String url = ((PlayerUiState) uiState.getValue()).playbackUrl;
                // When the ui state has no playback URL, the stream's own URL is used, so a null
                // playbackUrl never reaches the player.
                if (url == null) {
                    url = stream.getUrl();
                }
                composer.startReplaceGroup(-1604990239);
                Object actionBlock = composer.rememberedValue();
                // No inputs are captured, so this callback is created once per slot and kept for
                // the group's lifetime.
                if (actionBlock == empty) {
                    actionBlock = new activation.ActivationCallbacks(21);
                    composer.updateRememberedValue(actionBlock);
                }
                functions.Function0 fallbackAction = (functions.Function0) actionBlock;
                // The event handler captures the view model, so it is rebuilt whenever the helper
                // reports a different view model instance.
                boolean viewModelChanged = GroupHelpers.replaceGroupChangedInstance(composer, false, -1604989213,
                        playerViewModel);
                Object eventBlock = composer.rememberedValue();
                if (viewModelChanged || eventBlock == empty) {
                    eventBlock = new preview.ViewModelCallbacks(playerViewModel, 4);
                    composer.updateRememberedValue(eventBlock);
                }
                functions.Function1 playerEventHandler = (functions.Function1) eventBlock;
                composer.end(false);
                // dirty >> 3 & 0x70 moves the modifier's bits (7–9) down to bits 4–6, the slot of
                // the callee's second parameter, so the player can skip on an unchanged modifier.
                video.UrlPlayers.urlPlayer(url, modifier, 1.0F, fallbackAction, playerEventHandler, null, null, null,
                        null, null, false, composer, dirty >> 3 & 0x70 | 0xd80, 0, 2016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1785030673);
                composer.startReplaceGroup(-1604985002);
                // The view factory captures nothing and is remembered once; the next two callbacks
                // capture the view model and are rebuilt when its instance changes.
                Object factoryBlock = composer.rememberedValue();
                if (factoryBlock == empty) {
                    factoryBlock = new views.ViewFactories(27);
                    composer.updateRememberedValue(factoryBlock);
                }
                functions.Function1 viewFactory = (functions.Function1) factoryBlock;
                boolean viewModelChanged = GroupHelpers.replaceGroupChangedInstance(composer, false, -1604967502,
                        playerViewModel);
                Object resetBlock = composer.rememberedValue();
                if (viewModelChanged || resetBlock == empty) {
                    resetBlock = new preview.ViewModelCallbacks(playerViewModel, 5);
                    composer.updateRememberedValue(resetBlock);
                }
                functions.Function1 resetCallback = (functions.Function1) resetBlock;
                boolean viewModelChangedAgain = GroupHelpers.replaceGroupChangedInstance(composer, false, -1604971398,
                        playerViewModel);
                Object updateBlock = composer.rememberedValue();
                if (viewModelChangedAgain || updateBlock == empty) {
                    updateBlock = new preview.ViewModelCallbacks(playerViewModel, 6);
                    composer.updateRememberedValue(updateBlock);
                }
                functions.Function1 updateCallback = (functions.Function1) updateBlock;
                composer.end(false);
                // As in the URL branch, the modifier's slot bits are shifted into the callee's
                // second slot, with the constant 6 filling its first.
                androidx.compose.ui.viewinterop.a_2.a(viewFactory, modifier, resetCallback, updateCallback, composer,
                        dirty >> 3 & 0x70 | 6, 4);
                composer.end(false);
            }
            // end(true) closes the node opened by startReusableNode, after both children branches
            // are done.
            composer.end(true);
        }
        // A null scope means nothing in the group can trigger a restart; otherwise the block
        // re-invokes this function with the original changed flags.
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new sections.SectionRestarts(stream, playerViewModel, modifier, changed, 6);
        }
    }

    /**
     * Returns the Resources of the Context found in the composition's LocalContext.
     */
    public static final Resources resources(Composer composer) {
        // The value of this first consume is discarded; only the LocalContext lookup feeds the
        // result.
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
    }

    /**
     * Shows message inside a card with 16 dp rounded corners; the message text is rendered by a
     * remembered composable lambda.
     */
    public static final void NoticeCard(String message, Composer composer, int changed) {
        composer.startRestartGroup(-516931453);
        // Single-parameter skip check: bits 0–1 equal 2 only when message is reported the same and
        // no force bit is set.
        if ((((composer.changed(message) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            cards.Cards.card(androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(ui.EmptyModifier.INSTANCE, 1.0F), 100),
                    shapes.Shapes.rounded(16),
                    lambdas.ComposableLambdas.rememberComposableLambda(2067629479,
                            new ComposeSectionLambda(message, 1), composer),
                    composer, 390);
        }
        // The restart block captures the original changed value, not the computed one, so a
        // restart recomputes the comparison.
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new notices.NoticeRestart(message, changed, 2);
        }
    }

    /**
     * Runs block on the current thread with receiver and coroutine as arguments. It returns
     * COROUTINE_SUSPENDED when the block suspends or the job still waits for children; otherwise
     * it returns the unboxed completion value.
     */
    public static final Object runUndispatched(scopes.ScopedCoroutine coroutine, scopes.ScopedCoroutine receiver,
            functions.Function2 block) {
        try {
            Object result;
            try {
                // A throw from the block is turned into a completed-exceptionally result, so it
                // flows through job completion instead of escaping.
                result = block.invoke(receiver, coroutine);
            } catch (Throwable error) {
                result = new jobs.CompletedExceptionally(error, false);
            }
            Object outcome = app.coroutine.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block has not finished; completion will happen later through its
            // continuation.
            if (result != outcome) {
                Object state = coroutine.makeCompletingOnce(result);
                // While children are still running, the job is not done, so the result stays
                // COROUTINE_SUSPENDED and completion hooks are not run yet.
                if (state != jobs.JobStates.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof jobs.CompletedExceptionally) {
                        // A failure is rethrown only after afterCompletionUndispatched, so the
                        // job's completion work always runs first.
                        throw ((jobs.CompletedExceptionally) state).cause;
                    }
                    outcome = jobs.JobStates.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable undeclared) {
            // Every throwable, including the rethrown cause above, passes through rethrow before
            // leaving.
            throw rethrow(undeclared);
        }
    }

    /**
     * A 132-unit tile that scales to 1.05 while focused, shows a focus border and calls onClick
     * when activated. Title, subtitle, icon and accent color go to the content lambda.
     */
    public static final void HubTile(String title, String subtitle, vector.ImageVector icon, long accentColor,
            ui.Modifier modifier, functions.Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(299726900);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Six parameter slots: with all unchanged, the bits are 2|16|128|1024|8192|65536 = 74898,
        // which matches the 0x12493 mask, so the tile is skipped. The onClick bits are folded in
        // only for this test.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty)
                & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(950333024);
            Object remembered = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.Empty;
            // The focus flag is created once as false with structural equality, so writing the
            // same boolean again does not trigger recomposition.
            if (remembered == empty) {
                remembered = runtime.RuntimeFunctions.mutableStateOf(Boolean.FALSE, EmptyState.structuralEquality);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.end(false);
            shapes.RoundedShape shape = shapes.Shapes.rounded(16);
            // Animates over 180 ms toward 1.05 while focused and back to 1.0 otherwise; the scale
            // read below follows the animated value.
            State scale = animation.FloatAnimations.animateFloatAsState(
                    ((Boolean) focused.getValue()).booleanValue() ? 1.05F : 1.0F,
                    animation.AnimationSpecs.tween(180, 6, null), "hubTileScale", composer, 3120, 20);
            ui.Modifier scaled = modifiers.ScaleModifiers.scale(androidx.compose.foundation.layout.c_2.g(modifier, 132),
                    ((Number) scale.getValue()).floatValue());
            composer.startReplaceGroup(950348216);
            Object focusBlock = composer.rememberedValue();
            if (focusBlock == empty) {
                // The callback captures only the remembered focus state, which never changes
                // identity, so it needs no key and is built once.
                focusBlock = new SidebarStateSetter(focused, 19);
                composer.updateRememberedValue(focusBlock);
            }
            functions.Function1 onFocusChanged = (functions.Function1) focusBlock;
            composer.end(false);
            // The modifier chain starts from the scaled modifier, adds the focus callback and
            // onClick, and ends with a border driven by the current focus flag and the same shape
            // as the card.
            cards.Cards.card(cards.Cards.focusBorder(androidx.compose.foundation.f_2.c(
                    androidx.compose.foundation.a_2.e(androidx.compose.ui.focus.a_2.c(scaled, onFocusChanged), false,
                            null, onClick, 7),
                    null, 3), (Boolean) focused.getValue(), shape, 1.0F, composer, 8), shape,
                    lambdas.ComposableLambdas.rememberComposableLambda(1089585752,
                            new hub.HubTileContent(accentColor, title, subtitle, icon), composer),
                    composer, 384);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the caller's changed flags, so a restart re-evaluates all six
            // parameters.
            scope.block = new hub.HubTileRestart(title, subtitle, icon, accentColor, modifier, onClick, changed, 0);
        }
    }

    /**
     * Builds a duration from value in unit. Values that fit the nanosecond range are stored in
     * nanoseconds; larger ones are stored in milliseconds, clamped to ±4611686018427387903.
     */
    public static final long toDuration(long value, time.DurationUnit unit) {
        time.DurationUnit nanos = time.DurationUnit.NANOSECONDS;
        // The nanosecond limit converted into unit gives the largest magnitude that still fits the
        // nanosecond form in that unit.
        long maxInUnit = conversions.UnitConversions.convertUnitOverflow(4611686018426999999L, nanos, unit);
        // For example, 5 seconds lies within the bound, so it is converted to 5,000,000,000 ns and
        // stored precisely.
        if (-maxInUnit <= value && value <= maxInUnit) {
            return nanosDuration(conversions.UnitConversions.convertUnitOverflow(value, unit, nanos));
        }
        // Out-of-range values lose sub-millisecond precision; the clamp turns an overflowing
        // millisecond count into the largest representable magnitude.
        return millisDuration(shared.Ranges.coerceIn(
                conversions.UnitConversions.convertUnit(value, unit, time.DurationUnit.MILLISECONDS),
                -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Draws a row with a small accent-colored bar, a 10-unit spacer and the title in upper case.
     * The modifier is optional and chosen via bit 2 of defaults.
     */
    public static final void SectionHeader(int changed, int defaults, ui.Modifier modifier, String title,
            Composer composer) {
        composer.startRestartGroup(692417723);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults set means the caller omitted modifier, so the empty modifier is
        // substituted below.
        int modifierDefault = defaults & 2;
        ui.Modifier actualModifier;
        // A defaulted modifier is marked 0x30 (same), so it can never block skipping.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // Skips when title is reported the same (bit 1) and modifier the same (bit 4), with no
        // force bit: masked value 0x13 must equal 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ui.EmptyModifier root = ui.EmptyModifier.INSTANCE;
            // The default is resolved only inside the executed branch; actualModifier, as it ends
            // up here, is what the restart block captures.
            if (modifierDefault != 0) {
                actualModifier = root;
            }
            ui.Modifier padded = androidx.compose.foundation.layout.a_2.o(actualModifier, 0.0F, 0.0F, 0.0F, 12, 7);
            VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(padded, composer);
            node.NodeFactory factory = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeFunctions.updateNode(rowPolicy, node.NodeSetters.setMeasurePolicy, composer);
            runtime.RuntimeFunctions.updateNode(locals, node.NodeSetters.setLocals, composer);
            NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                outlined.ComposerCalls.applyCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.RuntimeFunctions.updateNode(materialized, node.NodeSetters.setModifier, composer);
            ui.Modifier barModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.p(root, 4), 20);
            CompositionLocal colorsLocal = theme.ThemeLocals.localColors;
            BoxLayouts.box(androidx.compose.foundation.a_2.b(barModifier,
                    ((theme.ThemeColors) composer.consume(colorsLocal)).accent, shapes.Shapes.rounded(2)), composer, 0);
            layout.Spacers.spacer(androidx.compose.foundation.layout.c_2.p(root, 10), composer);
            // Locale.ROOT keeps the upper-casing independent of the device locale, so the header
            // reads the same in every language setting.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            Texts.text(upperTitle, null, ((theme.ThemeColors) composer.consume(colorsLocal)).primaryText,
                    units.TextUnits.sp(13), FontWeights.titleWeight, null, units.TextUnits.sp(1.4), null, 0L, 0, false,
                    0, 0, null, composer, 12782592, 0, 130898);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the caller's changed and defaults, so the modifier default is applied
            // again on each restart.
            scope.block = new headers.HeaderRestart(changed, defaults, 1, title, actualModifier);
        }
    }

    /**
     * Bits 4 and 8 of defaults mark cacheKey and snapshot as omitted; an omitted argument becomes
     * null whatever value was passed.
     */
    public static image.FileImageSource newFileSource(files.FilePath path, files.FileSystem fileSystem,
            String cacheKey, cache.CacheSnapshot snapshot, int defaults) {
        // For example, defaults = 12 nulls both key and snapshot, while defaults = 4 nulls only
        // the key.
        String key = (defaults & 4) != 0 ? null : cacheKey;
        cache.CacheSnapshot closeable = (defaults & 8) != 0 ? null : snapshot;
        return new image.FileImageSource(path, fileSystem, key, closeable);
    }

    /**
     * Shows a secondary-colored 16 sp label above a primary-colored 21 sp value in a column, with
     * 14 units passed for bottom spacing.
     */
    public static final void LabeledValue(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(2140255996);
        // Both parameters are always compared here: label sets 4 or 2, value sets 32 or 16. A
        // changed bit from the caller can only add to them.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float bottom = 14;
            ui.Modifier padded = androidx.compose.foundation.layout.a_2.o(ui.EmptyModifier.INSTANCE, 0.0F, 0.0F, 0.0F,
                    bottom, 7);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top,
                    ui.Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierMaterializer.materialize(padded, composer);
            node.NodeFactory factory = node.NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            runtime.RuntimeFunctions.updateNode(columnPolicy, node.NodeSetters.setMeasurePolicy, composer);
            runtime.RuntimeFunctions.updateNode(locals, node.NodeSetters.setLocals, composer);
            NodeSetter setKeyHash = node.NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                outlined.ComposerCalls.applyCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.RuntimeFunctions.updateNode(materialized, node.NodeSetters.setModifier, composer);
            CompositionLocal colorsLocal = theme.ThemeLocals.localColors;
            // dirty & 0xe hands the label's slot bits to the text's first parameter, so the text
            // can skip on an unchanged label.
            Texts.text(label, null, ((theme.ThemeColors) composer.consume(colorsLocal)).secondaryText,
                    units.TextUnits.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xc00, 0, 131058);
            // dirty >> 3 & 0xe moves the value's bits (4–6) down into the first-parameter slot of
            // this text call.
            Texts.text(value, null, ((theme.ThemeColors) composer.consume(colorsLocal)).primaryText,
                    units.TextUnits.sp(21), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 131058);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new info.InfoRestart(label, value, changed, 0);
        }
    }

    /**
     * Shows a draggable floating player card for the view model's current stream. The card is held
     * in two remembered offset states and is drawn only while a stream is present.
     */
    public static final void MiniPlayer(PlayerViewModel playerViewModel, functions.Function0 onFullScreen,
            functions.Function0 onClose, Composer composer, int changed) {
        EmptyState policy = EmptyState.structuralEquality;
        Float initialOffset = 20.0F;
        composer.startRestartGroup(166984316);
        // Skips when all three inputs are reported the same: 2|16|128 = 146 after masking with
        // 0x93.
        if (((changed | (composer.changedInstance(playerViewModel) ? 4 : 2)
                | (composer.changedInstance(onFullScreen) ? 32 : 16)
                | (composer.changedInstance(onClose) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState miniPlayerState = runtime.RuntimeFunctions.collectAsState(playerViewModel.miniPlayerState,
                    composer);
            Stream stream = ((PlayerUiState) runtime.RuntimeFunctions.collectAsState(playerViewModel.uiState, composer)
                    .getValue()).stream;
            // With no stream, the restart group is closed here so start/end stay balanced, and a
            // restart block is still registered so a later stream will show the card.
            if (stream == null) {
                runtime.RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new preview.MiniPlayerRestart(playerViewModel, onFullScreen, onClose, changed, 0);
                    return;
                }
                return;
            }
            // Both offsets start at 20 and persist across recompositions; they are shared by the
            // offset block and the drag handler below.
            composer.startReplaceGroup(49713665);
            Object firstOffset = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.Empty;
            if (firstOffset == empty) {
                firstOffset = runtime.RuntimeFunctions.mutableStateOf(initialOffset, policy);
                composer.updateRememberedValue(firstOffset);
            }
            MutableState offsetX = (MutableState) firstOffset;
            // Moves to the next keyed group and reads its slot; the key must stay fixed so the
            // second offset keeps its stored state.
            Object secondOffset = outlined.ComposerCalls.nextGroupRememberedValue(49715329, composer, false);
            if (secondOffset == empty) {
                secondOffset = runtime.RuntimeFunctions.mutableStateOf(initialOffset, policy);
                composer.updateRememberedValue(secondOffset);
            }
            MutableState offsetY = (MutableState) secondOffset;
            // The offset block captures both offset states and is built once, since the states
            // themselves never change identity.
            Object offsetBlock = outlined.ComposerCalls.nextGroupRememberedValue(49718394, composer, false);
            if (offsetBlock == empty) {
                offsetBlock = new preview.OffsetBlocks(offsetX, offsetY, 0);
                composer.updateRememberedValue(offsetBlock);
            }
            functions.Function1 offset = (functions.Function1) offsetBlock;
            composer.end(false);
            ui.Modifier sized = androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.a_2.h(offset), 260, 160);
            composer.startReplaceGroup(49722522);
            Object dragBlock = composer.rememberedValue();
            if (dragBlock == empty) {
                // The drag handler is remembered once with both offset states, so each drag
                // updates the same values the offset block reads.
                dragBlock = new ActivationCoroutine(offsetX, offsetY, null, 6);
                composer.updateRememberedValue(dragBlock);
            }
            functions.Function2 onDrag = (functions.Function2) dragBlock;
            composer.end(false);
            // Unit.INSTANCE is a constant key, so the key passed with the drag handler never
            // changes between compositions.
            Surfaces.surface(ModifierHelper.pointerInput(sized, Unit.INSTANCE, onDrag), shapes.Shapes.rounded(12),
                    AppColor.containerColor, 0L, 0.0F, 8,
                    shared.Strokes.stroke(((theme.ThemeColors) composer.consume(theme.ThemeLocals.localColors)).accent,
                            2),
                    lambdas.ComposableLambdas.rememberComposableLambda(2090017367,
                            new preview.MiniPlayerContent(playerViewModel, stream, onClose, miniPlayerState,
                                    onFullScreen),
                            composer),
                    composer, 12779904, 24);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new preview.MiniPlayerRestart(playerViewModel, onFullScreen, onClose, changed, 1);
        }
    }
}
