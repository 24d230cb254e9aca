/*
 * Fills a LazyColumn scope with the main home feed, giving each section to MessageBuilder.s under
 * a string key. The order is weather, an optional status banner and the quick row, then now,
 * resume, for-you, watchlist and trending when their data is present, and finally a "pied" entry
 * built from pipedSource. The constructor only stores inputs. Each time invoke runs, it reads the
 * current values of hubState, bannerState and trendingState to pick the sections.
 * nowPlayingContent is the click callback for every stream section, and nowState is shared by the
 * quick, now and trending sections.
 */
package app.ui.home;

import animation.LazyListScope;
import app.activation3.Activated;
import app.channel.ui.ListItemRenderer;
import app.navigation.PlayerLambda;
import app.player2.HomeHubState;
import app.player2.HomeUiState;
import app.player2.HomeViewModel;
import app.player2.HomeViewModel2;
import app.player2.PlayerViewModel;
import app.search.MessageBuilder;
import app.store.AnimatedState;
import app.store.MutableState;
import com.evrino.player.domain.model.Stream;
import composable.ComposableLambda;
import core.Unit;
import java.util.List;
import focus.PlayerHandle;
import functions.ActionCallback;
import functions.Function1;
import internal.Intrinsics;

public final class HomeFeedContent implements Function1 {
    public final String pipedSource;
    public final ActionCallback nowContent;
    public final HomeViewModel weatherState;
    public final Stream resumeStream;
    public final boolean compact;
    public final MutableState hubState;
    public final HomeViewModel2 forYouContent;
    public final MutableState bannerState;
    public final AnimatedState forYouState;
    public final AnimatedState watchlistState;
    public final AnimatedState trendingState;
    public final MutableState statusState;
    public final Function1 quickContent;
    public final AnimatedState trendingContent;
    public final AnimatedState pickState;
    public final PlayerHandle modifier;
    public final Function1 nowPlayingContent;
    public final PlayerViewModel nowState;
    public final MutableState trendingExtra;

    /**
     * The first parameter is the resume stream, and field names do not track parameter order. For
     * example, the HomeViewModel is kept as weatherState and the last parameter, a String, as
     * pipedSource.
     */
    public HomeFeedContent(Stream stream, HomeViewModel homeViewModel, AnimatedState animatedState, AnimatedState animatedState2, MutableState mutableState, MutableState mutableState2, Function1 function1, PlayerViewModel playerViewModel, ActionCallback actionCallback, PlayerHandle playerHandle, boolean z, Function1 function12, AnimatedState animatedState3, MutableState mutableState3, HomeViewModel2 homeViewModel2, AnimatedState animatedState4, AnimatedState animatedState5, MutableState mutableState4, String str) {
        this.resumeStream = stream;
        this.weatherState = homeViewModel;
        this.watchlistState = animatedState;
        this.forYouState = animatedState2;
        this.statusState = mutableState;
        this.bannerState = mutableState2;
        this.quickContent = function1;
        this.nowState = playerViewModel;
        this.nowContent = actionCallback;
        this.modifier = playerHandle;
        this.compact = z;
        this.nowPlayingContent = function12;
        this.pickState = animatedState3;
        this.hubState = mutableState3;
        this.forYouContent = homeViewModel2;
        this.trendingState = animatedState4;
        this.trendingContent = animatedState5;
        this.trendingExtra = mutableState4;
        this.pipedSource = str;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        Intrinsics.f(listScope, "$this$LazyColumn");
        // Variant 0 of WeatherItemRenderer takes the view model, the two AnimatedStates stored as
        // watchlistState and forYouState, and statusState.
        MessageBuilder.s(listScope, "feed_weather", new ComposableLambda(456623337, new WeatherItemRenderer(this.weatherState, this.watchlistState, this.forYouState, this.statusState, 0), true), 2);
        float spacing = BatchCollector.spacing;
        MutableState mutableState = this.bannerState;
        if (!(((HomeUiState) mutableState.getValue()).activationState instanceof Activated)) {
            MessageBuilder.s(listScope, "status_banner", new ComposableLambda(1532482692, new ButtonLabelRenderer(mutableState, 0), true), 2);
        }
        // Here the quick row comes before the now section and is added unconditionally, using
        // variant 4 of PlayerLambda with nowState, nowContent and the PlayerHandle.
        MessageBuilder.s(listScope, "hub_quick", new ComposableLambda(-1380251808, new PlayerLambda(this.quickContent, this.nowState, this.nowContent, this.modifier, 4), true), 2);
        Stream stream = this.resumeStream;
        Function1 function1 = this.nowPlayingContent;
        // The now section depends on the constructor's resumeStream rather than on hub state, so
        // it only appears or disappears when a new instance is built with a different stream.
        if (stream != null) {
            MessageBuilder.s(listScope, "hub_now", new ComposableLambda(1728437307, new StreamItemContent2(stream, this.nowState, this.compact, function1, this.pickState), true), 2);
        }
        MutableState mutableState2 = this.hubState;
        Stream stream2 = ((HomeHubState) mutableState2.getValue()).continueStream;
        // Resume requires both continueStream and nowLive to be non-null. The stream read once
        // into stream2 is the one passed to ListItemRenderer.
        if (stream2 != null && ((HomeHubState) mutableState2.getValue()).nowLive != null) {
            MessageBuilder.s(listScope, "hub_resume", new ComposableLambda(422989564, new ListItemRenderer(stream2, function1, 2), true), 2);
        }
        // For-you and watchlist differ only by HomeSectionItems variant, 0 versus 1, and each is
        // skipped when its list is empty.
        if (!((HomeHubState) mutableState2.getValue()).forYou.isEmpty()) {
            MessageBuilder.s(listScope, "hub_for_you", new ComposableLambda(-882458179, new HomeSectionItems(function1, this.forYouContent, mutableState2, 0), true), 2);
        }
        if (!((HomeHubState) mutableState2.getValue()).watchlist.isEmpty()) {
            MessageBuilder.s(listScope, "hub_watchlist", new ComposableLambda(2107061374, new HomeSectionItems(function1, this.forYouContent, mutableState2, 1), true), 2);
        }
        AnimatedState animatedState = this.trendingState;
        if (!((List) animatedState.getValue()).isEmpty()) {
            MessageBuilder.s(listScope, "feed_trending", new ComposableLambda(801613631, new ListSectionItems(this.nowState, function1, animatedState, this.trendingContent, this.trendingExtra, 0), true), 2);
        }
        // The last entry is keyed "pied" and pairs pipedSource with bannerState, the same state
        // that gates the status banner.
        MessageBuilder.s(listScope, "pied", new ComposableLambda(1609267745, new ListItemRenderer(this.pipedSource, mutableState, 3), true), 2);
        return Unit.a;
    }
}
