package app.home.ui;

import app.activation.ActivationCoroutine;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.b1_2;

import app.account.AccountSummary;
import actions.BoundAction;
import activation.AccountState;
import app.city.ActivationState;
import app.city.ActivationViewModel;
import activation.ChoiceState;
import app.city.CodeEntryState;
import app.city.ConnectedState;
import app.city.EmailInputState;
import app.city.QrState;
import activation.SimpleActivationState;
import app.city.TvCodeEntryState;
import base.NoBranchMatchedException;
import base.ValuePair;
import binaryrefs.TwoArgMethodRef;
import branding.HeaderLogo;
import brushes.Gradients;
import app.catchup.TimedEntry;
import callbacks.LanguageCallback;
import com.evrino.pro.player.R;
import compat.ComposeUtils;
import extras.EmptyExtras;
import extras.ViewModelExtras;
import font.FontWeights;
import functions.ActionCallback;
import functions.SingleArgCallback;
import functions.TwoArgCallback;
import app.graphics.AppColor;
import graphics.Shapes;
import java.util.Locale;
import java.util.Map;
import jvmsupport.Checks;
import jvmsupport.FunctionRef;
import lambdas.ActivationRestarter;
import lambdas.BackAction;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;
import layout.VerticalArrangement;
import layouthelpers.LayoutHelpers;
import material.ProgressIndicator;
import material.TextComponent;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import nodeutil.NodeHelpers;
import owners.LocalStoreOwner;
import refs.NoArgMethodRef;
import resources.Strings;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import runtime.ReadableState;
import runtime.ScopeUpdateScope;
import textsupport.ComposeHelpers;
import theme.AppFonts;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;
import unaryrefs.OneArgMethodRef;
import vector.VectorImage;
import vmcompose.ViewModels;

public abstract class AccountScreens {
    /**
     * Declared volatile, so a value written by one thread is visible to reads on other threads
     * without further locking.
     */
    public static volatile String cachedText;
    public static VectorImage primaryIcon;
    public static VectorImage secondaryIcon;
    public static VectorImage tertiaryIcon;

