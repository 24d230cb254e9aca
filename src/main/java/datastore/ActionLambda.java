/*
 * Bundles many small parameterless actions into one class: each instance captures a receiver, an
 * argument and a case index, and invoke() switches on that index to run one action. The branches
 * build the preferences file path, open dismiss sessions, resolve node bounds, collect semantics,
 * place nodes, remove interop views, push scroll changes to accessibility, open text links,
 * position a text drag handle, and release work, network and listener resources. Receiver and
 * argument are plain Objects cast inside each branch, so a caller must pair an index with values
 * of the types that branch expects, or the cast throws. Side-effect branches return Unit.INSTANCE,
 * others the computed value.
 */
package datastore;

import app.search.DismissHandler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import dismiss.DismissModel;
import dismiss.DismissSession;
import dismiss.DismissTarget;

import coroutines.ScopeHandle;

import layout.CanvasScope;
import layout.DrawScopeImpl;
import layout.LayoutLocals;

import interop.InteropHolder;
import interop.InteropView;

import core.IllegalStateExceptionKt;
import core.Unit;

import sizing.ScrollMetrics;

import util.CollectionUtils2;

import node.CallbackNode;
import node.ChainEndNode;
import node.CoordinatorNode;
import node.DelegateNode;
import node.LayoutTreeNode;
import node.MeasureDelegate;
import node.NodeChain;
import node.NodeCoordinates;
import node.NodeUtils;
import node.OwnerLookup;
import node.PlacementRequest;
import node.PlacementTask;
import node.SemanticsProvider;

import modifier.ChainNode;

import platform.AccessibilityBridge;
import platform.NodeEntry;
import platform.OwnerView;
import platform.ScrollObservation;
import platform.UriOpener;

import app.player.stream.AnnotatedTextCache;
import app.player.stream.HandleKind;
import app.player.stream.ImeActionHandler;
import app.player.stream.LayoutResultHolder;
import app.player.stream.LinkStyleScope;
import app.player.stream.TextLayoutHolder;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.UUID;

import target.FocusTarget;

import textfield.TextFieldState;
import textfield.i0_2;

import geometry.BoundsRect;
import geometry.PackedOffset;

import app.core2.IconSet;

import semantics.ScrollRange;
import semantics.SemanticsConfig;
import semantics.SemanticsNodeInfo;

import work.CancelTask;
import work.DialogComposables;
import work.SchedulerSupport;

import text.AnnotatedTextBuilder;
import text.AnnotationRange;
import text.ExtractorInput;
import text.LinkAnnotation;
import text.Paragraph;
import text.TextLayoutInfo;
import text.TextRangeUtils;
import text.UrlLink;

import app.settings.ListUtils;

import state.MatchPredicate;
import state.ObservedScope;
import state.ObserverEntry;

import scatter.ScatterStore;

import runtime.Intrinsics;
import runtime.LambdaBase;
import runtime.TypeCasts;
import runtime.ValueHolder;

import app.store.ComposerScope;
import app.store.CompositionHost;
import app.store.IntState;
import app.store.MutableState;
import app.store.State;

import ime.ActionCode;
import ime.ActionRequest;
import ime.TokenHolder;

import app.ui.screens.PlayerUiUtils;
import app.ui.screens.WorkLogger;

import callbacks.ActionCallback;
import callbacks.Function1;

import units.OffsetMath;
import units.PackedSize;

import accessibility.NodeInfoWrapper;

import listui.ScrollSource;

import app.lazy.items.LazyListScrollState;

import vectors.NodeVector;

import collections.ObservableList;
import collections.StringUtils;

import input.PointerHandlerNode;
import input.PointerInput;

import tracker.StateTracker;
import tracker.WorkItem;
import tracker.WorkTracker;

import runner.WorkRunner;

import network.NetworkListener;
import network.NetworkTags;
import network.NetworkTracker;

import constraint.ConstraintController;
import constraint.TrackerListener;

import channel.EventChannel;

import app.playlist2.LocalConsumerNode;

/**
 * One instance stands for exactly one action; nothing is mutable after construction, so invoking
 * it again repeats the same work on the same captured objects.
 */
public final class ActionLambda extends LambdaBase implements ActionCallback {
    /**
     * Selects the branch of invoke(); 0 to 24 pick a named case and any other value falls through
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * First captured object; its expected type depends on caseIndex.
     */
    public final Object receiver;
    /**
     * Second captured object, also typed per case; some branches ignore it or only use it as a
     * fallback result.
     */
    public final Object argument;

