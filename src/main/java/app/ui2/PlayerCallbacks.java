/*
 * Bundles ten one-argument Compose callbacks in one class, with kind choosing the branch and
 * first, second and third holding captured values whose types each branch casts to. The branches
 * cover a ratio taken from a position, a YouTube player view factory, two six-digit code fields,
 * list and grid item builders, playing a programme, and a disposable effect that ties an activity
 * to the player view model. Kind 1 returns the created view and kind 8 returns a DisposeCallbacks
 * object; the rest return Unit. A kind paired with the wrong arguments fails at its first cast.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.tv.foundation.lazy.list.TvLazyListScope;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import app.account.CallbackDispatcher;
import app.channel.ui.DateTabLambda;
import app.channel.ui.ListItemRenderer;
import app.channel.ui.ScheduleItemLambda;
import app.channel.ui.StreamListItems;
import app.city.CodeEntryState;
import app.city.TvCodeEntryState;
import app.fonts2.MultiLambda;
import app.player.ui.ListCallbacks;
import app.player.ui.VideoPlayerListener;
import app.player.ui4.PipLifecycleCallbacks;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.ZapperState;
import app.ui.home.MappingLambda;
import app.ui.home.StreamItemContent;

import effects.DisposeCallbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several one-argument callbacks, selected by kind.
public final class PlayerCallbacks implements Function1 {
    /**
     * Values 0 to 8 have their own case; any other value runs the LazyColumn branch.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind; for kind 5, first is the PlayerViewModel, second the
     * completion callback and third the Stream.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public PlayerCallbacks(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The value d gives for the argument's a is divided by the int in the upper 32 bits of
            // first.y and passed to W with bounds 0 and 1. That result is stored in third before
            // second is invoked, so 150 over 300 stores W's result for 0.5.
            case 0:
                ((MutableState) this.third).setValue(Float.valueOf(p0.k.W(n1.c_2.d(((n1.c_2) obj).a) / ((int) (((a2.s0_2) this.first).y >> 32)), 0.0f, 1.0f)));
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                YouTubePlayerView youTubePlayerView = new YouTubePlayerView(context);
                // Automatic initialization is turned off so initialize can be called below with
                // these IFrame options; the view is also added as an observer of first's
                // lifecycle.
                youTubePlayerView.setEnableAutomaticInitialization(false);
                ((LifecycleOwner) this.first).getLifecycle().addObserver(youTubePlayerView);
                youTubePlayerView.initialize(new VideoPlayerListener((String) this.second, (MutableState) this.third), new IFramePlayerOptions.Builder().controls(0).rel(0).ivLoadPolicy(3).build());
                return youTubePlayerView;
            // Only digit characters survive, so "12-34 56" becomes "123456". S0 of 6 and that text
            // is stored in third, and second receives the stored value only when it is exactly six
            // characters long and first is not busy. Kind 3 does the same with a TvCodeEntryState.
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "v");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                ((MutableState) this.third).setValue(ca.o_2.S0(6, sb.toString()));
                // Reads back the stored value rather than the local digits, so the length check
                // applies to what S0 produced.
                if (((String) ((MutableState) this.third).getValue()).length() == 6 && !((CodeEntryState) this.first).busy) {
                    ((Function1) this.second).invoke(((MutableState) this.third).getValue());
                    break;
                }
                break;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "v");
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < str2.length(); i2++) {
                    char charAt2 = str2.charAt(i2);
                    if (Character.isDigit(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                ((MutableState) this.third).setValue(ca.o_2.S0(6, sb2.toString()));
                if (((String) ((MutableState) this.third).getValue()).length() == 6 && !((TvCodeEntryState) this.first).busy) {
                    ((Function1) this.second).invoke(((MutableState) this.third).getValue());
                    break;
                }
                break;
            // Adds one entry through f with a ListItemRenderer, then one DateTabLambda item per
            // list element. The null key leaves items keyed by position, and the ProgressState
            // goes in the content-type slot.
            case 4:
                TvLazyListScope tvLazyRowScope = (TvLazyListScope) obj;
                Intrinsics.checkNotNullParameter(tvLazyRowScope, "$this$TvLazyRow");
                List list = (List) this.first;
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.second;
                MutableState mutableState = (MutableState) this.third;
                f1.u_2.f(tvLazyRowScope, new d1.c_2(647011488, new ListItemRenderer(streamBrowseViewModel, mutableState, 0), true));
                int size = list.size();
                ProgressState progressState = new ProgressState(7, list);
                tvLazyRowScope.items(size, null, progressState, new d1.c_2(-522110153, new DateTabLambda(list, streamBrowseViewModel, mutableState, 0), true));
                break;
            // The program p is played on the captured stream through the view model before onDone
            // is called; the second constructor fills these fields for this kind.
            case 5:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.first;
                Stream stream = (Stream) this.third;
                Function0 onDone = (Function0) this.second;
                EpgProgram epgProgram = (EpgProgram) obj;
                Intrinsics.checkNotNullParameter(epgProgram, "p");
                playerViewModel.playProgram(stream, epgProgram);
                onDone.invoke();
                return Unit.INSTANCE;
            // Item count comes from c on the paging items and keys from q with a
            // CallbackDispatcher; each cell is a StreamListItems using second and third.
            case 6:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                t4.b_2 pagingItems = (t4.b_2) this.first;
                int itemCount = pagingItems.c();
                MultiLambda itemKey = p0.g_2.q(pagingItems, new CallbackDispatcher(23));
                a2.b_2.u(lazyGridScope, itemCount, itemKey, new d1.c_2(-1251660354, new StreamListItems(pagingItems, (Function1) this.second, (Function1) this.third), true), 12);
                break;
            // Like kind 4, but keyed through a MultiLambda over MappingLambda(4), with
            // StreamItemContent cells that get both callbacks from second and third.
            case 7:
                TvLazyListScope tvLazyRowScope2 = (TvLazyListScope) obj;
                Intrinsics.checkNotNullParameter(tvLazyRowScope2, "$this$TvLazyRow");
                List list2 = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function12 = (Function1) this.third;
                MappingLambda mappingLambda = new MappingLambda(4);
                int size2 = list2.size();
                MultiLambda keyLambda = new MultiLambda(mappingLambda, list2, 13);
                ProgressState progressState2 = new ProgressState(19, list2);
                tvLazyRowScope2.items(size2, keyLambda, progressState2, new d1.c_2(-522110153, new StreamItemContent(list2, function1, function12, 0), true));
                break;
            // setActivity runs even when the activity is null, but the lifecycle callbacks are
            // registered only when both the activity and its application are non-null. The
            // returned DisposeCallbacks carries the same three objects as the effect's dispose
            // result.
            case 8:
                Intrinsics.checkNotNullParameter((v0.d0_2) obj, "$this$DisposableEffect");
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.first;
                Activity activity = (Activity) this.second;
                PipLifecycleCallbacks pipLifecycleCallbacks = (PipLifecycleCallbacks) this.third;
                playerViewModel2.setActivity(activity);
                if (activity != null) {
                    Application application = activity.getApplication();
                    if (application != null) {
                        application.registerActivityLifecycleCallbacks(pipLifecycleCallbacks);
                    }
                }
                return new DisposeCallbacks(playerViewModel2, activity, pipLifecycleCallbacks, 2);
            // Reached by any kind outside 0 to 8: builds one ScheduleItemLambda row per channel of
            // the ZapperState in first, keyed through a MultiLambda with a ListCallbacks.
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ZapperState zapperState = (ZapperState) this.first;
                List list3 = zapperState.channels;
                ListCallbacks listCallbacks = new ListCallbacks(21);
                int size3 = list3.size();
                MultiLambda keyLambda2 = new MultiLambda(listCallbacks, list3, 24);
                ProgressState progressState3 = new ProgressState(21, list3);
                lazyListScope.items(size3, keyLambda2, progressState3, new d1.c_2(-1091073711, new ScheduleItemLambda(list3, zapperState, (Function1) this.second, (Function1) this.third, 3), true));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind-5 shortcut: onDone goes to second and stream to third, matching the casts in case 5.
     */
    public PlayerCallbacks(PlayerViewModel playerViewModel, Stream stream, Function0 onDone) {
        this.kind = 5;
        this.first = playerViewModel;
        this.third = stream;
        this.second = onDone;
    }
}
