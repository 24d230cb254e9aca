/*
 * Builds two Compose screens of an account activation flow, plus several standalone helpers.
 * ShowExpiringCodeStep places a card beside a scrolling column. The column shows a short code, a
 * countdown to qrState.deadline and a row of action buttons, while two launched effects work with
 * a per-url state and a remaining-time state. ShowCompletedStep shows a check mark, a finished
 * title and an optional account description. Both screens compare parameters through Compose
 * change bits, skip when nothing changed, and register a block that re-invokes them with the same
 * arguments. The remaining helpers parse ISO-8601 durations, write byte sequences into a flat int
 * trie, finish a ByteChunk, build button colours, remember a Boolean state with a keyed effect,
 * and find a Hilt view-model factory by walking the context chain.
 */
package app.home.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.i0_2;

import app.account.AccountSummary;
import app.activation.ActivationCoroutine;
import app.activity.ComponentActivity;
import app.chars.CharUtils;
import app.city.PlayerScreenContent;
import app.city.QrState;
import app.city.StreamContentLambda;
import app.collections.ByteChunk;
import app.duration.DurationCompanion;
import app.duration.DurationUnit;
import app.fonts.FontFamily;
import app.fonts.FontWeight;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.AppColor;
import app.hashing.HashUtils;
import app.interaction.FlowSource;
import app.labels.ButtonLabel;
import app.lambdas.ComposableLambda;
import app.lang.Intrinsics;
import app.layout.Arrangement;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.FlowLayout;
import app.layout.HorizontalArrangement;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SpacerComposables;
import app.material.ButtonColors;
import app.material.ButtonDefaults;
import app.material.ButtonFrame;
import app.material.DividerComposable;
import app.material.SettingsText;
import app.media.model.PlayerHandle;
import app.modifier.Alignment;
import app.modifier.ComposedModifier;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.Vertical;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeSetter;
import app.player.ui.MultiCaseComposable;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposerScope;
import app.store.CompositionLocal;
import app.store.CompositionLocalMap;
import app.store.EmptyState;
import app.store.MutableState;
import app.runtime.State;
import app.search.MessageBuilder;
import app.search2.AccountSummaryLambda;
import app.search2.StringUtils;
import app.settings.EpgMapper;
import app.settings.ScrollHelpers;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.trie.TrieBuffer;
import app.trie.TrieNode;
import app.ui.ComposeScreens;
import app.vector.ImageVector;

import com.evrino.pro.player.R;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Abstract, so it cannot be instantiated directly; every field and method here is static.
 */
public abstract class AccountScreens {
    /**
     * Volatile, so a value written by one thread is visible to reads on other threads without
     * extra locking.
     */
    public static volatile boolean ready;
    public static volatile String message;
    public static ImageVector firstIcon;
    public static ImageVector secondIcon;
    public static ImageVector thirdIcon;
    public static ImageVector fourthIcon;
    public static ImageVector fifthIcon;
    public static ImageVector sixthIcon;
    public static ImageVector seventhIcon;

