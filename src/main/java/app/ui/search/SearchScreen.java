/*
 * Draws the search screen as one column: a header row with back button, text field, extra-action
 * button and an optional clear button; an optional suggestions block; a stream-type filter; and a
 * results area. The results area shows a spinner, an empty-state message or a fixed-column grid.
 * Every input arrives through the constructor, and invoke reads those states each time it runs.
 * Text input, key events, suggestion taps and filter choices go to the shared SearchViewModel and
 * searchRequest state through small callback objects. Each callback is rebuilt only when the
 * inputs it depends on change. Three FocusRequesters link the field, the suggestions and the grid
 * so focus can move between them.
 */
package app.ui.search;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.StringResources;

import app.search.LayoutHelpers;

import app.render.SuggestionLambda;

import c0.Arrangement;
import c0.ArrangementSpacing;
import c0.BoxKt;
import c0.ColumnKt;
import c0.ColumnMeasurePolicy;
import c0.PaddingValues;
import c0.RowKt;
import c0.RowMeasurePolicy;
import c0.SpacerKt;
import c0.VerticalArrangement;

import app.search2.ActionLambda;
import app.search2.StringsKt;

import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import d.NavigatorHost;

import d1.ComposableLambda;
import d1.ComposableLambdaKt;

import app.cache.SelectionCallback;

import app.ui2.ResultsGridContent;

import e0.GridCellsFixed;

import e2.MeasurePolicy;

import app.vlc.KeyboardActionHandler;

import e9.Unit;

import f1.TextHelpers;

import app.ui.common.LazyGrids;

import g2.ComposeNodeCompanion;
import g2.ComposeUiNode;
import g2.NodeFactory;
import g2.NodeSetter;

import h1.Alignments;
import h1.BiasAlignment;
import h1.ComposedModifierKt;
import h1.HorizontalAlignment;
import h1.Modifier;
import h1.ModifierCompanion;
import h1.VerticalAlignment;

import h2.CompositionLocalsKt;
import h2.KeyboardController;

import i0.Shapes;

import app.player.stream.KeyboardActions;
import app.player.stream.KeyboardOptions;
import app.player.stream.TextFields;

import java.util.Arrays;
import java.util.List;

import kb.ShapeSpec;

import app.ui.search.KeyEventHandler;

import m0.HashUtils;

import m1.FocusManager;
import m1.FocusRequester;

import app.ui.screens.ClipModifier;

import app.detail.ui.PlaceholderContent;

import app.graphics.Color;
import app.graphics.RectangleShapeKt;
import app.graphics.SolidColor;

import app.settings.Ranges;
import app.settings.SearchVectors;
import app.settings.SearchWidgets;

import p2.TextStyle;

import s0.IconButtonKt;
import s0.IconKt;
import s0.ProgressIndicatorKt;
import s0.TextKt;

import t9.ActionCallback;
import t9.Function1;
import t9.Function2;

import u2.FontWeight;

import u9.Intrinsics;

import app.store.ComposerCompanion;
import app.store.ComposerImpl;
import app.store.CompositionLocalMap;
import app.store.DynamicProvidableCompositionLocal;
import app.store.EmptyMarker;
import app.store.MutableState;
import app.store.State;
import app.store.StaticProvidableCompositionLocal;
import app.store.Updater;

import app.support.ComposeUtils;

import app.home.ui.ResourceHelpers;

import app.theme.AppThemePalette;
import app.theme.ThemeLocals;

import app.player2.SearchViewModel;

/**
 * Composable body passed around as a Function2 of composer and change bits; it holds every state,
 * callback and focus requester the screen reads, and keeps no state of its own beyond these final
 * fields.
 */
