/*
 * Holds six untyped captured objects whose meaning depends on kind. Kinds 0 and 4 fill a
 * LazyColumn scope with items; kinds 1 and 2 launch StreamMenuLoader for the stream passed in;
 * kind 3 builds, initializes and returns a YouTubePlayerView. The kind-3 and kind-4 constructors
 * place their arguments into slots out of positional order, while the seven-argument constructor
 * stores them positionally, so each branch's casts rely on the constructor that made the instance.
 */
package app.player.ui;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.util.List;

import app.channel.ui.StreamMenuLoader;
import app.detail.ui.YouTubeTrailerListener;
import app.player2.StreamBrowseViewModel;
import app.search.LambdaMemoizedIndexKeyFunction2;
import app.search.MessageBuilder;
import app.settings2.ChannelListFactories;
import app.settings2.EpgSettingsContent;
import app.settings2.HomeViewModel;
import app.settings2.WeatherCardLambda;
import app.ui2.LambdaMemoizedIndexKeyFunction;
import e9.Unit;
import t9.Function0;
import t9.Function1;
import u9.Intrinsics;
import app.store.MutableState;
import app.store.State;

public final class ScreenCallback implements Function1 {

    public final int kind;

    /**
     * Each slot is cast in invoke according to kind; objects of the wrong type fail there with
     * ClassCastException.
     */
    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    public final Object fifth;

    public final Object sixth;

    /**
     * Fixes kind 3. The lifecycle owner goes in first, the string in second, the callback in
     * fourth, and the three states in third, fifth and sixth; branch 3 reads them back in that
     * mapping.
     */
    public ScreenCallback(LifecycleOwner lifecycleOwner, String str, Function0 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 3;
        this.first = lifecycleOwner;
        this.second = str;
        this.fourth = callback;
        this.third = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableState3;
    }

    /**
     * Fixes kind 4. The first state goes in third, the second in first, the view model in second,
     * and the rest in fourth to sixth, matching the default branch's reads.
     */
    public ScreenCallback(MutableState mutableState, MutableState mutableState2, HomeViewModel homeViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 4;
        this.third = mutableState;
        this.first = mutableState2;
        this.second = homeViewModel;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
    }

    /**
     * Stores arguments positionally in first to sixth; the last argument becomes kind.
     */
    public ScreenCallback(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                v0.x0_2 intState = (v0.x0_2) this.second;
                MutableState mutableState = (MutableState) this.third;
                v0.y0_2 fourthState = (v0.y0_2) this.fourth;
                v0.y0_2 fifthState = (v0.y0_2) this.fifth;
                v0.y0_2 sixthState = (v0.y0_2) this.sixth;
                d0.j_2 lazyListScope = (d0.j_2) obj;
                Intrinsics.f(lazyListScope, "$this$LazyColumn");
                ListCallbacks listCallbacks = new ListCallbacks(1);
                // Registers one lazy item per list element: an empty list adds none. k0 receives
                // the size, two per-index functions over the same list, and a ChannelListContent
                // body wrapped in d1.c_2.
                int size = list.size();
                LambdaMemoizedIndexKeyFunction2 lambdaMemoizedIndexKeyFunction2 = new LambdaMemoizedIndexKeyFunction2(listCallbacks, list, 9);
                LambdaMemoizedIndexKeyFunction lambdaMemoizedIndexKeyFunction = new LambdaMemoizedIndexKeyFunction(3, list);
                ChannelListContent channelListContent = new ChannelListContent(list, intState, mutableState, fourthState, fifthState, sixthState);
                lazyListScope.k0(size, lambdaMemoizedIndexKeyFunction2, lambdaMemoizedIndexKeyFunction, new d1.c_2(-1091073711, channelListContent, true));
                return Unit.INSTANCE;
            case 1:
                Stream stream = (Stream) obj;
                Intrinsics.f(stream, "s");
                // Branches 1 and 2 differ only in the scope type (fa.z_2 versus ka.c_2) and the
                // last StreamMenuLoader argument (0 versus 1).
                fa.c0_2.u((fa.z_2) this.first, null, null, new StreamMenuLoader((StreamBrowseViewModel) this.second, stream, (ActionBannerHolder) this.third, (Context) this.fourth, (Function1) this.fifth, (StreamType) this.sixth, null, 0), 3);
                return Unit.INSTANCE;
            case 2:
                Stream stream2 = (Stream) obj;
                Intrinsics.f(stream2, "s");
                fa.c0_2.u((ka.c_2) this.first, null, null, new StreamMenuLoader((StreamBrowseViewModel) this.second, stream2, (ActionBannerHolder) this.third, (Context) this.fourth, (Function1) this.fifth, (StreamType) this.sixth, null, 1), 3);
                return Unit.INSTANCE;
            case 3:
                Context context = (Context) obj;
                Intrinsics.f(context, "context");
                YouTubePlayerView youTubePlayerView = new YouTubePlayerView(context);
                // Automatic initialization is switched off so that initialize can be called with
                // custom options; the library requires this for that call. Adding the lifecycle
                // observer ties the view to the owner's lifecycle.
                youTubePlayerView.setEnableAutomaticInitialization(false);
                ((LifecycleOwner) this.first).getLifecycle().addObserver(youTubePlayerView);
                // Options: controls(1) shows the player controls, rel(0) and ivLoadPolicy(3) set
                // the IFrame rel and iv_load_policy parameters. The string and the states go to
                // YouTubeTrailerListener.
                youTubePlayerView.initialize(new YouTubeTrailerListener((String) this.second, (Function0) this.fourth, (MutableState) this.third, (MutableState) this.fifth, (MutableState) this.sixth), new IFramePlayerOptions.Builder().controls(1).rel(0).ivLoadPolicy(3).build());
                // Unlike the other branches, this returns the created view itself rather than
                // Unit.INSTANCE.
                return youTubePlayerView;
            default:
                d0.j_2 lazyListScope2 = (d0.j_2) obj;
                Intrinsics.f(lazyListScope2, "$this$LazyColumn");
                // Adds three items in order: the header, the weather card and the EPG settings.
                // The LazyColumn shows them top to bottom in that order.
                MessageBuilder.item(lazyListScope2, null, ChannelListFactories.header, 3);
                WeatherCardLambda weatherCardLambda = new WeatherCardLambda((MutableState) this.third, (MutableState) this.first, (HomeViewModel) this.second, (State) this.fourth, 1);
                MessageBuilder.item(lazyListScope2, null, new d1.c_2(-1189442284, weatherCardLambda, true), 3);
                EpgSettingsContent epgSettingsContent = new EpgSettingsContent(1, (MutableState) this.fifth, (MutableState) this.sixth, (HomeViewModel) this.second);
                MessageBuilder.item(lazyListScope2, null, new d1.c_2(-1873672589, epgSettingsContent, true), 3);
                return Unit.INSTANCE;
        }
    }
}
