/*
 * Runs one of five coroutine bodies chosen by variant: sending a crash report tied to the device
 * id and then finishing a broadcast's pending result, releasing one of two player handles
 * depending on a boolean state, launching two undispatched child coroutines against a search
 * repository, switching the browsed stream type, and ranking search-index entries against a query.
 * The constructors capture up to three values, and for the search also the index in receiver.
 * create copies them into a fresh instance for each run, and invoke hands that instance to
 * invokeSuspend. No body suspends, so each run finishes within a single invokeSuspend call.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.util.Log;

import app.catalogue.QueryNormalizer;
import app.catalogue.SearchIndex;
import app.catalogue.SearchResult;
import app.identity.DeviceIdentity;
import app.player.PlayerHandle;
import app.player.stream.PlaylistDeleteBlock;
import app.player.stream.StreamRefreshCoroutine;
import app.player.ui.EpgOverlayKt;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.search.SearchRepository;
import app.support.AppUtils;

import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Coroutine body shared by several call sites; variant selects which one runs.
public final class BackgroundTask2 extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 to 3 run the branches listed in create and any other value runs the
     * search; the five-argument constructor always sets 4.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For variants 0 to 3 this holds the coroutine scope, set by create from its value argument;
     * for the search it holds the SearchIndex and is set only by the search constructor.
     */
    public Object receiver;

    /**
     * Used for variants 0 to 3; receiver stays null until create copies the instance and stores
     * the scope in it.
     */
    public BackgroundTask2(Object first, Object second, Object third, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch casts the captured values back to the types its body expects, so a value of
        // the wrong type fails here with a ClassCastException rather than later inside
        // invokeSuspend.
        switch (this.variant) {
            case 0: {
                BackgroundTask2 task = new BackgroundTask2((BroadcastReceiver.PendingResult) this.first, (Context) this.second, (String) this.third, continuation, 0);
                task.receiver = value;
                return task;
            }
            case 1: {
                BackgroundTask2 task = new BackgroundTask2((v0.t0_2) this.first, (PlayerHandle) this.second, (PlayerHandle) this.third, continuation, 1);
                task.receiver = value;
                return task;
            }
            case 2: {
                BackgroundTask2 task = new BackgroundTask2((SearchRepository) this.first, (PlaylistDeleteBlock) this.second, (n0.g0_2) this.third, continuation, 2);
                task.receiver = value;
                return task;
            }
            case 3: {
                BackgroundTask2 task = new BackgroundTask2((StreamBrowseViewModel) this.first, (StreamType) this.second, (PlayerViewModel) this.third, continuation, 3);
                task.receiver = value;
                return task;
            }
            default:
                // The search copy takes the index from receiver and ignores value, so the scope
                // passed in is not kept; the arguments follow the search constructor's parameter
                // order, which differs from the field order.
                return new BackgroundTask2((SearchIndex) this.receiver, (String) this.third, (StreamType) this.first, (HashMap) this.second, continuation);
        }
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) continuationValue;
        // Variants 0 to 3 discard invokeSuspend's return value and always give Unit; only the
        // search passes its result list back to the caller.
        switch (this.variant) {
            case 0: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BackgroundTask2 task = (BackgroundTask2) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((BackgroundTask2) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StringBuilder sb;
        // All fields are read into locals up front; returnValue stays Unit unless the search
        // branch replaces it with its result list.
        int variant = this.variant;
        Set set = null;
        Object outcome = null;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object returnValue = unit;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                Context context = (Context) second;
                String report = (String) third;
                try {
                    // Any Throwable from looking up the device id or sending the text is caught
                    // and kept in outcome, so it can be logged without ending the coroutine early.
                    outcome = AppUtils.sendCrashText(DeviceIdentity.getDeviceId(context), report);
                } catch (Throwable error) {
                    outcome = fb.d_2.D(error);
                }
                Throwable failure = e9.n_2.a(outcome);
                // A failed send is only logged as a warning, and finish below runs on both paths,
                // so the broadcast's pending result is always completed.
                if (failure != null) {
                    Log.w("AppUpdateInstall", "Remontée impossible : " + failure.getMessage());
                }
                ((BroadcastReceiver.PendingResult) first).finish();
                break;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                v0.b2_2 mutableState = (v0.t0_2) first;
                float labelWidth = EpgOverlayKt.channelLabelWidth;
                // The boolean state picks the handle: true releases the second captured handle and
                // false the third; an error thrown by release is caught and goes no further.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        ((PlayerHandle) second).release();
                    } catch (Throwable error) {
                        fb.d_2.D(error);
                    }
                } else {
                    try {
                        ((PlayerHandle) third).release();
                    } catch (Throwable error) {
                        fb.d_2.D(error);
                    }
                }
                break;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                SearchRepository searchRepository = (SearchRepository) first;
                PlaylistDeleteBlock playlistDeleteBlock = (PlaylistDeleteBlock) second;
                // Both children are launched undispatched, so each starts on the current thread
                // and runs until its first suspension before launch returns; this body then
                // returns without waiting for either of them.
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                fa.c0_2.u(scope, null, coroutineStart, new StreamRefreshCoroutine(searchRepository, playlistDeleteBlock, null, 0), 1);
                fa.c0_2.u(scope, null, coroutineStart, new androidx.lifecycle.i0_2(searchRepository, (n0.g0_2) third, null, 15), 1);
                break;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) first;
                StreamType streamType = (StreamType) second;
                PlayerViewModel playerViewModel = (PlayerViewModel) third;
                try {
                    streamBrowseViewModel.selectType(streamType);
                    // Only live and radio types also move the player into its live category and
                    // clear the focused stream; any other type just changes the selection.
                    if (streamType == StreamType.LIVE || streamType == StreamType.RADIO) {
                        playerViewModel.enterLiveCategory();
                        streamBrowseViewModel.focusedStream.m(null);
                    }
                    outcome = unit;
                } catch (Throwable error) {
                    outcome = fb.d_2.D(error);
                }
                // A Throwable from any of the calls above is logged with the stream type and not
                // rethrown, so a failed category change leaves the coroutine completing normally.
                Throwable failure = e9.n_2.a(outcome);
                if (failure != null) {
                    sb = new StringBuilder("setCategory(");
                    sb.append(streamType);
                    sb.append(") crash : ");
                    String message = failure.getMessage();
                    sb.append(message);
                    Log.e("CategoryScreen", sb.toString(), failure);
                    break;
                }
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                fb.d_2.f0(result);
                SearchIndex searchIndex = (SearchIndex) this.receiver;
                String query = (String) third;
                StreamType streamType = (StreamType) first;
                // A null stream type leaves set null, which lets every type through the filter
                // below; otherwise only entries whose type name equals this type's name are kept.
                if (streamType != null) {
                    set = Collections.singleton(streamType.name());
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
                }
                HashMap hiddenCategories = (HashMap) second;
                // Titles are stored back to back in one string; titleOffsets[i] is where entry i's
                // title starts, and since the title is cut just before titleOffsets[i + 1], the
                // array holds one more offset than there are entries.
                byte[] types = searchIndex.types;
                String titles = searchIndex.titles;
                String[] categoryNames = searchIndex.categoryNames;
                int[] categoryIndices = searchIndex.categoryIndices;
                int[] titleOffsets = searchIndex.titleOffsets;
                long[] ids = searchIndex.ids;
                // After normalizing and splitting on spaces, words shorter than two characters are
                // dropped, while the whole normalized query is still used below for the phrase
                // score.
                String normalizedQuery = QueryNormalizer.normalize(query);
                Iterable parts = ca.o_2.I0(normalizedQuery, new char[]{' '});
                ArrayList longParts = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() >= 2) {
                        longParts.add(part);
                    }
                }
                List words = f9.q_2.w0(longParts);
                List results;
                // With no word of two or more characters left, for example a query of "a b", the
                // search ends at once without scanning any entry.
                if (words.isEmpty()) {
                    results = f9.s_2.d;
                } else {
                    int entryCount = ids.length;
                    // For each word, the entries whose title contains it
                    ArrayList titleMatches = new ArrayList<>(f9.n_2.s0(words, 10));
                    for (String word : (List<String>) words) {
                        BitSet matches = new BitSet(entryCount);
                        int entry;
                        // Each match marks the entry holding it, and the next scan restarts at the
                        // following entry's title, so an entry is marked once per word even when
                        // the word occurs several times in its title.
                        for (int position = ca.o_2.x0(titles, word, 0, false, 6); position >= 0; position = ca.o_2.x0(titles, word, titleOffsets[entry], false, 4)) {
                            // Binary search for the last entry whose title starts at or before the match
                            int high = ids.length - 1;
                            entry = 0;
                            while (entry < high) {
                                // Rounding the midpoint up keeps entry moving forward when high is
                                // entry + 1; with offsets 0, 6, 12 and a match at 8, middle 1 has
                                // offset 6, which is at most 8, so entry becomes 1, then middle 2
                                // has offset 12 above 8, so high drops to 1 and entry 1 is marked.
                                int middle = entry + high + 1 >>> 1;
                                if (titleOffsets[middle] <= position) {
                                    entry = middle;
                                } else {
                                    high = middle - 1;
                                }
                            }
                            matches.set(entry);
                            entry++;
                        }
                        titleMatches.add(matches);
                    }
                    // For each word, the categories whose name contains it
                    ArrayList categoryMatches = new ArrayList<>(f9.n_2.s0(words, 10));
                    for (String word : (List<String>) words) {
                        int categoryCount = categoryNames.length;
                        // Keeping one flag per category name lets the per-entry test below be an
                        // array lookup through categoryIndices rather than a string scan for every
                        // entry.
                        boolean[] matches = new boolean[categoryCount];
                        for (int i = 0; i < categoryCount; i++) {
                            matches[i] = ca.o_2.n0(categoryNames[i], word, false);
                        }
                        categoryMatches.add(matches);
                    }
                    // Caches whether a category is hidden, keyed by category index in the low 32
                    // bits and type in the upper bits, so each category and type pair consults the
                    // hidden sets only once.
                    HashMap hiddenCache = new HashMap<>();
                    ArrayList found = new ArrayList<>();
                    for (int i = 0; i < entryCount; i++) {
                        // Every word must occur in the title or in the category name
                        int wordCount = words.size();
                        boolean matchesAll = true;
                        for (int wordIndex = 0; wordIndex < wordCount; wordIndex++) {
                            // An entry passes a word if either its title or its category name
                            // matched it, so "news bbc" can find a title containing "bbc" that
                            // sits in a category named "news".
                            if (!((BitSet) titleMatches.get(wordIndex)).get(i) && !((boolean[]) categoryMatches.get(wordIndex))[categoryIndices[i]]) {
                                matchesAll = false;
                                break;
                            }
                        }
                        if (!matchesAll) {
                            continue;
                        }
                        String typeName = SearchIndex.TYPE_NAMES[types[i]];
                        if (set == null || set.contains(typeName)) {
                            Long key = categoryIndices[i] | ((long) types[i] << 32);
                            Object hidden = hiddenCache.get(key);
                            if (hidden == null) {
                                String categoryId = searchIndex.categoryIds[categoryIndices[i]];
                                // A type with no entry in the hidden map hides none of its
                                // categories.
                                Set hiddenIds = (Set) hiddenCategories.get(typeName);
                                Set noIds = f9.u_2.d;
                                if (hiddenIds == null) {
                                    hiddenIds = noIds;
                                }
                                boolean isHidden;
                                if (!hiddenIds.contains(categoryId)) {
                                    // Radio entries also follow the categories hidden for live streams
                                    if (Intrinsics.areEqual(typeName, "RADIO")) {
                                        Set liveHiddenIds = (Set) hiddenCategories.get("LIVE");
                                        if (liveHiddenIds == null) {
                                            liveHiddenIds = noIds;
                                        }
                                        isHidden = liveHiddenIds.contains(categoryId);
                                    } else {
                                        isHidden = false;
                                    }
                                } else {
                                    isHidden = true;
                                }
                                hidden = isHidden;
                                hiddenCache.put(key, hidden);
                            }
                            if (!(Boolean) hidden) {
                                // Cuts from the entry's offset up to one character before the next
                                // entry's offset, which drops the single separator character that
                                // follows each title.
                                String title = titles.substring(titleOffsets[i], titleOffsets[i + 1] - 1);
                                long id = ids[i];
                                Object normalizer = QueryNormalizer.INSTANCE;
                                int score;
                                // Only the first passing test counts: 1000 for a title equal to
                                // the whole query, then 700, 500 (the query after a space) and
                                // 300, else 0; each word then adds its own tier of 150, 100, 70,
                                // 40 or 0, so a title equal to the one-word query "news" scores
                                // 1000 + 150 = 1150.
                                if (title.equals(normalizedQuery)) {
                                    score = 1000;
                                } else if (ca.u_2.i0(title, normalizedQuery, false)) {
                                    score = 700;
                                } else if (ca.o_2.n0(title, " ".concat(normalizedQuery), false)) {
                                    score = 500;
                                } else if (ca.o_2.n0(title, normalizedQuery, false)) {
                                    score = 300;
                                } else {
                                    score = 0;
                                }
                                for (String word : (List<String>) words) {
                                    int wordScore;
                                    if (title.equals(word)) {
                                        wordScore = 150;
                                    } else if (ca.u_2.i0(title, word, false)) {
                                        wordScore = 100;
                                    } else if (ca.o_2.n0(title, " ".concat(word), false)) {
                                        wordScore = 70;
                                    } else {
                                        wordScore = ca.o_2.n0(title, word, false) ? 40 : 0;
                                    }
                                    score += wordScore;
                                }
                                found.add(new SearchResult(id, score));
                            }
                        }
                    }
                    // A list with zero or one result skips the sort.
                    if (found.size() > 1) {
                        f9.q_2.S0(found, new androidx.recyclerview.widget.o_2(10));
                    }
                    // Only the first 300 results after sorting are kept, so results further down
                    // the ranking are dropped.
                    if (found.size() > 300) {
                        List firstResults = found.subList(0, 300);
                        results = f9.q_2.a1(firstResults);
                    } else {
                        results = found;
                    }
                }
                returnValue = results;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Builds the search variant: variant is fixed at 4, the index goes into receiver, the query
     * into third, the stream type into first and the map of hidden category ids per type name into
     * second.
     */
    public BackgroundTask2(SearchIndex searchIndex, String query, StreamType streamType, HashMap hiddenCategories, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.receiver = searchIndex;
        this.third = query;
        this.first = streamType;
        this.second = hiddenCategories;
    }
}