public final class SearchScreen implements Function2 {
    /**
     * When true the container fills the width and the grid column count comes from the screen
     * configuration; when false the width goes through constrainWidth with 400 and the grid always
     * uses 4 columns.
     */
    public final boolean fullWidth;
    /**
     * Drives three things: the isExpanded argument of the text field, the KeyEventHandler built
     * for preview key events, and whether the suggestions block is drawn at all.
     */
    public final boolean isExpanded;
    public final SearchViewModel viewModel;
    /**
     * Current query text, read several times per pass: as the field value, to decide whether the
     * clear button shows, to pick the empty-state message and to choose the results label.
     */
    public final State query;
    /**
     * Handed only to SearchWidgets.suggestions, so it has an effect only while isExpanded is true.
     */
    public final FocusRequester suggestionsFocusRequester;
    public final ActionCallback onBack;
    public final KeyboardController keyboardController;
    public final MutableState results;
    /**
     * Attached to the text field's modifier and also passed into ResultsGridContent, so grid items
     * can refer back to the field.
     */
    public final FocusRequester searchFieldFocusRequester;
    public final NavigatorHost navigator;
    /**
     * Attached to the results grid and given to the keyboard search handler, so a search action
     * can target the grid.
     */
    public final FocusRequester resultsFocusRequester;
    /**
     * Shared between the keyboard search handler and the text input callback; both receive the
     * same MutableState.
     */
    public final MutableState searchRequest;
    public final State streamType;
    /**
     * Callback for a tapped result; a change to it rebuilds the grid content object.
     */
    public final Function1 onResultClick;
    /**
     * Checked first in the results area: while it holds true a centered spinner replaces both the
     * empty state and the grid.
     */
    public final State isLoading;
    /**
     * Read only when results are empty and loading is false, to show the indexing spinner and
     * texts instead of the normal empty message.
     */
    public final State isIndexing;

