/*
 * Bundles nine no-argument callbacks selected by kind, each using the two captured objects first
 * and second. Kinds 0, 2, 3, 4, 6 and 7 hand a captured value to a function, view model, state or
 * menu target, and kind 1 runs a frame-reading loop and reports how it ended. Kind 5 passes a
 * CategoryTasks for a stream to u with the search view model's scope. The default builds the paged
 * stream flow matching a StreamBrowseViewModel's DataState and returns it, while the other
 * branches return Unit or rethrow.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.io.IOException;
import java.util.List;

import app.player2.DataState;
import app.player2.SearchViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamDetailViewModel;
import app.player2.ZapperChannel;
import app.playlist3.CategoryTasks;
import app.playlist3.GroupStreamListFlow;
import app.playlist3.PageFlowEmitter;
import app.playlist3.PlaylistRepository;
import app.playlist3.StreamGroupsLoader;
import app.playlist3.StreamListCoroutine;
import app.playlist3.StreamListFlow;
import app.playlist3.SynchroFlowBuilder;
import app.settings2.HomeViewModel;
import app.settings2.PlaylistKind;
import app.settings3.IndexedFlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several no-argument callbacks, selected by kind.
public final class StreamListLoader implements Function0 {
    /**
     * Values 0 to 7 have their own case; anything else takes the stream-flow branch.
     */
    public final int kind;
    /**
     * The general constructor stores its first argument here and its second in first. So for kind
     * 0 the Function1 is passed first and the value second, and for kind 6 the PlaylistEntity
     * first and the MutableState second.
     */
    public final Object second;
    public final Object first;

    public StreamListLoader(Object obj, Object obj2, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0:
                ((Function1) obj2).invoke(obj);
                return Unit.INSTANCE;
            case 1: {
                db.o_2 frameWriter = (db.o_2) obj;
                db.s_2 frameReader = (db.s_2) obj2;
                try {
                    // The first c call, with true, must succeed or the IOException path ends the
                    // loop; later calls with false repeat until one returns false, with this
                    // loader passed as the second argument each time.
                    if (!frameReader.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (frameReader.c(false, this)) {
                    }
                } catch (IOException e) {
                    frameWriter.c(2, 2, e);
                    xa.b_2.d(frameReader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    frameWriter.c(3, 3, null);
                    xa.b_2.d(frameReader);
                    throw th;
                }
                frameWriter.c(1, 9, null);
                xa.b_2.d(frameReader);
                return Unit.INSTANCE;
            }
            case 2:
                ((Function1) obj2).invoke((Integer) obj);
                return Unit.INSTANCE;
            case 3:
                ((StreamDetailViewModel) obj2).loadStream(((Stream) obj).getId());
                return Unit.INSTANCE;
            case 4:
                ((Function1) obj2).invoke(((ZapperChannel) obj).stream);
                return Unit.INSTANCE;
            case 5: {
                SearchViewModel searchViewModel = (SearchViewModel) obj2;
                Stream stream = (Stream) obj;
                // A null stream fails this check before anything is passed to u.
                Intrinsics.checkNotNullParameter(stream, "stream");
                fa.c0_2.u(ViewModelKt.getViewModelScope(searchViewModel), null, null, new CategoryTasks(searchViewModel, stream, null, 15), 3);
                return Unit.INSTANCE;
            }
            case 6:
                ((MutableState) obj).setValue((PlaylistEntity) obj2);
                return Unit.INSTANCE;
            case 7: {
                HomeViewModel homeViewModel = (HomeViewModel) obj2;
                PlaylistKind playlistKind = (PlaylistKind) obj;
                Intrinsics.checkNotNullParameter(playlistKind, "menu");
                // The chosen PlaylistKind is passed to n on the view model's mutableMenuTarget,
                // with null as the first argument.
                ia.z1_2 mutableStateFlow = homeViewModel.mutableMenuTarget;
                mutableStateFlow.n(null, playlistKind);
                return Unit.INSTANCE;
            }
            // Every flow here pairs repository.changes with a loader through z and wraps the
            // result in a PageFlowEmitter. The branch taken depends on seriesName, group, type,
            // favoritesOnly and the query.
            default: {
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) obj2;
                DataState dataState = (DataState) obj;
                PlaylistRepository playlistRepository = streamBrowseViewModel.repository;
                String str = dataState.seriesName;
                boolean z = dataState.favoritesOnly;
                StreamType streamType = dataState.type;
                SortOrder sortOrder = dataState.sortOrder;
                String str2 = dataState.query;
                String str3 = dataState.group;
                ia.i_2 streamItemsFlow;
                // Pseudo-groups for recently added and recently watched items
                if (str == null) {
                    // These two group names short-circuit only when no series is open, and
                    // favoritesOnly then wraps the flow in an IndexedFlowCollector with 10. Any
                    // other group falls through with streamItemsFlow still null.
                    if (str3.equals("__recent_added__")) {
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamGroupsLoader(null, playlistRepository, streamType, 1)), 2);
                    } else if (str3.equals("__recent_watched__")) {
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamGroupsLoader(null, playlistRepository, streamType, 2)), 3);
                    } else {
                        streamItemsFlow = null;
                    }
                    if (streamItemsFlow != null) {
                        if (z) {
                            streamItemsFlow = new IndexedFlowCollector(streamItemsFlow, 10);
                        }
                        return streamItemsFlow;
                    }
                }
                // Picking the Favoris group counts as favourites even when favoritesOnly is off.
                boolean favorites = str3.equals("Favoris") || z;
                boolean isNullOrBlank = ca.o_2.z0(str2);
                // Known genre groups are searched by keywords instead of by group name
                boolean genreMatch = streamBrowseViewModel.genreNames.contains(str3) && !z && isNullOrBlank;
                List emptyList;
                if (genreMatch) {
                    // Genres in genreNames but absent from this switch fall back to c0 of the
                    // group name.
                    switch (str3) {
                        case "Documentaires":
                            emptyList = f9.m_2.n0(new String[]{"documentaire", "doc", "documentary", "histoire", "nature"});
                            break;
                        case "Com\u00e9die":
                            emptyList = f9.m_2.n0(new String[]{"com\u00e9die", "comedy", "humour", "rire"});
                            break;
                        case "Action & Aventure":
                            emptyList = f9.m_2.n0(new String[]{"action", "aventure", "adventure", "thriller", "combat"});
                            break;
                        case "Science-Fiction":
                            emptyList = f9.m_2.n0(new String[]{"sci-fi", "science-fiction", "fantastique", "fantasy"});
                            break;
                        case "Thrillers Haletants":
                            emptyList = f9.m_2.n0(new String[]{"thriller", "suspense", "crime", "policier"});
                            break;
                        case "Animation & Manga":
                            emptyList = f9.m_2.n0(new String[]{"animation", "dessin anim\u00e9", "cartoon", "anime", "manga"});
                            break;
                        case "S\u00e9ries Polici\u00e8res":
                            emptyList = f9.m_2.n0(new String[]{"crime", "policier", "enqu\u00eate", "detective"});
                            break;
                        default:
                            emptyList = y1.c_2.c0(str3);
                            break;
                    }
                } else {
                    emptyList = null;
                }
                // A genre match never filters by text, since it already requires z0 to hold for
                // the query; z2 is true only when a text filter survives.
                String filterQuery = (genreMatch || ca.o_2.z0(str2)) ? null : str2;
                boolean z2 = filterQuery != null;
                StreamType seriesType = StreamType.SERIES;
                if (streamType == seriesType && str == null) {
                    // genreMatch implies z0 held for the query, so query is always null here. The
                    // keyword is B0 of the genre list and, unlike the non-series genre branches,
                    // is not replaced by an empty string when B0 gives null.
                    if (genreMatch) {
                        String keyword = emptyList != null ? (String) f9.q_2.B0(emptyList) : null;
                        String query = !ca.o_2.z0(str2) ? str2 : null;
                        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamListCoroutine(null, playlistRepository, keyword, favorites, query, sortOrder, 1)), 6);
                    } else {
                        // A text filter, favourites, a group for which z0 holds, or Tous all drop
                        // the group, and All is dropped by the next check, so only a specific name
                        // survives.
                        if (favorites || z2 || ca.o_2.z0(str3) || str3.equals("Tous")) {
                            str3 = null;
                        }
                        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                        String group = !Intrinsics.areEqual(str3, "Tous") && !Intrinsics.areEqual(str3, "All") ? str3 : null;
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamListCoroutine(null, playlistRepository, group, favorites, filterQuery, sortOrder, 2)), 7);
                    }
                } else if (streamType == seriesType && str != null) {
                    Integer num = dataState.season;
                    streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new SynchroFlowBuilder(null, playlistRepository, str, num)), 0);
                } else if (genreMatch) {
                    // VOD genres use loader mode 0 with tag 1; other non-series genres share mode
                    // 1 and tag 6 with the series genre branch.
                    if (streamType == StreamType.VOD) {
                        String keyword;
                        if (emptyList == null || (keyword = (String) f9.q_2.B0(emptyList)) == null) {
                            keyword = "";
                        }
                        String query = !ca.o_2.z0(str2) ? str2 : null;
                        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamListCoroutine(null, playlistRepository, keyword, favorites, query, sortOrder, 0)), 1);
                    } else {
                        String keyword;
                        if (emptyList == null || (keyword = (String) f9.q_2.B0(emptyList)) == null) {
                            keyword = "";
                        }
                        String query = !ca.o_2.z0(str2) ? str2 : null;
                        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(playlistRepository.changes, new StreamListCoroutine(null, playlistRepository, keyword, favorites, query, sortOrder, 1)), 6);
                    }
                } else {
                    // Example: a REPLAY request with group Sport and query foot keeps the query,
                    // so z2 drops the group and StreamListFlow runs with type LIVE, query foot and
                    // the replay flag set.
                    if (favorites || z2 || ca.o_2.z0(str3) || str3.equals("Tous") || str3.equals("All")) {
                        str3 = null;
                    }
                    ia.h1_2 changes = playlistRepository.changes;
                    Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
                    // Replays are stored as live streams
                    if (str3 != null && !str3.equals("Tous")) {
                        // Both branches swap REPLAY for LIVE and pass true as the replay flag only
                        // for REPLAY; other types pass through unchanged.
                        StreamType replayType = StreamType.REPLAY;
                        StreamType streamType2 = streamType == replayType ? StreamType.LIVE : streamType;
                        boolean isReplay = streamType == replayType;
                        String group = ca.o_2.U0(str3).toString();
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(changes, new GroupStreamListFlow(null, playlistRepository, streamType2, group, favorites, filterQuery, sortOrder, isReplay)), 4);
                    } else {
                        StreamType replayType = StreamType.REPLAY;
                        StreamType streamType2 = streamType == replayType ? StreamType.LIVE : streamType;
                        streamItemsFlow = new PageFlowEmitter(ia.r_2.z(changes, new StreamListFlow(null, playlistRepository, streamType2, favorites, filterQuery, sortOrder, streamType == replayType)), 5);
                    }
                }
                return streamItemsFlow;
            }
        }
    }

    /**
     * Kind-1 constructor: unlike the general one, it puts its first argument, the writer, in first
     * and the reader in second.
     */
    public StreamListLoader(db.o_2 frameWriter, db.s_2 frameReader) {
        this.kind = 1;
        this.first = frameWriter;
        this.second = frameReader;
    }
}
