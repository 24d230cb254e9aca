/*
 * Renders one element of a lazy list, taken by index from the list given at construction, in one
 * of three forms chosen by kind. Kind 0 draws a PosterCard for a Stream with watch progress and
 * two callbacks. Kind 1 draws a clickable Stream card whose color follows a focus flag. Any other
 * kind draws a selectable row for a String. Each branch turns the incoming changed flags into
 * dirty bits and may end with composer.Q(). Otherwise it builds its callbacks through composer.M()
 * and composer.g0, so they are rebuilt only when their inputs report a change. handler and extra
 * are untyped, and each kind casts them differently.
 */
package app.ui.home;

import app.activation2.ActivationSlotContent;
import app.detail.ui.StreamClickAction;
import app.graphics.AppColor;
import app.lazy.items.ListItemScope;
import app.player.ui.StateLambda1;
import app.player.ui.StreamCardContentLambda;
import app.settings.EpgMapper;
import app.settings.ListUtils;
import app.settings2.GroupSelectAction;
import app.settings2.SettingsViewModel;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.ComposeRuntimeKt;
import app.store.CompositionLocal;
import app.store.EmptyState;
import app.store.MutableState;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import animation.LazyItemScope;
import border.BorderStyle;
import com.evrino.player.domain.model.Stream;
import composable.ComposableLambdaFactory;
import core.Unit;
import helpers.ButtonLabel;
import modifier.Modifier;
import modifier.ModifierCompanion;
import shape.RoundedShape;
import shape.Shapes;
import java.util.List;
import focus.PlayerHandle;
import widgets.ButtonFrame;
import functions.ActionCallback;
import functions.Function1;
import functions.Function4;
import internal.LambdaBase;

public final class StreamItemContent extends LambdaBase implements Function4 {
    /**
     * kind decides how invoke casts handler, extra and the list elements, and which branch draws.
     * Kinds 0 and 1 expect Stream elements; any other value expects Strings.
     */
    public final int kind;
    public final List streams;
    public final Object handler;
    public final Object extra;

