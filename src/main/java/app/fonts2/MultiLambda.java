/*
 * A single one-argument function object serves many unrelated callbacks: the integer kind fixed at
 * construction picks a branch, and each branch casts the argument and the two captured values to
 * the types it needs. Several kinds map a list index to an item and pass it, sometimes with the
 * index, to a callback. Others build a text field context menu, move a selection, adjust
 * navigation options, rebind a lifecycle observer, clip or draw content, derive paging states, or
 * clean up an observer registry. Kind 21 creates a kind-20 instance for its draw step, and kinds
 * 25 and 26 delegate to the two font methods at the end, which pick and load a typeface and keep a
 * font cache in step with load results. The instance holds no mutable state of its own; branches
 * share data only through the captured objects and lock on their lock objects where the code
 * synchronizes.
 */
package app.fonts2;

import android.content.ClipDescription;
import android.graphics.Typeface;

import app.cache.FontCacheStore;
import app.cache.PlatformFontLoader;

import app.account.CallbackDispatcher;

import app.canvas.HashUtils;

import app.clipboard.ClipboardAccess;
import app.clipboard.ClipboardHolder;
import app.clipboard.ScrollHolder;

import app.collections.ObjectMap;

import app.controls.Dimens;
import app.controls.ScrollbarDimens;
import app.controls.ValueHolder;

import app.core.IllegalStateExceptionKt;
import app.core.Pair;
import app.core.Unit;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineStart;

import app.draw.CanvasScope;
import app.draw.DrawScopeImpl;

import app.drawcache.DrawScopeBuilder;

import app.drawing.DrawContext;
import app.drawing.DrawingScope;
import app.drawing.FillStyle;
import app.drawing.Stroke;

import app.errors.ExceptionWithCode;

import app.fontcache.FontCacheHolder;
import app.core2.IconSet;

import app.fonts.FontCacheEntry;
import app.fonts.FontCacheKey;
import app.fonts.FontLoadContext;
import app.fonts.FontLoadJob;
import app.fonts.FontLoadResultHolder;
import app.fonts.FontLoadState;
import app.fonts.FontLoadingCache;
import app.fonts.FontMatch;
import app.fonts.FontRequest;
import app.fonts.FontResult;
import app.fonts.FontSource;
import app.fonts.FontWeight;
import app.fonts.LocalFontSource;
import app.fonts.ResourceFontSource;
import app.fonts.SystemFontSource;

import app.functions.Function1;

import app.geometry.Size2;

import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.graphics.DrawParams;
import app.graphics.Painter;
import app.graphics.PainterFactory;
import app.graphics.PainterState;

import app.settings.AppConfig;
import app.settings.ComposeHelpers;
import app.settings.StreamUiHelpers;

import app.layout.DrawScope;

import app.lifecycle.CallbackHolder;

import app.player.ui.ListCallbacks;

import app.loading.FontLoader;

import app.ui.home.MappingLambda;

import app.menu.ContextMenu;
import app.menu.MenuItemAction;

import app.motion.LazyState;
import app.motion.OffsetState;
import app.motion.PlaybackHolder;
import app.motion.PlaybackState;

import app.navhost.NavDisposable;
import app.navhost.NavEntryState;

import app.navigation.NavBackStackEntry;
import app.navigation.NavController;
import app.navigation.NavDestination;
import app.navigation.NavGraph;
import app.navigation.NavOptionsScope;
import app.navigation.NavOptionsState;
import app.navigation.ParentSelector;
import app.navigation.PopUpToBuilder;

import app.paging.LoadParams;
import app.paging.LoadType;
import app.media.model.PageLoadAction;
import app.paging.PageState;
import app.paging.PageStore;

import app.pagingcompose.PagedItems;
import app.pagingcompose.PlaceholderKey;

import app.platform.CoroutineScopeHolder;

import app.player.PlayerController;
import app.ui.screens.PlayerUiUtils;

import app.player.stream.ActionItem;
import app.player.stream.TextLayoutHolder;

import app.playlist.EmptyValueHolder;
import app.playlist.PlaylistFactory;
import app.playlist.PlaylistRequest;
import app.playlist.ValueAnimator2;

import app.regex.RegexMatch;

import app.resolve.ResultMapper;

import app.search.SearchEngine;
import app.search.SearchHit;
import app.search.SearchSession;
import app.search.TaskCoroutine;
import app.search.TaskWrapper;

import app.sequences.Sequences;

import app.store.AnimatedState;
import app.store.MutableStateHolder;
import app.store.ObserverEntry;
import app.store.ObserverRegistry;
import app.store.OwnerHolder;

import app.text.TextRangeUtils;

import app.textfield.TextFieldAction;
import app.textfield.TextFieldState;

import app.tokens.IndicatorTokens;

import app.ui.ComposableTheme;
import app.ui.ShapeFactory;

import app.units.Dp;
import app.units.Offset;
import app.units.Position;

import app.util.IntCounter;
import app.util.Intrinsics;
import app.util.LambdaBase;

import app.visual.DrawUtils;
import app.visual.EditableTarget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The three fields are final, so one instance runs the same branch with the same captured pair on
 * every call; only the argument changes between invocations.
 */