    public static final void ActivationContent(ActionCallback onBack, SingleArgCallback onTermine,
            ActivationViewModel activationViewModel, Composer composer, int i) {
        Checks.checkParameter(onBack, "onBack");
        Checks.checkParameter(onTermine, "onTermine");
        // Opens the restart group whose scope is finished at endRestartGroup below; every start
        // call in this method must be balanced by an end call before that point, or the composer's
        // group stack is left unbalanced.
        composer.startRestartGroup(1195847160);
        // The change mask packs three bits per argument. onBack uses the 0xe slot (4 if changed, 2
        // if not) and onTermine uses the 0x70 slot (32 or 16). 0x80 is always set. Example: with i
        // = 0 and both callbacks unchanged, dirty = 2 | 16 | 128 = 146.
        int dirty = i | (composer.changed(onBack) ? 4 : 2) | (composer.changed(onTermine) ? 32 : 16) | 0x80;
        ActivationViewModel usedViewModel;
        // Masking with 0x93 keeps bits 0x1, 0x2, 0x10 and 0x80, so the result equals 146 only when
        // both callbacks are unchanged and bit 0x1 of i is clear. If onBack changed, dirty is 148
        // and 148 & 0x93 = 144, so the body runs again. Skipping also needs the composer to report
        // that it is skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedViewModel = activationViewModel;
        } else {
            // Wraps the resolution of the defaulted view model argument; it is balanced by
            // endReplaceableGroup after the if/else.
            composer.startDefaults();
            ActivationViewModel viewModel;
            int flags;
            // When bit 0x1 of i is set and the defaults are still valid, the passed view model is
            // reused. Otherwise a view model is always obtained from the store owner, and the
            // activationViewModel argument is ignored.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the 0x380 slot along with the always-set 0x80 bit, so later shifts of
                // flags carry only the onBack and onTermine change bits.
                flags = dirty & ~0x380;
                viewModel = activationViewModel;
            } else {
                composer.startGroup(1890788296);
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                // Composition fails right here when no store owner is available, because the view
                // model cannot be created without one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b1_2 factory = createViewModelFactory(owner, composer);
                composer.startGroup(1729797275);
                // Owners that expose default creation extras pass them on to the view model
                // lookup; any other owner gets EmptyExtras.instance.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.instance;
                // The lookup runs against the owner, so the same owner hands back the same
                // ActivationViewModel across recompositions instead of creating a new one each
                // time.
                ViewModel created = ViewModels.obtain(ActivationViewModel.class, owner, factory, extras, composer);
                composer.endGroup(false);
                composer.endGroup(false);
                viewModel = (ActivationViewModel) created;
                flags = dirty & ~0x380;
            }
            composer.endReplaceableGroup();
            // The collected state is read several times below: for the back action, as the effect
            // key, for the header name and to pick the content panel. A new value in
            // viewModel.state therefore recomposes this function.
            MutableState state = ComposeRuntimeKt.collectAsState(viewModel.state, composer);
            composer.startReplaceGroup(-697373004);
            // The device language is read once, when this slot is first composed, and is kept
            // after that. A locale change made while the screen stays composed is not seen here.
            // The value is later bound into the email and code callbacks.
            Object cachedLanguage = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            if (cachedLanguage == empty) {
                cachedLanguage = Locale.getDefault().getLanguage();
                composer.updateRememberedValue(cachedLanguage);
            }
            String language = (String) cachedLanguage;
            composer.endGroup(false);
            composer.startReplaceGroup(-697370604);
            // The back callback is rebuilt when the state holder or the view model differs, or
            // when onBack changed (its bits equal 4). Otherwise the instance stored in the slot is
            // reused, so the back handler keeps a stable callback.
            boolean backInvalid = composer.changedInstance(state) | composer.changed(viewModel);
            int onBackBits = flags & 0xe;
            boolean backChanged = backInvalid | onBackBits == 4;
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new BackAction(viewModel, onBack, state);
                composer.updateRememberedValue(backValue);
            }
            ActionCallback backAction = (ActionCallback) backValue;
            composer.endGroup(false);
            // Registers backAction with the back handler, so the system back gesture goes through
            // BackAction, which holds the view model, onBack and the state.
            ComposeUtils.backHandler(false, backAction, composer, 0, 1);
            ActivationState current = (ActivationState) state.getValue();
            composer.startReplaceGroup(-697359457);
            // (flags & 0x70) == 32 is true when onTermine changed. The effect block is rebuilt
            // then, or when the state holder or view model changes. The block passes onTermine,
            // the view model and the state to ActivationCoroutine.
            boolean effectChanged = (flags & 0x70) == 32 | composer.changedInstance(state) | composer.changed(viewModel);
            Object effectValue = composer.rememberedValue();
            ReadableState observed;
            if (!effectChanged && effectValue != empty) {
                usedViewModel = viewModel;
                observed = state;
            } else {
                // Assigns usedViewModel in the same expression. Both branches therefore leave
                // usedViewModel pointing at the resolved view model, which every remembered
                // callback below and the restart lambda then use.
                ActivationCoroutine effect = new ActivationCoroutine(onTermine, usedViewModel = viewModel, state, null, 8);
                observed = state;
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            TwoArgCallback effectBlock = (TwoArgCallback) effectValue;
            composer.endGroup(false);
            // The current ActivationState is passed as the effect key together with the remembered
            // block, so the effect is tied to the state value read above rather than to the
            // callbacks alone.
            ComposeRuntimeKt.launchedEffect(current, effectBlock, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            CompositionLocal localPalette = PaletteIcons.localPalette;
            // The palette is read through the localPalette composition local at each use. Changing
            // the theme recomposes these colour reads.
            Modifier background = androidx.compose.foundation.a_2.b(fillMaxSize,
                    ((AppThemePalette) composer.consume(localPalette)).background, Shapes.rectangle);
            Float firstStop = 0.0F;
            // The glow uses the palette accent at 22% alpha as the colour of the first gradient
            // stop.
            long glow = AppColor.withAlpha(((AppThemePalette) composer.consume(localPalette)).accent, 0.22F);
            AppColor glowColor = new AppColor(glow);
            ValuePair firstPair = new ValuePair(firstStop, glowColor);
            Float secondStop = 0.6F;
            int stable = AppColor.stable;
            long clear = AppColor.transparent;
            AppColor clearColor = new AppColor(clear);
            // The radial gradient runs from the glow colour at stop 0.0 to transparent at stop
            // 0.6, with radius 1400, and is layered over the background.
            Modifier rootModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.a(background,
                    Gradients.radial(new ValuePair[]{firstPair, new ValuePair(secondStop, clearColor)}, 1400.0F, 10), null, 6), 72, 32);
            Alignment topStart = Alignments.topStart;
            // The root is a box aligned top-start; its children are the column created below and,
            // through it, the header and the content panel.
            MeasurePolicy rootPolicy = BoxPolicies.boxPolicy(topStart, false);
            int rootHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifiers.materialize(rootModifier, composer);
            // The companion is only touched here; the node constructor and setters come from
            // ComposeNodeCompanion.
            UiNode.companion.getClass();
            NodeFactory constructor = ComposeNodeCompanion.constructor;
            // Every layout node below follows this order: start a reusable node, create it on
            // first insertion or reuse the existing one, then set the measure policy, the
            // composition locals, the key hash and the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            ComposeRuntimeKt.set(rootPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = ComposeNodeCompanion.setCompositionLocalMap;
            ComposeRuntimeKt.set(rootLocals, setLocals, composer);
            NodeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when inserting or when the stored value differs from
            // compoundKeyHash, so an unchanged node does not get a redundant update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rootHash)) {
                NodeHelpers.applyKeyHash(rootHash, composer, rootHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeCompanion.setModifier;
            ComposeRuntimeKt.set(rootMaterialized, setModifier, composer);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            // The outer column stacks the header row, a spacer and the content box from the top,
            // aligned to the start edge.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(fillMaxSize, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(columnLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
                NodeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The header row places its items from the start and centres them vertically.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            EmptyModifier modifierRoot = EmptyModifier.instance;
            Modifier rowModifier = ComposedModifiers.materialize(modifierRoot, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(rowLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                NodeHelpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            // The header reads the state again through observed. This is the same holder collected
            // above, so it shows the value of this composition pass.
            ActivationState headerState = (ActivationState) observed.getValue();
            ConnectedState connected;
            if (headerState instanceof ConnectedState) {
                connected = (ConnectedState) headerState;
            } else {
                connected = null;
            }
            AccountSummary account;
            String accountName;
            // The header gets a name only in a ConnectedState whose account is non-null; every
            // other state passes null to HeaderLogo.show.
            if (connected != null && (account = connected.account) != null) {
                accountName = account.name;
            } else {
                accountName = null;
            }
            HeaderLogo.show(accountName, false, 64, composer, 432, 0);
            float gap = 20;
            // The same gap value of 20 is used for the spacer inside the header row and for the
            // spacer between the header and the content box.
            Spacers.spacer(androidx.compose.foundation.layout.c_2.p(modifierRoot, gap), composer);
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
            int textHash = composer.compoundKeyHash;
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = ComposedModifiers.materialize(modifierRoot, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(textPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(textLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), textHash)) {
                NodeHelpers.applyKeyHash(textHash, composer, textHash, setKeyHash);
            }
            ComposeRuntimeKt.set(textModifier, setModifier, composer);
            // The title and subtitle sit in their own column to the right of the logo. Both take
            // their colour from the palette, the title at 34 sp bold in the heading font and the
            // subtitle at 18 sp.
            TextComponent.text(Strings.stringResource(R.string.cpt_titre, composer), null,
                    ((AppThemePalette) composer.consume(localPalette)).titleColor, ComposeUtils.sp(34), FontWeights.bold,
                    AppFonts.heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
            TextComponent.text(ComposeHelpers.spacedString(modifierRoot, 4, composer, R.string.cpt_sous_titre, composer),
                    null, ((AppThemePalette) composer.consume(localPalette)).subtitleColor, ComposeUtils.sp(18), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // The first end closes the text column and the second closes the header row. After
            // that, emission continues in the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(androidx.compose.foundation.layout.c_2.g(modifierRoot, gap), composer);
            // The content box is sized with weight 1.0 relative to modifierRoot, so it takes the
            // space left in the column once the header and spacer are placed.
            Modifier contentModifier = LayoutHelpers.adjust(androidx.compose.foundation.layout.c_2.e(modifierRoot, 1.0F));
            MeasurePolicy contentPolicy = BoxPolicies.boxPolicy(topStart, false);
            int contentHash = composer.compoundKeyHash;
            CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(contentPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(contentLocals, setLocals, composer);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), contentHash)) {
                NodeHelpers.applyKeyHash(contentHash, composer, contentHash, setKeyHash);
            }
            ComposeRuntimeKt.set(contentMaterialized, setModifier, composer);
            // Panel for the current activation step
            ActivationState content = (ActivationState) observed.getValue();
            // Picks exactly one panel from the current state. Each branch opens a replace group
            // with its own key, so switching steps replaces the slots of the previous panel
            // instead of reusing them.
            if (Checks.areEqual(content, SimpleActivationState.loading)) {
                composer.startReplaceGroup(-4498486);
                MeasurePolicy loadingPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                int loadingHash = composer.compoundKeyHash;
                CompositionLocalMap loadingLocals = composer.currentCompositionLocalMap();
                Modifier loadingModifier = ComposedModifiers.materialize(fillMaxSize, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeRuntimeKt.set(loadingPolicy, setMeasurePolicy, composer);
                ComposeRuntimeKt.set(loadingLocals, setLocals, composer);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), loadingHash)) {
                    NodeHelpers.applyKeyHash(loadingHash, composer, loadingHash, setKeyHash);
                }
                ComposeRuntimeKt.set(loadingModifier, setModifier, composer);
                ProgressIndicator.circular(null, ((AppThemePalette) composer.consume(localPalette)).subtitleColor, 0.0F,
                        0L, 0, composer, 0, 29);
                composer.endGroup(true);
                // endGroup(true) closes the full-size box node that centres the progress
                // indicator; endGroup(false) closes the replace group.
                composer.endGroup(false);
            } else if (content instanceof QrState) {
                composer.startReplaceGroup(-4491721);
                QrState qrState = (QrState) content;
                composer.startReplaceGroup(-4491213);
                // Each method reference is rebuilt only when usedViewModel changes. The callback
                // handed to the panel therefore targets the view model that is current now, while
                // recompositions with the same view model keep the same instance.
                boolean tvCodeChanged = composer.changed(usedViewModel);
                Object tvCodeValue = composer.rememberedValue();
                if (tvCodeChanged || tvCodeValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "versCodeTv",
                            "versCodeTv()V", 0, 0, 7);
                    composer.updateRememberedValue(ref);
                    tvCodeValue = ref;
                }
                FunctionRef tvCodeRef = (FunctionRef) tvCodeValue;
                composer.endGroup(false);
                ActionCallback toTvCode = (ActionCallback) tvCodeRef;
                composer.startReplaceGroup(-4490158);
                boolean emailChanged = composer.changed(usedViewModel);
                Object emailValue = composer.rememberedValue();
                if (emailChanged || emailValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "versEmail",
                            "versEmail()V", 0, 0, 8);
                    composer.updateRememberedValue(ref);
                    emailValue = ref;
                }
                FunctionRef emailRef = (FunctionRef) emailValue;
                composer.endGroup(false);
                // Only onBack's change bits go to the panel. Shifting the 0xe slot left by 9
                // places them in the 0x1c00 slot of the fourth argument; for example onBackBits 4
                // becomes 0x800.
                QrCodeContent(qrState, toTvCode, (ActionCallback) emailRef, onBack, composer, flags << 9 & 0x1c00);
                composer.endGroup(false);
            } else if (content instanceof TvCodeEntryState) {
                composer.startReplaceGroup(-4487220);
                TvCodeEntryState tvCodeState = (TvCodeEntryState) content;
                composer.startReplaceGroup(-4486474);
                boolean validateChanged = composer.changed(usedViewModel);
                Object validateValue = composer.rememberedValue();
                if (validateChanged || validateValue == empty) {
                    OneArgMethodRef ref = new OneArgMethodRef(1, usedViewModel, ActivationViewModel.class,
                            "validerCodeTv", "validerCodeTv(Ljava/lang/String;)V", 0, 0, 5);
                    composer.updateRememberedValue(ref);
                    validateValue = ref;
                }
                FunctionRef validateRef = (FunctionRef) validateValue;
                composer.endGroup(false);
                SingleArgCallback validate = (SingleArgCallback) validateRef;
                composer.startReplaceGroup(-4485423);
                boolean qrChanged = composer.changed(usedViewModel);
                Object qrValue = composer.rememberedValue();
                if (qrChanged || qrValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "retourQr",
                            "retourQr()V", 0, 0, 9);
                    composer.updateRememberedValue(ref);
                    qrValue = ref;
                }
                FunctionRef qrRef = (FunctionRef) qrValue;
                composer.endGroup(false);
                // The change mask is 0, so the panel tracks changes in the tvCodeState and
                // callbacks itself.
                TvCodeContent(tvCodeState, validate, (ActionCallback) qrRef, composer, 0);
                composer.endGroup(false);
            } else if (Checks.areEqual(content, SimpleActivationState.unavailable)) {
                composer.startReplaceGroup(-4483093);
                String message = Strings.stringResource(R.string.cpt_indispo, composer);
                String retryLabel = Strings.stringResource(R.string.cpt_reessayer, composer);
                composer.startReplaceGroup(-4479599);
                boolean restartChanged = composer.changed(usedViewModel);
                Object restartValue = composer.rememberedValue();
                if (restartChanged || restartValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "demarrer",
                            "demarrer()V", 0, 0, 10);
                    composer.updateRememberedValue(ref);
                    restartValue = ref;
                }
                FunctionRef restartRef = (FunctionRef) restartValue;
                composer.endGroup(false);
                // The unavailable step shows the two string resources with demarrer as the retry
                // action and onBack as the exit. As in the QR branch, onBack's change bits are
                // moved to the fourth argument slot.
                ErrorContent(message, retryLabel, (ActionCallback) restartRef, onBack, composer, flags << 9 & 0x1c00);
                composer.endGroup(false);
            } else if (content instanceof EmailInputState) {
                composer.startReplaceGroup(-4477001);
                EmailInputState emailState = (EmailInputState) content;
                composer.startReplaceGroup(-4476284);
                boolean submitChanged = composer.changed(usedViewModel);
                Object submitValue = composer.rememberedValue();
                if (submitChanged || submitValue == empty) {
                    // The submit callback binds the view model and the language captured on first
                    // composition. It is keyed only on the view model, which is enough because
                    // language is remembered as a constant.
                    submitValue = new LanguageCallback(usedViewModel, language, 6);
                    composer.updateRememberedValue(submitValue);
                }
                SingleArgCallback submit = (SingleArgCallback) submitValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-4474801);
                boolean qrChanged = composer.changed(usedViewModel);
                Object qrValue = composer.rememberedValue();
                if (qrChanged || qrValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "versQr",
                            "versQr()V", 0, 0, 11);
                    composer.updateRememberedValue(ref);
                    qrValue = ref;
                }
                FunctionRef qrRef = (FunctionRef) qrValue;
                composer.endGroup(false);
                EmailEntryContent(emailState, submit, (ActionCallback) qrRef, composer, 0);
                composer.endGroup(false);
            } else if (content instanceof CodeEntryState) {
                composer.startReplaceGroup(-4472497);
                CodeEntryState codeState = (CodeEntryState) content;
                composer.startReplaceGroup(-4471884);
                boolean validateChanged = composer.changed(usedViewModel);
                Object validateValue = composer.rememberedValue();
                if (validateChanged || validateValue == empty) {
                    OneArgMethodRef ref = new OneArgMethodRef(1, usedViewModel, ActivationViewModel.class,
                            "validerCode", "validerCode(Ljava/lang/String;)V", 0, 0, 6);
                    composer.updateRememberedValue(ref);
                    validateValue = ref;
                }
                FunctionRef validateRef = (FunctionRef) validateValue;
                composer.endGroup(false);
                SingleArgCallback validate = (SingleArgCallback) validateRef;
                composer.startReplaceGroup(-4469920);
                boolean languageChanged = composer.changed(usedViewModel);
                Object languageValue = composer.rememberedValue();
                if (languageChanged || languageValue == empty) {
                    // The language-bound action is keyed on the view model alone, for the same
                    // reason as in the email branch.
                    languageValue = new BoundAction(usedViewModel, language, 7);
                    composer.updateRememberedValue(languageValue);
                }
                ActionCallback languageAction = (ActionCallback) languageValue;
                composer.endGroup(false);
                composer.startReplaceGroup(-4468561);
                boolean qrChanged = composer.changed(usedViewModel);
                Object qrValue = composer.rememberedValue();
                if (qrChanged || qrValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "versQr",
                            "versQr()V", 0, 0, 5);
                    composer.updateRememberedValue(ref);
                    qrValue = ref;
                }
                FunctionRef qrRef = (FunctionRef) qrValue;
                composer.endGroup(false);
                CodeEntryContent(codeState, validate, languageAction, (ActionCallback) qrRef, composer, 0);
                composer.endGroup(false);
            } else if (content instanceof ChoiceState) {
                composer.startReplaceGroup(-4466493);
                ChoiceState choiceState = (ChoiceState) content;
                composer.startReplaceGroup(-4465776);
                boolean chooseChanged = composer.changed(usedViewModel);
                Object chooseValue = composer.rememberedValue();
                if (chooseChanged || chooseValue == empty) {
                    TwoArgMethodRef ref = new TwoArgMethodRef(2, usedViewModel, ActivationViewModel.class, "choisir",
                            "choisir(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1);
                    composer.updateRememberedValue(ref);
                    chooseValue = ref;
                }
                FunctionRef chooseRef = (FunctionRef) chooseValue;
                composer.endGroup(false);
                TwoArgCallback choose = (TwoArgCallback) chooseRef;
                composer.startReplaceGroup(-4464913);
                boolean qrChanged = composer.changed(usedViewModel);
                Object qrValue = composer.rememberedValue();
                if (qrChanged || qrValue == empty) {
                    NoArgMethodRef ref = new NoArgMethodRef(0, usedViewModel, ActivationViewModel.class, "versQr",
                            "versQr()V", 0, 0, 6);
                    composer.updateRememberedValue(ref);
                    qrValue = ref;
                }
                FunctionRef qrRef = (FunctionRef) qrValue;
                composer.endGroup(false);
                ChoiceContent(choiceState, choose, (ActionCallback) qrRef, composer, 0);
                composer.endGroup(false);
            } else if (content instanceof AccountState) {
                composer.startReplaceGroup(-4462830);
                AccountSummaryContent(((AccountState) content).account, composer, 0);
                composer.endGroup(false);
            } else {
                // ConnectedState is the last case accepted. Any other ActivationState opens and
                // closes an empty group, keeping the group stack balanced, and then throws, so
                // every state the view model emits must match one of these branches.
                if (!(content instanceof ConnectedState)) {
                    composer.startReplaceGroup(-4499510);
                    composer.endGroup(false);
                    throw new NoBranchMatchedException();
                }
                composer.startReplaceGroup(-4460592);
                ConnectedState connectedState = (ConnectedState) content;
                composer.startReplaceGroup(-4459649);
                // The leave action depends on onBack as well as the view model, so it is rebuilt
                // when either changes.
                boolean leaveChanged = composer.changed(usedViewModel) | onBackBits == 4;
                Object leaveValue = composer.rememberedValue();
                if (leaveChanged || leaveValue == empty) {
                    leaveValue = new BoundAction(usedViewModel, onBack, 8);
                    composer.updateRememberedValue(leaveValue);
                }
                ActionCallback leaveAction = (ActionCallback) leaveValue;
                composer.endGroup(false);
                // Here onBack is the third argument, so its 0xe bits are shifted by 6 into the
                // 0x380 slot; for example onBackBits 4 becomes 0x100.
                ConnectedContent(connectedState, leaveAction, onBack, composer, flags << 6 & 0x380);
                composer.endGroup(false);
            }
            // Closes the three nodes still open: the content box, the outer column and the root
            // box.
            LayoutHelpers.endNodes(composer, true, true, true);
        }
        // The returned scope is null when no restart is needed. Otherwise it gets a block that
        // calls this function again with the same callbacks, the resolved view model and the
        // original mask i.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActivationRestarter(onBack, onTermine, usedViewModel, i);
        }
    }

    // Returns the stored value unless it is stamped more than a minute ahead of now or is older than ttlMillis.
    public static String findFreshEntry(Map entries, String key, long now, long ttlMillis) {
        TimedEntry entry;
        // The key is checked with checkParameter under the name cle before the map is read. A
        // missing entry returns null before any time checks are made.
        Checks.checkParameter(key, "cle");
        TimedEntry entry2 = (TimedEntry) entries.get(key);
        if (entry2 == null) {
            return null;
        }
        long stampedAt = entry2.storedAt;
        // Both bounds are inclusive. Example with now = 1,000,000 and ttlMillis = 300,000:
        // storedAt 1,060,000 is exactly 60,000 ahead and is kept, and storedAt 1,070,000 is
        // rejected. storedAt 700,000 is exactly 300,000 old and is kept, while storedAt 600,000 is
        // 400,000 old and is rejected. When now is within 60,000 of Long.MAX_VALUE, now + 60000
        // wraps negative and every entry is rejected.
        if (stampedAt > now + 60000 || now - stampedAt > ttlMillis) {
            entry = null;
        } else {
            entry = entry2;
        }
        if (entry == null) {
            return null;
        }
        // A fresh entry whose stored value is itself null also returns null, so callers cannot
        // tell it apart from a missing or stale entry.
        return entry.value;
    }
}