    /**
     * Binds the link-opening action (case 13), with the annotation range as receiver and the
     * opener as argument.
     */
    public ActionLambda(AnnotatedTextCache marker, AnnotationRange source, UriOpener target) {
        super(0);
        caseIndex = 13;
        receiver = source;
        argument = target;
    }

    /**
     * Casts receiver and argument to the types the chosen branch needs and runs it; a mismatched
     * pairing surfaces as a ClassCastException at the first cast.
     */
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Scratch locals declared once for the whole switch: extractorInput and result are reused
        // by the bounds and drag-handle branches, index by the transformer loop in case 11.
        ExtractorInput extractorInput = null;
        Object result = null;
        int index = 0;
        switch (caseIndex) {
            case 0:
                {
                    Context context = (Context) this.receiver;
                    ((DataStoreHolder) argument).getClass();
                    String fileName = "settings".concat(".preferences_pb");
                    Intrinsics.f(fileName, "fileName");
                    // Uses the application context, so the path is the same whichever context was
                    // captured; the result is <files dir>/datastore/settings.preferences_pb.
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
            case 1:
                {
                    // The target is read from the state at invoke time, so the session is built
                    // for whatever value the state holds when the action runs.
                    DismissTarget value = (DismissTarget) ((State) this.receiver).getValue();
                    DismissModel viewModel;
                    // The handler takes the coroutine scope currently held in the model's
                    // controller state, paired with the chosen target.
                    DismissHandler handler = new DismissHandler((ScopeHandle) (viewModel = (DismissModel) argument).controller.contextState.getValue(), value);
                    return new DismissSession(viewModel, value, handler);
                }
            case 2:
                {
                    BoundsRect value = (BoundsRect) this.receiver;
                    // A supplied rectangle wins; otherwise the bounds are derived from the node,
                    // and a node whose tail is detached yields null.
                    if (value == null) {
                        CoordinatorNode node = (CoordinatorNode) argument;
                        if (!node.tailNode().attached) {
                            node = null;
                        }
                        if (node != null) {
                            // Builds the rectangle from offset 0 and the node's size, i.e. the
                            // node's own bounds in local coordinates.
                            result = DialogComposables.rectOf(0L, IconSet.sizeOf(node.size));
                        }
                    } else {
                        result = value;
                    }
                    return result;
                }
            case 3:
                {
                    NodeChain nodes = ((LayoutTreeNode) this.receiver).nodes;
                    ValueHolder holder = (ValueHolder) argument;
                    // The head's childKindMask aggregates the kinds below it, so when bit 8 is
                    // absent nothing in the chain can contribute and the walk is skipped.
                    if ((((ChainNode) nodes.head).childKindMask & 8) != 0) {
                        // Walks the chain from its start towards the tail, handling only nodes
                        // whose own kindMask has bit 8.
                        for (ChainNode node = (ChainEndNode) nodes.start; node != null; node = node.child) {
                            if ((node.kindMask & 8) != 0) {
                                ChainNode current = node;
                                NodeVector stack = null;
                                // Depth-first walk over delegate trees: a single matching delegate
                                // is followed directly, and extra matches go on a lazily created
                                // stack that is drained by pop until it is empty.
                                while (current != null) {
                                    if (current instanceof SemanticsProvider) {
                                        SemanticsProvider modifierNode = (SemanticsProvider) current;
                                        // A merging node replaces the shared config with a fresh
                                        // one flagged as merging, so settings applied earlier are
                                        // dropped from the holder rather than combined.
                                        if (modifierNode.mergesDescendants()) {
                                            SemanticsConfig value = new SemanticsConfig();
                                            holder.value = value;
                                            value.merging = true;
                                        }
                                        // This writes into whatever config the holder already has,
                                        // so holder.value must already hold a SemanticsConfig when
                                        // a non-merging node clears descendants.
                                        if (modifierNode.clearsDescendants()) {
                                            ((SemanticsConfig) holder.value).clearing = true;
                                        }
                                        modifierNode.applyTo((SemanticsConfig) holder.value);
                                    } else if ((current.kindMask & 8) != 0 && current instanceof DelegateNode) {
                                        ChainNode child = ((DelegateNode) current).delegates;
                                        int count = 0;
                                        for (; child != null; child = child.delegateNext) {
                                            if ((child.kindMask & 8) != 0) {
                                                // The first match just becomes the next node; from
                                                // the second match on, that first match and every
                                                // later one are pushed so no sibling is lost.
                                                if (++count == 1) {
                                                    current = child;
                                                } else {
                                                    if (stack == null) {
                                                        // The stack starts with room for 16 nodes and is
                                                        // only allocated once a delegate has two or more
                                                        // matches.
                                                        stack = new NodeVector(new ChainNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(child);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, current already
                                        // points at it, so the loop continues without popping;
                                        // zero or several matches resume from the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PlacementTask measure = (PlacementTask) this.receiver;
                    // Prefers the parent delegate's placement scope and falls back to the owner
                    // view's scope when there is no parent or it has none.
                    MeasureDelegate nodeCoordinator = measure.placeable().parentDelegate;
                    DrawScopeImpl scope;
                    if (nodeCoordinator == null || (scope = nodeCoordinator.placementScope) == null) {
                        scope = ((OwnerView) OwnerLookup.ownerOf(measure.node)).getPlacementScope();
                    }
                    PlacementRequest modifier = (PlacementRequest) argument;
                    // Both branches place the same way; the only difference is whether a layer
                    // block is passed, which is null here.
                    Function1 layer = modifier.layerBlock;
                    if (layer == null) {
                        CanvasScope canvas = measure.placeable();
                        long offset = modifier.position;
                        float alpha = modifier.zIndex;
                        scope.getClass();
                        DrawScopeImpl.attach(scope, canvas);
                        // The final position adds the request's position to the placeable's
                        // apparent offset, and zIndex is passed as the stacking value.
                        canvas.placeAt(OffsetMath.plus(offset, canvas.apparentOffset), alpha, null);
                    } else {
                        CanvasScope canvas = measure.placeable();
                        long offset = modifier.position;
                        float alpha = modifier.zIndex;
                        scope.getClass();
                        DrawScopeImpl.attach(scope, canvas);
                        canvas.placeAt(OffsetMath.plus(offset, canvas.apparentOffset), alpha, layer);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // The callback is read at invoke time, so a callback cleared in the meantime
                    // makes this a no-op instead of a stale call.
                    Function1 callback = ((CallbackNode) this.receiver).callbackState.current();
                    if (callback != null) {
                        MeasureDelegate node = (MeasureDelegate) argument;
                        callback.invoke(new NodeCoordinates(node));
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return OwnerView.dispatchKey((OwnerView) this.receiver, (KeyEvent) argument);
            case 7:
                {
                    OwnerView owner = (OwnerView) this.receiver;
                    ViewGroup group = owner.getAndroidViewsHandler$ui_release();
                    View view = (InteropView) argument;
                    // Removes the view without requesting layout, then drops it from both lookup
                    // maps.
                    group.removeViewInLayout(view);
                    HashMap<LayoutTreeNode, InteropHolder> layoutNodeToHolder = owner.getAndroidViewsHandler$ui_release()
                            .getLayoutNodeToHolder();
                    // Order matters: removing the holder entry returns its layout node, which is
                    // then the key removed from the node-to-holder map so the two maps stay
                    // consistent.
                    Object removed = owner.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(view);
                    TypeCasts.asMutableMap(layoutNodeToHolder).remove(removed);
                    // Resets the detached view to the platform's automatic accessibility
                    // importance (0).
                    view.setImportantForAccessibility(0);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    AccessibilityBridge node = (AccessibilityBridge) argument;
                    ScrollObservation receiver = (ScrollObservation) this.receiver;
                    ScrollRange startHandler = receiver.horizontalRange;
                    ScrollRange endHandler = receiver.verticalRange;
                    Float startValue = receiver.lastHorizontal;
                    Float endValue = receiver.lastVertical;
                    // A delta is only computed when both the range and its last recorded value
                    // exist; e.g. last 10 and current 25 give 15, and a missing side counts as 0.
                    float startDelta = startHandler != null && startValue != null
                            ? ((Number) ((ActionCallback) startHandler.value).invoke()).floatValue() - startValue.floatValue() : 0.0F;
                    float endDelta = endHandler != null && endValue != null
                            ? ((Number) ((ActionCallback) endHandler.value).invoke()).floatValue() - endValue.floatValue() : 0.0F;
                    // Accessibility work is done only when something actually scrolled; the last
                    // values below are refreshed either way.
                    if (startDelta != 0.0F || endDelta != 0.0F) {
                        int nodeIndex = node.toVirtualId(receiver.semanticsId);
                        NodeEntry focused = (NodeEntry) node.nodeMap().lookup(node.focusedId);
                        if (focused != null) {
                            // Refreshes the focused node's screen bounds so the accessibility
                            // focus box follows the scroll; an IllegalStateException while
                            // computing them is ignored and the update continues.
                            try {
                                NodeInfoWrapper info = node.focusedInfo;
                                if (info != null) {
                                    Rect rect = node.screenBoundsOf(focused);
                                    info.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        node.view.invalidate();
                        NodeEntry indexed = (NodeEntry) node.nodeMap().lookup(nodeIndex);
                        if (indexed != null) {
                            SemanticsNodeInfo semantics = indexed.node;
                            if (semantics != null) {
                                LayoutTreeNode coordinator = semantics.layoutNode;
                                // The new ranges are stored under the node's virtual id and a
                                // subtree change is reported only when that node is still mapped
                                // to a layout node.
                                if (coordinator != null) {
                                    if (startHandler != null) {
                                        node.horizontalRanges.set(nodeIndex, startHandler);
                                    }
                                    if (endHandler != null) {
                                        node.verticalRanges.set(nodeIndex, endHandler);
                                    }
                                    node.notifySubtreeChanged(coordinator);
                                }
                            }
                        }
                    }
                    // Each range callback is invoked again here, so the stored value is the
                    // position at the end of this action, which the next run diffs against.
                    if (startHandler != null) {
                        receiver.lastHorizontal = (Float) ((ActionCallback) startHandler.value).invoke();
                    }
                    if (endHandler != null) {
                        receiver.lastVertical = (Float) ((ActionCallback) endHandler.value).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ScrollMetrics length = (ScrollMetrics) ((ActionCallback) this.receiver).invoke();
                    ScrollSource state = (ScrollSource) argument;
                    float offset;
                    float scale;
                    // A settled state reports its value with scale 1; otherwise page and page
                    // offset are combined.
                    if (state.scrollState.isSettled()) {
                        offset = length.value();
                        scale = 1.0F;
                    } else {
                        LazyListScrollState lazy = state.scrollState;
                        scale = ((IntState) lazy.positions.page).read();
                        // The page offset is scaled by 1/100000 and added to the page, e.g. page 3
                        // and offset 25000 give 3 + 0.25 = 3.25.
                        offset = ((IntState) lazy.positions.pageOffset).read() / 100000.0F;
                    }
                    return offset + scale;
                }
            case 10:
                {
                    TokenHolder token = (TokenHolder) this.receiver;
                    long packed = token.selection;
                    MutableState state = (MutableState) argument;
                    // The state is written only if the selection range or the composition differs,
                    // so an identical token does not replace the current value.
                    if (!TextRangeUtils.sameRange(packed, ((TokenHolder) state.getValue()).selection) || !Intrinsics.areEqual(token.composition, ((TokenHolder) state.getValue()).composition)) {
                        state.setValue(token);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    AnnotatedTextCache marker = (AnnotatedTextCache) this.receiver;
                    ExtractorInput result1;
                    // A null cache or a null build result both fall back to the argument as the
                    // text to return.
                    if (marker != null) {
                        ObservableList list = marker.transformers;
                        // With no transformers the cached text is reused; otherwise the text is
                        // rebuilt from the source and each transformer runs in list order against
                        // one shared scope.
                        if (list.isEmpty()) {
                            result1 = marker.cached;
                        } else {
                            AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                            builder.append(marker.source);
                            LinkStyleScope scope = new LinkStyleScope(builder);
                            int size = list.size();
                            for (; index < size; index++) {
                                ((Function1) list.get(index)).invoke(scope);
                            }
                            result1 = builder.build();
                        }
                        // The result is stored back even when it came from the cache, so the next
                        // call with no transformers returns this build.
                        marker.cached = result1;
                        if (result1 != null) {
                            return result1;
                        }
                    }
                    result1 = (ExtractorInput) argument;
                    return result1;
                }
            case 12:
                {
                    ImeActionHandler callback = ((TextLayoutHolder) this.receiver).onAction;
                    int id = ((ActionRequest) argument).code;
                    // Wraps the raw IME code and forwards it; returning TRUE tells the caller the
                    // action was handled.
                    callback.invoke(new ActionCode(id));
                    return Boolean.TRUE;
                }
            case 13:
                {
                    LinkAnnotation annotation = (LinkAnnotation) ((AnnotationRange) this.receiver).item;
                    UriOpener target = (UriOpener) argument;
                    // Only URL annotations are opened; any other annotation type does nothing.
                    if (annotation instanceof UrlLink) {
                        try {
                            String url = ((UrlLink) annotation).url;
                            target.getClass();
                            try {
                                target.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                // A missing activity is rewrapped as IllegalArgumentException,
                                // which the outer catch swallows, so an unopenable or malformed
                                // link silently does nothing.
                                throw new IllegalArgumentException(StringUtils.join('.', "Can't open ", url), e);
                            }
                        } catch (IllegalArgumentException e) {}
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ((PointerHandlerNode) this.receiver).onEvent.invoke((PointerInput) argument);
                    return Unit.INSTANCE;
                }
            case 15:
                ((ValueHolder) this.receiver).value = ((FocusTarget) argument).computeState();
                return Unit.INSTANCE;
            case 16:
                {
                    TextFieldState state = (TextFieldState) this.receiver;
                    // The argument holds a packed size; its upper 32 bits (as an int) are used
                    // below as a width whose half is the allowed horizontal slack.
                    long dragPosition = ((PackedSize) ((MutableState) argument).getValue()).packed;
                    PackedOffset packed = state.currentDragPosition();
                    long result2;
                    compute: {
                        // Every failed precondition (no drag position, no layout holder, empty
                        // text, no handle, no layout result or text) breaks out to the
                        // unspecified-offset result at the end.
                        if (packed != null) {
                            long packedValue = packed.packed;
                            TextLayoutHolder layoutHolder = state.layoutHolder;
                            if (layoutHolder != null) {
                                extractorInput = layoutHolder.textDelegate.text;
                                result = extractorInput;
                            }
                            if (result != null && extractorInput.content.length() != 0) {
                                HandleKind value = (HandleKind) state.draggingHandle.getValue();
                                int mode;
                                if (value == null) {
                                    mode = -1;
                                } else {
                                    mode = i0_2.$SwitchMap$j0$m0_2[value.ordinal()];
                                }
                                if (mode != -1) {
                                    long edge;
                                    // Modes 1 and 2 take the selection's upper 32 bits as the
                                    // anchor offset, mode 3 the lower 32 bits; any other mapped
                                    // mode throws.
                                    if (mode != 1 && mode != 2) {
                                        if (mode != 3) {
                                            throw new IllegalStateExceptionKt();
                                        }
                                        long selection = state.value().selection;
                                        int marker = TextRangeUtils.NONE;
                                        edge = selection & 0xffffffffL;
                                    } else {
                                        long selection = state.value().selection;
                                        int marker = TextRangeUtils.NONE;
                                        edge = selection >> 32;
                                    }
                                    int offset = (int) edge;
                                    TextLayoutHolder layoutHolder2 = state.layoutHolder;
                                    if (layoutHolder2 != null) {
                                        LayoutResultHolder textLayout = layoutHolder2.layoutResult();
                                        if (textLayout != null) {
                                            TextLayoutHolder layoutHolder3 = state.layoutHolder;
                                            if (layoutHolder3 != null) {
                                                ExtractorInput text = layoutHolder3.textDelegate.text;
                                                if (text != null) {
                                                    // The offset is mapped into transformed text and
                                                    // clamped to 0..length, so an offset past the end
                                                    // lands on the last line.
                                                    int rawIndex = ListUtils.clampInt(state.offsetMapping.originalToTransformed(offset), 0, text.content.length());
                                                    float localX = PackedOffset.xOf(textLayout.toLocal(packedValue));
                                                    TextLayoutInfo layout = textLayout.result;
                                                    int line = layout.lineForOffset(rawIndex);
                                                    Paragraph paragraph = layout.paragraph;
                                                    float lineStart = layout.lineLeft(line);
                                                    float lineEnd = layout.lineRight(line);
                                                    // The drag x is clamped between the line's left and
                                                    // right edges, with min/max so right-to-left lines,
                                                    // whose left can exceed right, still work.
                                                    float clampedX = ListUtils.clampFloat(localX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                    // Example: line spans 10..100, drag x 130 gives
                                                    // clamped 100; with width 40 the slack is 40/2 = 20,
                                                    // and 30 > 20 yields the unspecified offset, while a
                                                    // zero size always accepts.
                                                    if (PackedSize.same(dragPosition, 0L) || !(Math.abs(localX - clampedX) > (int) (dragPosition >> 32) / 2)) {
                                                        float top = paragraph.lineTop(line);
                                                        // The handle is placed at the clamped x and at the
                                                        // vertical middle of the line, halfway between its
                                                        // top and bottom.
                                                        result2 = PlayerUiUtils.packFloats(clampedX, (paragraph.lineBottom(line) - top) / 2 + top);
                                                        break compute;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // packed value for an unspecified offset
                        result2 = 9205357640488583168L;
                    }
                    return new PackedOffset(result2);
                }
            case 17:
                ((WorkTracker) this.receiver).finish((WorkItem) argument);
                return Unit.INSTANCE;
            case 18:
                ((WorkRunner) this.receiver).stop((WorkItem) argument, false);
                return Unit.INSTANCE;
            case 19:
                {
                    WorkLogger logger = WorkLogger.get();
                    int index2 = NetworkTags.tagId;
                    logger.getClass();
                    ((NetworkTracker) this.receiver).connectivity.unregisterNetworkCallback((NetworkListener) argument);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ObservedScope receiver = (ObservedScope) this.receiver;
                    ObserverEntry argument2 = (ObserverEntry) argument;
                    // Nothing is done when the entry belongs to this same scope; otherwise entries
                    // matching the receiver are removed from the observed collection and the
                    // entry's composer, if it has an owner, is invalidated.
                    if (!Intrinsics.areEqual(receiver, argument2.scope)) {
                        CollectionUtils2.removeMatching(argument2.observed, new MatchPredicate(receiver, 1));
                        ComposerScope composer = argument2.recomposeScope;
                        if (composer != null) {
                            CompositionHost owner = composer.owner;
                            if (owner != null) {
                                owner.invalidate(composer, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    StateTracker lock = ((ConstraintController) this.receiver).tracker;
                    TrackerListener item = (TrackerListener) argument;
                    lock.getClass();
                    // Removal and the emptiness check happen under the tracker's monitor, so the
                    // tracker stops only when this call removed the last listener; removing an
                    // absent listener never stops it.
                    synchronized (lock.monitor) {
                        if (((LinkedHashSet) lock.listeners).remove(item) && ((LinkedHashSet) lock.listeners).isEmpty()) {
                            lock.stop();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ScatterStore map = (ScatterStore) this.receiver;
                    CompositionHost collector = (CompositionHost) argument;
                    Object[] values = map.elements;
                    long[] keys = map.metadata;
                    // The walk covers metadata words 0..length-2; a length below 2 means there is
                    // nothing to visit.
                    int last = keys.length - 2;
                    if (last >= 0) {
                        int groupIndex = 0;
                        // walk each group of 8 metadata bytes and visit the occupied slots
                        while (true) {
                            long group = keys[groupIndex];
                            // Groups where the mask test matches every byte are skipped whole;
                            // other groups are scanned byte by byte, lowest byte first.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Evaluates to 8 for every group before last, because the shifted
                                // sign bit is 0, and to 7 for the last group, because ~0 is -1 and
                                // its top bit is 1.
                                int groupCount = 8 - (~(groupIndex - last) >>> 31);
                                for (int slot = 0; slot < groupCount; slot++) {
                                    // A metadata byte below 128 (high bit clear) marks a slot that
                                    // holds an element, and its value is at group index * 8 +
                                    // slot.
                                    if ((0xffL & group) < 128L) {
                                        collector.recordModified(values[(groupIndex << 3) + slot]);
                                    }
                                    group >>= 8;
                                }
                                // Only the last group visits fewer than 8 slots, so this ends the
                                // walk after the final partial group.
                                if (groupCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == last) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ((EventChannel) this.receiver).offer(argument);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    CancelTask holder = (CancelTask) this.receiver;
                    androidx.room.w_2 database = holder.database;
                    Intrinsics.e(database, "workManagerImpl.workDatabase");
                    UUID id = (UUID) argument;
                    // The transactional task is built from the holder and the id; scheduling runs
                    // only after runInTransaction returns.
                    database.runInTransaction(new androidx.media3.common.v_2(holder, id, 25));
                    SchedulerSupport.schedule(holder.configuration, holder.database, holder.schedulers);
                    return Unit.INSTANCE;
                }
            default:
                ((ValueHolder) this.receiver).value = NodeUtils.readLocal((LocalConsumerNode) argument, LayoutLocals.local);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the caller supplies the branch index together with the receiver and
     * argument that branch casts to.
     */
    public ActionLambda(Object receiver, Object argument, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Binds the work-finishing action (case 17) regardless of the boolean passed.
     */
    public ActionLambda(WorkTracker receiver, WorkItem argument, boolean flag) {
        super(0);
        caseIndex = 17;
        this.receiver = receiver;
        this.argument = argument;
    }
}