public final class MultiLambda extends LambdaBase implements Function1 {
    /**
     * Branch selector: 0 to 28 have their own cases, and any other value, negative ones included,
     * falls through to the default observer-cleanup branch.
     */
    public final int kind;
    /**
     * Both captured values are untyped; each branch casts them, so pairing a kind with objects of
     * other types fails with ClassCastException when the function is invoked, not when it is
     * built.
     */
    public final Object first;
    public final Object second;

    /**
     * The kind comes last, after the two captured values, as in new MultiLambda(painter, holder,
     * 20) built by kind 21.
     */
    public MultiLambda(Object arg0, Object arg1, int kind) {
        super(1);
        this.kind = kind;
        this.first = arg0;
        this.second = arg1;
    }

    /**
     * Reads the fields into locals once and switches on kind. Most branches return Unit.INSTANCE,
     * list branches return whatever their callback returns, and the paging, animation and font
     * branches return the values they build.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        final Object param = arg;
        final Object field0 = this.first;
        final Object field1 = this.second;
        switch (kind) {
            // Called once per regex match in order. The -1 sentinel makes field0 keep the start of
            // the first match only, while field1 is overwritten with one past the end of each
            // later match. Example: matches at 2..4 then 7..9 leave start 2 and end 10. Every
            // match returns an empty string.
            case 0: {
                RegexMatch match = (RegexMatch) arg;
                IntCounter start = (IntCounter) field0;
                if (start.value == -1) {
                    start.value = match.getRange().first;
                }
                ((IntCounter) field1).value = match.getRange().last + 1;
                return "";
            }
            // The argument is an index into the list in field1; the item at that index goes to the
            // dispatcher and its result is returned. An index outside the list fails in List.get.
            // Kinds 2, 11 and 13 follow the same pattern with a one-argument callback.
            case 1: {
                final int i2 = ((Number) param).intValue();
                final CallbackDispatcher callback = (CallbackDispatcher) field0;
                List items = (List) field1;
                return callback.invoke(items.get(i2));
            }
            case 2: {
                int i3 = ((Number) param).intValue();
                CallbackDispatcher filterCallback = (CallbackDispatcher) field0;
                List filters = (List) field1;
                return filterCallback.invoke(filters.get(i3));
            }
            // Same index lookup, but the callback receives the index and the item together, e.g.
            // index 2 passes (2, items.get(2)). Kinds 7, 8, 12, 23 and 24 are identical to this
            // one.
            case 3: {
                final int i = ((Number) param).intValue();
                return ((ListCallbacks) field0).invoke(i, ((List<?>)field1).get(i));
            }

            // The selection moves to the hit's position only when the field is focused, holds
            // non-empty text and has a layout holder with a non-null layout. The hit is consumed
            // in that case alone; otherwise it is returned untouched.
            case 4: {
                SearchHit hit = (SearchHit) param;
                SearchSession session = (SearchSession) field0;
                long position = hit.position;
                androidx.media3.extractor.mp3.a_2 dispatcher = (androidx.media3.extractor.mp3.a_2) field1;
                TextFieldState state = (TextFieldState) session.target;
                TextLayoutHolder layoutHolder;
                boolean handled = true;
                // The order inside this condition matters: layoutHolder is assigned inside the
                // expression and only dereferenced after the null check beside it, and the earlier
                // checks short-circuit before any layout access.
                if (state.hasFocus() && state.getValue().annotatedString.text.length() != 0
                        && (layoutHolder = state.layoutHolder) != null && layoutHolder.getLayout() != null) {
                    session.updateSelection(state.getValue(), position, false, dispatcher);
                } else {
                    handled = false;
                }
                if (handled) {
                    hit.consume();
                }
                return Unit.INSTANCE;
            }
            // Builds the four menu entries, each paired with a TextFieldAction whose last argument
            // 0 to 3 matches item 1 to 4. The enabled flags are computed from the field's current
            // value each time this branch runs.
            case 5: {
                final ContextMenu menu = (ContextMenu) arg;
                TextFieldState stateStore = (TextFieldState) field0;
                MutableStateHolder stateHolder = stateStore.editable;
                // True when the field's transformation is an EditableTarget; such a field disables
                // items 1 and 2 whatever the selection.
                boolean isSecure = stateStore.transformation instanceof EditableTarget;
                boolean collapsed = TextRangeUtils.isCollapsed(stateStore.getValue().selection);
                final MenuItemAction onItemClick = (MenuItemAction) field1;

                // Item 1 needs a non-collapsed selection, an editable field (the Boolean held in
                // editable) and no EditableTarget transformation. Item 2 drops the editable
                // requirement, so a read-only field with a selection still enables it.
                ContextMenu.addItem(menu, new ActionItem(1), !collapsed && ((Boolean) stateHolder.getValue()).booleanValue() && !isSecure, new TextFieldAction(onItemClick, stateStore, 0));
                ContextMenu.addItem(menu, new ActionItem(2), !collapsed && !isSecure, new TextFieldAction(onItemClick, stateStore, 1));
                // paste is offered only for an editable field whose clipboard holds text
                boolean clipboardAvailable = false;
                if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    ClipboardHolder clipboardHolder = stateStore.clipboard;
                    if (clipboardHolder != null) {
                        ClipDescription description = ((ClipboardAccess) clipboardHolder).clipboardManager.getPrimaryClipDescription();
                        clipboardAvailable = description != null ? description.hasMimeType("text/*") : false;
                    }
                }
                ContextMenu.addItem(menu, new ActionItem(3), clipboardAvailable, new TextFieldAction(onItemClick, stateStore, 2));
                // Item 4 is enabled unless the selection already spans the whole text.
                ContextMenu.addItem(menu, new ActionItem(4), TextRangeUtils.getMax(stateStore.getValue().selection) - TextRangeUtils.getMin(stateStore.getValue().selection) != stateStore.getValue().annotatedString.text.length(), new TextFieldAction(onItemClick, stateStore, 3));
                return Unit.INSTANCE;
            }
            // Only an ExceptionWithCode stops the player, passing its code. Field1 is then
            // cancelled with cancel(false) for every throwable, a null one included, since
            // instanceof is false for null.
            case 6: {
                Throwable throwable = (Throwable) param;
                if (throwable instanceof ExceptionWithCode) {
                    PlayerController playerController = (PlayerController) field0;
                    ExceptionWithCode exceptionWithCode = (ExceptionWithCode) throwable;
                    playerController.stop(exceptionWithCode.code);
                }
                com.google.common.util.concurrent.a0 future = (com.google.common.util.concurrent.a0) field1;
                future.cancel(false);
                return Unit.INSTANCE;
            }
            case 7: {
                int index = ((Number)param).intValue();
                return ((ListCallbacks)field0).invoke(index, ((List<?>) field1).get(index));
            }
            case 8: {
                final int i = ((Number)param).intValue();
                return ((ListCallbacks)field0).invoke(i, ((List<?>) field1).get(i));
            }
            // Places the draw scope's content on the canvas at offset (0, 0) through the layer
            // block held by the painter state. Kind 10 does the same with the layer block taken
            // from DrawParams.
            case 9: {
                final CanvasScope canvas = (CanvasScope) field0;
                PainterState painterState = (PainterState) field1;
                DrawScopeImpl.placeWithLayer((DrawScopeImpl)param, canvas, 0, 0, painterState.layerBlock,4);
                return Unit.INSTANCE;
            }

            case 10: {
                DrawParams drawParams = (DrawParams) field1;
                DrawScopeImpl.placeWithLayer((DrawScopeImpl)param,(CanvasScope) field0, 0, 0, drawParams.layerBlock,4);
                return Unit.INSTANCE;
            }
            case 11: {
                final int i5 = ((Number) param).intValue();
                return ((CallbackDispatcher) field0).invoke(((List<?>) field1).get(i5));
            }
            case 12: {
                int index = ((Number) param).intValue();
                return ((ListCallbacks) field0).invoke(index, ((List<?>) field1).get(index));
            }
            case 13: {
                final int i4 = ((Number)param).intValue();
                return ((MappingLambda) field0).invoke(((List<?>) field1).get(i4));
            }
            // Both animation ids are zeroed on every call, whatever the destination; popUpTo is
            // touched only when field0 is a NavGraph.
            case 14: {
                final NavOptionsScope navOptions = (NavOptionsScope) param;
                NavController navController = (NavController) field1;
                NavOptionsState options = navOptions.builder;
                options.enterAnim = 0;
                options.exitAnim = 0;
                NavDestination navDest = (NavDestination) field0;
                if (navDest instanceof NavGraph) {
                    int companionId = NavDestination.COMPANION_ID;
                    Iterator iterator = AppConfig.hierarchy(navDest).iterator();
                    NavDestination findDestination;
                    NavDestination navDestination;
                    // pops up to the root graph unless the current entry's parent lies in this hierarchy
                    do {
                        // The loop stops with no further change as soon as an element of the
                        // destination's hierarchy equals the parent of the current back stack
                        // entry's destination. The current entry is read again on each pass, and a
                        // null entry makes the comparison against null.
                        if (!iterator.hasNext()) {
                            int graphCompanionId = NavGraph.GRAPH_COMPANION_ID;
                            // Once the hierarchy is exhausted, this walks the sequence that starts
                            // at the controller's graph and steps with ParentSelector, keeping its
                            // last element. An empty sequence throws NoSuchElementException.
                            Iterator parents = Sequences.generate(navController.getGraph(), ParentSelector.INSTANCE).iterator();
                            if (!parents.hasNext()) {
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object root = parents.next();
                            while (parents.hasNext()) {
                                root = parents.next();
                            }
                            // The popUpTo target is the id of that last element. Inclusive is
                            // first set to false and then overwritten by a fresh PopUpToBuilder's
                            // default, while saveState is forced to true.
                            navOptions.popUpToId = ((NavDestination) root).id;
                            navOptions.inclusive = false;
                            PopUpToBuilder popUpTo = new PopUpToBuilder();
                            popUpTo.saveState = true;
                            navOptions.inclusive = popUpTo.inclusive;
                            navOptions.saveState = popUpTo.saveState;
                            break;
                        }
                        findDestination = (NavDestination) iterator.next();
                        NavBackStackEntry p10 = (NavBackStackEntry) navController.currentEntryState.getCurrent();
                        navDestination = p10 != null ? p10.destination : null;
                    } while (!Intrinsics.areEqual(findDestination, navDestination != null ? navDestination.parent : null));
                }
                return Unit.INSTANCE;
            }
            // Rebinding happens only when the passed owner differs, by equals, from the
            // controller's stored one. In that case the observer is passed to b on the old owner's
            // g() result when both are non-null, the stored owner is replaced, and the observer is
            // passed to a on the new owner's g(). Equal owners change nothing, and a new
            // NavDisposable(0) is returned either way.
            case 15: {
                final OwnerHolder effectScope = (OwnerHolder) param;
                final NavController navController = (NavController) field0;
                final androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) field1;
                final CallbackHolder observer = navController.lifecycleObserver;
                if (!lifecycleOwner.equals(navController.lifecycleOwner)) {
                    androidx.lifecycle.u_2 lifecycleOwner2 = navController.lifecycleOwner;
                    if (lifecycleOwner2 != null) {
                        androidx.lifecycle.w_2 g5 = lifecycleOwner2.g();
                        if (g5 != null) {
                            g5.b(observer);
                        }
                    }
                    navController.lifecycleOwner = lifecycleOwner;
                    lifecycleOwner.g().a(observer);
                }
                return new NavDisposable(0);
            }
            // The OwnerHolder argument is not used; a new ShapeFactory is built from the two
            // captured states on each call.
            case 16: {
                final OwnerHolder pageOwner = (OwnerHolder) param;
                return new ShapeFactory((AnimatedState) field0, (NavEntryState) field1, 8);
            }
            case 17: {
                DrawScope drawScope = (DrawScope) param;
                long contentSize = ((Size2) ((ScrollHolder) field0).get()).packed;
                float contentWidth = Size2.width(contentSize);
                if (contentWidth > 0.0f) {
                    float scrollerColumnWidth = drawScope.toPx(ScrollbarDimens.barWidth);
                    final DrawContext painter = drawScope.drawContext;
                    // The theme's end inset has one bar width subtracted here, and trackWidth adds
                    // two bar widths back. With a 4px bar, a 10px end inset and a 100px content
                    // width, the inset becomes 6 and the track width 114.
                    float trackEndInsetPx = drawScope.toPx(((ComposableTheme) field1).endInset(drawScope.getLayoutDirection())) - scrollerColumnWidth;
                    float trackWidth = scrollerColumnWidth * 2f + (contentWidth + trackEndInsetPx);
                    float startX;
                    float endX;
                    // In left-to-right layouts the clip runs from the inset, floored at 0, to the
                    // track width: 6 to 114 in the example above. Right-to-left mirrors both ends
                    // against the canvas width, so a 300px canvas gives 186 to 294.
                    switch (drawScope.getLayoutDirection()) {
                        case Rtl:
                            startX = (Size2.width(painter.canvasHolder.size()) - trackWidth);
                            break;
                        default:
                            startX = trackEndInsetPx < 0.0f ? 0.0f : trackEndInsetPx;
                    }
                    switch (drawScope.getLayoutDirection()) {
                        case Rtl:
                            endX = Size2.width(painter.canvasHolder.size()) - (!(trackEndInsetPx < 0.0f) ? trackEndInsetPx : 0.0f);
                            break;
                        default:
                            endX = trackWidth;
                    }
                    // The vertical clip is centred on y = 0 and spans the content height, e.g. a
                    // height of 40 gives -20 to 20.
                    float scrollerRowHeight = Size2.height(contentSize);
                    float topBarHeight = (- scrollerRowHeight /2);
                    float bottomBarHeight = (scrollerRowHeight /2);
                    SearchEngine canvasScope = painter.canvasHolder;
                    long layoutSize = canvasScope.size();
                    // The canvas size is read before the clip, and restoreCanvas runs in finally
                    // with that size, so the saved state is handed back even when drawContent
                    // throws.
                    canvasScope.canvas().save();
                    try {
                        ((SearchEngine)((SearchSession)canvasScope.first).target).canvas().clipRect(startX, topBarHeight, endX, bottomBarHeight, 0);
                        drawScope.drawContent();
                    } finally {
                        DrawUtils.restoreCanvas(canvasScope, layoutSize);
                    }
                } else {
                    // A zero or negative content width skips clipping and draws the content as it
                    // is.
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DrawingScope drawingScope = (DrawingScope) param;
                // The stroke width in px is computed once and half of it is subtracted from both
                // size values. With a 36px half indicator size and a 6px stroke, the stroked shape
                // gets 33. The filled second shape is drawn only when the outline Dp is above 0,
                // and both shapes use the same animated color.
                float pillBarWidth = drawingScope.toPx(Dimens.strokeWidth);
                AnimatedState color = (AnimatedState) field0;
                HashUtils.drawShape(drawingScope, ((AppColor) color.getValue()).value, drawingScope.toPx(IndicatorTokens.size / 2f) - pillBarWidth / 2, 0L, new Stroke(0, 0, pillBarWidth, 0.0f, 30), 108);
                AnimatedState outline = (AnimatedState) field1;
                if(Float.compare(((Dp) outline.getValue()).value, 0) > 0)
                    HashUtils.drawShape(drawingScope, ((AppColor) color.getValue()).value, drawingScope.toPx(((Dp) outline.getValue()).value) - pillBarWidth / 2, 0L, FillStyle.INSTANCE, 108);
                return Unit.INSTANCE;
            }
            case 19: {
                // A null params, or one with null sourceStates, falls back to PageState.DEFAULT,
                // and prependState stays null for null params. Load type ordinals 0, 1 and 2 pick
                // the integer passed to PageState.copy; any other ordinal throws
                // IllegalStateExceptionKt.
                LoadParams params = (LoadParams) param;
                LoadType loadType = (LoadType) field0;
                PageState normalState;
                if (params == null || (normalState = params.sourceStates) == null) {
                    normalState = PageState.DEFAULT;
                }
                PageState prependState = params != null? params.mediatorStates : null;
                switch (loadType.ordinal()) {
                    case 0:
                        return SearchEngine.withStates((SearchEngine) field1, params, PageState.copy(normalState, 6), prependState);
                    case 1:
                        return SearchEngine.withStates((SearchEngine) field1, params, PageState.copy(normalState, 5), prependState);
                    case 2:
                        return SearchEngine.withStates((SearchEngine) field1, params, PageState.copy(normalState, 3), prependState);
                    default:
                        throw new IllegalStateExceptionKt();
                }

            }
            // The color is read from the holder each time this runs, so each draw uses whatever
            // color the holder holds at that moment.
            case 20: {
                DrawingScope drawingScope = (DrawingScope) param;
                Painter painter = (Painter) field0;
                final long color = ((AppColor) ((ValueHolder) field1).current.get()).value;
                ColorUtils.drawOutline(drawingScope, painter, color);
                return Unit.INSTANCE;
            }
            // The outline painter is created from the builder's size and layout direction when
            // this runs. Only the kind-20 lambda, wrapped in TaskWrapper(21, ...), is registered
            // with onDrawBehind, so the color is read later, inside that lambda, and not here.
            case 21: {
                DrawScopeBuilder builder = (DrawScopeBuilder) param;
                Painter painter = ((PainterFactory) field0).createOutline(builder.cacheParams.getSize(), builder.cacheParams.getLayoutDirection(), builder);
                MultiLambda lambda = new MultiLambda(painter, ((ValueHolder) field1), 20);
                return builder.onDrawBehind(new TaskWrapper(21, lambda));
            }
            // The page store is read through itemsState on each call. A null entry yields a
            // PlaceholderKey for that index instead of calling the callback, e.g. an unloaded
            // index 5 returns PlaceholderKey(5); loaded items go to the callback.
            case 22: {
                int i6 = ((Number) param).intValue();
                Function1 callback = (Function1) field0;
                Object results = ((PageStore) ((PagedItems) field1).itemsState.getValue()).get(i6);
                return results == null ? new PlaceholderKey(i6) : callback.invoke(results);
            }

            case 23: {
                int j = ((Number)param).intValue();
                return ((ListCallbacks)field0).invoke(j, ((List<?>) field1).get(j));
            }

            case 24: {
                final int i0 = ((Number) param).intValue();
                return ((ListCallbacks) field0).invoke(i0, ((List<?>) field1).get(i0));
            }
            // Kind 25 reads first and second as a FontLoadContext and a FontRequest; kind 26 reads
            // them as a FontCacheHolder and a FontRequest, inside the helper methods below.
            case 25:
                return resolveFontTypeface(arg);
            case 26:
                return updateFontCache(arg);
            // The animatable's current value is read when placement runs. Placement is recorded on
            // the draw scope first; the canvas is then placed at its apparent offset plus a packed
            // (0, 0), which leaves that offset as it is.
            case 27: {
                DrawScopeImpl drawScope = (DrawScopeImpl) param;
                CanvasScope canvas = (CanvasScope) field0;
                float scrollerRowHeightPx = ((OffsetState) field1).animatable.currentValue();
                long offset = PlayerUiUtils.packInts(0,0);
                DrawScopeImpl.recordPlacement(drawScope, canvas);
                canvas.placeAt(Offset.plus(offset,  canvas.apparentOffset),  scrollerRowHeightPx, null);
                return Unit.INSTANCE;
            }
            // A non-null playback state selects PlaylistFactory.create(1, ...) with a Position
            // packed from (1, 1); a null state selects create(7, null). The chosen animator is the
            // return value.
            case 28: {
                PlaylistRequest playlistRequest = (PlaylistRequest) param;
                ObjectMap sizeAnimations = ((LazyState) field0).sizeAnimations;
                AnimatedState anchor = (AnimatedState) sizeAnimations.get(playlistRequest.getInitialState());
                if (anchor != null) {
                    long current = ((Position) anchor.getValue()).packed;
                }
                AnimatedState targetAnchor = (AnimatedState) sizeAnimations.get(playlistRequest.getTargetState());
                if (targetAnchor != null) {
                    long target = ((Position) targetAnchor.getValue()).packed;
                }
                ValueAnimator2 animator;
                if ((PlaybackState) ((PlaybackHolder) field1).state.getValue() != null) {
                    Object empty = EmptyValueHolder.VALUE;
                    long size = IconSet.pack(1, 1);
                    animator = PlaylistFactory.create(1, new Position(size));
                } else {
                    animator = PlaylistFactory.create(7, null);
                }
                return animator;
            }
            // Reached for every kind not listed above, and the throwable argument is ignored.
            // Removing the entry and resetting count to 0 once pending is empty both happen under
            // the registry's lock, so no other code holding that lock sees an empty pending set
            // with an old count.
            default: {
                Throwable throwable = (Throwable) param;
                ObserverRegistry observerRegistry = (ObserverRegistry) field0;
                Object obj = observerRegistry.lock;
                ObserverEntry wrappedOb = (ObserverEntry) field1;
                synchronized (obj) {
                    observerRegistry.pending.remove(wrappedOb);
                    if (observerRegistry.pending.isEmpty()) {
                        observerRegistry.count.set(0);
                    }
                }
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * Resolves a typeface for the request in second using the context in first. A local font
     * source goes through weight and style matching and then the shared font cache. Any other
     * source, null included, goes to the resolver, which builds a platform typeface or throws.
     */
    private final Object resolveFontTypeface(Object arg) {
        final Function1 callback = (Function1) arg;
        // creates and caches the typeface for a font resource
        FontLoadContext loadContext = (FontLoadContext) first;
        FontLoadingCache fontLoadingCache = loadContext.loadingCache;
        FontRequest fontRequest = (FontRequest) second;
        PlatformFontLoader fontLoader = loadContext.platformLoader;
        PageLoadAction fallbackTypeface = loadContext.fallback;
        FontSource fontSource = fontRequest.source;
        Object font;
        // Any source other than LocalFontSource leaves font null here, which sends the request to
        // the resolver branch at the end.
        if (!(fontSource instanceof LocalFontSource)) {
            font = null;
        } else {
            List fonts = ((LocalFontSource) fontSource).fonts;
            FontWeight desiredWeight = fontRequest.weight;
            int style = fontRequest.style;
            // Weights are compared by equality and styles by int value. Any exact match skips the
            // whole fallback search and goes straight to loading.
            List matches = new ArrayList(fonts.size());
            int n = fonts.size();
            for (int i = 0; i < n; i++) {
                Object element = fonts.get(i);
                // An exact match needs both the requested weight and the requested style.
                if (Intrinsics.areEqual(((FontMatch) element).weight, desiredWeight) && ((FontMatch) element).style == style) {
                    matches.add(element);
                }
            }
            if (matches.isEmpty()) {
                List matchingFonts2 = new ArrayList(fonts.size());
                int count = fonts.size();
                for (int i = 0; i < count; i++) {
                    Object element = fonts.get(i);
                    if (((FontMatch) element).style == style) {
                        matchingFonts2.add(element);
                    }
                }
                // This list is empty when no font has the requested style. In that case the full
                // font list is kept for the weight search.
                if (!matchingFonts2.isEmpty()) {
                    fonts = matchingFonts2;
                }
                // The desired weight falls into one of three ranges, each with its own search:
                // below LOWER_THRESHOLD, above UPPER_THRESHOLD, or between them inclusive.
                int lightComparison = desiredWeight.compareTo(FontWeight.LOWER_THRESHOLD);
                int desired = desiredWeight.value;
                // picks the closest available weight: an exact match, else the nearest lighter
                // or heavier one depending on where the desired weight lies
                if (lightComparison < 0) {
                    // Below the lower threshold the nearest lighter weight wins, and the nearest
                    // heavier one is used only when no lighter font exists. For a desired weight W
                    // with fonts at W-100 and W+200, the W-100 font wins; with only W+200 present,
                    // that one is used.
                    FontWeight selectedLight = null;
                    FontWeight selectedHeavy = null;
                    int total = fonts.size();
                    for (int i = 0; i < total; i++) {
                        FontWeight weight = ((FontMatch) fonts.get(i)).weight;
                        int value = weight.value;
                        if (Intrinsics.compare(value, desired) < 0) {
                            if (selectedLight == null || Intrinsics.compare(value, selectedLight.value) > 0) {
                                selectedLight = weight;
                            }
                        } else {
                            // Reaching this check means value >= desired, so passing it means an
                            // exact match: both candidates take that weight and the scan stops at
                            // once.
                            if (Intrinsics.compare(value, desired) <= 0) {
                                selectedLight = weight;
                                selectedHeavy = selectedLight;
                                break;
                            }
                            if (selectedHeavy == null || Intrinsics.compare(value, selectedHeavy.value) < 0) {
                                selectedHeavy = weight;
                            }
                        }
                    }
                    if (selectedLight == null) {
                        selectedLight = selectedHeavy;
                    }
                    // Every font whose weight equals the chosen one is kept. If no weight was
                    // chosen, as with an empty font list, matches ends empty.
                    matches = new ArrayList(fonts.size());
                    int size = fonts.size();
                    for (int i = 0; i < size; i++) {
                        Object eachFont = fonts.get(i);
                        if (Intrinsics.areEqual(((FontMatch) eachFont).weight, selectedLight)) {
                            matches.add(eachFont);
                        }
                    }
                } else {
                    // Above the upper threshold the preference flips: the nearest heavier weight
                    // wins and the nearest lighter one is the fallback. With fonts at W-100 and
                    // W+200, the W+200 font wins.
                    FontWeight heaviestWeight = FontWeight.UPPER_THRESHOLD;
                    if (desiredWeight.compareTo(heaviestWeight) > 0) {
                        FontWeight h2 = null;
                        FontWeight h1 = null;
                        int total = fonts.size();
                        for (int i = 0; i < total; i++) {
                            FontWeight weight = ((FontMatch) fonts.get(i)).weight;
                            int value = weight.value;
                            if (Intrinsics.compare(value, desired) < 0) {
                                if (h2 == null || Intrinsics.compare(value, h2.value) > 0) {
                                    h2 = weight;
                                }
                            } else {
                                if (Intrinsics.compare(value, desired) <= 0) {
                                    h2 = weight;
                                    h1 = h2;
                                    break;
                                }
                                if (h1 == null || Intrinsics.compare(value, h1.value) < 0) {
                                    h1 = weight;
                                }
                            }
                        }
                        if (h1 != null) {
                            h2 = h1;
                        }
                        matches = new ArrayList(fonts.size());
                        int size = fonts.size();
                        for (int i = 0; i < size; i++) {
                            Object eachFont = fonts.get(i);
                            if (Intrinsics.areEqual(((FontMatch) eachFont).weight, h2)) {
                                matches.add(eachFont);
                            }
                        }
                    } else {
                        // Between the thresholds only fonts no heavier than UPPER_THRESHOLD are
                        // scanned, preferring the nearest heavier weight and then the nearest
                        // lighter one.
                        FontWeight below = null;
                        FontWeight above = null;
                        int total = fonts.size();
                        for (int i = 0; i < total; i++) {
                            FontWeight weight = ((FontMatch) fonts.get(i)).weight;
                            if (Intrinsics.compare(weight.value, heaviestWeight.value) <= 0) {
                                int value = weight.value;
                                if (Intrinsics.compare(value, desired) < 0) {
                                    if (below == null || Intrinsics.compare(value, below.value) > 0) {
                                        below = weight;
                                    }
                                } else {
                                    if (Intrinsics.compare(value, desired) <= 0) {
                                        below = weight;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(value, above.value) < 0) {
                                        above = weight;
                                    }
                                }
                            }
                        }
                        if (above != null) {
                            below = above;
                        }
                        matches = new ArrayList(fonts.size());
                        int size = fonts.size();
                        for (int i = 0; i < size; i++) {
                            Object eachFont = fonts.get(i);
                            if (Intrinsics.areEqual(((FontMatch) eachFont).weight, below)) {
                                matches.add(eachFont);
                            }
                        }
                        // An empty result here means no font lies at or below UPPER_THRESHOLD.
                        // Since the desired weight is not above that threshold, every remaining
                        // font is heavier than desired, so this pass picks the lightest font at or
                        // above the threshold.
                        if (matches.isEmpty()) {
                            FontWeight lowerBound = FontWeight.UPPER_THRESHOLD;
                            FontWeight lighter = null;
                            FontWeight heavier = null;
                            int remaining = fonts.size();
                            for (int i = 0; i < remaining; i++) {
                                FontWeight weight = ((FontMatch) fonts.get(i)).weight;
                                if (lowerBound == null || Intrinsics.compare(weight.value, lowerBound.value) >= 0) {
                                    int value = weight.value;
                                    if (Intrinsics.compare(value, desired) < 0) {
                                        if (lighter == null || Intrinsics.compare(value, lighter.value) > 0) {
                                            lighter = weight;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, desired) <= 0) {
                                            lighter = weight;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || Intrinsics.compare(value, heavier.value) < 0) {
                                            heavier = weight;
                                        }
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier;
                            }
                            matches = new ArrayList(fonts.size());
                            int all = fonts.size();
                            for (int i = 0; i < all; i++) {
                                Object eachFont = fonts.get(i);
                                if (Intrinsics.areEqual(((FontMatch) eachFont).weight, lighter)) {
                                    matches.add(eachFont);
                                }
                            }
                        }
                    }
                }
            }

            // Only the first matching font is loaded. The lookup checks the FontCacheStore in
            // first and then the FontLoader in second, both under the lock held in third; a hit
            // leaves the labelled block with its stored value.
            SearchEngine searchEngine = fontLoadingCache.registry;
            Pair pair;
            if (matches.size() > 0) {
                FontMatch firstMatch = (FontMatch) matches.get(0);
                CoroutineScopeHolder lock = (CoroutineScopeHolder) searchEngine.third;
                Object loaded;
                lookup: {
                    synchronized (lock) {
                        FontCacheKey fontCacheKey = new FontCacheKey(firstMatch);
                        FontCacheEntry entry = (FontCacheEntry) ((FontCacheStore) searchEngine.first).get(fontCacheKey);
                        if (entry == null) {
                            entry = (FontCacheEntry) ((FontLoader) searchEngine.second).get(fontCacheKey);
                        }
                        if (entry != null) {
                            loaded = entry.value;
                            break lookup;
                        }
                    }
                    // A miss loads outside the lock and wraps any load exception in an
                    // IllegalStateException naming the font. The loaded value is then stored
                    // through cacheLoaded.
                    try {
                        loaded = fontLoader.load(firstMatch);
                    } catch (Exception exception) {
                        String exceptionMessage = "Unable to load font " + firstMatch;
                        throw new IllegalStateException(exceptionMessage, exception);
                    }
                    SearchEngine.cacheLoaded(searchEngine, firstMatch, fontLoader, loaded);
                }
                // A null value, whether freshly loaded or found in the cache, throws here instead
                // of reaching applyFontVariation.
                if (loaded == null) {
                    String message = "Unable to load font " + firstMatch;
                    throw new IllegalStateException(message);
                }
                // The loaded object is adjusted with the request's settings, weight and style
                // before it becomes the result.
                Object appliedTypeface = ComposeHelpers.applyFontVariation(fontRequest.settings, loaded, firstMatch, fontRequest.weight, fontRequest.style);
                pair = new Pair(null, appliedTypeface);
            } else {
                // With no candidate fonts, for example an empty local font list, the context's
                // fallback builds the typeface from the request.
                Object appliedTypeface = fallbackTypeface.invoke(fontRequest);
                pair = new Pair(null, appliedTypeface);
            }
            List backgroundFonts = (List) pair.first;
            Object bestMatchTypeface = pair.second;

            if (backgroundFonts == null) {
                font = new FontResult(bestMatchTypeface, true);
            } else {
                FontLoadJob loadJob = new FontLoadJob(backgroundFonts, bestMatchTypeface, fontRequest, fontLoadingCache.registry, callback, fontLoader);
                CoroutineBuilders.launch(fontLoadingCache.scope, null, CoroutineStart.UNDISPATCHED, new TaskCoroutine(loadJob, null, 10), 1);
                font = new FontLoadResultHolder(loadJob);
            }
        }

        // Resolver path: system and null sources use no font name, resource sources use their own
        // name, and any other source leaves result null, which throws below.
        if (font == null) {
            ResultMapper fontResultMapper = ((FontLoadContext) first).resolver;
            FontRequest fontRequest2 = (FontRequest) second;
            CoroutineScopeHolder typefaceFactory = (CoroutineScopeHolder) fontResultMapper.typefaceFactory;
            FontSource source = fontRequest2.source;
            int style = fontRequest2.style;
            FontWeight weight = fontRequest2.weight;
            FontResult result;
            resolve: {
                Typeface typeface;
                if (source == null ? true : source instanceof SystemFontSource) {
                    // A typefaceFactory kind of 17 builds through buildTypeface; every other kind
                    // uses createTypeface.
                    switch (typefaceFactory.kind) {
                        case 17:
                            typeface = CoroutineScopeHolder.buildTypeface(null, weight, style);
                            break;
                        default:
                            typeface = CoroutineScopeHolder.createTypeface(null, weight, style);
                            break;
                    }
                } else {
                    if (!(source instanceof ResourceFontSource)) {
                        result = null;
                        break resolve;
                    }
                    ResourceFontSource resourceSource = (ResourceFontSource) source;
                    switch (typefaceFactory.kind) {
                        case 17:
                            typeface = CoroutineScopeHolder.buildTypeface(resourceSource.name, weight, style);
                            break;
                        default: {
                            // tries a weight-specific variant of the named font first
                            String fontName = resourceSource.name;
                            // Weights are grouped in hundreds: 100 gives class 1 and adds -thin,
                            // 300 gives 3 and adds -light, 500 adds -medium, and 800 to 1099 add
                            // -black. Classes 4, 6 and 7, and any class below 0 or above 10, keep
                            // the plain name.
                            int weightClass = weight.value / 100;
                            if (weightClass >= 0 && weightClass < 2) {
                                fontName = fontName.concat("-thin");
                            } else if (2 <= weightClass && weightClass < 4) {
                                fontName = fontName.concat("-light");
                            } else if (weightClass != 4) {
                                if (weightClass == 5) {
                                    fontName = fontName.concat("-medium");
                                } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                    fontName = fontName.concat("-black");
                                }
                            }
                            Typeface variant = null;
                            // The suffixed candidate is kept only when it differs both from the
                            // default typeface with the same style flags and from the unnamed
                            // typeface for this weight and style. Otherwise the resource's base
                            // name is used.
                            if (fontName.length() != 0) {
                                Typeface candidate = CoroutineScopeHolder.createTypeface(fontName, weight, style);
                                if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, StreamUiHelpers.resolveFlags(style, weight)))
                                        && !Intrinsics.areEqual(candidate, CoroutineScopeHolder.createTypeface(null, weight, style))) {
                                    variant = candidate;
                                }
                            }
                            typeface = variant == null ? CoroutineScopeHolder.createTypeface(resourceSource.name, weight, style) : variant;
                            break;
                        }
                    }
                }
                // Both the system and the resource branches wrap the chosen typeface in a
                // FontResult flagged true.
                result = new FontResult(typeface, true);
            }
            if (result == null) {
                throw new IllegalStateException("Could not load font");
            }
            return result;
        }

        return font;
    }

    /**
     * Records or drops the cached load state for the request in second, under the lock held by the
     * cache holder in first. Cacheable states are stored under the request; any other state
     * removes that key, so a non-cacheable result also evicts an older entry for the same request.
     */
    private final Object updateFontCache(Object arg) {
        FontLoadState loadState = (FontLoadState) arg;
        FontCacheHolder fontCacheHolder = (FontCacheHolder) first;
        CoroutineScopeHolder lock = (CoroutineScopeHolder) fontCacheHolder.lock;
        FontRequest fontRequest = (FontRequest) second;
        synchronized (lock) {
            if (loadState.isCacheable()) {
                ((FontCacheStore) fontCacheHolder.cache).put(fontRequest, loadState);
            } else {
                ((FontCacheStore) fontCacheHolder.cache).remove(fontRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
