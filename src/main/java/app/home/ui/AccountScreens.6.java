/*
 * Composable building blocks for a home screen: a titled horizontal "for you" row of streams, a
 * "resume" section around one progress card, the stream card itself, a gradient poster tile and a
 * back-press handler, plus a float-packing helper. Every composable follows one protocol. It opens
 * a restart group and folds each parameter's change report into a dirty bitmask. It skips the body
 * when the mask shows nothing changed and the composer allows it; otherwise it emits nodes. At the
 * end it hands the restart group a block that can re-invoke it with the same arguments. Callbacks,
 * derived styles, focus state and back-press state are kept in the composer's remembered slots and
 * rebuilt only when the inputs they depend on are reported changed. ResumeSection passes its
 * stream and its own change bits for it into StreamCard, and ForYouSection and ResumeSection both
 * draw their titles through sectionHeader before their content.
 */
package app.home.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import backhandler.BackPressedHandler;
import backhandler.BackPressedLocal;
import backhandler.BackPressedState;
import backhandler.HandleBackPressUpdater;

import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import common.Composables;

import coroutines.ScopeHandle;

import defaults.DefaultCallback;

import effects.CoroutineScopes;

import app.graphics.AppColor;
import graphics.LinearGradientBrush;

import homecards.ForYouRowContent;
import homecards.ForYouSectionRestart;
import homecards.ResumeSectionRestart;
import app.ui.home.StreamCardContent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import layouts.Arrangements;
import layouts.BoxPolicies;
import layouts.CallbackRegistration;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.ContentPadding;
import layouts.SpacedArrangement;

import material.IconComposables;
import material.TextComposables;

import measure.LayoutPolicy;

import modifiers.BorderModifiers;
import app.settings.ListUtils;

import node.NodeFactory;
import node.NodeProperties;
import node.NodeSetter;

import outlines.Outlines;

import posters.PosterStyle;
import app.player.ui.StreamCategories;
import posters.StreamPosterRestart;

import app.store.ComposeRuntimeKt;
import app.store.ComposerDefaults;
import runtime.CompositionLocalValues;
import runtime.ObservableState;
import runtime.RestartScope;
import runtime.RuntimeToken;
import runtime.ScopeCanceller;
import runtime.UiComposer;
import runtime.ValueState;

import shape.RoundedShape;
import shape.Shapes;

import streams.FocusStateSetter;
import app.channel.ui.StreamCallback;
import streams.StreamCardRestart;

import app.search2.StringUtils;

import text.FontWeights;

import theme.AppColors;
import theme.ThemeLocals;

import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

import app.ui.screens.PlayerUiUtils;

import units.TextUnits;

import vectors.VectorImage;

/**
 * Holds only static members, so the class serves as a namespace for the composables and the
 * packing helper.
 */
public abstract class AccountScreens {
    public static VectorImage firstIcon;
    public static VectorImage secondIcon;
    public static VectorImage thirdIcon;

