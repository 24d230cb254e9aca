/*
 * Renders a catalog loading screen and a fallback start screen through a composer API, and bundles
 * unrelated static helpers for work scheduling, files, date text, fonts, vector icons and
 * scrolling. LoadingScreen launches a refresh effect and a progress effect, averages the
 * per-stream-type progress read through getStreamTypeWeight, and draws one ProgressRow per stream
 * type. It switches to BootScreen once its remembered timedOut state is true and a skip callback
 * exists. ContentContainer draws caller content and then ContentForState, which renders only a
 * ready year status. parseDateToMillis splits its input with skipToken before validating fields,
 * and closeWithSuppressed and deleteRecursively rethrow failures through rethrowUnchecked. The
 * only shared mutable state is the pair of static icon caches that the icon getters fill lazily.
 */
package app.settings;

import app.search.ModifierHelper;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.f1_2;
import androidx.room.w_2;
import androidx.work.impl.WorkDatabase;

import layout.BoxLayouts;
import layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import layout.RowLayouts;
import layout.RowMeasurePolicy;

import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import device.DeviceInfo;
import device.DeviceLocals;

import measure.MeasurePolicy;

import base.Unit;

import helpers.ComposeShortcuts;

import app.player.ui.ComposeActionLambda;
import app.player.ui.DispatchLambda;
import effects.FocusRequestEffect;

import collections.CollectionsKt;

import ui.Modifier;

import platform.CompositionLocals;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import files.FilePath;

import functions.ActionCallback;

import app.ui.screens.PlayerUiUtils;
import work.WorkRequest;

import app.graphics.AppColor;
import app.graphics.ColorFilterTint;

import app.ui.home.ValueUpdateLambda;

import material.ButtonFrame;
import material.SettingsText;

import vectors.VectorDefaults;

import font.FontWeight;

import scroll.ScrollDefaults;

import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.IntState;
import app.store.MutableState;
import runtime.RecomposeScope;

import app.playlist2.OverscrollConfig;
import scrolling.OverscrollFactory;
import scrolling.ScrollState;
import scrolling.ScrollStateInit;

import catalog.DragHandler;
import app.playlist3.StreamState;

import loading.LoadingProgressCoroutine;
import loading.PlaylistRefreshBlock;
import app.playlist.sync.PlaylistRefreshCoroutine;

import app.player2.StreamViewModel;

/**
 * Only static members are declared. The composable methods take the Composer and a changed bitmask
 * as their last parameters, and each registers a restart block before it returns.
 */