    /**
     * Argument order is list, handler, extra, kind, and the values must fit the chosen kind's
     * casts. Kind 0 needs two Function1s. Kinds other than 0 and 1 need a SettingsViewModel and an
     * AnimatedState holding a List.
     */
    public StreamItemContent(List list, Object handler, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.streams = list;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Shortcut for kind 1. The parameters arrive as focus handle then click callback, but are
     * stored as extra and handler respectively.
     */
    public StreamItemContent(List list, PlayerHandle focusHandle, Function1 onClick) {
        super(4);
        this.kind = 1;
        this.streams = list;
        this.extra = focusHandle;
        this.handler = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ListItemScope itemScope = (ListItemScope) scope;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Function1 primaryAction = (Function1) this.handler;
                Function1 secondaryAction = (Function1) this.extra;
                int dirty;
                // Kind 0 uses masks 14 and 112 for the scope and index bits. When the caller gave
                // no scope bits, composer.f(itemScope) picks 4 or 2. The index bits likewise get
                // 32 or 16 from composer.d(intValue).
                if ((intValue2 & 14) == 0) {
                    dirty = (composer.f(itemScope) ? 4 : 2) | intValue2;
                } else {
                    dirty = intValue2;
                }
                if ((intValue2 & 112) == 0) {
                    dirty |= composer.d(intValue) ? 32 : 16;
                }
                // Skip the item when neither the scope nor the index changed.
                if ((dirty & 731) != 146 || !composer.D()) {
                    // The body runs unless dirty & 731 equals 146 and composer.D() is true.
                    // Example: changed 0 gives dirty 2|16 = 18, and 18 & 731 = 18, so the body
                    // runs. Changed 128 with both checks false gives 128|2|16 = 146, which can
                    // lead to composer.Q(). The index must lie within streams, or get throws.
                    Stream stream = (Stream) this.streams.get(intValue);
                    composer.W(1452263205);
                    String logo = stream.getLogo();
                    String seriesName = stream.getSeriesName();
                    // Falls back to getName when getSeriesName is null, so the title is taken from
                    // the stream itself in that case.
                    if (seriesName == null) {
                        seriesName = stream.getName();
                    }
                    // Progress is position over duration passed through ListUtils.W with bounds 0
                    // and 1. For example, position 30 and duration 120 give 0.25. A duration of 0
                    // or less yields 0 and skips the division.
                    float progress = stream.getWatchDuration() > 0 ? ListUtils.W(((float) stream.getWatchPosition()) / ((float) stream.getWatchDuration()), 0.0f, 1.0f) : 0.0f;
                    composer.W(2125066901);
                    // The primary StreamClickAction (variant 5) is rebuilt and stored through
                    // composer.g0 only when composer.f(primaryAction) or composer.h(stream) is
                    // true, or the slot holds the ComposerDefaults.a marker. Otherwise the value
                    // from composer.M() is used as is.
                    boolean primaryChanged = composer.f(primaryAction) | composer.h(stream);
                    Object primaryValue = composer.M();
                    EmptyState empty = ComposerDefaults.a;
                    if (primaryChanged || primaryValue == empty) {
                        primaryValue = new StreamClickAction(primaryAction, stream, 5);
                        composer.g0(primaryValue);
                    }
                    ActionCallback actionCallback = (ActionCallback) primaryValue;
                    // The secondary action follows the same rule with variant 6. ButtonLabel.w
                    // receives its group key and secondaryAction, and its result is OR-ed with
                    // composer.h(stream).
                    boolean secondaryChanged = ButtonLabel.w(2125068696, secondaryAction, composer, false) | composer.h(stream);
                    Object secondaryValue = composer.M();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = new StreamClickAction(secondaryAction, stream, 6);
                        composer.g0(secondaryValue);
                    }
                    ActionCallback secondaryCallback = (ActionCallback) secondaryValue;
                    composer.p(false);
                    // PosterCard gets the logo, title, progress and both callbacks, with null as
                    // its fourth argument.
                    ComposeScreens.PosterCard(logo, seriesName, progress, null, actionCallback, secondaryCallback, composer, 0, 8);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.a;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                Function1 function13 = (Function1) this.handler;
                int dirty2;
                // Kinds 1 and 2 use the masks 6, 48 and 147 instead of 14, 112 and 731, with the
                // same 4/2 and 32/16 choices.
                if ((intValue4 & 6) == 0) {
                    dirty2 = (composer2.f(lazyItemScope) ? 4 : 2) | intValue4;
                } else {
                    dirty2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    dirty2 |= composer2.d(intValue3) ? 32 : 16;
                }
                if ((dirty2 & 147) != 146 || !composer2.D()) {
                    Stream stream2 = (Stream) this.streams.get(intValue3);
                    composer2.W(-375248171);
                    composer2.W(1927557048);
                    // The focus flag is a MutableState made with false only when the slot is
                    // empty. It is not keyed on the stream, so a different stream at this index
                    // does not reset it.
                    Object focusedValue = composer2.M();
                    EmptyState empty2 = ComposerDefaults.a;
                    if (focusedValue == empty2) {
                        focusedValue = ComposeRuntimeKt.P(Boolean.FALSE, EmptyState.i);
                        composer2.g0(focusedValue);
                    }
                    MutableState mutableState = (MutableState) focusedValue;
                    composer2.p(false);
                    RoundedShape cardShape = Shapes.b(12);
                    composer2.W(1927563701);
                    // A focused card uses the palette's redPrimary. An unfocused one uses
                    // AppColor.c applied to AppColor.f and 0.08.
                    long containerColor = ((Boolean) mutableState.getValue()).booleanValue() ? ((AppThemePalette) composer2.k(PaletteIcons.localPalette)).redPrimary : AppColor.c(AppColor.f, 0.08f);
                    composer2.p(false);
                    Modifier modifierCompanion = ModifierCompanion.b;
                    Modifier sized = androidx.compose.foundation.layout.c_2.p(modifierCompanion, 180);
                    Modifier focusModifier = modifierCompanion;
                    // Only index 0 chains the PlayerHandle from extra through
                    // androidx.compose.ui.focus.a_2.b, so the handle reaches the first card alone.
                    // Other cards keep the plain companion modifier.
                    if (intValue3 == 0) {
                        focusModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, (PlayerHandle) this.extra);
                    }
                    Modifier joined = sized.j(focusModifier);
                    composer2.W(1927572976);
                    // The StateLambda1 listener (variant 4) is made once and wraps the same focus
                    // state read above, so the two have to come from the same slot sequence.
                    Object focusListener = composer2.M();
                    if (focusListener == empty2) {
                        focusListener = new StateLambda1(mutableState, 4);
                        composer2.g0(focusListener);
                    }
                    Modifier cardModifier = ButtonLabel.i(composer2, false, joined, (Function1) focusListener, 1927560166);
                    // The click action, StreamClickAction variant 7, is rebuilt when
                    // composer.f(function13) or composer.h(stream2) is true, or when the slot is
                    // empty.
                    boolean clickChanged = composer2.f(function13) | composer2.h(stream2);
                    Object clickValue = composer2.M();
                    if (clickChanged || clickValue == empty2) {
                        clickValue = new StreamClickAction(function13, stream2, 7);
                        composer2.g0(clickValue);
                    }
                    ActionCallback onCardClick = (ActionCallback) clickValue;
                    composer2.p(false);
                    // ButtonFrame receives the click action, the combined modifier, the
                    // RoundedShape from Shapes.b(12) and the focus-driven color. Its body comes
                    // from StreamCardContentLambda variant 5.
                    ButtonFrame.b(onCardClick, cardModifier, false, cardShape, containerColor, 0L, 0.0f, null, null, ComposableLambdaFactory.b(1684375728, new StreamCardContentLambda(stream2, 5), composer2), composer2, 0, 996);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return Unit.a;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scope;
                int intValue5 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.handler;
                int dirty3;
                if ((intValue6 & 6) == 0) {
                    dirty3 = (composer3.f(lazyItemScope2) ? 4 : 2) | intValue6;
                } else {
                    dirty3 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    dirty3 |= composer3.d(intValue5) ? 32 : 16;
                }
                if ((dirty3 & 147) != 146 || !composer3.D()) {
                    // Elements are cast to String here, so a list of Streams passed with this kind
                    // fails with ClassCastException.
                    String str = (String) this.streams.get(intValue5);
                    composer3.W(-1389556960);
                    AnimatedState animatedState = (AnimatedState) this.extra;
                    // contains says whether this string is in the list held by extra. It is passed
                    // both to the row content and to the select action.
                    boolean contains = ((List) animatedState.getValue()).contains(str);
                    composer3.W(1202102815);
                    Object focusedValue3 = composer3.M();
                    EmptyState empty3 = ComposerDefaults.a;
                    if (focusedValue3 == empty3) {
                        focusedValue3 = ComposeRuntimeKt.P(Boolean.FALSE, EmptyState.i);
                        composer3.g0(focusedValue3);
                    }
                    MutableState mutableState2 = (MutableState) focusedValue3;
                    composer3.p(false);
                    RoundedShape rowShape = Shapes.b(8);
                    CompositionLocal compositionLocal = PaletteIcons.localPalette;
                    // The row background is textPrimary passed with 0.05 through AppColor.c. The
                    // border is 2 wide and uses textPrimary when the focus flag is true,
                    // AppColor.l otherwise.
                    long containerColor2 = AppColor.c(((AppThemePalette) composer3.k(compositionLocal)).textPrimary, 0.05f);
                    float borderWidth = (float) 2;
                    composer3.W(1202112569);
                    long borderColor = ((Boolean) mutableState2.getValue()).booleanValue() ? ((AppThemePalette) composer3.k(compositionLocal)).textPrimary : AppColor.l;
                    composer3.p(false);
                    BorderStyle outline = EpgMapper.d(borderColor, borderWidth);
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.e(ModifierCompanion.b, 1.0f);
                    composer3.W(1202116793);
                    Object focusListener3 = composer3.M();
                    if (focusListener3 == empty3) {
                        focusListener3 = new StateLambda1(mutableState2, 5);
                        composer3.g0(focusListener3);
                    }
                    Modifier rowModifier = ButtonLabel.i(composer3, false, fillWidth, (Function1) focusListener3, 1202105738);
                    // GroupSelectAction is rebuilt when composer.h(settingsViewModel),
                    // composer.f(str) or composer.g(contains) is true, or when the slot is empty.
                    // Otherwise the stored action with its earlier contains value is kept.
                    boolean selectChanged = composer3.h(settingsViewModel) | composer3.f(str) | composer3.g(contains);
                    Object selectValue = composer3.M();
                    if (selectChanged || selectValue == empty3) {
                        selectValue = new GroupSelectAction(settingsViewModel, str, contains);
                        composer3.g0(selectValue);
                    }
                    ActionCallback actionCallback2 = (ActionCallback) selectValue;
                    composer3.p(false);
                    // Unlike kind 1, this branch passes the border outline. The content comes from
                    // ActivationSlotContent with the string and its contains flag.
                    ButtonFrame.b(actionCallback2, rowModifier, false, rowShape, containerColor2, 0L, 0.0f, outline, null, ComposableLambdaFactory.b(-1974310793, new ActivationSlotContent(str, contains), composer3), composer3, 0, 740);
                    composer3.p(false);
                } else {
                    composer3.Q();
                }
                return Unit.a;
        }
    }
}