    /**
     * changed packs three bits per argument, starting at bit 1. In each slot, 4 means the caller
     * knows the argument changed, 2 means it is known equal, and 0 means unknown, so the composer
     * must compare.
     */
    public static final void ShowExpiringCodeStep(QrState qrState, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Composer composer, int changed) {
        EmptyState policy = EmptyState.instance;
        String url = qrState.url;
        composer.startRestartGroup(546437631);
        int mask;
        // When qrState's slot is unknown, the composer decides: 4 marks it changed, 2 marks it
        // unchanged.
        if ((changed & 6) == 0) {
            mask = (composer.changed(qrState) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        // The same resolution applies to firstAction in bits 4-5 (32 changed, 16 unchanged) and to
        // secondAction in bits 7-8 (256 or 128).
        if ((changed & 0x30) == 0) {
            mask |= composer.changedInstance(firstAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask |= composer.changedInstance(secondAction) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. The result equals 146 (2 +
        // 16 + 128) only when all three arguments are known unchanged and bit 0 is clear, and only
        // then may the body be skipped; for example, changed = 0 with nothing changed gives mask
        // 146.
        if ((mask & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The deadline is read once and used both to seed the remaining-time state and as the
            // countdown effect's key.
            long deadline = qrState.deadline;
            composer.startReplaceGroup(2111300241);
            boolean urlChanged = composer.changed(url);
            Object next = composer.rememberedValue();
            EmptyState empty = ComposerDefaults.empty;
            // The per-url state starts as null and is recreated whenever url differs from the last
            // composition, so a new url drops the previous value.
            if (urlChanged || next == empty) {
                next = ComposeRuntimeKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(next);
            }
            MutableState mutableState = (MutableState) next;
            composer.endGroup(false);
            composer.startReplaceGroup(2111303239);
            boolean stateChanged = composer.changed(mutableState);
            // qrStateBits == 4 means qrState is known changed, which forces both effect objects to
            // be rebuilt even if their state objects are unchanged.
            int qrStateBits = mask & 0xe;
            boolean zChanged2 = stateChanged | qrStateBits == 4;
            Object next2 = composer.rememberedValue();
            if (zChanged2 || next2 == empty) {
                // The effect object is built from qrState and the per-url state, and the
                // LaunchedEffect below is keyed on url.
                next2 = new ActivationCoroutine(qrState, mutableState, null, 9);
                composer.updateRememberedValue(next2);
            }
            Function2 urlEffect = (Function2) next2;
            composer.endGroup(false);
            ComposeRuntimeKt.LaunchedEffect(url, urlEffect, composer);
            composer.startReplaceGroup(2111309482);
            boolean deadlineChanged = composer.changed(deadline);
            Object next3 = composer.rememberedValue();
            if (deadlineChanged || next3 == empty) {
                // Remaining milliseconds are computed once per deadline and clamped at 0, so a
                // deadline already past starts at 0 rather than a negative value. A deadline 90000
                // ms ahead starts the state at 90000.
                long remaining = deadline - System.currentTimeMillis();
                next3 = ComposeRuntimeKt.mutableStateOf(remaining < 0L ? 0L : remaining, policy);
                composer.updateRememberedValue(next3);
            }
            State remainingState = (MutableState) next3;
            composer.endGroup(false);
            Long deadlineKey = deadline;
            composer.startReplaceGroup(2111313312);
            boolean zChanged4 = qrStateBits == 4 | composer.changed(remainingState);
            Object next4 = composer.rememberedValue();
            if (zChanged4 || next4 == empty) {
                // The countdown effect object is built from qrState and the remaining-time state,
                // and deadline is its effect key.
                next4 = new i0_2(qrState, remainingState, null, 10);
                composer.updateRememberedValue(next4);
            }
            Function2 countdownEffect = (Function2) next4;
            composer.endGroup(false);
            ComposeRuntimeKt.LaunchedEffect(deadlineKey, countdownEffect, composer);
            // This result is handed, together with the first two actions, to the content of the
            // button flow row further down.
            PlayerHandle screenState = rememberScreenState(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            Vertical centerVertically = Alignment.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            // The outer row holds the card and the scrolling column side by side, centred
            // vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifier.materialize(fillMaxSize, composer);
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            // Node emission: the layout node is created on first insertion and reused afterwards,
            // then its measure policy, composition locals, compound key hash and modifier are set.
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash. The column and the timer row below repeat this sequence, and
            // each is closed by endGroup(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeRuntimeKt.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setCompositionLocalMap = ComposeNodeFactories.setCompositionLocalMap;
            ComposeRuntimeKt.set(localMap, setCompositionLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeRuntimeKt.set(rowModifier, setModifier, composer);
            long cardColor = AppColor.cardBackground;
            float f = 16;
            RoundedShape shape = Shapes.rounded(f);
            ModifierCompanion companion = ModifierCompanion.instance;
            // The card uses a rounded shape built from 16 and cardColor, and its remembered
            // content lambda receives the per-url state.
            ButtonFrame.frame(androidx.compose.foundation.layout.c_2.m(companion, 300), shape, cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambda.rememberLambda(-225860994, new PlayerScreenContent(mutableState, 0), composer), composer,
                    12583302, 120);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(companion, 64), composer);
            // The scroll state is remembered, so the column keeps its scroll position across
            // recompositions.
            Modifier scrollModifier = ScrollHelpers.verticalScroll(MessageBuilder.withFraction(companion, 1.0F),
                    ScrollHelpers.rememberScrollState(composer));
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap2, setCompositionLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtils.updateKeyHash(keyHash2, composer, keyHash2, setCompositeKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, setModifier, composer);
            // The step-one title is 22sp semi-bold in the primary text colour; the step-two title
            // further down uses the same styling.
            String stepOne = ComposeScreens.stringResource(R.string.cpt_etape1, composer);
            long titleColor = EpgMapper.primaryTextColor(composer);
            long titleSize = AppUtils.sp(22);
            FontWeight semiBold = FontWeight.semiBold;
            SettingsText.text(stepOne, null, titleColor, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, 8), composer);
            // qrState.site is formatted into the cpt_ou_site string and drawn in the secondary
            // text colour at 19sp.
            SettingsText.text(ComposeScreens.formattedStringResource(R.string.cpt_ou_site, new Object[]{qrState.site}, composer),
                    null, EpgMapper.secondaryTextColor(composer), AppUtils.sp(19), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3072, 0, 131058);
            float spacing = 10;
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, spacing), composer);
            String code = qrState.shortCode;
            long codeColor = EpgMapper.primaryTextColor(composer);
            long codeSize = AppUtils.sp(46);
            FontWeight bold = FontWeight.bold;
            long letterSpacing = AppUtils.sp(6);
            // The short code is drawn bold in the monospace family at 46sp with 6sp letter
            // spacing.
            SettingsText.text(code, null, codeColor, codeSize, bold, FontFamily.monospace, letterSpacing, null, 0L, 0, false,
                    0, 0, null, composer, 12782592, 0, 130834);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, 4), composer);
            RowMeasurePolicy timerRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash3 = composer.compoundKeyHash;
            CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
            Modifier timerRowModifier = ComposedModifier.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(timerRowPolicy, setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap3, setCompositionLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                HashUtils.updateKeyHash(keyHash3, composer, keyHash3, setCompositeKeyHash);
            }
            ComposeRuntimeKt.set(timerRowModifier, setModifier, composer);
            // The timer row starts with an accent-coloured divider, followed by a spacer and the
            // expiry text.
            DividerComposable.show(androidx.compose.foundation.layout.c_2.m(companion, f), EpgMapper.accentColor(composer), 2,
                    0L, 0, composer, 390, 24);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.p(companion, spacing), composer);
            // Remaining time rounded up to whole seconds, shown as m:ss
            long seconds = (((Number) remainingState.getValue()).longValue() + 999) / 1000;
            long sixty = 60;
            // For example, 61500 ms remaining gives (61500 + 999) / 1000 = 62 seconds, which
            // formats as 1:02 inside cpt_code_expire_mmss; 0 ms gives 0:00.
            String expiryText = ComposeScreens.formattedStringResource(R.string.cpt_code_expire_mmss,
                    new Object[]{String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(seconds / sixty), Long.valueOf(seconds % sixty)}, 2))}, composer);
            long expiryColor;
            // Below 60000 ms the expiry text uses the error colour, otherwise the accent colour.
            // Each branch opens its own replace group, so the two colour reads occupy separate
            // slots.
            if (((Number) remainingState.getValue()).longValue() < 60000L) {
                composer.startReplaceGroup(-347459626);
                expiryColor = EpgMapper.errorColor(composer);
            } else {
                composer.startReplaceGroup(-347458763);
                expiryColor = EpgMapper.accentColor(composer);
            }
            composer.endGroup(false);
            SettingsText.text(expiryText, null, expiryColor, AppUtils.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058);
            // Closes the timer row node.
            composer.endGroup(true);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, f), composer);
            SettingsText.text(ComposeScreens.stringResource(R.string.cpt_etape2, composer), null,
                    EpgMapper.primaryTextColor(composer), AppUtils.sp(22), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            NumberLabel(qrState.info, composer, 0);
            SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, 14), composer);
            // The buttons wrap in a flow row, spaced by 16 and 12. Its content lambda receives
            // firstAction, the screen state and secondAction.
            FlowLayout.flowRow(null, Arrangement.spacedBy(f), Arrangement.spacedBy(12), 0, 0, null,
                    ComposableLambda.rememberLambda(-207950786, new StreamContentLambda(firstAction, screenState, secondAction),
                    composer), composer, 1573296, 57);
            // The column closes first and then the outer row, in the reverse of the order they
            // were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // When a scope is returned, its block is set to re-run this function with the same
        // arguments and the original changed value.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MultiCaseComposable(qrState, firstAction, secondAction, thirdAction, changed, 2);
        }
    }

    /**
     * accountSummary may be null; in that case only the check mark and the title are drawn.
     */
    public static final void ShowCompletedStep(AccountSummary accountSummary, Composer composer, int changed) {
        composer.startRestartGroup(-1457596006);
        // The composer is always asked. An unchanged summary ORs in 2, so with changed = 0 the low
        // bits equal 2 and the body may be skipped. A changed summary ORs in 4, which leaves the
        // low bits 0, so the body runs.
        if (((changed | (composer.changed(accountSummary) ? 4 : 2)) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The column fills the screen and centres its children both vertically and
            // horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.center,
                    Alignment.centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(fillMaxSize, composer);
            ComposeNodeSetter constructor = ComposeNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntimeKt.set(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer);
            ComposeRuntimeKt.set(localMap, ComposeNodeFactories.setCompositionLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.updateKeyHash(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            ComposeRuntimeKt.set(columnModifier, ComposeNodeFactories.setModifier, composer);
            CompositionLocal localPalette = PaletteIcons.localPalette;
            // The colours come from the palette provided through localPalette, which is consumed
            // again at each use.
            long checkColor = ((AppThemePalette) composer.consume(localPalette)).successColor;
            long checkSize = AppUtils.sp(72);
            FontWeight bold = FontWeight.bold;
            // A check mark glyph at 72sp bold in the palette's success colour.
            SettingsText.text("\u2713", null, checkColor, checkSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026);
            ModifierCompanion companion = ModifierCompanion.instance;
            SettingsText.text(ButtonLabel.spacedLabel(companion, 10, composer, R.string.cpt_termine, composer), null,
                    ((AppThemePalette) composer.consume(localPalette)).titleColor, AppUtils.sp(30), FontWeight.semiBold, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // The description sits in its own replace group, so switching accountSummary between
            // null and non-null only adds or removes this group's content.
            composer.startReplaceGroup(-1528798793);
            if (accountSummary != null) {
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(companion, 8), composer);
                SettingsText.text(accountSummary.description, null,
                        ((AppThemePalette) composer.consume(localPalette)).subtitleColor, AppUtils.sp(20), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this screen with the same summary and changed value.
            scope.block = new AccountSummaryLambda(accountSummary, changed, 2);
        }
    }

    /**
     * Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S".
     */
    public static final long parseIsoDuration(String value) {
        int length = value.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        int radix = DurationCompanion.radix;
        char firstChar = value.charAt(0);
        int index;
        // An optional leading sign is skipped, and only '-' makes the result negative. The
        // negation is applied once to the whole sum at the end, so "-PT1H30M" gives minus ninety
        // minutes.
        if (firstChar != '+' && firstChar != '-') {
            index = 0;
        } else {
            index = 1;
        }
        boolean negative = index > 0 && value.length() > 0 && CharUtils.charsEqual(value.charAt(0), '-', false);
        // A lone sign such as "-" leaves nothing after it and is rejected.
        if (length <= index) {
            throw new IllegalArgumentException("No components");
        }
        // P must follow any sign directly, and at least one character must follow P.
        if (value.charAt(index) != 'P') {
            throw new IllegalArgumentException();
        }
        int pos = index + 1;
        if (pos == length) {
            throw new IllegalArgumentException();
        }
        DurationUnit previousUnit = null;
        long result = 0L;
        boolean inTimePart = false;
        while (pos < length) {
            // T switches to hour, minute and second units. It may appear only once and must not
            // end the string, so "PT" and "P1DTT" are both rejected.
            if (value.charAt(pos) == 'T') {
                if (inTimePart || ++pos == length) {
                    throw new IllegalArgumentException();
                }
                inTimePart = true;
                continue;
            }
            int end;
            // The number runs over '0' to '9' (':' is the character right after '9') and the
            // characters + - and '.'. For "PT1H30M" at position 2, the scan stops at 'H' and gives
            // component "1".
            for (end = pos; end < value.length(); end++) {
                char current = value.charAt(end);
                if (('0' > current || current >= ':') && !StringUtils.containsChar("+-.", current)) {
                    break;
                }
            }
            String component = value.substring(pos, end);
            if (component.length() == 0) {
                throw new IllegalArgumentException();
            }
            pos = component.length() + pos;
            // A number that runs to the end of the string, as in "PT5", has no unit letter after
            // it.
            if (pos < 0 || pos >= value.length()) {
                throw new IllegalArgumentException("Missing unit for value ".concat(component));
            }
            char unitChar = value.charAt(pos);
            pos++;
            DurationUnit unit;
            // Before T only D is accepted; after T only H, M and S are accepted.
            if (!inTimePart) {
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                unit = DurationUnit.DAYS;
            } else if (unitChar != 'H') {
                if (unitChar != 'M') {
                    if (unitChar != 'S') {
                        throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                    }
                    unit = DurationUnit.SECONDS;
                } else {
                    unit = DurationUnit.MINUTES;
                }
            } else {
                unit = DurationUnit.HOURS;
            }
            // previousUnit must compare above the current unit, so a repeated unit such as
            // "PT1M1M" fails because compareTo returns 0.
            if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            int dotIndex = StringUtils.indexOfChar(component, '.', 0, 6);
            // Fractional seconds are split at the dot. For "0.5S", whole "0" goes through
            // parseLongSafe, and fraction ".5" is parsed as 0.5 and passed with SECONDS and
            // NANOSECONDS to convertDuration.
            if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                String wholePart = component.substring(0, dotIndex);
                long whole = DurationCompanion.plus(result, clampedDuration(parseLongSafe(wholePart), unit));
                String fractionPart = component.substring(dotIndex);
                double fraction = Double.parseDouble(fractionPart);
                double nanos = ComposeScreens.convertDuration(fraction, unit, DurationUnit.NANOSECONDS);
                if (Double.isNaN(nanos)) {
                    throw new IllegalArgumentException("Duration value cannot be NaN.");
                }
                long roundedNanos = AppUtils.roundToLong(nanos);
                // Rounded nanoseconds inside the bounds shown go through encodeShortDuration.
                // Outside them, the fraction is passed with MILLISECONDS to convertDuration,
                // rounded, and handed to durationOfMillis.
                result = DurationCompanion.plus(whole,
                        -4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L
                        ? encodeShortDuration(roundedNanos)
                        : durationOfMillis(AppUtils.roundToLong(
                                ComposeScreens.convertDuration(fraction, unit, DurationUnit.MILLISECONDS))));
            } else {
                // Components without a fraction go through parseLongSafe and clampedDuration
                // before being added to the running sum.
                result = DurationCompanion.plus(result, clampedDuration(parseLongSafe(component), unit));
            }
            previousUnit = unit;
        }
        if (negative) {
            return DurationCompanion.unaryMinus(result);
        }
        return result;
    }

    /**
     * Calls compact, sets shared, then returns the chunk if limit is above zero and
     * ByteChunk.EMPTY otherwise. A zero-limit chunk is therefore never handed back; callers
     * receive EMPTY instead.
     */
    public static ByteChunk markComplete(ByteChunk chunk) {
        chunk.compact();
        chunk.shared = true;
        if (chunk.limit > 0) {
            return chunk;
        }
        return ByteChunk.EMPTY;
    }

    /**
     * Writes the trie for nodes[from, to) at the given byte depth into buffer; child tables go into
     * a separate buffer appended afterwards, referenced by negated offsets.
     */
    public static void writeTrieNodes(long offset, TrieBuffer buffer, int depth, ArrayList nodes, int from, int to,
            ArrayList values) {
        // The preconditions are a non-empty range and every node in it being at least depth bytes
        // long.
        if (from >= to) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = from; i < to; i++) {
            if (((TrieNode) nodes.get(i)).trieSize() < depth) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        TrieNode firstNode = (TrieNode) nodes.get(from);
        TrieNode lastNode = (TrieNode) nodes.get(to - 1);
        int prefixIndex;
        // A node that ends exactly at depth stores its value in the prefixIndex slot and is
        // dropped from the range before the remaining nodes are laid out.
        if (depth == firstNode.trieSize()) {
            prefixIndex = ((Number) values.get(from)).intValue();
            from++;
            firstNode = (TrieNode) nodes.get(from);
        } else {
            prefixIndex = -1;
        }
        // Differing first and last bytes at depth produce a branch node; equal ones produce the
        // prefix node further down. Checking only the two ends relies on nodes that share a byte
        // at depth being adjacent.
        if (firstNode.byteAt(depth) != lastNode.byteAt(depth)) {
            // Counts runs of equal bytes at depth; for example, bytes b, b, c give 2.
            int rangeCount = 1;
            for (int i = from + 1; i < to; i++) {
                if (((TrieNode) nodes.get(i - 1)).byteAt(depth) != ((TrieNode) nodes.get(i)).byteAt(depth)) {
                    rangeCount++;
                }
            }
            long size = buffer.size;
            long intSize = 4;
            // Positions count ints, not bytes. A branch takes 2 header ints, rangeCount byte ints
            // and rangeCount entry ints, so its children start that many ints past its own
            // position, which is buffer.size / 4 plus offset.
            long childOffset = size / intSize + offset + 2 + rangeCount * 2;
            buffer.writeInt(rangeCount);
            buffer.writeInt(prefixIndex);
            for (int i = from; i < to; i++) {
                byte current = ((TrieNode) nodes.get(i)).byteAt(depth);
                if (i == from || current != ((TrieNode) nodes.get(i - 1)).byteAt(depth)) {
                    // Bytes are masked with 0xff, so they are stored unsigned as 0 to 255.
                    buffer.writeInt(current & 0xff);
                }
            }
            TrieBuffer children = new TrieBuffer();
            int rangeEnd;
            for (; from < to; from = rangeEnd) {
                byte current = ((TrieNode) nodes.get(from)).byteAt(depth);
                int afterFrom = rangeEnd = from + 1;
                while (true) {
                    if (rangeEnd >= to) {
                        rangeEnd = to;
                        break;
                    }
                    if (current != ((TrieNode) nodes.get(rangeEnd)).byteAt(depth)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one node that ends at depth + 1 stores its value directly. Otherwise
                // the entry is the negated int position of a child trie, which is written into the
                // separate children buffer.
                if (afterFrom == rangeEnd && depth + 1 == ((TrieNode) nodes.get(from)).trieSize()) {
                    buffer.writeInt(((Number) values.get(from)).intValue());
                } else {
                    // children.size / 4 is the next child's position inside the children buffer;
                    // adding childOffset turns it into an absolute int index, which is then
                    // negated.
                    buffer.writeInt((int) (children.size / intSize + childOffset) * -1);
                    writeTrieNodes(childOffset, children, depth + 1, nodes, from, rangeEnd, values);
                }
            }
            // The children are appended after every entry, which matches the childOffset computed
            // before any of them were written.
            buffer.writeAll(children);
            return;
        }
        // Counts the bytes the first and last node share from depth onward. For "ab" and "ac" at
        // depth 0, offset 0 and an empty buffer, prefixLength is 1 and the node writes -1, -1,
        // 'a', -4. The pointer is -4 because childOffset = 0 + 0 + 2 + 1 + 1 = 4, and the branch
        // on 'b' and 'c' starts at int 4.
        int min = Math.min(firstNode.trieSize(), lastNode.trieSize());
        int prefixLength = 0;
        for (int i = depth; i < min && firstNode.byteAt(i) == lastNode.byteAt(i); i++) {
            prefixLength++;
        }
        long size = buffer.size;
        long intSize = 4;
        long childOffset = size / intSize + offset + 2 + prefixLength + 1L;
        // -prefixLength occupies the slot where a branch writes its positive rangeCount.
        buffer.writeInt(-prefixLength);
        buffer.writeInt(prefixIndex);
        int prefixEnd = depth + prefixLength;
        for (; depth < prefixEnd; depth++) {
            buffer.writeInt(firstNode.byteAt(depth) & 0xff);
        }
        // A single remaining node must end exactly where the prefix ends, and its value is written
        // right after the prefix bytes.
        if (from + 1 == to) {
            if (prefixEnd != ((TrieNode) nodes.get(from)).trieSize()) {
                throw new IllegalStateException("Check failed.");
            }
            buffer.writeInt(((Number) values.get(from)).intValue());
            return;
        }
        TrieBuffer children = new TrieBuffer();
        // Otherwise one child pointer follows the prefix, and the recursion continues at prefixEnd
        // over the same range.
        buffer.writeInt((int) (children.size / intSize + childOffset) * -1);
        writeTrieNodes(childOffset, children, prefixEnd, nodes, from, to, values);
        buffer.writeAll(children);
    }

    /**
     * The primary text colour fills three of the colour slots, and the error, surface, secondary
     * text and accent colours fill others. All are read fresh on each call, inside one replace
     * group.
     */
    public static final ButtonColors rememberButtonColors(Composer composer) {
        composer.startReplaceGroup(-2121536963);
        ButtonDefaults defaults = ButtonDefaults.instance;
        long primary = EpgMapper.primaryTextColor(composer);
        long primary2 = EpgMapper.primaryTextColor(composer);
        long primary3 = EpgMapper.primaryTextColor(composer);
        long surface = EpgMapper.surfaceColor(composer);
        long secondary = EpgMapper.secondaryTextColor(composer);
        long accent = EpgMapper.accentColor(composer);
        ButtonColors colors = ButtonDefaults.buttonColors(primary, primary2, EpgMapper.errorColor(composer), primary3, surface,
                0L, secondary, accent, composer, 2122311420);
        composer.endGroup(false);
        return colors;
    }

    /**
     * Returns a Boolean state that starts as FALSE and is remembered across compositions
     * regardless of source. An effect object built from source and that state is keyed on source.
     */
    public static final MutableState rememberCollectedState(FlowSource source, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        EmptyState empty = ComposerDefaults.empty;
        if (remembered == empty) {
            remembered = ComposeRuntimeKt.mutableStateOf(Boolean.FALSE, EmptyState.instance);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The bits for source sit in 1-3. With 0 (unknown), (0 ^ 6) = 6 > 4, so the composer is
        // asked; with 4 the source is known changed. With 2 or 6 the remembered effect object is
        // reused unless none exists yet.
        boolean sourceChanged = (changed & 0xe ^ 6) > 4 && composer.changed(source) || (changed & 6) == 4;
        Object next = composer.rememberedValue();
        if (sourceChanged || next == empty) {
            next = new i0_2(source, state, null, 1);
            composer.updateRememberedValue(next);
        }
        ComposeRuntimeKt.LaunchedEffect(source, (Function2) next, composer);
        return state;
    }

    /**
     * Returns null when the owner has no default factory. Otherwise it wraps that default factory
     * for the ComponentActivity reached from the local context.
     */
    public static final ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner viewModelStoreOwner,
            Composer composer) {
        composer.startReplaceableGroup(1770922558);
        ViewModelProvider.Factory factory;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ViewModelProvider.Factory delegateFactory =
                    ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory();
            // Walk the wrapper chain up to the hosting activity
            while (true) {
                // Reaching a context that is not a ContextWrapper before any ComponentActivity
                // ends the walk with IllegalStateException, and the message names that context.
                if (!(context instanceof ContextWrapper)) {
                    throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: "
                            + context);
                }
                if (context instanceof ComponentActivity) {
                    factory = HiltViewModelFactory.createInternal((ComponentActivity) context, delegateFactory);
                    break;
                }
                // Steps one wrapper level down to the base context and checks again.
                context = ((ContextWrapper) context).getBaseContext();
            }
        } else {
            factory = null;
        }
        composer.endGroup(false);
        return factory;
    }
}
