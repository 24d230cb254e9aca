/*
 * Provides many small two-argument functions from one class, picked by kind. They fall into four
 * groups: key selectors that return an id or name for an indexed list item; fold steps over
 * coroutine context elements; composable bodies that re-run a screen with updateChangedFlags(1);
 * and, for any other kind, an equality test between two DataState values. The key selectors only
 * type-check the Integer index. Callers must pass the argument types their kind expects, since
 * each branch casts without checking.
 */
package app.player.ui;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.Category;
import com.evrino.player.domain.model.ChannelWithPrograms;
import com.evrino.player.domain.model.Stream;

import app.core2.IconSet;
import app.player2.DataState;
import app.player2.ZapperChannel;
import app.settings.ComposeScreens;
import app.settings.InfoScreenKt;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.helpers.IptvComposables;
import context.CombinedContext;
import context.ContinuationInterceptor;
import context.CoroutineContext;
import context.CoroutineContextElement;
import context.EmptyCoroutineContext;
import context.InterceptorKey;
import functions.Function2;
import intrinsics.Intrinsics;
import lang.Unit;
import threadcontext.ThreadContextElement;
import threadcontext.ThreadState;

public final class ListCallbacks implements Function2 {
    public final int kind;

    public ListCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind is stored, as in the other constructor.
     */
    public ListCallbacks(int unused, int kind) {
        this.kind = kind;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                // Keys a string list item by the string itself.
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str2, "g");
                return str2;
            case 1:
                ((Integer) obj).intValue();
                ChannelWithPrograms channelWithPrograms = (ChannelWithPrograms) obj2;
                Intrinsics.checkNotNullParameter(channelWithPrograms, "c");
                // Channels are keyed by their stream id.
                return channelWithPrograms.getStream().getId();
            case 2:
                ((Boolean) obj).booleanValue();
                CoroutineContextElement flagElement = (CoroutineContextElement) obj2;
                // Returns the Boolean accumulator unchanged, whatever the element is.
                return obj;
            case 3:
                // Kinds 3 and 4 are the same fold step: they add the element to the accumulated
                // context.
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 4:
                return ((CoroutineContext) obj).plus((CoroutineContextElement) obj2);
            case 5:
                String str3 = (String) obj;
                CoroutineContextElement joinedElement = (CoroutineContextElement) obj2;
                Intrinsics.checkNotNullParameter(str3, "acc");
                Intrinsics.checkNotNullParameter(joinedElement, "element");
                // Joins element strings with ", ", taking the first one as it is. For example, ""
                // then A gives "A", and then B gives "A, B".
                if (str3.length() == 0) {
                    return joinedElement.toString();
                }
                return str3 + ", " + joinedElement;
            case 6:
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContextElement element = (CoroutineContextElement) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The element's key is removed first, so the new element replaces any old one with
                // the same key.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result.
                if (remaining == empty) {
                    return element;
                }
                InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                CoroutineContext combined;
                // Any interceptor is moved to the outside. For example, with remaining =
                // {interceptor, X}, rest is X and the result is CombinedContext(interceptor,
                // CombinedContext(element, X)).
                if (interceptor == null) {
                    combined = new CombinedContext(element, remaining);
                } else {
                    CoroutineContext rest = remaining.minusKey(interceptorKey);
                    combined = rest == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
                return combined;
            case 7:
                // Plain equality, returned as a Boolean.
                return Intrinsics.areEqual(obj, obj2) ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                int count = ((Integer) obj).intValue();
                CoroutineContextElement countedElement = (CoroutineContextElement) obj2;
                // Counts elements by adding one per call.
                return Integer.valueOf(count + 1);
            case 9:
                CoroutineContextElement foldElement = (CoroutineContextElement) obj2;
                // Elements that are not thread elements leave the accumulator as it is.
                if (!(foldElement instanceof ThreadContextElement)) {
                    return obj;
                }
                // An accumulator that is not an Integer counts as 1. An accumulator of 0 returns
                // the element itself; otherwise the count goes up by one. For example, 0 gives the
                // element, 2 gives 3, and an element gives 2.
                Integer number = obj instanceof Integer ? (Integer) obj : null;
                int intValue2 = number != null ? number.intValue() : 1;
                return intValue2 == 0 ? foldElement : Integer.valueOf(intValue2 + 1);
            case 10:
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContextElement candidate = (CoroutineContextElement) obj2;
                // Keeps the first thread element found; once found is non-null, later ones are
                // ignored.
                return found == null ? (candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null) : found;
            case 11:
                ThreadState state = (ThreadState) obj;
                CoroutineContextElement stateElement = (CoroutineContextElement) obj2;
                if (stateElement instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) stateElement;
                    // Each result of updateThreadContext is stored at the same index as its
                    // element, so the two arrays stay aligned. index counts the stored pairs and
                    // must stay below the arrays' length.
                    state.values[state.index] = threadElement.updateThreadContext(state.context);
                    state.elements[state.index] = threadElement;
                    state.index++;
                }
                return state;
            case 12:
                ((Integer) obj2).getClass();
                // The composable kinds (12 to 14, 19, 22, 23 and 25 to 27) type-check the Integer
                // flags and pass updateChangedFlags(1) with the Composer from the first argument.
                IptvComposables.SkeletonLoader(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).getClass();
                IconSet.Content(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).getClass();
                IptvComposables.EmptyGroupsMessage(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj).intValue();
                // Categories are keyed by name, so two categories with the same name produce the
                // same key.
                Category category = (Category) obj2;
                Intrinsics.checkNotNullParameter(category, "g");
                return category.getName();
            case 16:
                ((Integer) obj).intValue();
                Stream stream = (Stream) obj2;
                Intrinsics.checkNotNullParameter(stream, "e");
                // Kinds 16, 17, 20 and 24 all key streams by their id.
                return stream.getId();
            case 17:
                ((Integer) obj).intValue();
                Stream stream2 = (Stream) obj2;
                Intrinsics.checkNotNullParameter(stream2, "e");
                return stream2.getId();
            case 18:
                ((Integer) obj).intValue();
                PlaylistEntity playlistEntity = (PlaylistEntity) obj2;
                Intrinsics.checkNotNullParameter(playlistEntity, "playlist");
                return playlistEntity.getId();
            case 19:
                ((Integer) obj2).getClass();
                InfoScreenKt.HybridModeInfo(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj).intValue();
                Stream stream3 = (Stream) obj2;
                Intrinsics.checkNotNullParameter(stream3, "s");
                return stream3.getId();
            case 21:
                ((Integer) obj).intValue();
                ZapperChannel zapperChannel = (ZapperChannel) obj2;
                Intrinsics.checkNotNullParameter(zapperChannel, "ch");
                // Zapper channels are keyed by the id of their inner stream.
                return zapperChannel.stream.getId();
            case 22:
                ((Integer) obj2).getClass();
                // Kinds 22 and 23 render the same screen.
                ComposeScreens.SettingsScreen(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj2).getClass();
                ComposeScreens.SettingsScreen(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 24:
                ((Integer) obj).intValue();
                Stream stream4 = (Stream) obj2;
                Intrinsics.checkNotNullParameter(stream4, "s");
                return stream4.getId();
            case 25:
                ((Integer) obj2).getClass();
                SettingsScreenKt.showCrashSection(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 26:
                ((Integer) obj2).getClass();
                SettingsScreenKt.showCrashSection(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            case 27:
                ((Integer) obj2).getClass();
                SettingsScreenKt.SettingsScreen(ComposeRuntimeKt.updateChangedFlags(1), (Composer) obj);
                return Unit.INSTANCE;
            default:
                DataState dataState = (DataState) obj;
                DataState dataState2 = (DataState) obj2;
                Intrinsics.checkNotNullParameter(dataState, "old");
                Intrinsics.checkNotNullParameter(dataState2, "new");
                // When either state has a series name, the whole objects are compared.
                if (dataState.seriesName != null || dataState2.seriesName != null) {
                    return Intrinsics.areEqual(dataState, dataState2) ? Boolean.TRUE : Boolean.FALSE;
                }
                // Without a series name only type, group, query, sort order and the favourites
                // flag are compared, so states that differ only in other fields count as equal.
                return dataState.type == dataState2.type && Intrinsics.areEqual(dataState.group, dataState2.group) && Intrinsics.areEqual(dataState.query, dataState2.query) && dataState.sortOrder == dataState2.sortOrder && dataState.favoritesOnly == dataState2.favoritesOnly ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