public abstract class ComposeHelpers {
    public static vectors.ImageVector cachedIcon;
    /**
     * Lazy cache for getTheaterComedyIcon: null until the first call builds the vector, then
     * returned as is on later calls.
     */
    public static vectors.ImageVector theaterComedyIcon;
    public static vectors.ImageVector cachedSecondaryIcon;
    /**
     * Lazy cache for getTuneIcon, filled on its first call in the same way as theaterComedyIcon.
     */
    public static vectors.ImageVector tuneIcon;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Draws a focusable surface that holds label. Its background follows a remembered focus flag:
     * the palette accent while focused, otherwise white at 10% alpha. onClick goes to the surface,
     * and modifier is the base of the size chain.
     */
    public static final void ButtonWithLabel(String label, Modifier modifier, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1185073936);
        // Change bits are packed per parameter. label adds 4 when the composer reports it changed
        // and 2 when it did not; modifier uses 32 or 16, and onClick uses 256 or 128. modifier is
        // probed only when the caller left its 0x30 bits empty.
        int dirty = changed | (composer.changed(label) ? 4 : 2);
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) | (composer.changedInstance(onClick) ? 256 : 128);
        // 146 is 2+16+128, meaning every parameter was reported unchanged. The mask 0x93 also
        // requires bit 0 to be clear. Only in that case, and only if the composer allows skipping,
        // is the previous output kept.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The focus flag lives in a remembered slot so that it survives recomposition. It
            // starts false and is created only while the slot still holds the EMPTY marker.
            composer.startReplaceGroup(871386931);
            Object focusedValue = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.EMPTY;
            if (focusedValue == empty) {
                focusedValue = app.store.ComposerScope.mutableStateOf(Boolean.FALSE, EmptyState.STRUCTURAL_POLICY);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            shape.RoundedCornerShape corners = shape.Shapes.rounded(10);
            composer.startReplaceGroup(871391254);
            // focused is read during composition, so a change of the flag recomposes this method
            // with the other background colour.
            long background = ((Boolean) focused.getValue()).booleanValue()
                    ? ((app.theme.AppThemePalette) composer.consume(theme.ThemeLocals.LOCAL_PALETTE)).accent
                    : AppColor.copyWithAlpha(AppColor.WHITE, 0.1F);
            composer.end(false);
            Modifier sizedModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.q(modifier, 260, 0.0F,
                    2), 56);
            composer.startReplaceGroup(871396009);
            Object focusListenerValue = composer.rememberedValue();
            if (focusListenerValue == empty) {
                // The listener is created once and captures the same focused state that the
                // background reads, so both stay tied to one flag. It is then attached to the
                // sized modifier below.
                focusListenerValue = new ValueUpdateLambda(focused, 16);
                composer.updateRememberedValue(focusListenerValue);
            }
            functions.Function1 focusListener = (functions.Function1) focusListenerValue;
            composer.end(false);
            // dirty2 >> 6 & 0xe moves onClick's change bits from 128/256 down into the first slot
            // of surface, which is where onClick sits there. The label content is a remembered
            // lambda that also receives focused.
            ButtonFrame.surface(onClick, androidx.compose.ui.focus.a_2.c(sizedModifier, focusListener), false, corners, background, 0L, 0.0F, null, null,
                    composable.ComposableLambdas.rememberLambda(-1071034235, new labels.LabelContent(label, focused, 1), composer), composer, dirty2 >> 6 & 0xe, 996);
        }
        // The restart block re-enters this method with the same four arguments and the original
        // changed value. A null scope means there is nothing to register.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeActionLambda(label, modifier, onClick, changed, 2);
        }
    }

    /**
     * Shows catalog preparation progress for each entry of streams, with an overall percentage, on
     * a three-stop gradient. defaults marks omitted arguments: bit 4 is timeoutMillis, which
     * defaults to 20000; bit 8 is the trigger flag and bit 0x10 the restore flag, which default to
     * false; bit 0x20 is onSkip, which defaults to null.
     */
    public static final void LoadingScreen(List<StreamType> streams, ActionCallback onReady, long timeoutMillis, boolean performNamedContentUriTrigger,
            boolean performBackupRestore, ActionCallback onSkip, StreamViewModel vm, Composer composer, int changed, int defaults) {
        EmptyState empty = ComposerDefaults.EMPTY;
        ui.EmptyModifier baseModifier = ui.EmptyModifier.INSTANCE;
        // onReady is the only argument checked for null here. The other arguments may be defaulted
        // or null.
        checks.Intrinsics.checkNotNullParameter(onReady, "onReady");
        composer.startRestartGroup(-152163792);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(onReady) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted argument gets its slot's fixed pattern instead of a comparison with the
        // previous value, for example 0x180 for timeoutMillis.
        int timeoutDefault = defaults & 4;
        if (timeoutDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(timeoutMillis) ? 256 : 128;
        }
        int triggerDefault = defaults & 8;
        if (triggerDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(performNamedContentUriTrigger) ? 2048 : 1024;
        }
        int restoreDefault = defaults & 0x10;
        if (restoreDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(performBackupRestore) ? 16384 : 8192;
        }
        int skipDefault = defaults & 0x20;
        ActionCallback skip;
        if (skipDefault != 0) {
            dirty |= 0x30000;
            skip = onSkip;
        } else {
            skip = onSkip;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onSkip) ? 131072 : 65536;
            }
        }
        // 0x80000 is set for the view model slot unconditionally, so vm is never compared with a
        // previous value.
        int dirtyWithVm = dirty | 0x80000;
        StreamViewModel viewModel;
        // 599186 is 0x92492, meaning every slot, including the forced view model slot, reads
        // unchanged. The mask 0x92493 additionally needs bit 0 clear before the body is skipped.
        if ((dirtyWithVm & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = vm;
        } else {
            composer.startDefaults();
            int effectiveDirty;
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // are not recomputed and vm is used as passed. Otherwise the defaulted arguments are
            // filled in and the view model is looked up again, which replaces vm.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                effectiveDirty = dirtyWithVm & ~0x380000;
                viewModel = vm;
            } else {
                if (timeoutDefault != 0) {
                    timeoutMillis = 20000L;
                }
                if (triggerDefault != 0) {
                    performNamedContentUriTrigger = false;
                }
                if (restoreDefault != 0) {
                    performBackupRestore = false;
                }
                if (skipDefault != 0) {
                    skip = null;
                }
                composer.startReplaceableGroup(1890788296);
                f1_2 storeOwner = owner.ViewModelOwners.current(composer);
                if (storeOwner == null) {
                    // A missing store owner ends composition with IllegalStateException, so this
                    // screen has to be composed under a provider of one.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b1_2 viewModelFactory = factory.ViewModelFactories.create(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Extras come from the owner only when it is an androidx.lifecycle.j_2. Any other
                // owner gets EmptyCreationExtras.INSTANCE.
                viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).c() : viewmodel.EmptyCreationExtras.INSTANCE;
                androidx.lifecycle.z0_2 model = compat.LifecycleCompose.viewModel(StreamViewModel.class, storeOwner, viewModelFactory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (StreamViewModel) model;
                // Bits 0x380000 are cleared on both branches, which keeps the view model slot out
                // of the change checks below.
                effectiveDirty = dirtyWithVm & ~0x380000;
            }
            composer.endDefaults();
            Unit unitKey = Unit.INSTANCE;
            composer.startReplaceGroup(1279337569);
            // The refresh block is rebuilt when the view model or the streams instance differs, or
            // when performBackupRestore's slot (0xe000) reads 16384, the changed value. The
            // rebuilt block captures the new arguments.
            boolean refreshChanged = composer.changedInstance(viewModel) | composer.changedInstance(streams) | (effectiveDirty & 0xe000) == 16384;
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new PlaylistRefreshCoroutine(null, streams, viewModel, performBackupRestore);
                composer.updateRememberedValue(refreshValue);
            }
            functions.Function2 refreshBlock = (functions.Function2) refreshValue;
            composer.end(false);
            // The effect is keyed on Unit.INSTANCE, a key that never changes, so recomposition
            // does not give it a new key even when refreshBlock is rebuilt.
            app.store.ComposerScope.launchedEffect(unitKey, refreshBlock, composer);
            // Each new StreamState emitted by viewModel.progress is collected here. The row
            // weights, the failure set and the overall average below are all read from it.
            AnimatedState progressState = app.store.ComposerScope.collectAsState(viewModel.progress, composer);
            composer.startReplaceGroup(1279341369);
            // attempt starts at 0 and timedOut starts at false. Both are remembered across
            // recompositions and are handed to the progress coroutine and to the retry action,
            // which share them.
            Object attemptValue = composer.rememberedValue();
            if (attemptValue == empty) {
                attemptValue = app.store.ComposerScope.mutableIntStateOf(0);
                composer.updateRememberedValue(attemptValue);
            }
            IntState attempt = (IntState) attemptValue;
            Object timedOutValue = shared.InlineHelpers.nextRememberedValue(1279343098, composer, false);
            if (timedOutValue == empty) {
                timedOutValue = app.store.ComposerScope.mutableStateOf(Boolean.FALSE, EmptyState.STRUCTURAL_POLICY);
                composer.updateRememberedValue(timedOutValue);
            }
            MutableState timedOut = (MutableState) timedOutValue;
            composer.end(false);
            // The current attempt number is used as the key of the progress effect, so changing
            // attempt gives that effect a new key.
            Integer attemptKey = attempt.currentValue();
            composer.startReplaceGroup(1279345966);
            // The block is rebuilt when any of these holds: the timeoutMillis slot reads 256, the
            // view model or streams instance differs, the onSkip slot reads 131072, or the onReady
            // slot reads 32. Any one of them swaps in a coroutine that holds the new values.
            boolean progressChanged = (effectiveDirty & 0x380) == 256 | (composer.changedInstance(viewModel) | composer.changedInstance(streams)) | (0x70000 & effectiveDirty) == 131072
                    | (effectiveDirty & 0x70) == 32;
            Object progressValue = composer.rememberedValue();
            AnimatedState skipVisible;
            if (!progressChanged && progressValue != empty) {
                skipVisible = timedOut;
            } else {
                LoadingProgressCoroutine coroutine = new LoadingProgressCoroutine(viewModel, streams, timeoutMillis, skip, onReady, attempt, timedOut, null);
                skipVisible = timedOut;
                composer.updateRememberedValue(coroutine);
                progressValue = coroutine;
            }
            functions.Function2 progressBlock = (functions.Function2) progressValue;
            composer.end(false);
            app.store.ComposerScope.launchedEffect(attemptKey, progressBlock, composer);
            composer.startReplaceGroup(1279370854);
            // The fallback screen replaces the progress UI only when timedOut is true and a skip
            // callback exists. When skip is null, a timeout keeps showing progress.
            if ((Boolean) skipVisible.getValue() && skip != null) {
                composer.startReplaceGroup(1279373913);
                Object retryValue = composer.rememberedValue();
                if (retryValue == empty) {
                    // The retry action is created once and holds both timedOut and attempt, the
                    // two states the progress coroutine was given. It becomes BootScreen's first
                    // callback.
                    retryValue = new strings.StateResetLambda(skipVisible, attempt, 15);
                    composer.updateRememberedValue(retryValue);
                }
                ActionCallback retry = (ActionCallback) retryValue;
                composer.end(false);
                // effectiveDirty >> 12 & 0x70 carries onSkip's change bits from 0x70000 down into
                // BootScreen's second slot. The 6 fills the first slot.
                BootScreen(retry, skip, composer, effectiveDirty >> 12 & 0x70 | 6);
                // Both groups opened in this branch are closed before the early return. The
                // restart block registered there passes 0 as its last argument, where the normal
                // path passes 1.
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new PlaylistRefreshBlock(streams, onReady, timeoutMillis, performNamedContentUriTrigger, performBackupRestore, skip, viewModel, changed, defaults, 0);
                    return;
                }
                return;
            }
            composer.end(false);
            // Average of the per-type progress values.
            float overallProgress;
            // With no streams the result is 1.0, shown as 100 %. Otherwise each entry contributes
            // its weight equally. For example, LIVE at 1.0 and VOD at 0.5 sum to 1.5 over 2
            // entries, giving 0.75.
            if (streams.isEmpty()) {
                overallProgress = 1.0F;
            } else {
                ArrayList weights = new ArrayList<>(collections.CollectionSizes.collectionSizeOrDefault(streams, 10));
                // A RADIO entry reads the same live field as LIVE, so listing both counts that
                // value twice in the average.
                for (StreamType type : streams) {
                    weights.add(Float.valueOf(getStreamTypeWeight((StreamState) progressState.getValue(), type)));
                }
                int size = weights.size();
                double sum = 0.0;
                int count = 0;
                int position = 0;
                while (position < size) {
                    Object weight = weights.get(position);
                    position++;
                    sum += (double) ((Number) weight).floatValue();
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                overallProgress = (float) (count == 0 ? Double.NaN : sum / count);
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The gradient stops run from the palette's backgroundTop at 0.0, through
            // backgroundMiddle at 0.5, to black at 1.0. BootScreen builds the same three stops.
            Float topStop = 0.0F;
            CompositionLocal paletteLocal = theme.ThemeLocals.LOCAL_PALETTE;
            long topColor = ((app.theme.AppThemePalette) composer.consume(paletteLocal)).backgroundTop;
            AppColor topValue = new AppColor(topColor);
            base.Pair topPair = new base.Pair(topStop, topValue);
            Float middleStop = 0.5F;
            long middleColor = ((app.theme.AppThemePalette) composer.consume(paletteLocal)).backgroundMiddle;
            AppColor middleValue = new AppColor(middleColor);
            base.Pair middlePair = new base.Pair(middleStop, middleValue);
            Float bottomStop = 1.0F;
            long black = AppColor.BLACK;
            AppColor blackValue = new AppColor(black);
            Modifier background = androidx.compose.foundation.a_2.a(fillMaxSize, files.Gradients.verticalGradient(new base.Pair[]{topPair, middlePair, new base.Pair(bottomStop, blackValue)}), null, 6);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ui.Alignment.CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ui.ComposedModifier.materialize(background, composer);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.ComposeNodeFactories.CONSTRUCTOR;
            // Nodes are emitted in a fixed order. First a reusable node is started, then it is
            // created while inserting or the existing one is reused, and then measure policy,
            // locals, key hash and modifier are applied. The key hash is written only on insert or
            // when it differs from the stored one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactories.SET_MEASURE_POLICY;
            app.store.ComposerScope.updateNode(boxPolicy, setMeasurePolicy, composer);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactories.SET_LOCALS;
            app.store.ComposerScope.updateNode(boxLocals, setLocals, composer);
            node.ComposeNodeSetter setKeyHash = node.ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                shared.InlineHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactories.SET_MODIFIER;
            app.store.ComposerScope.updateNode(boxModifier, setModifier, composer);
            // A glow box with BOTTOM_CENTER alignment gets a radial gradient from the palette glow
            // at 10% alpha to transparent. It is emitted before the column, so the column is the
            // later child of the outer box.
            Modifier glowModifier = androidx.compose.foundation.layout.b_2.a.a(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier,
                    1.0F), 0.6F), ui.Alignment.BOTTOM_CENTER);
            long glowColor = AppColor.copyWithAlpha(((app.theme.AppThemePalette) composer.consume(paletteLocal)).glow, 0.1F);
            AppColor glowValue = new AppColor(glowColor);
            long transparent = AppColor.TRANSPARENT;
            BoxLayouts.box(androidx.compose.foundation.a_2.a(glowModifier, files.Gradients.radialGradient(CollectionsKt.listOf(new AppColor[]{glowValue, new AppColor(transparent)}), 0L, 900.0F, 10),
                    null, 6), composer, 0);
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(baseModifier, 0.62F), 24);
            ui.HorizontalAlignment centerHorizontally = ui.Alignment.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(layout.Arrangement.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ui.ComposedModifier.materialize(columnModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.store.ComposerScope.updateNode(columnPolicy, setMeasurePolicy, composer);
            app.store.ComposerScope.updateNode(columnLocals, setLocals, composer);
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                shared.InlineHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            app.store.ComposerScope.updateNode(columnMaterialized, setModifier, composer);
            common.AppComposables.logo(null, 260, composer, 48, 1);
            float sectionSpacing = 36;
            // sectionSpacing is passed to the title helper and reused for the spacer under the
            // subtitle, which keeps both gaps equal.
            SettingsText.text(ComposeShortcuts.spacedString(baseModifier, sectionSpacing, composer, R.string.ui_catalog_preparing, composer), null, ((app.theme.AppThemePalette) composer.consume(paletteLocal)).title, units.Builders.sp(20),
                    FontWeight.TITLE, null, 0L, new textstyle.TextAlign(3), 0L, 0, false, 0, 0, null, composer, 199680, 0, 130514);
            layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 8), composer);
            // Within this method, performNamedContentUriTrigger only selects between the two
            // subtitle strings. Otherwise it is carried along into the restart block.
            SettingsText.text(core.CoreUtils.stringResource(performNamedContentUriTrigger ? R.string.ld_back_continue : R.string.ld_please_wait, composer), null, ((app.theme.AppThemePalette) composer.consume(paletteLocal)).subtitle,
                    units.Builders.sp(14), null, null, 0L, new textstyle.TextAlign(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
            layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, sectionSpacing), composer);
            composer.startReplaceGroup(-2039104944);
            // Rows are walked with an explicit index so that an 18 spacer goes before every row
            // except the first. The negative-index check guards the int counter against overflow.
            Iterator iterator = streams.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StreamType type = (StreamType) next;
                composer.startReplaceGroup(-2039103777);
                if (index > 0) {
                    layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 18), composer);
                }
                composer.end(false);
                // The title keeps its initial value when AppResources.resources is null. Types
                // outside the three handled groups show their enum constant name.
                String title = "";
                switch (type) {
                    case LIVE:
                    case RADIO:
                        {
                            Resources resources = app.crash.AppResources.resources;
                            if (resources == null) {
                                break;
                            }
                            title = resources.getString(R.string.menu_live_tv);
                            checks.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        }
                    case VOD:
                        {
                            Resources resources = app.crash.AppResources.resources;
                            if (resources == null) {
                                break;
                            }
                            title = resources.getString(R.string.cat_movies);
                            checks.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        }
                    case SERIES:
                        {
                            Resources resources = app.crash.AppResources.resources;
                            if (resources == null) {
                                break;
                            }
                            title = resources.getString(R.string.cat_series);
                            checks.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            break;
                        }
                    default:
                        title = type.name();
                        break;
                }
                // The weight is read before RADIO is remapped, but RADIO and LIVE read the same
                // live field anyway. The remap below only affects the failure lookup.
                float weight = getStreamTypeWeight((StreamState) progressState.getValue(), type);
                StreamState streamState = (StreamState) progressState.getValue();
                streamState.getClass();
                Set failedTypes = streamState.failedTypes;
                // Failures are looked up under LIVE for radio entries, so a failed LIVE type also
                // marks every RADIO row as failed.
                if (type == StreamType.RADIO) {
                    type = StreamType.LIVE;
                }
                ProgressRow(title, weight, failedTypes.contains(type), composer, 0);
                index = nextIndex;
            }
            composer.end(false);
            layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 32), composer);
            // The overall value is truncated, not rounded: 0.756 becomes 75 and is drawn as 75 %.
            SettingsText.text(pointer.StringHelpers.concat((int) (100 * overallProgress), " %"), null, ((app.theme.AppThemePalette) composer.consume(theme.ThemeLocals.LOCAL_PALETTE)).highlight, units.Builders.sp(26), FontWeight.HEADLINE, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The first end closes the column node and the second closes the outer box, in the
            // reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        }
        // This block is registered on the normal and skipped paths. The BootScreen branch has
        // already returned with its own block.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaylistRefreshBlock(streams, onReady, timeoutMillis, performNamedContentUriTrigger, performBackupRestore, skip, viewModel, changed, defaults, 1);
        }
    }

    /**
     * Draws one row made of the label and a status text, followed by a bar underneath. The status
     * and the bar follow an animated copy of fraction that is clamped to 0..1, run through
     * tween(500) and keyed by "catRow_" plus label.
     */
    public static final void ProgressRow(String label, float fraction, boolean failed, Composer composer, int changed) {
        composer.startRestartGroup(1573494823);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(fraction) ? 32 : 16) | (composer.changed(failed) ? 256 : 128);
        // 146 again means that label, fraction and failed were all reported unchanged and bit 0 is
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fraction of 1.3 is clamped to 1.0 before animating, so the status and the bar
            // never go past complete.
            AnimatedState animated = animation.FloatAnimations.animateFloatAsState(Ranges.coerceIn(fraction, 0.0F, 1.0F), animation.AnimationSpecs.tween(500, 6, null), ComposeShortcuts.join("catRow_", label), composer, 48, 20);
            ui.EmptyModifier baseModifier = ui.EmptyModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(layout.Arrangement.TOP, ui.Alignment.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ui.ComposedModifier.materialize(columnModifier, composer);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactories.SET_MEASURE_POLICY;
            app.store.ComposerScope.updateNode(columnPolicy, setMeasurePolicy, composer);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactories.SET_LOCALS;
            app.store.ComposerScope.updateNode(columnLocals, setLocals, composer);
            node.ComposeNodeSetter setKeyHash = node.ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                shared.InlineHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactories.SET_MODIFIER;
            app.store.ComposerScope.updateNode(columnMaterialized, setModifier, composer);
            Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(layout.Arrangement.SPACE_BETWEEN, ui.Alignment.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ui.ComposedModifier.materialize(rowModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.store.ComposerScope.updateNode(rowPolicy, setMeasurePolicy, composer);
            app.store.ComposerScope.updateNode(rowLocals, setLocals, composer);
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                shared.InlineHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            app.store.ComposerScope.updateNode(rowMaterialized, setModifier, composer);
            // dirty & 0xe passes label's change bits into the first slot of the text call. Fixed
            // bits are used for its other arguments.
            SettingsText.text(label, null, ThemeColors.primaryText(composer), units.Builders.sp(15), FontWeight.LABEL, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            int groupKey;
            int statusRes;
            String status;
            // The status depends on the animated value, not on fraction. While the bar is still
            // moving, the row shows the current percentage. Only at 1.0 does it show ld_not_loaded
            // for a failed type, or ld_ready otherwise. For example, fraction 1.0 with failed true
            // first shows rising percentages and then ld_not_loaded.
            if (failed && readProgress(animated) >= 1.0F) {
                groupKey = -533381039;
                statusRes = R.string.ld_not_loaded;
                status = ComposeShortcuts.groupString(composer, groupKey, statusRes, composer, false);
            } else if (!(readProgress(animated) >= 1.0F)) {
                // The empty group gives the percentage branch a group of its own, so each of the
                // three branches owns a distinct group key.
                composer.startReplaceGroup(-533374822);
                composer.end(false);
                // This truncates: an animated 0.499 shows 49 %.
                status = pointer.StringHelpers.concat((int) (((Number) animated.getValue()).floatValue() * 100), " %");
            } else {
                groupKey = -533377300;
                statusRes = R.string.ld_ready;
                status = ComposeShortcuts.groupString(composer, groupKey, statusRes, composer, false);
            }
            long statusColor;
            // The colour choice mirrors the status text: accent for a failed row that is complete,
            // palette success for a complete row, and secondary text while still in progress.
            if (failed && readProgress(animated) >= 1.0F) {
                composer.startReplaceGroup(-533370363);
                statusColor = ThemeColors.accentColor(composer);
                composer.end(false);
            } else if (readProgress(animated) >= 1.0F) {
                composer.startReplaceGroup(-533368448);
                statusColor = ((app.theme.AppThemePalette) composer.consume(theme.ThemeLocals.LOCAL_PALETTE)).success;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-533367000);
                statusColor = ThemeColors.secondaryText(composer);
                composer.end(false);
            }
            SettingsText.text(status, null, statusColor, units.Builders.sp(13), FontWeight.STATUS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // This closes the row node. The spacer and the bar below belong to the outer column.
            composer.end(true);
            layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 8), composer);
            composer.startReplaceGroup(2018139176);
            boolean animatedChanged = composer.changed(animated);
            Object providerValue = composer.rememberedValue();
            // The provider is rebuilt when the composer reports animated changed, and it holds
            // that animated state.
            if (animatedChanged || providerValue == ComposerDefaults.EMPTY) {
                providerValue = new progress.ProgressLambda(22, animated);
                composer.updateRememberedValue(providerValue);
            }
            ActionCallback progressProvider = (ActionCallback) providerValue;
            composer.end(false);
            Modifier barModifier = PlayerUiUtils.clip(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F),
                    6), shape.Shapes.rounded(3));
            long barColor;
            // The bar uses the success colour only when it is complete and not failed. A failed
            // row keeps the accent colour even at 1.0.
            if (readProgress(animated) >= 1.0F && !failed) {
                composer.startReplaceGroup(2018146145);
                barColor = ((app.theme.AppThemePalette) composer.consume(theme.ThemeLocals.LOCAL_PALETTE)).success;
            } else {
                composer.startReplaceGroup(2018146854);
                barColor = ThemeColors.accentColor(composer);
            }
            composer.end(false);
            material.ProgressIndicators.linear(progressProvider, barModifier, barColor, AppColor.copyWithAlpha(AppColor.WHITE, 0.08F), 0, 0.0F, null, composer, 3072);
            // This closes the outer column node opened at the start of this branch.
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new rows.ProgressRowRestart(label, fraction, failed, changed, 1);
        }
    }

    /**
     * Unboxes the animated value. A state holding anything other than a Number fails with
     * ClassCastException.
     */
    public static final float readProgress(AnimatedState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws year content only when yearState.status currently holds a YearStatusReady. For any
     * other status nothing is emitted, and a restart block is registered so that the method can
     * run again.
     */
    public static final void ContentForState(year.YearState yearState, ActionCallback onRetry, Modifier modifier, style.ContentStyle modifier2, Composer composer, int changed) {
        composer.startRestartGroup(645832757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(yearState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier's slot is forced to 0x180, so it never takes part in the skip check.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onRetry) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(modifier2) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning yearState, onRetry, modifier and modifier2 were all
        // reported unchanged.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            year.YearStatus status = (year.YearStatus) yearState.status.getValue();
            // The restart group is closed and the restart block set before returning. Without this
            // the composer's groups would be left open on the early exit.
            if (!(status instanceof year.YearStatusReady)) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new composable.StateRestartLambda(changed, 6, yearState, onRetry, modifier2);
                    return;
                }
                return;
            }
            boolean statusChanged = composer.changed(status);
            Object contentValue = composer.rememberedValue();
            // YearContent is rebuilt only when status changes. Otherwise the remembered wrapper
            // around the converted payload is reused across recompositions.
            if (statusChanged || contentValue == ComposerDefaults.EMPTY) {
                contentValue = new year.YearContent(PlayerUiUtils.convert(((year.YearStatusReady) status).payload));
                composer.updateRememberedValue(contentValue);
            }
            // dirty2 & 0x1ff0 passes bits 4 to 12 on unshifted, and drops yearState's slot.
            year.YearViews.content((year.YearContent) contentValue, onRetry, modifier2, composer, dirty2 & 0x1ff0);
            // After drawing, modifier is replaced by EmptyModifier, so the restart block re-enters
            // with that instead of the caller's modifier.
            modifier = ui.EmptyModifier.INSTANCE;
        }
        Modifier restartModifier = modifier;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new composable.ContentRestartLambda(yearState, onRetry, restartModifier, modifier2, changed, 2);
        }
    }

    /**
     * Stacks the caller's content and then ContentForState in one box aligned to TOP_START. When
     * gesturesEnabled is true, the box gets a pointer-input modifier keyed by YearKeys.POINTER_KEY
     * with a DragHandler over yearState. Otherwise no input handler is added.
     */
    public static final void ContentContainer(year.YearState yearState, ActionCallback onRetry, style.ContentStyle modifier, Modifier modifier2, boolean gesturesEnabled,
            composable.ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(yearState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        // modifier2's slot is forced to 0xc00, which takes it out of the change checks.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(modifier) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changed(gesturesEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier restartModifier;
        // 74898 is 2+16+128+1024+8192+65536, meaning every slot reads unchanged and bit 0 is
        // clear.
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier2;
        } else {
            // The box starts from EmptyModifier rather than modifier2, and the same EmptyModifier
            // is kept for the restart block.
            restartModifier = ui.EmptyModifier.INSTANCE;
            Modifier boxModifier;
            if (gesturesEnabled) {
                DragHandler dragHandler = new DragHandler(yearState, null, 1);
                boxModifier = ModifierHelper.pointerInput(restartModifier, year.YearKeys.POINTER_KEY, dragHandler);
            } else {
                boxModifier = restartModifier;
            }
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ui.Alignment.TOP_START, true);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ui.ComposedModifier.materialize(boxModifier, composer);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.store.ComposerScope.updateNode(boxPolicy, node.ComposeNodeFactories.SET_MEASURE_POLICY, composer);
            app.store.ComposerScope.updateNode(locals, node.ComposeNodeFactories.SET_LOCALS, composer);
            node.ComposeNodeSetter setKeyHash = node.ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                shared.InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            app.store.ComposerScope.updateNode(materialized, node.ComposeNodeFactories.SET_MODIFIER, composer);
            // dirty2 >> 15 & 0xe moves content's change bits from 0x30000 into the lambda's first
            // slot.
            content.invoke(composer, dirty2 >> 15 & 0xe);
            // ContentForState is emitted after content, so it is the later child of the box.
            // dirty2 & 0x7e keeps the yearState and onRetry bits, and dirty2 << 3 & 0x1c00 shifts
            // the style bits at 0x380 into ContentForState's fourth slot, where that style
            // argument sits.
            ContentForState(yearState, onRetry, null, modifier, composer, dirty2 & 0x7e | dirty2 << 3 & 0x1c00);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new year.ContainerRestartLambda(yearState, onRetry, modifier, restartModifier, gesturesEnabled, content, changed);
        }
    }

    /**
     * Draws a full-screen start panel on the same gradient as LoadingScreen, with a logo, a title,
     * a description and an action row built from onStart and onContinue. One focus requester is
     * shared between a one-time effect and the action row.
     */
    public static final void BootScreen(ActionCallback onStart, ActionCallback onContinue, Composer composer, int changed) {
        composer.startRestartGroup(2065803456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onStart) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 18 is 2+16, meaning both callbacks were reported unchanged and bit 0 is clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onContinue) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(331442210);
            Object requesterValue = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.EMPTY;
            // The requester is taken from the remembered slot, or from createFocusRequester while
            // the slot still holds EMPTY. The same requester goes to the focus effect and to the
            // action row.
            focus.FocusRequester focusRequester = (focus.FocusRequester) (requesterValue == empty ? ComposeShortcuts.createFocusRequester(composer) : requesterValue);
            composer.end(false);
            // compact comes from the device info local. It picks 20 instead of 48 for the content
            // modifier and is also passed to actionRow.
            boolean compact = ((DeviceInfo) composer.consume(DeviceLocals.LOCAL_DEVICE_INFO)).isCompact();
            composer.startReplaceGroup(331446683);
            Object focusEffectValue = composer.rememberedValue();
            if (focusEffectValue == empty) {
                // The effect is created once and launched under Unit.INSTANCE, so recomposition
                // never gives it a new key, and it always works on the same focusRequester.
                focusEffectValue = new FocusRequestEffect(focusRequester, null, 5);
                composer.updateRememberedValue(focusEffectValue);
            }
            functions.Function2 focusBlock = (functions.Function2) focusEffectValue;
            composer.end(false);
            app.store.ComposerScope.launchedEffect(Unit.INSTANCE, focusBlock, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Float topStop = 0.0F;
            CompositionLocal paletteLocal = theme.ThemeLocals.LOCAL_PALETTE;
            long topColor = ((app.theme.AppThemePalette) composer.consume(paletteLocal)).backgroundTop;
            AppColor topValue = new AppColor(topColor);
            base.Pair topPair = new base.Pair(topStop, topValue);
            Float middleStop = 0.5F;
            long middleColor = ((app.theme.AppThemePalette) composer.consume(paletteLocal)).backgroundMiddle;
            AppColor middleValue = new AppColor(middleColor);
            base.Pair middlePair = new base.Pair(middleStop, middleValue);
            Float bottomStop = 1.0F;
            long black = AppColor.BLACK;
            AppColor blackValue = new AppColor(black);
            Modifier background = androidx.compose.foundation.a_2.a(fillMaxSize, files.Gradients.verticalGradient(new base.Pair[]{topPair, middlePair, new base.Pair(bottomStop, blackValue)}), null, 6);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ui.Alignment.CENTER, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ui.ComposedModifier.materialize(background, composer);
            node.UiNode.COMPANION.getClass();
            node.NodeFactory constructor = node.ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            node.ComposeNodeSetter setMeasurePolicy = node.ComposeNodeFactories.SET_MEASURE_POLICY;
            app.store.ComposerScope.updateNode(boxPolicy, setMeasurePolicy, composer);
            node.ComposeNodeSetter setLocals = node.ComposeNodeFactories.SET_LOCALS;
            app.store.ComposerScope.updateNode(boxLocals, setLocals, composer);
            node.ComposeNodeSetter setKeyHash = node.ComposeNodeFactories.SET_KEY_HASH;
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                shared.InlineHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            node.ComposeNodeSetter setModifier = node.ComposeNodeFactories.SET_MODIFIER;
            app.store.ComposerScope.updateNode(boxModifier, setModifier, composer);
            ui.EmptyModifier baseModifier = ui.EmptyModifier.INSTANCE;
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.q(baseModifier, 0.0F, 760,
                    1), compact ? (float) 20 : 48, 32);
            ui.HorizontalAlignment centerHorizontally = ui.Alignment.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(layout.Arrangement.spacedBy(14), centerHorizontally, composer, 54);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ui.ComposedModifier.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.store.ComposerScope.updateNode(columnPolicy, setMeasurePolicy, composer);
            app.store.ComposerScope.updateNode(columnLocals, setLocals, composer);
            if (composer.inserting || !checks.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                shared.InlineHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            app.store.ComposerScope.updateNode(columnMaterialized, setModifier, composer);
            common.AppComposables.logo(null, 180, composer, 48, 1);
            SettingsText.text(ComposeShortcuts.spacedString(baseModifier, 8, composer, R.string.boot_pl_titre, composer), null, AppColor.WHITE, units.Builders.sp(30), FontWeight.TITLE, null, 0L,
                    new textstyle.TextAlign(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
            String description = core.CoreUtils.stringResource(R.string.boot_pl_desc, composer);
            long descriptionColor = ((app.theme.AppThemePalette) composer.consume(paletteLocal)).subtitle;
            long descriptionSize = units.Builders.sp(20);
            long lineHeight = units.Builders.sp(28);
            SettingsText.text(description, null, descriptionColor, descriptionSize, null, null, 0L, new textstyle.TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129522);
            layout.SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(baseModifier, 12), composer);
            // actionRow receives a remembered lambda built from focusRequester, onStart and
            // onContinue, together with the compact flag and a spacing of 16.
            compat.LifecycleCompose.actionRow(compact, baseModifier, 16, composable.ComposableLambdas.rememberLambda(-960701162, new app.diagnostics.ui.PlayerDiagnosticsContent(focusRequester, onStart, onContinue, 1), composer), composer, 3504, 0);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(onStart, onContinue, changed);
        }
    }

    /**
     * Counts the requests with content URI triggers in workRequest and in all of its parent
     * continuations, then adds the number already stored. It throws IllegalArgumentException when
     * the total exceeds configuration.contentUriTriggerWorkersLimit. Below API 24 nothing is
     * checked.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, work.Configuration configuration, workimpl.WorkContinuation workRequest) {
        checks.Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        checks.Intrinsics.checkNotNullParameter(configuration, "configuration");
        if (Build.VERSION.SDK_INT >= 24) {
            // The continuation graph is walked with a list used as a stack, seeded with
            // workRequest alone.
            workimpl.WorkContinuation[] continuations = new workimpl.WorkContinuation[1];
            int enqueuedCount = 0;
            continuations[0] = workRequest;
            ArrayList pending = CollectionsKt.arrayListOf(continuations);
            int requestedCount = 0;
            while (!pending.isEmpty()) {
                // Entries are taken from the end of the list until it is empty; the parents of
                // each entry are added to it.
                workimpl.WorkContinuation current = (workimpl.WorkContinuation) collections.ListRemovals.removeLast(pending);
                List requests = current.work;
                checks.Intrinsics.checkNotNullExpressionValue(requests, "current.work");
                int triggerCount;
                if (requests.isEmpty()) {
                    triggerCount = 0;
                } else {
                    Iterator iterator = requests.iterator();
                    triggerCount = 0;
                    while (iterator.hasNext()) {
                        // A request counts only if the constraints of its work spec report content
                        // URI triggers. The negative check guards the int counter against
                        // overflow.
                        if (((WorkRequest) iterator.next()).workSpec.constraints.hasContentUriTriggers() && ++triggerCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                requestedCount += triggerCount;
                List parents = current.parents;
                if (parents != null) {
                    pending.addAll(parents);
                }
            }
            // The database is queried only when the new work adds at least one triggered request,
            // so work without triggers never fails this check.
            if (requestedCount != 0) {
                app.core2.WorkSpecDao workSpecDao = workDatabase.h();
                workSpecDao.getClass();
                TreeMap queryPool = androidx.room.b0_2.l;
                // Counts stored work specs that have a non-empty content_uri_triggers column and a
                // state other than 2, 3 or 5. A cursor with no first row leaves enqueuedCount at
                // 0.
                androidx.room.b0_2 query = units.Builders.acquireQuery(0,
                        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                w_2 database = workSpecDao.database;
                database.assertNotSuspendingTransaction();
                Cursor cursor = dbutil.DbQueries.query(database, query);
                try {
                    if (cursor.moveToFirst()) {
                        enqueuedCount = cursor.getInt(0);
                    }
                } finally {
                    // The cursor is closed in the finally block even when reading the count
                    // throws.
                    cursor.close();
                    query.p();
                }
                int limit = configuration.contentUriTriggerWorkersLimit;
                // For example, a limit of 8 with 6 already enqueued and 3 requested gives 9 > 8
                // and throws, while 2 requested gives exactly 8 and passes.
                if (enqueuedCount + requestedCount > limit) {
                    throw new IllegalArgumentException(shared.InlineHelpers.appendAndBuild(new StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ")
                            .append(limit).append(";\nalready enqueued count: ").append(enqueuedCount)
                            .append(";\ncurrent enqueue operation count: "), requestedCount,
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                }
            }
        }
    }

    /**
     * Closes closeable and ignores a null one. Without a cause, an exception from close propagates
     * through rethrowUnchecked. With a cause, a failure of close is attached to cause as
     * suppressed and this method returns normally, leaving the caller to throw cause.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeError) {
                    core.CoreUtils.addSuppressed(cause, closeError);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Does nothing when path exists. Otherwise it opens a sink on path and closes it at once.
     * Runtime exceptions from close propagate, and any other exception from close is ignored.
     */
    public static void closeIfOpen(files.FileSystem fileSystem, FilePath path) {
        if (!fileSystem.exists(path)) {
            Closeable sink = fileSystem.sink(path, false);
            try {
                sink.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {}
            return;
        }
    }

    /**
     * Scans delimiters from index leadingSurrogate up to limit. A character counts as token
     * content when it is a control character other than tab, a character at or above 0x7F, a
     * digit, an ASCII letter or a colon. With invert false it returns the first token-content
     * index; with invert true it returns the first index holding any other character. limit is
     * returned when no such index is found. For example, in "12 Jan" starting from 0 with invert
     * true, the result is 2, the space.
     */
    public static int skipToken(int leadingSurrogate, int limit, String delimiters, boolean invert) {
        for (; leadingSurrogate < limit; leadingSurrogate++) {
            char charAt = delimiters.charAt(leadingSurrogate);
            if ((charAt < ' ' && charAt != '\t' || charAt >= '\u007f' || '0' <= charAt && charAt < ':'
                    || 'a' <= charAt && charAt < '{' || 'A' <= charAt && charAt < '[' || charAt == ':') == !invert) {
                return leadingSurrogate;
            }
        }
        return limit;
    }

    /**
     * Deletes every entry under path, emptying directories before deleting them; path itself is
     * not deleted. A path whose listing throws FileNotFoundException is treated as having nothing
     * to delete. A failure on one child does not stop the loop: the first IOException is rethrown
     * after all children were tried, and later ones are dropped.
     */
    public static final void deleteRecursively(files.FileSystem fileSystem, FilePath path) {
        try {
            List children;
            try {
                // Lets the checked exception be caught below.
                if (false) {
                    throw (FileNotFoundException) null;
                }
                children = fileSystem.list(path);
            } catch (FileNotFoundException missing) {
                return;
            }
            IOException firstError = null;
            for (FilePath child : (List<FilePath>) children) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // A child directory is emptied first so that its own delete call below
                    // operates on an empty directory.
                    if (fileSystem.metadata(child).isDirectory) {
                        deleteRecursively(fileSystem, child);
                    }
                    fileSystem.delete(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Returns obj when it is non-null, and obj2 otherwise. When both are null it throws
     * NullPointerException instead of returning null.
     */
    public static Object firstNonNull(Object obj, Object obj2) {
        if (obj != null) {
            return obj;
        }
        if (obj2 == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return obj2;
    }

    /**
     * Returns a remembered DefaultFlingBehavior whose decay spec is built from the current
     * density. The spec is rebuilt when the density value changes, and the behavior is rebuilt
     * when the composer reports the spec changed, so an unchanged density keeps the same behavior
     * instance.
     */
    public static gestures.DefaultFlingBehavior rememberOverscrollConfig(Composer composer) {
        float defaultScale = ScrollDefaults.DEFAULT_SCALE;
        unit.Density density = (unit.Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
        boolean densityChanged = composer.changed(density.getDensity());
        Object decayValue = composer.rememberedValue();
        EmptyState empty = ComposerDefaults.EMPTY;
        if (densityChanged || decayValue == empty) {
            fling.SplineDecay splineDecay = new fling.SplineDecay(density);
            decayValue = new animation.DecaySpec(splineDecay);
            composer.updateRememberedValue(decayValue);
        }
        animation.DecaySpec decaySpec = (animation.DecaySpec) decayValue;
        boolean specChanged = composer.changed(decaySpec);
        Object behaviorValue = composer.rememberedValue();
        if (specChanged || behaviorValue == empty) {
            behaviorValue = new gestures.DefaultFlingBehavior(decaySpec);
            composer.updateRememberedValue(behaviorValue);
        }
        return (gestures.DefaultFlingBehavior) behaviorValue;
    }

    /**
     * Maps a stream type to its progress field in state. LIVE and RADIO share live, VOD reads
     * movies and SERIES reads series. Any other type counts as complete, with 1.0.
     */
    public static final float getStreamTypeWeight(StreamState state, StreamType streamType) {
        switch (streamType) {
            case LIVE:
            case RADIO:
                return state.live;
            case VOD:
                return state.movies;
            case SERIES:
                return state.series;
            default:
                return 1.0F;
        }
    }

    /**
     * Builds the filled vector from two paths on the first call and stores it in
     * theaterComedyIcon. Later calls return the cached instance without building it again.
     */
    public static final vectors.ImageVector getTheaterComedyIcon() {
        vectors.ImageVector cached = theaterComedyIcon;
        if (cached != null) {
            return cached;
        }
        vectors.ImageVectorBuilder builder = new vectors.ImageVectorBuilder("Filled.TheaterComedy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        long black;
        ColorFilterTint fill = new ColorFilterTint(black = AppColor.BLACK);
        app.player.stream2.PathBuilder pathBuilder = shared.InlineHelpers.startPath(2.0F, 16.5F);
        pathBuilder.curveTo(2.0F, 19.54F, 4.46F, 22.0F, 7.5F, 22.0F);
        pathBuilder.reflectiveCurveToRelative(5.5F, -2.46F, 5.5F, -5.5F);
        pathBuilder.verticalLineTo(10.0F);
        pathBuilder.horizontalLineTo(2.0F);
        pathBuilder.verticalLineTo(16.5F);
        pathBuilder.close();
        pathBuilder.moveTo(7.5F, 18.5F);
        pathBuilder.curveTo(6.12F, 18.5F, 5.0F, 17.83F, 5.0F, 17.0F);
        pathBuilder.horizontalLineToRelative(5.0F);
        pathBuilder.curveTo(10.0F, 17.83F, 8.88F, 18.5F, 7.5F, 18.5F);
        pathBuilder.close();
        pathBuilder.moveTo(10.0F, 13.0F);
        pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.curveTo(9.0F, 13.45F, 9.45F, 13.0F, 10.0F, 13.0F);
        pathBuilder.close();
        pathBuilder.moveTo(5.0F, 13.0F);
        pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.curveTo(4.0F, 13.45F, 4.45F, 13.0F, 5.0F, 13.0F);
        pathBuilder.close();
        // The first path is added with fill, and the helper returns the fill that is used for the
        // second path below.
        ColorFilterTint nextFill = shared.InlineHelpers.addPathAndNextFill(builder, pathBuilder.nodes, fill, black);
        app.player.stream2.PathBuilder pathBuilder2 = new app.player.stream2.PathBuilder(1);
        pathBuilder2.moveTo(11.0F, 3.0F);
        pathBuilder2.verticalLineToRelative(6.0F);
        pathBuilder2.horizontalLineToRelative(3.0F);
        pathBuilder2.verticalLineToRelative(2.5F);
        pathBuilder2.curveToRelative(0.0F, -0.83F, 1.12F, -1.5F, 2.5F, -1.5F);
        pathBuilder2.curveToRelative(1.38F, 0.0F, 2.5F, 0.67F, 2.5F, 1.5F);
        pathBuilder2.horizontalLineToRelative(-5.0F);
        pathBuilder2.verticalLineTo(14.0F);
        pathBuilder2.verticalLineToRelative(0.39F);
        pathBuilder2.curveToRelative(0.75F, 0.38F, 1.6F, 0.61F, 2.5F, 0.61F);
        pathBuilder2.curveToRelative(3.04F, 0.0F, 5.5F, -2.46F, 5.5F, -5.5F);
        pathBuilder2.verticalLineTo(3.0F);
        pathBuilder2.horizontalLineTo(11.0F);
        pathBuilder2.close();
        pathBuilder2.moveTo(14.0F, 8.08F);
        pathBuilder2.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder2.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder2.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder2.curveTo(15.0F, 7.64F, 14.55F, 8.08F, 14.0F, 8.08F);
        pathBuilder2.close();
        pathBuilder2.moveTo(19.0F, 8.08F);
        pathBuilder2.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder2.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder2.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
        pathBuilder2.curveTo(20.0F, 7.64F, 19.55F, 8.08F, 19.0F, 8.08F);
        pathBuilder2.close();
        vectors.ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, nextFill);
        return theaterComedyIcon = builder.build();
    }

    /**
     * Uses the same lazy caching as getTheaterComedyIcon. Here there is a single path of six
     * closed subpaths, added with a ColorFilterTint of AppColor.BLACK.
     */
    public static final vectors.ImageVector getTuneIcon() {
        vectors.ImageVector cached = tuneIcon;
        if (cached != null) {
            return cached;
        }
        vectors.ImageVectorBuilder builder = new vectors.ImageVectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
        ColorFilterTint fill = new ColorFilterTint(AppColor.BLACK);
        app.player.stream2.PathBuilder pathBuilder = new app.player.stream2.PathBuilder(1);
        pathBuilder.moveTo(3.0F, 17.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.lineTo(3.0F, 17.0F);
        pathBuilder.close();
        pathBuilder.moveTo(3.0F, 5.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(10.0F);
        pathBuilder.lineTo(13.0F, 5.0F);
        pathBuilder.lineTo(3.0F, 5.0F);
        pathBuilder.close();
        pathBuilder.moveTo(13.0F, 21.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(8.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(-8.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(6.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(7.0F, 9.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.lineTo(3.0F, 11.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.lineTo(9.0F, 9.0F);
        pathBuilder.lineTo(7.0F, 9.0F);
        pathBuilder.close();
        pathBuilder.moveTo(21.0F, 13.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.lineTo(11.0F, 11.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(10.0F);
        pathBuilder.close();
        pathBuilder.moveTo(15.0F, 9.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.lineTo(17.0F, 7.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.lineTo(21.0F, 5.0F);
        pathBuilder.horizontalLineToRelative(-4.0F);
        pathBuilder.lineTo(17.0F, 3.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(6.0F);
        pathBuilder.close();
        vectors.ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        return tuneIcon = builder.build();
    }

    /**
     * Returns OverscrollDefaults.NONE when no OverscrollConfig is provided. Otherwise it returns a
     * remembered AndroidOverscrollFactory that is rebuilt whenever the context or the config
     * changes. Each branch opens its own replace group, and the null branch's group is empty, so
     * the two branches never share slots.
     */
    public static OverscrollFactory rememberOverscrollFactory(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollConfig config = (OverscrollConfig) composer.consume(scrolling.OverscrollLocals.LOCAL_CONFIG);
        if (config != null) {
            composer.startReplaceGroup(1586021609);
            boolean inputsChanged = composer.changed(context) | composer.changed(config);
            Object factoryValue = composer.rememberedValue();
            if (inputsChanged || factoryValue == ComposerDefaults.EMPTY) {
                factoryValue = new scrolling.AndroidOverscrollFactory(context, config);
                composer.updateRememberedValue(factoryValue);
            }
            scrolling.AndroidOverscrollFactory overscrollFactory = (scrolling.AndroidOverscrollFactory) factoryValue;
            composer.end(false);
            return overscrollFactory;
        }
        composer.startReplaceGroup(1586120933);
        composer.end(false);
        return scrolling.OverscrollDefaults.NONE;
    }

    /**
     * Parses date text into epoch milliseconds in the time zone httputil.HttpUtil.UTC. Tokens are
     * split with skipToken, and each is tried in turn against the time, day-of-month, month and
     * year patterns. Each field keeps the first token that matched it. A missing or out-of-range
     * field throws IllegalArgumentException.
     */
    public static long parseDateToMillis(int limit, String value) {
        // Only the first limit characters of value are scanned, and pos starts at the first token
        // character.
        int pos = skipToken(0, limit, value, false);
        Matcher matcher = cookies.CookieParser.TIME_PATTERN.matcher(value);
        int yearValue = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int end;
        for (; pos < limit; pos = skipToken(end, limit, value, false)) {
            // end is the first delimiter after pos, so the matcher region covers exactly one token
            // and matches() has to consume all of it.
            end = skipToken(pos + 1, limit, value, true);
            matcher.region(pos, end);
            token: {
                // Each -1 guard stops a later token from overwriting a field that is already set.
                // This holds for hour, day, month and year alike.
                if (hour == -1 && matcher.usePattern(cookies.CookieParser.TIME_PATTERN).matches()) {
                    String hourText = matcher.group(1);
                    checks.Intrinsics.checkNotNullExpressionValue(hourText, "matcher.group(1)");
                    hour = Integer.parseInt(hourText);
                    String minuteText = matcher.group(2);
                    checks.Intrinsics.checkNotNullExpressionValue(minuteText, "matcher.group(2)");
                    minute = Integer.parseInt(minuteText);
                    String secondText = matcher.group(3);
                    checks.Intrinsics.checkNotNullExpressionValue(secondText, "matcher.group(3)");
                    second = Integer.parseInt(secondText);
                } else if (dayOfMonth == -1 && matcher.usePattern(cookies.CookieParser.DAY_OF_MONTH_PATTERN).matches()) {
                    String dayText = matcher.group(1);
                    checks.Intrinsics.checkNotNullExpressionValue(dayText, "matcher.group(1)");
                    dayOfMonth = Integer.parseInt(dayText);
                } else {
                    if (month == -1) {
                        Pattern monthPattern = cookies.CookieParser.MONTH_PATTERN;
                        if (matcher.usePattern(monthPattern).matches()) {
                            String monthText = matcher.group(1);
                            checks.Intrinsics.checkNotNullExpressionValue(monthText, "matcher.group(1)");
                            Locale locale = Locale.US;
                            checks.Intrinsics.checkNotNullExpressionValue(locale, "US");
                            String lowerCase = monthText.toLowerCase(locale);
                            checks.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                            String patternText = monthPattern.pattern();
                            checks.Intrinsics.checkNotNullExpressionValue(patternText, "MONTH_PATTERN.pattern()");
                            // month is the offset of the lower-cased name within the month
                            // pattern's source text, divided by 4 with integer division. For
                            // example, an offset of 8 gives 2, which becomes calendar month 1
                            // below.
                            month = strings.StringSearch.indexOf(patternText, lowerCase, 0, false, 6) / 4;
                            // Leaving the labelled block skips the year check for a token that
                            // already matched as a month.
                            break token;
                        }
                    }
                    if (yearValue == -1 && matcher.usePattern(cookies.CookieParser.YEAR_PATTERN).matches()) {
                        String yearText = matcher.group(1);
                        checks.Intrinsics.checkNotNullExpressionValue(yearText, "matcher.group(1)");
                        yearValue = Integer.parseInt(yearText);
                    }
                }
            }
            // Steps past the delimiter at end, so that skipToken can then skip any further
            // delimiters up to the next token.
            end++;
        }
        // Two-digit years are widened: 70 through 99 gain 1900 and 0 through 69 gain 2000. So 94
        // becomes 1994 and 7 becomes 2007.
        if (70 <= yearValue && yearValue < 100) {
            yearValue += 1900;
        }
        if (yearValue >= 0 && yearValue < 70) {
            yearValue += 2000;
        }
        // Years below 1601 fail here, including the -1 that remains when no year token was found.
        if (yearValue < 1601) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (month == -1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Day must be 1 to 31, hour 0 to 23, and minute and second 0 to 59. These checks do not
        // know month lengths.
        if (1 > dayOfMonth || dayOfMonth >= 32) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (hour < 0 || hour >= 24) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minute < 0 || minute >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (second < 0 || second >= 60) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Calendar calendar = new GregorianCalendar(httputil.HttpUtil.UTC);
        // A non-lenient calendar rejects combinations that pass the range checks but do not exist,
        // such as day 31 of a 30-day month, when getTimeInMillis computes the time.
        calendar.setLenient(false);
        // Fields 1, 2, 5, 11, 12, 13 and 14 are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
        // MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month - 1.
        calendar.set(1, yearValue);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns a ScrollState restored through ScrollState.SAVER with no extra inputs. The
     * initializer is a remembered ScrollStateInit, created once because its key, the constant 0,
     * never changes.
     */
    public static final ScrollState rememberSaveableState(Composer composer) {
        Object[] inputs = new Object[0];
        compat.Saver saver = ScrollState.SAVER;
        boolean initialChanged = composer.changed(0);
        Object initValue = composer.rememberedValue();
        if (initialChanged || initValue == ComposerDefaults.EMPTY) {
            initValue = new ScrollStateInit(0, 2);
            composer.updateRememberedValue(initValue);
        }
        return (ScrollState) common.AppComposables.rememberSaveable(inputs, saver, (ActionCallback) initValue, composer, 0, 4);
    }

    /**
     * Applies bold or italic synthesis to a Typeface, and returns any other object unchanged.
     * synthesis 1 allows both, 2 only bold and 3 only italic. Bold is synthesized when the
     * requested weight differs from the matched font's, reaches SYNTHETIC_BOLD_THRESHOLD, and the
     * matched weight is below that threshold. Italic is synthesized when fontStyle is not 0. When
     * neither applies, obj is returned as is.
     */
    public static final Object applyFontVariation(int synthesis, Object obj, font.FontMatch fontMatch, FontWeight fontWeight, int fontStyle) {
        if (!(obj instanceof Typeface)) {
            return obj;
        }
        int typefaceStyle = 2;
        boolean italic = false;
        int synthesizeBold;
        if ((synthesis == 1 || synthesis == 2) && !checks.Intrinsics.areEqual(fontMatch.fontWeight, fontWeight)) {
            FontWeight threshold = FontWeight.SYNTHETIC_BOLD_THRESHOLD;
            if (fontWeight.compareTo(threshold) >= 0 && checks.Intrinsics.compare(fontMatch.fontWeight.weight, threshold.weight) < 0) {
                synthesizeBold = 1;
            } else {
                synthesizeBold = 0;
            }
        } else {
            synthesizeBold = 0;
        }
        int synthesizeItalic;
        if (synthesis == 1 || synthesis == 3) {
            fontMatch.getClass();
            if (fontStyle != 0) {
                synthesizeItalic = 1;
            } else {
                synthesizeItalic = 0;
            }
        } else {
            synthesizeItalic = 0;
        }
        if (synthesizeItalic == 0 && synthesizeBold == 0) {
            return obj;
        }
        // Before API 28, Typeface.create takes a style: 3 is bold italic, 1 is bold, 0 is normal,
        // and the initial 2 is italic. Italic counts only when fontStyle is 1, so a synthesized
        // italic with any other non-zero fontStyle ends as style 0 or 1.
        if (Build.VERSION.SDK_INT < 28) {
            int useItalic;
            if (synthesizeItalic != 0 && fontStyle == 1) {
                useItalic = 1;
            } else {
                useItalic = 0;
            }
            if (useItalic != 0 && synthesizeBold != 0) {
                typefaceStyle = 3;
            } else if (synthesizeBold != 0) {
                typefaceStyle = 1;
            } else if (useItalic == 0) {
                typefaceStyle = 0;
            }
            return Typeface.create((Typeface) obj, typefaceStyle);
        }
        // From API 28 the weight is the requested one when bold is synthesized, and the matched
        // font's weight otherwise. For example, a qualifying request of 700 over a matched 400
        // passes 700. italic is set only when italic is synthesized and fontStyle is 1.
        int weight = synthesizeBold != 0 ? fontWeight.weight : fontMatch.fontWeight.weight;
        if (synthesizeItalic != 0) {
            if (fontStyle == 1) {
                italic = true;
            }
        } else {
            fontMatch.getClass();
        }
        return font.TypefaceCompat.INSTANCE.create((Typeface) obj, weight, italic);
    }

    public static Modifier overscroll(Modifier modifier, ScrollState scrollState) {
        return ui.ComposedModifier.combine(modifier, new androidx.compose.foundation.h_2(scrollState));
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter T is erased, so it performs no check at run time and any
        // throwable, checked or not, leaves unchanged. Callers write throw rethrowUnchecked(e) so
        // that Java treats the path as ending there.
        throw (T) thrown;
    }
}
