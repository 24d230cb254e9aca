/*
 * Fills a LazyColumn scope with the home feed, handing each section to MessageBuilder.s under a
 * string key in a fixed order: weather, status banner, now hub, resume, quick row, for-you,
 * watchlist, trending, and a final keyless HomeComposables.weatherContent entry. The constructor
 * only stores the shared states, view models and callbacks. invoke reads the current state values
 * to decide which optional sections go in, so the same instance yields a different list as that
 * state changes. It builds the same renderer classes as HomeFeedContent but passes other variant
 * numbers and puts the now hub before the quick row.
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
import composable.ComposableLambda;
import core.Unit;
import java.util.List;
import functions.Function1;
import internal.Intrinsics;

public final class HomeFeedAltContent implements Function1 {
    public final HomeViewModel homeViewModel;
    public final MutableState statusState;
    public final Function1 quickContent;
    public final AnimatedState screenState;
    public final Function1 onStreamClick;
    public final boolean liveOnly;
    public final MutableState hubState;
    public final Function1 nowPlayingContent;
    public final AnimatedState mapState;
    public final AnimatedState locationState;
    public final HomeViewModel2 navigator;
    public final MutableState formatter;
    public final AnimatedState weatherState;
    public final MutableState viewState;
    public final MutableState pickState;
    public final PlayerViewModel playerViewModel;
    public final AnimatedState itemsState;

    /**
     * Fields are not assigned in parameter order: the first two AnimatedStates become weatherState
     * and locationState, and the fourth and fifth become itemsState and mapState. Match callers by
     * parameter position, not by field name.
     */
    public HomeFeedAltContent(HomeViewModel homeViewModel, AnimatedState animatedState, AnimatedState animatedState2, MutableState mutableState, MutableState mutableState2, PlayerViewModel playerViewModel, boolean z, Function1 function1, MutableState mutableState3, AnimatedState animatedState3, Function1 function12, Function1 function13, MutableState mutableState4, HomeViewModel2 homeViewModel2, AnimatedState animatedState4, AnimatedState animatedState5, MutableState mutableState5) {
        this.homeViewModel = homeViewModel;
        this.weatherState = animatedState;
        this.locationState = animatedState2;
        this.formatter = mutableState;
        this.statusState = mutableState2;
        this.playerViewModel = playerViewModel;
        this.liveOnly = z;
        this.onStreamClick = function1;
        this.hubState = mutableState3;
        this.screenState = animatedState3;
        this.quickContent = function12;
        this.nowPlayingContent = function13;
        this.pickState = mutableState4;
        this.navigator = homeViewModel2;
        this.itemsState = animatedState4;
        this.mapState = animatedState5;
        this.viewState = mutableState5;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope listScope = (LazyListScope) scope;
        Intrinsics.f(listScope, "$this$LazyColumn");
        // Weather is added first and unconditionally. The trailing 1 selects the
        // WeatherItemRenderer variant for this feed, where HomeFeedContent passes 0.
        MessageBuilder.s(listScope, "feed_weather", new ComposableLambda(-423925304, new WeatherItemRenderer(this.homeViewModel, this.weatherState, this.locationState, this.formatter, 1), true), 2);
        float spacing = BatchCollector.spacing;
        MutableState mutableState = this.statusState;
        // The banner is added only while the activation state in HomeUiState is something other
        // than Activated.
        if (!(((HomeUiState) mutableState.getValue()).activationState instanceof Activated)) {
            MessageBuilder.s(listScope, "status_banner", new ComposableLambda(651934051, new ButtonLabelRenderer(mutableState, 1), true), 2);
        }
        MessageBuilder.s(listScope, "hub_now", new ComposableLambda(2034166847, new StreamItemContent2(this.playerViewModel, this.liveOnly, this.onStreamClick, this.hubState, this.screenState), true), 2);
        MutableState mutableState2 = this.hubState;
        // The resume section needs only a non-null continueStream here; HomeFeedContent also
        // requires nowLive.
        if (((HomeHubState) mutableState2.getValue()).continueStream != null) {
            MessageBuilder.s(listScope, "hub_resume", new ComposableLambda(847888666, new ListItemRenderer(this.onStreamClick, this.hubState, 4), true), 2);
        }
        MessageBuilder.s(listScope, "hub_quick", new ComposableLambda(728719104, new PlayerLambda(this.quickContent, this.nowPlayingContent, this.hubState, this.pickState, 5), true), 2);
        // For-you and watchlist share HomeSectionItems and hubState and differ only in the variant
        // number, 2 versus 3. Each is left out when its list is empty.
        if (!((HomeHubState) mutableState2.getValue()).forYou.isEmpty()) {
            MessageBuilder.s(listScope, "hub_for_you", new ComposableLambda(-457559077, new HomeSectionItems(this.onStreamClick, this.navigator, mutableState2, 2), true), 2);
        }
        if (!((HomeHubState) mutableState2.getValue()).watchlist.isEmpty()) {
            MessageBuilder.s(listScope, "hub_watchlist", new ComposableLambda(-1763006820, new HomeSectionItems(this.onStreamClick, this.navigator, mutableState2, 3), true), 2);
        }
        AnimatedState animatedState = this.itemsState;
        // itemsState must hold a List, because its value is cast before the emptiness check. An
        // empty list drops the trending section.
        if (!((List) animatedState.getValue()).isEmpty()) {
            MessageBuilder.s(listScope, "feed_trending", new ComposableLambda(1226512733, new ListSectionItems(this.playerViewModel, this.onStreamClick, animatedState, this.mapState, this.viewState, 1), true), 2);
        }
        // The closing entry passes a null key and 3 as the last argument, where every other call
        // here passes 2.
        MessageBuilder.s(listScope, null, HomeComposables.weatherContent, 3);
        return Unit.a;
    }
}