    /**
     * Emits a column with a title header and a lazily laid-out row of items, or nothing when items
     * is empty. Bits 0x10 and 0x20 of defaults mark title and showResume as not supplied. The
     * title then falls back to the localized for-you string, and showResume falls back to true.
     * The onThird argument is only passed on to the restart block when the group is skipped; when
     * the body runs, the row gets a remembered DefaultCallback instead.
     */
    public static final void ForYouSection(List items, Function1 onSelect, Function1 onSecond, Function1 onThird, String title,
            boolean showResume, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer.startRestartGroup(1002304569);
        // Each parameter gets its own bit field: 4, 32 or 256 when the composer reports items,
        // onSelect or onSecond changed, and 2, 16 or 128 when it reports them unchanged. The
        // result is merged with the caller's bits in changed.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(onSecond) ? 256 : 128);
        // 0xc00 fills the onThird field unconditionally; masked by 0x92493 it leaves 0x400, which
        // is part of the skip pattern, so that argument never forces the body to run.
        int dirtyWithDefaults = dirty | 0xc00;
        int titleDefault = defaults & 0x10;
        int flags;
        String sectionTitle;
        // With no title given, 0x6c00 is merged instead of asking the composer, so the title field
        // always reads as unchanged; otherwise the title contributes 16384 when changed and 8192
        // when not.
        if (titleDefault != 0) {
            flags = dirty | 0x6c00;
            sectionTitle = title;
        } else {
            sectionTitle = title;
            flags = dirtyWithDefaults | (composer.changed(title) ? 16384 : 8192);
        }
        int showResumeDefault = defaults & 0x20;
        if (showResumeDefault != 0) {
            flags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            flags |= composer.changedBoolean(showResume) ? 131072 : 65536;
        }
        int dirtyFlags = flags | 0x180000;
        Function1 onThirdValue;
        UiModifier modifierValue;
        // The skip test works like this: with all arguments unchanged, masking by 0x92493 yields
        // exactly 599186, and the composer must also allow skipping. A changed argument
        // contributes 4 instead of 2, or the shifted equivalent for its field, so the masked value
        // no longer matches and the body runs.
        if ((0x92493 & dirtyFlags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            onThirdValue = onThird;
            modifierValue = modifier;
        } else {
            composer.startReplaceGroup(-2084733028);
            Object remembered = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            // The slot is filled only once with DefaultCallback(26), and later compositions reuse
            // that same instance. As a result it never appears as a changed input to the row
            // content below.
            if (remembered == empty) {
                remembered = new DefaultCallback(26);
                composer.updateRememberedValue(remembered);
            }
            onThirdValue = (Function1) remembered;
            composer.end(false);
            if (titleDefault != 0) {
                sectionTitle = null;
            }
            if (showResumeDefault != 0) {
                showResume = true;
            }
            // An empty list ends the restart group here and returns before any node is emitted, so
            // the section takes no space. The restart block still receives the arguments, so a
            // later recomposition can call the function again.
            boolean isEmpty = items.isEmpty();
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            if (isEmpty) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ForYouSectionRestart(items, onSelect, onSecond, onThirdValue, sectionTitle, showResume,
                            baseModifier, changed, defaults, 0);
                    return;
                }
                return;
            }
            // The column node is built like this: compute the measure policy, create a node on
            // first insertion or reuse the existing one, then write the policy, composition
            // locals, key hash and modifier into it.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues localValues = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(baseModifier, composer);
            NodeFactory factory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, NodeProperties.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localValues, NodeProperties.setLocals, composer);
            NodeSetter keyHashSetter = NodeProperties.setCompositeKeyHash;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, which avoids repeating the write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeRuntimeKt.set(materialized, NodeProperties.setModifier, composer);
            composer.startReplaceGroup(1937474863);
            // A null title, which is also what the default becomes, selects the localized for-you
            // string; a supplied title is shown as given.
            String headerTitle = sectionTitle == null ? Composables.stringResource(R.string.home_section_for_you, composer) : sectionTitle;
            composer.end(false);
            sectionHeader(0, 2, null, headerTitle, composer);
            SpacedArrangement spacing = Arrangements.spacedBy(14);
            ContentPadding padding = androidx.compose.foundation.layout.a_2.a(4, 0.0F, 2);
            composer.startReplaceGroup(1937482004);
            // The row content is rebuilt when the items instance changes or when the dirty fields
            // report onSelect (32), onSecond (256) or showResume (131072) as changed. A defaulted
            // showResume leaves 0x30000 in its field, which masks to 196608, so a default never
            // invalidates the content.
            boolean invalid = composer.changedInstance(items) | (dirtyFlags & 0x70) == 32 | (dirtyFlags & 0x380) == 256
                    | (0x70000 & dirtyFlags) == 131072;
            Object rowContent = composer.rememberedValue();
            if (invalid || rowContent == empty) {
                ForYouRowContent content = new ForYouRowContent(items, onSelect, onThirdValue, onSecond, showResume);
                composer.updateRememberedValue(content);
                rowContent = content;
            }
            Function1 content = (Function1) rowContent;
            composer.end(false);
            // The row uses 14-unit spacing between items and the padding built above, and draws
            // each item through the remembered ForYouRowContent.
            Composables.lazyRow(null, null, padding, spacing, null, false, null, content, composer, 24960, 235);
            // Closes the column node opened by startReusableNode.
            composer.end(true);
            modifierValue = baseModifier;
        }
        // Both the skipped and the rendered path register a restart block with the current
        // arguments, so the runtime can re-run this function on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ForYouSectionRestart(items, onSelect, onSecond, onThirdValue, sectionTitle, showResume,
                    modifierValue, changed, defaults, 1);
        }
    }

    /**
     * Connects a back-press callback to the activity's OnBackPressedDispatcher for as long as this
     * call stays in composition. It throws IllegalStateException when no dispatcher owner is
     * provided. The BackPressedState is created once and then mutated in place, so the handler and
     * registration built from it keep seeing one instance whose onBack and scope are refreshed.
     */
    public static final void HandleBackPress(boolean enabled, Function2 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-642000585);
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        // Trace: enabled unchanged gives 2 and onBack unchanged gives 16. With changed at 0 the
        // mask yields 18, so the body is skipped. A changed enabled contributes 4 instead of 2,
        // the masked value becomes 16, and the body runs.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Holding onBack through an updated state lets the back-press state pick up the newest
            // lambda without being recreated on every recomposition.
            ValueState currentOnBack = ComposeRuntimeKt.rememberUpdatedState(onBack, composer);
            Object remembered = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            // The coroutine scope comes from a remembered ScopeCanceller, which is created from
            // the composition's scope only while the slot is still empty.
            ScopeHandle coroutineScope = ((ScopeCanceller) (remembered == empty
                    ? CoroutineScopes.rememberCanceller(ComposeRuntimeKt.createCompositionScope(composer), composer)
                    : remembered)).scope;
            Object stateValue = composer.rememberedValue();
            // The state is created with the first enabled value. Later changes to enabled are not
            // written into it here; they reach the handler through the launched effect below.
            if (stateValue == empty) {
                Function2 block = (Function2) currentOnBack.getValue();
                BackPressedState newState = new BackPressedState(enabled);
                stateValue = newState;
                newState.scope = coroutineScope;
                newState.onBack = block;
                composer.updateRememberedValue(stateValue);
            }
            BackPressedState backPressedState = (BackPressedState) stateValue;
            // The state's callback and scope are rewritten whenever either is reported changed.
            // The Unit stored in the slot only marks that this step has run once.
            boolean stateChanged = composer.changed((Function2) currentOnBack.getValue()) | composer.changed(coroutineScope);
            Object updateMarker = composer.rememberedValue();
            if (stateChanged || updateMarker == empty) {
                backPressedState.onBack = (Function2) currentOnBack.getValue();
                backPressedState.scope = coroutineScope;
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            Boolean enabledKey = enabled;
            // (dirty & 0xe) == 4 means enabled was reported changed, so a new handler is built for
            // the new value; the launched effect is also keyed on enabled.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changedInstance(backPressedState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new BackPressedHandler(backPressedState, enabled, null, 0);
                composer.updateRememberedValue(effect);
            }
            ComposeRuntimeKt.launchedEffect(enabledKey, (Function2) effect, composer);
            // The dispatcher owner must come from the composition local; when it is absent, the
            // function throws instead of running without back handling.
            OnBackPressedDispatcherOwner dispatcherOwner = BackPressedLocal.current(composer);
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            OnBackPressedDispatcher dispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            // The lifecycle owner is read from the standard composition local. It is used both to
            // build the registration and as a key of the disposable effect.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // A new registration function is built when the dispatcher, lifecycle owner or state
            // instance changes; the disposable effect itself restarts only when lifecycleOwner or
            // dispatcher differ.
            boolean registrationChanged = composer.changedInstance(dispatcher) | composer.changedInstance(lifecycleOwner)
                    | composer.changedInstance(backPressedState);
            Object registration = composer.rememberedValue();
            if (registrationChanged || registration == empty) {
                registration = new CallbackRegistration(dispatcher, lifecycleOwner, backPressedState, 5);
                composer.updateRememberedValue(registration);
            }
            ComposeRuntimeKt.disposableEffect(lifecycleOwner, dispatcher, (Function1) registration, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleBackPressUpdater(enabled, onBack, changed);
        }
    }

    /**
     * Draws a square poster of the given size. It is clipped to an 8-unit rounded shape, filled
     * with the gradient of the category style found for streamType and name, and given a 1-unit
     * border. The style's icon or its initial is centered inside.
     */
    public static final void StreamPoster(String name, StreamType streamType, boolean isFavorite, boolean isSelected, UiModifier modifier,
            float size, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        composer.startRestartGroup(1986174908);
        int dirty;
        // A parameter is checked with the composer only when the caller's bits for it are zero;
        // for example, (changed & 6) != 0 means the caller already classified name, and its bits
        // are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(streamType) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isFavorite) ? 256 : 128;
        }
        // 0x6000 fills the modifier field unconditionally, so the modifier argument never forces
        // the body to run.
        int dirtyFlags = ((changed & 0xc00) == 0 ? dirty | (composer.changedBoolean(isSelected) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= composer.changedFloat(size) ? 131072 : 65536;
        }
        UiModifier modifierValue;
        // Trace: with every argument unchanged, the fields sum to 0x16492, including the 0x6000.
        // Masking with 0x12493 leaves 74898, so the body is skipped if the composer allows it.
        if ((0x12493 & dirtyFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            composer.startReplaceGroup(505871795);
            // The category lookup is repeated only when streamType (32 in its field) or name (4)
            // was reported changed; favorite, selected and size do not affect the style.
            int invalid = ((dirtyFlags & 0x70) == 32 ? 1 : 0) | ((dirtyFlags & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = StreamCategories.findCategory(streamType, name);
                composer.updateRememberedValue(remembered);
            }
            PosterStyle style = (PosterStyle) remembered;
            composer.end(false);
            RoundedShape shape = Shapes.rounded(8);
            composer.startReplaceGroup(505876948);
            // Favorite wins over selected: a favorite gets the theme's primary color at 0.85
            // alpha. Otherwise a selected poster gets the background color at 0.55 and an idle one
            // gets it at 0.12. The theme colors are read only in the favorite branch.
            long borderColor = isFavorite
                    ? AppColor.withAlpha(((AppColors) composer.consume(ThemeLocals.localColors)).primary, 0.85F)
                    : isSelected ? AppColor.withAlpha(AppColor.background, 0.55F) : AppColor.withAlpha(AppColor.background, 0.12F);
            composer.end(false);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier clipped = PlayerUiUtils.clip(androidx.compose.foundation.layout.c_2.m(baseModifier, size), shape);
            List gradient = style.gradient;
            // Gradient ends at the infinite offset
            UiModifier posterModifier = BorderModifiers.border(androidx.compose.foundation.a_2.a(clipped,
                    new LinearGradientBrush(gradient, null, 0L, 9187343241974906880L), null, 6), 1, borderColor, shape);
            LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues localValues = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(posterModifier, composer);
            NodeFactory factory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(boxPolicy, NodeProperties.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localValues, NodeProperties.setLocals, composer);
            NodeSetter keyHashSetter = NodeProperties.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeRuntimeKt.set(materialized, NodeProperties.setModifier, composer);
            if (style.icon != null) {
                composer.startReplaceGroup(927596504);
                VectorImage icon = style.icon;
                // Icon alpha is 0.88 only when the poster is neither favorite nor selected, and
                // 1.0 otherwise. The icon box is 0.52 of the poster size, for example 24.96 for a
                // size of 48.
                long tint = AppColor.withAlpha(style.iconTint, !isFavorite && !isSelected ? 0.88F : 1.0F);
                UiModifier iconModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, 0.52F * size);
                modifierValue = baseModifier;
                IconComposables.icon(icon, null, iconModifier, tint, composer, 48, 0);
                composer.end(false);
            } else {
                modifierValue = baseModifier;
                composer.startReplaceGroup(927877922);
                Character initial = style.initial;
                String label;
                // A missing initial is shown as a question mark.
                if (initial == null || (label = initial.toString()) == null) {
                    label = "?";
                }
                // Text size is 0.42 of the poster size, for example 20.16 for a size of 48, drawn
                // in the style's icon tint with the emphasis weight.
                TextComposables.text(label, null, style.iconTint, TextUnits.pack(4294967296L, 0.42F * size), FontWeights.emphasis, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
                composer.end(false);
            }
            // Ends the box node. On this path modifierValue is EmptyModifier, which is what the
            // restart block receives.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StreamPosterRestart(name, streamType, isFavorite, isSelected, modifierValue, size, changed);
        }
    }

    /**
     * Renders one focusable, clickable stream card showing watch progress, minutes left and a
     * subtitle, and hands the inner layout to StreamCardContent.
     */
    public static final void StreamCard(Stream stream, Function0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-2118436801);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set, the stream is compared by instance; otherwise it is
            // compared by equality. The composer is asked about onClick only when the caller's
            // bits for it are zero.
            dirty = (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // As in HandleBackPress, an unchanged stream (2) and onClick (16) with no caller bits mask
        // to 18, which lets the body be skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1827835987);
            Object remembered = composer.rememberedValue();
            RuntimeToken empty = ComposerDefaults.empty;
            // Focus state starts false and lives in a remembered slot, so it survives
            // recomposition; the setter built below writes into this same object.
            if (remembered == empty) {
                remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, RuntimeToken.defaultPolicy);
                composer.updateRememberedValue(remembered);
            }
            ObservableState focused = (ObservableState) remembered;
            composer.end(false);
            RoundedShape shape = Shapes.rounded(16);
            long watchDuration = stream.getWatchDuration();
            float progress = 0.0F;
            // Progress is computed only for a positive duration, which avoids dividing by zero.
            // For example, 30 minutes watched of 120 gives 0.25, and a position past the end is
            // clamped to 1.
            if (watchDuration > 0L) {
                progress = ListUtils.coerceIn((float) stream.getWatchPosition() / stream.getWatchDuration(), 0.0F, 1.0F);
            }
            // Remaining time is truncated to whole minutes, so 125000 ms left gives 2. It is 0
            // when the position has reached or passed the duration.
            int minutesLeft = stream.getWatchDuration() > stream.getWatchPosition()
                    ? (int) TimeUnit.MILLISECONDS.toMinutes(stream.getWatchDuration() - stream.getWatchPosition()) : 0;
            StreamType type = stream.getType();
            String subtitle;
            switch (type) {
                // A series subtitle is assembled from season, episode and episode name. For
                // example, season 2, episode 5 and a distinct name give S2, then the episode part,
                // then " : " and the name.
                case SERIES:
                    {
                        StringBuilder builder = new StringBuilder();
                        Number season = stream.getSeason();
                        if (season != null) {
                            builder.append("S" + season.intValue());
                        }
                        Number episode = stream.getEpisode();
                        if (episode != null) {
                            // The bullet separator is used only when a season has already been
                            // written.
                            builder.append(Outlines.withNumber(episode.intValue(), builder.length() > 0 ? " \u2022 E" : "E"));
                        }
                        String name = stream.getName();
                        // An episode name that is blank or only repeats the series name is
                        // dropped.
                        if (StringUtils.isBlank(name) || name.equals(stream.getSeriesName())) {
                            name = null;
                        }
                        if (name != null) {
                            builder.append(builder.length() > 0 ? " : ".concat(name) : name);
                        } else if (stream.getSeriesName() != null && builder.length() == 0) {
                            builder.append(stream.getSeriesName());
                        }
                        subtitle = builder.toString();
                        break;
                    }
                default:
                    // Every other stream type shows the stream's group as its subtitle.
                    subtitle = stream.getGroup();
                    break;
            }
            UiModifier cardModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(EmptyModifier.INSTANCE,
                    1.0F), 140);
            composer.startReplaceGroup(1827873259);
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new FocusStateSetter(focused, 18);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChanged = (Function1) focusCallback;
            composer.end(false);
            // The modifier chain attaches the focus callback and the onClick handler. The focus
            // card receives the current focused value, the shared 16-unit rounded shape and 1.02
            // for focusScale. The content lambda is remembered under a fixed key and captures the
            // derived progress, subtitle and minutes left.
            IptvComposables.focusCard(IptvComposables.focusScale(androidx.compose.foundation.f_2.c(androidx.compose.foundation.a_2.e(
                    androidx.compose.ui.focus.a_2.c(cardModifier, onFocusChanged), false, null, onClick, 7), null, 3),
                    (Boolean) focused.getValue(), shape, 1.02F, composer, 8), shape,
                    ComposableLambdas.rememberLambda(597658011, new StreamCardContent(stream, progress, subtitle, minutesLeft), composer),
                    composer, 384);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StreamCardRestart(stream, onClick, changed, 3);
        }
    }

    /**
     * Shows a titled column with a single StreamCard for the stream, or nothing when stream is
     * null; clicking the card calls onResume through a remembered StreamCallback.
     */
    public static final void ResumeSection(Stream stream, Function1 onResume, UiModifier modifier, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onResume, "onResume");
        composer.startRestartGroup(-1943107890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(stream) : composer.changedInstance(stream)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onResume) ? 32 : 16) : dirty) | 0x180;
        UiModifier modifierValue;
        // Trace: stream unchanged (2), onResume unchanged (16) and the 0x180 for modifier give
        // 0x192, which masks to 146, so the body is skipped.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        } else {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // A null stream ends the group and returns before any node is emitted, while still
            // registering a restart block with the arguments.
            if (stream == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ResumeSectionRestart(stream, onResume, baseModifier, changed, 1);
                    return;
                }
                return;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalValues localValues = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(baseModifier, composer);
            NodeFactory factory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, NodeProperties.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localValues, NodeProperties.setLocals, composer);
            NodeSetter keyHashSetter = NodeProperties.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Outlines.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            ComposeRuntimeKt.set(materialized, NodeProperties.setModifier, composer);
            sectionHeader(0, 2, null, Composables.stringResource(R.string.home_section_resume, composer), composer);
            composer.startReplaceGroup(273855255);
            int callbackChanged = (dirtyFlags & 0x70) == 32 ? 1 : 0;
            int streamFlags = dirtyFlags & 0xe;
            // The click callback is rebuilt when onResume was reported changed (32) or when stream
            // was: 4 in its field, or an instance change when bit 8 is set.
            int invalid = (streamFlags != 4 && ((dirtyFlags & 8) == 0 || !composer.changedInstance(stream)) ? 0 : 1) | callbackChanged;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerDefaults.empty) {
                remembered = new StreamCallback(onResume, stream, 17);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.end(false);
            // Passing streamFlags along lets StreamCard reuse this function's verdict on stream:
            // those bits are never zero here, so StreamCard does not ask the composer again.
            StreamCard(stream, onClick, composer, Stream.$stable | streamFlags);
            composer.end(true);
            modifierValue = baseModifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ResumeSectionRestart(stream, onResume, modifierValue, changed, 0);
        }
    }

    // Packs two floats into one long, the first in the high 32 bits
    public static final long packFloats(float a, float b) {
        // floatToRawIntBits keeps NaN payloads unchanged. The mask with 4294967295L stops a
        // negative b from sign-extending over a: b = -1.0f has bits 0xBF800000, which would become
        // 0xFFFFFFFFBF800000 as a long without the mask. For example, packFloats(1.0f, 2.0f) gives
        // 0x3F80000040000000.
        return (((long) Float.floatToRawIntBits(a)) << 32) | (((long) Float.floatToRawIntBits(b)) & 4294967295L);
    }
}