    /**
     * The query, streamType, isLoading and isIndexing parameters are MutableState but are stored
     * as read-only State; the arguments are assigned as given, with no null checks.
     */
    public SearchScreen(boolean fullWidth, boolean isExpanded, SearchViewModel viewModel, MutableState query,
            FocusRequester suggestionsFocusRequester, ActionCallback onBack, KeyboardController keyboardController,
            MutableState results, FocusRequester searchFieldFocusRequester, NavigatorHost navigator,
            FocusRequester resultsFocusRequester, MutableState searchRequest, MutableState streamType,
            Function1 onResultClick, MutableState isLoading, MutableState isIndexing) {
        this.fullWidth = fullWidth;
        this.isExpanded = isExpanded;
        this.viewModel = viewModel;
        this.query = query;
        this.suggestionsFocusRequester = suggestionsFocusRequester;
        this.onBack = onBack;
        this.keyboardController = keyboardController;
        this.results = results;
        this.searchFieldFocusRequester = searchFieldFocusRequester;
        this.navigator = navigator;
        this.resultsFocusRequester = resultsFocusRequester;
        this.searchRequest = searchRequest;
        this.streamType = streamType;
        this.onResultClick = onResultClick;
        this.isLoading = isLoading;
        this.isIndexing = isIndexing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        BiasAlignment center = Alignments.center;
        // When the low two bits of changed equal 2 and composer.D() returns true, only
        // composer.Q() runs and nothing below is emitted.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            boolean fullWidth = this.fullWidth;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The full-width and constrained forms both start from the same companion modifier;
            // overlay background and 24 padding are then added on top of whichever one is chosen.
            Modifier containerModifier = fullWidth ? androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)
                    : ComposeUtils.constrainWidth(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 400);
            int colorStable = Color.n;
            long overlayColor = Color.c(Color.b, 0.3F);
            ShapeSpec rectangleShape = RectangleShapeKt.a;
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(containerModifier, overlayColor, rectangleShape);
            float largeSpacing = 24;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, largeSpacing);
            VerticalArrangement top = Arrangement.c;
            HorizontalAlignment start = Alignments.start;
            // Each layout node below follows the same sequence: build the measure policy, read the
            // key hash and locals, materialize the modifier, create or reuse the node, then apply
            // policy, locals, key hash and modifier through the named setters.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnModifier = ComposedModifierKt.c(paddedModifier, composer);
            ComposeUiNode.a.getClass();
            NodeFactory nodeConstructor = ComposeNodeCompanion.constructor;
            composer.a0();
            // The branch on composer.O picks between composer.l with nodeConstructor and
            // composer.j0; every other node in this method uses the same branch.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            Updater.Y(columnPolicy, setMeasurePolicy, composer);
            NodeSetter setCompositionLocalMap = ComposeNodeCompanion.setCompositionLocalMap;
            Updater.Y(columnLocals, setCompositionLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only when composer.O is set or the value read back differs
            // from columnKeyHash, so unchanged passes skip the write.
            if (composer.O || !Intrinsics.a(composer.M(), columnKeyHash)) {
                HashUtils.setKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeCompanion.setModifier;
            Updater.Y(columnModifier, setModifier, composer);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float smallSpacing = 8;
            // The header row gets padding of 8 on one side only, with spacing 8 reused for the
            // spacer after the back button and the extra-action padding.
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7);
            RowMeasurePolicy headerPolicy = RowKt.b(Arrangement.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            CompositionLocalMap headerLocals = composer.m();
            Modifier headerMaterialized = ComposedModifierKt.c(headerModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            Updater.Y(headerPolicy, setMeasurePolicy, composer);
            Updater.Y(headerLocals, setCompositionLocalMap, composer);
            if (composer.O || !Intrinsics.a(composer.M(), headerKeyHash)) {
                HashUtils.setKeyHash(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            Updater.Y(headerMaterialized, setModifier, composer);
            ComposableLambda backIcon = SearchIcons.backIcon;
            // The back button calls onBack directly with no cached wrapper, because the stored
            // callback is passed as is.
            IconButtonKt.e(onBack, null, false, null, backIcon, composer, 196608, 30);
            SpacerKt.b(androidx.compose.foundation.layout.c_2.p(modifier, smallSpacing), composer);
            // The focus manager is read from composition locals and feeds the preview-key handler,
            // which gets rebuilt when this value changes.
            FocusManager focusManager = (FocusManager) composer.k(CompositionLocalsKt.g);
            State query = this.query;
            String queryText = (String) query.getValue();
            long primaryColor;
            FontWeight titleWeight;
            // primaryColor and titleWeight are set inside this expression and reused later for the
            // extra-action tint, the filter label, the indexing texts and the results label.
            TextStyle textStyle = new TextStyle(primaryColor = Color.f, ComposeUtils.sp(24), titleWeight = FontWeight.l, null, 0L, 0, 0L, 16777208);
            StaticProvidableCompositionLocal themeColors = ThemeLocals.colors;
            // Both the cursor brush here and the loading spinners later take their color from the
            // accent of the themed palette.
            long accentColor = ((AppThemePalette) composer.k(themeColors)).accent;
            SolidColor cursorBrush = new SolidColor(accentColor);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
            // Each callback below is cached the same way: the value read back is reused unless a
            // change check reports a difference or the value equals the empty marker, in which
            // case a new object is built and stored.
            composer.W(-164721354);
            KeyboardController keyboardController = this.keyboardController;
            boolean keyboardChanged = composer.f(keyboardController);
            MutableState results = this.results;
            boolean searchActionChanged = keyboardChanged | composer.f(results) | composer.f(query);
            Object searchActionHandler = composer.M();
            EmptyMarker empty = ComposerCompanion.empty;
            MutableState searchRequest = this.searchRequest;
            // Only keyboardController, results and query are checked; resultsFocusRequester and
            // searchRequest are captured when the handler is built but do not trigger a rebuild.
            if (searchActionChanged || searchActionHandler == empty) {
                FocusRequester resultsFocusRequester = this.resultsFocusRequester;
                searchActionHandler = new KeyboardActionHandler(keyboardController, results, resultsFocusRequester, query, searchRequest, 7);
                composer.g0(searchActionHandler);
            }
            Function1 onSearch = (Function1) searchActionHandler;
            composer.p(false);
            // The search handler becomes the second constructor argument of KeyboardActions; the
            // other action slots stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, onSearch, 47);
            // The field takes weight 1 in the header row so the buttons keep their own size, and
            // it carries searchFieldFocusRequester.
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.b(LayoutHelpers.weight(modifier, 1.0F), searchFieldFocusRequester);
            composer.W(-164694424);
            boolean isExpanded = this.isExpanded;
            // The handler depends on isExpanded and the focus manager, so toggling the expanded
            // mode produces a new handler object.
            boolean previewKeyChanged = composer.g(isExpanded) | composer.h(focusManager);
            Object previewKeyHandler = composer.M();
            if (previewKeyChanged || previewKeyHandler == empty) {
                previewKeyHandler = new KeyEventHandler(1, focusManager, isExpanded);
                composer.g0(previewKeyHandler);
            }
            Function1 onPreviewKey = (Function1) previewKeyHandler;
            composer.p(false);
            Modifier previewKeyModifier = androidx.compose.ui.input.key.a_2.b(fieldModifier, onPreviewKey);
            composer.W(-164673572);
            Object keyFilter = composer.M();
            // KeyEventFilter is a singleton with no inputs, so the only check is the empty marker
            // and it is stored once.
            if (keyFilter == empty) {
                keyFilter = KeyEventFilter.INSTANCE;
                composer.g0(keyFilter);
            }
            Function1 onKey = (Function1) keyFilter;
            composer.p(false);
            // Preview key handling is applied first and plain key handling is layered over it on
            // the same field modifier.
            Modifier keyModifier = androidx.compose.ui.input.key.a_2.a(previewKeyModifier, onKey);
            composer.W(-164743259);
            SearchViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.h(viewModel);
            Object inputCallback = composer.M();
            // Typed text goes to the view model together with searchRequest; only a view model
            // change rebuilds this callback.
            if (viewModelChanged || inputCallback == empty) {
                inputCallback = new SearchInputCallback(viewModel, searchRequest, 1);
                composer.g0(inputCallback);
            }
            Function1 onValueChange = (Function1) inputCallback;
            composer.p(false);
            // The placeholder lambda receives the query state, so it can react to the current text
            // itself.
            TextFields.textField(queryText, onValueChange, keyModifier, false, isExpanded, textStyle, keyboardOptions, keyboardActions, false, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.b(-772162661, new PlaceholderContent(query, 1), composer), composer, 1769472, 196608, 16136);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-164627774);
            NavigatorHost navigator = this.navigator;
            boolean navigatorChanged = composer.h(navigator) | composer.h(context);
            Object extraAction = composer.M();
            // The extra action captures the navigator and the Android Context and is rebuilt when
            // either one changes.
            if (navigatorChanged || extraAction == empty) {
                extraAction = new ActionLambda(navigator, context, 20);
                composer.g0(extraAction);
            }
            ActionCallback onExtraAction = (ActionCallback) extraAction;
            composer.p(false);
            // The extra-action button is clipped to a circle, padded by 8 on one side and filled
            // with primaryColor at 0.1 alpha.
            IconButtonKt.e(onExtraAction,
                    androidx.compose.foundation.a_2.b(ClipModifier.clip(androidx.compose.foundation.layout.a_2.o(modifier, smallSpacing, 0.0F, 0.0F,
                    0.0F, 14), Shapes.circle), Color.c(primaryColor, 0.1F), rectangleShape), false, null, SearchIcons.extraActionIcon, composer, 196608, 28);
            composer.W(-164567710);
            // The clear button appears only when the query is non-empty; with an empty string the
            // whole clear branch is skipped.
            if (((String) query.getValue()).length() > 0) {
                composer.W(-164565639);
                boolean clearChanged = composer.h(viewModel);
                Object clearAction = composer.M();
                if (clearChanged || clearAction == empty) {
                    clearAction = new SearchViewModelAction(viewModel, 0);
                    composer.g0(clearAction);
                }
                ActionCallback onClear = (ActionCallback) clearAction;
                composer.p(false);
                IconButtonKt.e(onClear, null, false, null, SearchIcons.clearIcon, composer, 196608, 30);
            }
            composer.p(false);
            composer.p(true);
            float mediumSpacing = 16;
            SpacerKt.b(androidx.compose.foundation.layout.c_2.g(modifier, mediumSpacing), composer);
            composer.W(2009415297);
            // Suggestions are drawn only in expanded mode, with three callbacks: one for a tapped
            // suggestion, a query-based action and a history action.
            if (isExpanded) {
                composer.W(2009417666);
                // The suggestion click object captures both the view model and the query state, so
                // it is rebuilt when either one changes.
                boolean suggestionClickChanged = composer.h(viewModel) | composer.f(query);
                Object suggestionClick = composer.M();
                if (suggestionClickChanged || suggestionClick == empty) {
                    suggestionClick = new SuggestionLambda(viewModel, query, 18);
                    composer.g0(suggestionClick);
                }
                Function1 onSuggestionClick = (Function1) suggestionClick;
                composer.p(false);
                composer.W(2009419969);
                boolean suggestionActionChanged = composer.f(query) | composer.h(viewModel);
                Object suggestionAction = composer.M();
                if (suggestionActionChanged || suggestionAction == empty) {
                    suggestionAction = new ActionLambda(viewModel, query, 21);
                    composer.g0(suggestionAction);
                }
                ActionCallback onSuggestionAction = (ActionCallback) suggestionAction;
                composer.p(false);
                composer.W(2009423162);
                boolean historyActionChanged = composer.h(viewModel);
                Object historyAction = composer.M();
                if (historyActionChanged || historyAction == empty) {
                    historyAction = new SearchViewModelAction(viewModel, 1);
                    composer.g0(historyAction);
                }
                ActionCallback onHistoryAction = (ActionCallback) historyAction;
                composer.p(false);
                SearchWidgets.suggestions(onSuggestionClick, onSuggestionAction, onHistoryAction, null, suggestionsFocusRequester, composer, 24576);
            }
            composer.p(false);
            // Spacing 24 separates the suggestion area from the filter label, matching the outer
            // padding.
            SpacerKt.b(androidx.compose.foundation.layout.c_2.g(modifier, largeSpacing), composer);
            String filterLabel = StringResources.stringResource(R.string.search_filter_by, composer);
            long secondaryColor = Color.d;
            TextKt.b(filterLabel, null, secondaryColor, ComposeUtils.sp(12), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            SpacerKt.b(androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing), composer);
            // The selected stream type is read here and handed to the filter; selections go to the
            // view model through SelectionCallback, and the new value returns through the
            // streamType state.
            StreamType selectedStreamType = (StreamType) this.streamType.getValue();
            composer.W(2009440737);
            boolean streamTypeChanged = composer.h(viewModel);
            Object streamTypeCallback = composer.M();
            if (streamTypeChanged || streamTypeCallback == empty) {
                streamTypeCallback = new SelectionCallback(14, viewModel);
                composer.g0(streamTypeCallback);
            }
            Function1 onStreamTypeSelected = (Function1) streamTypeCallback;
            composer.p(false);
            SearchWidgets.streamTypeFilter(selectedStreamType, onStreamTypeSelected, composer, 0);
            composer.p(true);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The results area is its own column that fills the size available and adds 24
            // padding, separate from the outer padding.
            Modifier resultsAreaModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, largeSpacing);
            ColumnMeasurePolicy resultsAreaPolicy = ColumnKt.a(top, start, composer, 0);
            int resultsAreaKeyHash = composer.P;
            CompositionLocalMap resultsAreaLocals = composer.m();
            Modifier resultsAreaMaterialized = ComposedModifierKt.c(resultsAreaModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            Updater.Y(resultsAreaPolicy, setMeasurePolicy, composer);
            Updater.Y(resultsAreaLocals, setCompositionLocalMap, composer);
            if (composer.O || !Intrinsics.a(composer.M(), resultsAreaKeyHash)) {
                HashUtils.setKeyHash(resultsAreaKeyHash, composer, resultsAreaKeyHash, setCompositeKeyHash);
            }
            Updater.Y(resultsAreaMaterialized, setModifier, composer);
            // Loading takes priority: results and indexing state are ignored while this is true.
            if ((Boolean) isLoading.getValue()) {
                composer.W(-2131565359);
                MeasurePolicy boxPolicy = BoxKt.e(center, false);
                int boxKeyHash = composer.P;
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxModifier = ComposedModifierKt.c(fillMaxSize, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                Updater.Y(boxPolicy, setMeasurePolicy, composer);
                Updater.Y(boxLocals, setCompositionLocalMap, composer);
                if (composer.O || !Intrinsics.a(composer.M(), boxKeyHash)) {
                    HashUtils.setKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                Updater.Y(boxModifier, setModifier, composer);
                ProgressIndicatorKt.b(null, ((AppThemePalette) composer.k(themeColors)).accent, 0.0F, 0L, 0, composer, 0, 29);
                composer.p(true);
                composer.p(false);
            } else if (((List) results.getValue()).isEmpty()) {
                composer.W(-2131269371);
                MeasurePolicy boxPolicy = BoxKt.e(center, false);
                int boxKeyHash = composer.P;
                CompositionLocalMap boxLocals = composer.m();
                Modifier boxModifier = ComposedModifierKt.c(fillMaxSize, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                Updater.Y(boxPolicy, setMeasurePolicy, composer);
                Updater.Y(boxLocals, setCompositionLocalMap, composer);
                if (composer.O || !Intrinsics.a(composer.M(), boxKeyHash)) {
                    HashUtils.setKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                }
                Updater.Y(boxModifier, setModifier, composer);
                ColumnMeasurePolicy emptyStatePolicy = ColumnKt.a(top, Alignments.centerHorizontally, composer, 48);
                int emptyStateKeyHash = composer.P;
                CompositionLocalMap emptyStateLocals = composer.m();
                Modifier emptyStateModifier = ComposedModifierKt.c(modifier, composer);
                composer.a0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.j0();
                }
                Updater.Y(emptyStatePolicy, setMeasurePolicy, composer);
                Updater.Y(emptyStateLocals, setCompositionLocalMap, composer);
                if (composer.O || !Intrinsics.a(composer.M(), emptyStateKeyHash)) {
                    HashUtils.setKeyHash(emptyStateKeyHash, composer, emptyStateKeyHash, setCompositeKeyHash);
                }
                Updater.Y(emptyStateModifier, setModifier, composer);
                // While indexing runs, a spinner and two texts appear in place of the search icon
                // and message.
                if ((Boolean) isIndexing.getValue()) {
                    composer.W(1101006337);
                    ProgressIndicatorKt.b(null, ((AppThemePalette) composer.k(themeColors)).accent, 0.0F, 0L, 0, composer, 0, 29);
                    TextKt.b(TextHelpers.spacedString(modifier, mediumSpacing, composer, R.string.search_indexing, composer), null, primaryColor, ComposeUtils.sp(18), titleWeight, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    TextKt.b(TextHelpers.spacedString(modifier, 6, composer, R.string.search_soon_full, composer), null, secondaryColor, ComposeUtils.sp(14), null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    composer.p(false);
                } else {
                    composer.W(1101816460);
                    IconKt.b(SearchVectors.searchIcon(), null, androidx.compose.foundation.layout.c_2.m(modifier, 64), Color.c, composer, 3504, 0);
                    SpacerKt.b(androidx.compose.foundation.layout.c_2.g(modifier, mediumSpacing), composer);
                    String message;
                    // For an empty query, a prompt to start typing is shown; for a non-empty one,
                    // the text depends on the length of the string from StringsKt.U0.
                    if (((String) query.getValue()).length() == 0) {
                        message = TextHelpers.groupedString(composer, -380090758, R.string.search_start_typing, composer, false);
                    } else {
                        String currentQuery = (String) query.getValue();
                        Intrinsics.f(currentQuery, "saisie");
                        // For a one-character value the d1265_recherche_2_lettres text is used;
                        // any other length formats search_no_result with the raw query as
                        // argument.
                        if (StringsKt.U0(currentQuery).toString().length() == 1) {
                            message = TextHelpers.groupedString(composer, -380077664, R.string.d1265_recherche_2_lettres, composer, false);
                        } else {
                            composer.W(-380073442);
                            message = StringResources.formattedStringResource(R.string.search_no_result, new Object[]{(String) query.getValue()}, composer);
                            composer.p(false);
                        }
                    }
                    TextKt.b(message, null, secondaryColor, ComposeUtils.sp(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                            131058);
                    composer.p(false);
                }
                // LayoutHelpers.closeGroups runs after the empty-state branch and stands in for
                // separate closing calls for the nested empty-state nodes.
                LayoutHelpers.closeGroups(composer, true, true, false);
            } else {
                composer.W(-2129104982);
                String currentQuery = (String) query.getValue();
                Intrinsics.f(currentQuery, "saisie");
                String resultsLabel;
                // The results label uses the same one-character test as the empty state, so a
                // single character shows that text even when results exist.
                if (StringsKt.U0(currentQuery).toString().length() == 1) {
                    resultsLabel = TextHelpers.groupedString(composer, 2009534466, R.string.d1265_recherche_2_lettres, composer, false);
                } else {
                    composer.W(2009538331);
                    int size = ((List) results.getValue()).size();
                    Object[] formatArgs = {((List) results.getValue()).size()};
                    // The size picks the plural form and is also the single format argument; with
                    // 3 results, the quantity form for 3 is chosen and filled with 3.
                    resultsLabel = ResourceHelpers.resources(composer).getQuantityString(R.plurals.d1265_resultats, size, Arrays.copyOf(formatArgs, 1));
                    composer.p(false);
                }
                TextKt.b(resultsLabel, null, ((AppThemePalette) composer.k(themeColors)).accent, ComposeUtils.sp(12), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026);
                SpacerKt.b(androidx.compose.foundation.layout.c_2.g(modifier, mediumSpacing), composer);
                composer.W(2009576289);
                // Column count derived from the screen size, clamped to 2..6
                int columns;
                // Full width, 800 by 900 dp: the available width is 752, height is outside 1 to
                // 499 and 752 is at least 600, so the card width is 140. That gives 762 divided by
                // 150, which is 5 columns.
                if (fullWidth) {
                    DynamicProvidableCompositionLocal localConfiguration = AndroidCompositionLocals_androidKt.a;
                    int screenWidthDp = ((Configuration) composer.k(localConfiguration)).screenWidthDp;
                    int availableWidth = screenWidthDp - 48;
                    int screenHeightDp = ((Configuration) composer.k(localConfiguration)).screenHeightDp;
                    // When the screen is 48 dp wide or less, columns falls back to 2 without any
                    // division.
                    if (availableWidth <= 0) {
                        columns = 2;
                    } else {
                        int cardWidth;
                        // A height of 0 fails this test and falls through to the width rule. Any
                        // height from 1 to 499 forces 150 whatever the width, so 800 by 400 gives
                        // 762 divided by 160, which is 4 columns.
                        if (1 <= screenHeightDp && screenHeightDp < 500) {
                            cardWidth = 150;
                        } else if (availableWidth >= 600) {
                            cardWidth = 140;
                        } else {
                            cardWidth = 100;
                        }
                        // The division uses the screen width minus 38 and the card width plus 10,
                        // not availableWidth; 360 by 800 gives 322 divided by 110, which is 2
                        // columns.
                        screenWidthDp -= 38;
                        cardWidth += 10;
                        columns = Ranges.coerceIn(screenWidthDp / cardWidth, 2, 6);
                    }
                } else {
                    // Without fullWidth the grid always has 4 columns, whatever the screen size.
                    columns = 4;
                }
                composer.p(false);
                GridCellsFixed gridCells = new GridCellsFixed(columns);
                ArrangementSpacing horizontalSpacing = Arrangement.g(mediumSpacing);
                ArrangementSpacing verticalSpacing = Arrangement.g(mediumSpacing);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a_2.c(0.0F, 0.0F, 0.0F, 32, 7);
                Modifier gridModifier = androidx.compose.ui.focus.a_2.b(modifier, resultsFocusRequester);
                composer.W(2009599869);
                // Grid content is rebuilt when results, onResultClick, the view model or the
                // column count change, so columns feed both the cell layout and the item content.
                boolean resultsChanged = composer.f(results);
                Function1 onResultClick = this.onResultClick;
                boolean gridContentChanged = resultsChanged | composer.f(onResultClick) | composer.h(viewModel) | composer.d(columns);
                Object gridContent = composer.M();
                if (gridContentChanged || gridContent == empty) {
                    FocusRequester searchFieldFocusRequester = this.searchFieldFocusRequester;
                    gridContent = new ResultsGridContent(results, onResultClick, viewModel, columns, searchFieldFocusRequester);
                    composer.g0(gridContent);
                }
                Function1 content = (Function1) gridContent;
                composer.p(false);
                // The grid uses spacing 16 both ways, carries resultsFocusRequester and has 32
                // content padding on one side only.
                LazyGrids.verticalGrid(gridCells, gridModifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, content, composer, 1772544, 404);
                composer.p(false);
            }
            composer.p(true);
        }
        // Unit is returned on both the skipped and the emitted path.
        return Unit.a;
    }
}
