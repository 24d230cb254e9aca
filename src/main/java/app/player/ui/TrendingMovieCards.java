/*
 * Renders one item of a lazy list of trending movies. The list calls invoke with an item scope, an
 * index, a Composer and change flags. It takes the movie at that index, looks up the entries
 * grouped under its TMDB id and remembers a StreamOrMovieAction built from them and the two
 * callbacks. It then draws either a PosterCard with a rating badge (variant 0) or a
 * WeatherScreen.MovieCard with the count of matching entries (any other variant).
 */
package app.player.ui;

import collections.EmptyList;
import com.evrino.player.domain.model.TrendingMovie;
import core.Unit;
import functions.ActionCallback;
import functions.Function1;
import functions.Function4;
import intrinsics.Lambda;
import animation.LazyItemScope;
import runtime.Composables;
import app.store.Composer;
import screens.ComposeScreens;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TrendingMovieCards extends Lambda implements Function4 {
    public final int variant;
    public final Function1 onDetails;
    public final Function1 onSelect;
    public final List movies;
    /**
     * Maps a movie's tmdbId to a list of entries; a missing key is treated as an empty list.
     */
    public final Map moviesByTmdbId;

    /**
     * super(4) matches the four arguments invoke takes.
     */
    public TrendingMovieCards(List list, Map map, Function1 function1, Function1 function12, int i10) {
        super(4);
        this.variant = i10;
        this.movies = list;
        this.moviesByTmdbId = map;
        this.onSelect = function1;
        this.onDetails = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                // Bits 6 describe the scope and bits 48 the index; each is filled only if the
                // caller left it empty, with 4 or 32 for changed and 2 or 16 for unchanged.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // Skipping requires the bits under 147 to read 146, so the caller must set 128 and
                // both values must be unchanged: 128|2|16 = 146 may skip, while a changed index
                // gives 162, which masks to 130 and redraws.
                if ((iIntValue2 & 147) != 146 || !composer.isSkipping()) {
                    // The index must lie inside movies; get throws IndexOutOfBoundsException
                    // otherwise.
                    TrendingMovie trendingMovie = (TrendingMovie) this.movies.get(iIntValue);
                    composer.startReplaceGroup(-225096970);
                    Map map = this.moviesByTmdbId;
                    List list = (List) map.get(trendingMovie.getTmdbId());
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    String posterUrl = trendingMovie.getPosterUrl();
                    String title = trendingMovie.getTitle();
                    // rating badge, only shown when the movie has a score
                    String rating = trendingMovie.getVoteAverage() > 0.0d ? "★ ".concat(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(trendingMovie.getVoteAverage())}, 1))) : null;
                    composer.startReplaceGroup(1793864519);
                    boolean zChangedInstance = composer.changedInstance(list);
                    Function1 function1 = this.onSelect;
                    // The non-short-circuit | makes every changed check run on each pass, so the
                    // composer sees the same sequence of checks every time.
                    boolean z10 = zChangedInstance | composer.changed(function1);
                    Function1 function12 = this.onDetails;
                    boolean z11 = z10 | composer.changed(function12) | composer.changed(trendingMovie);
                    Object objRememberedValue = composer.rememberedValue();
                    // A new StreamOrMovieAction is built and remembered when the entry list
                    // instance, either callback or the movie changed, or when nothing was
                    // remembered yet; otherwise the earlier one is reused.
                    if (z11 || objRememberedValue == Composables.EMPTY) {
                        objRememberedValue = new StreamOrMovieAction(list, function12, trendingMovie, function1, 0);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    ActionCallback onClick = (ActionCallback) objRememberedValue;
                    composer.endReplaceGroup(false);
                    // The remembered action becomes the poster card's click handler.
                    ComposeScreens.PosterCard(posterUrl, title, 0.0f, rating, onClick, null, composer, 0, 36);
                    composer.endReplaceGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changedInt(iIntValue3) ? 32 : 16;
                }
                if ((iIntValue4 & 147) != 146 || !composer2.isSkipping()) {
                    TrendingMovie trendingMovie2 = (TrendingMovie) this.movies.get(iIntValue3);
                    composer2.startReplaceGroup(-224160181);
                    Map map2 = this.moviesByTmdbId;
                    List list2 = (List) map2.get(trendingMovie2.getTmdbId());
                    if (list2 == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    Function1 function13 = this.onSelect;
                    composer2.startReplaceGroup(1793889968);
                    boolean zChangedInstance2 = composer2.changedInstance(list2);
                    boolean z12 = zChangedInstance2 | composer2.changed(function13);
                    Function1 function14 = this.onDetails;
                    boolean z13 = z12 | composer2.changed(function14) | composer2.changed(trendingMovie2);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (z13 || objRememberedValue2 == Composables.EMPTY) {
                        objRememberedValue2 = new StreamOrMovieAction(list2, function14, trendingMovie2, function13, 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    ActionCallback onClick2 = (ActionCallback) objRememberedValue2;
                    composer2.endReplaceGroup(false);
                    // The second argument is the number of entries matched for this movie, 0 when
                    // its id had none.
                    WeatherScreen.MovieCard(trendingMovie2, list2.size(), onClick2, composer2, 0);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
