/*
 * One-argument lambda class that serves nine separate screen behaviours chosen by variant: a focus
 * change, list, grid and row builders, a group banner, two PIN submissions and a two-step text
 * form. The four generic fields hold different types for each variant, and each branch casts them
 * back, so a constructor and the variant it sets must match the casts in invoke. Builder branches
 * read sizes when invoke runs. The PIN branches launch work on a scope derived from the view model
 * and return at once.
 */
package app.channel.ui;

import android.content.Context;

import app.account.CallbackDispatcher;
import app.category.ChannelListRestoreTask;
import app.background.ActionSuspendLambda;
import app.city.StreamContentLambda;
import app.detail.ui.StateActions;
import app.fonts2.MultiLambda;
import app.player.ui.ActionBannerHolder;
import app.player.ui.ActionMenu;
import app.player.ui.ActionRunner;
import app.player.ui.ComposeUiHelpers;
import app.player2.ParentalControlViewModel;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.player2.StreamDetailViewModel;
import app.search.MessageBuilder;
import app.settings.InfoScreenKt;
import app.settings.SettingsScreenKt;
import app.support.AppUtils;
import app.ui.search.StateUpdater;
import app.ui2.IndexedItemLookup;
import app.ui3.StateSetterAction;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import java.util.List;

public final class StreamListContent implements t9.c_2
{
    public final int variant;
    /**
     * Its meaning depends on variant: a callback (0 and 1), paged items (2), a stream list (3), a
     * banner holder (4), a state (5), a ParentalControlViewModel (6 and 7) or a two-argument
     * callback (default).
     */
    public final Object payload;
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * General constructor; the caller must order payload and argA to argC the way the chosen
     * variant's branch expects.
     */
    public StreamListContent(Object payload, Object argA, Object argB, Object argC, int variant)
    {
        this.variant = variant;
        this.payload = payload;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    /**
     * Used for the PIN variants: argC holds a PlayerViewModel for variant 6, or a state read as a
     * boolean for variant 7.
     */
    public StreamListContent(ParentalControlViewModel viewModel, Object argC, v0.t0_2 argA, v0.t0_2 argB, int variant)
    {
        this.variant = variant;
        this.payload = viewModel;
        this.argC = argC;
        this.argA = argA;
        this.argB = argB;
    }

    /**
     * Always sets variant 3; the presenter is stored in argC and the state in argA, not in
     * parameter order.
     */
    public StreamListContent(List streams, m1.n_2 handle, StreamBrowseViewModel presenter, v0.t0_2 state)
    {
        this.variant = 3;
        this.payload = streams;
        this.argB = handle;
        this.argC = presenter;
        this.argA = state;
    }

    /**
     * Always sets variant 1; here the list goes to argA and the callback to payload, unlike the
     * variant 3 constructor.
     */
    public StreamListContent(List streams, PlayerViewModel playerViewModel, Stream stream, t9.a_2 callback)
    {
        this.variant = 1;
        this.argA = streams;
        this.argB = playerViewModel;
        this.argC = stream;
        this.payload = callback;
    }

    @Override
    public final Object invoke(Object arg)
    {
        final int variant = this.variant;
        final e9.b0_2 instance = e9.b0_2.a;
        switch (variant)
        {
            case 0:
            {
                final t9.a_2 actionCallback2 = (t9.a_2) this.payload;
                final v0.t0_2 mutableState5 = (v0.t0_2) this.argA;
                final v0.t0_2 mutableState6 = (v0.t0_2) this.argB;
                final v0.t0_2 mutableState7 = (v0.t0_2) this.argC;
                final m1.q_2 focusState = (m1.q_2) arg;
                u9.j_2.f(focusState, "it");
                // The focus flag is copied into argA first, so the new value is stored whether or
                // not the callback runs.
                final boolean b3 = focusState.b();
                mutableState5.setValue(b3);
                if (focusState.b())
                {
                    final t9.a_2 actionCallback3 = actionCallback2;
                    actionCallback3.invoke();
                    break;
                }
                else
                {
                    // On focus loss, any job held in argB is cancelled and argC is reset to false;
                    // a null job is skipped.
                    final fa.e1_2 b4 = (fa.e1_2) mutableState6.getValue();
                    if (b4 != null)
                        b4.c(null);
                    mutableState7.setValue(Boolean.FALSE);
                    break;
                }
            }
            case 1:
            {
                final List list3 = (List) this.argA;
                final PlayerViewModel playerViewModel = (PlayerViewModel) this.argB;
                final Stream stream = (Stream) this.argC;
                final t9.a_2 actionCallback4 = (t9.a_2) this.payload;
                final d0.j_2 listScope = (d0.j_2) arg;
                u9.j_2.f(listScope, "$this$LazyColumn");
                final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(12);
                // The size is read from list3 each time this builder runs.
                final int size = list3.size();
                // Item keys come from MultiLambda over the list with dispatcher code 12; rows are
                // drawn by ScheduleItemLambda variant 0 with the player model, the current stream
                // and the callback.
                final MultiLambda multiLambda = new MultiLambda(callbackDispatcher, list3, 2);
                final IndexedItemLookup indexedItemLookup = new IndexedItemLookup(8, list3);
                final ScheduleItemLambda scheduleItemLambda = new ScheduleItemLambda(list3, playerViewModel, stream, actionCallback4, 0);
                listScope.k0(size, multiLambda, indexedItemLookup, new d1.c_2(-632812321, scheduleItemLambda, true));
                break;
            }
            case 2:
            {
                final t4.b_2 client = (t4.b_2) this.payload;
                final Stream stream2 = (Stream) this.argA;
                final StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.argB;
                final t9.c_2 function1 = (t9.c_2) this.argC;
                final e0.i_2 gridScope = (e0.i_2) arg;
                u9.j_2.f(gridScope, "$this$LazyVerticalGrid");
                final int itemCount = client.c();
                final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(15);
                final MultiLambda itemKey = InfoScreenKt.rememberLazyItemState(client, callbackDispatcher);
                // Each cell is drawn by NavRouteBuilder2 variant 2, which holds the paged client,
                // the current stream, the view model and the one-argument callback from argC.
                final NavRouteBuilder2 navRouteBuilder2 = new NavRouteBuilder2(client, stream2, streamBrowseViewModel, function1, 2);
                final d1.c_2 composableLambda = new d1.c_2(50591405, navRouteBuilder2, true);
                MessageBuilder.gridItems(gridScope, itemCount, itemKey, composableLambda, 12);
                break;
            }
            case 3:
            {
                final List list5 = (List) this.payload;
                final m1.n_2 playerHandle = (m1.n_2) this.argB;
                final StreamBrowseViewModel streamBrowseViewModel2 = (StreamBrowseViewModel) this.argC;
                final v0.t0_2 mutableState8 = (v0.t0_2) this.argA;
                final d0.j_2 rowScope = (d0.j_2) arg;
                u9.j_2.f(rowScope, "$this$LazyRow");
                final StreamContentLambda streamContentLambda = new StreamContentLambda(playerHandle, streamBrowseViewModel2, mutableState8);
                // A StreamContentLambda item is added before the per-stream items.
                MessageBuilder.listItem(rowScope, null, new d1.c_2(1912101462, streamContentLambda, true), 3);
                final int size = list5.size();
                final IndexedItemLookup indexedItemLookup2 = new IndexedItemLookup(9, list5);
                final StreamRowItemContent rowItemContent = new StreamRowItemContent(list5, streamBrowseViewModel2, mutableState8, 1);
                // Unlike variant 1, no key lambda is given (null), and each stream is drawn by
                // StreamRowItemContent variant 1.
                rowScope.k0(size, null, indexedItemLookup2, new d1.c_2(-632812321, rowItemContent, true));
                break;
            }
            case 4:
            {
                final ActionBannerHolder actionBannerHolder = (ActionBannerHolder) this.payload;
                final Context context = (Context) this.argA;
                final StreamBrowseViewModel streamBrowseViewModel3 = (StreamBrowseViewModel) this.argB;
                final StreamType streamType = (StreamType) this.argC;
                final String s = (String) arg;
                u9.j_2.f(s, "g");
                // The banner appears only for names that ComposeUiHelpers.isUserGroup accepts, and
                // only when a holder exists; otherwise nothing happens.
                if (ComposeUiHelpers.isUserGroup(s) && actionBannerHolder != null)
                {
                    final GroupStreamAction groupStreamAction = new GroupStreamAction(streamBrowseViewModel3, s, 2);
                    final ActionMenu openGroupAction = AppUtils.openGroupAction(groupStreamAction);
                    final GroupTypeAction groupTypeAction = new GroupTypeAction(streamBrowseViewModel3, streamType, s, 1);
                    final ActionMenu hideGroupAction = AppUtils.hideGroupAction(context, groupTypeAction);
                    // The banner lists exactly two actions, open then hide, built from the group
                    // name and, for hiding, also the stream type and the context.
                    actionBannerHolder.showBanner(s, f9.m_2.n0(new ActionMenu[]
                    {
                        openGroupAction, hideGroupAction
                    }));
                }
                // Returning here gives the same result as the break used by the other branches.
                return instance;
            }
            case 5:
            {
                final v0.b2_2 streamsState = (v0.b2_2) this.payload;
                final StreamDetailViewModel streamDetailViewModel = (StreamDetailViewModel) this.argA;
                final Stream stream3 = (Stream) this.argB;
                final v0.b2_2 detailState = (v0.b2_2) this.argC;
                final j5.q_2 tvRowScope = (j5.q_2) arg;
                u9.j_2.f(tvRowScope, "$this$TvLazyRow");
                // The list is read from streamsState at invoke time, so each run sees the current
                // value.
                final List list6 = (List) streamsState.getValue();
                final int size2 = list6.size();
                final IndexedItemLookup indexedItemLookup3 = new IndexedItemLookup(15, list6);
                final ScheduleItemLambda scheduleItemLambda = new ScheduleItemLambda(list6, streamDetailViewModel, stream3, detailState, 1);
                // Each row item is drawn by ScheduleItemLambda variant 1 with the detail model,
                // the stream and the detail state.
                tvRowScope.k0(size2, null, indexedItemLookup3, new d1.c_2(-522110153, scheduleItemLambda, true));
                break;
            }
            case 6:
            {
                final ParentalControlViewModel viewModel = (ParentalControlViewModel) this.payload;
                final PlayerViewModel playerVm = (PlayerViewModel) this.argC;
                final v0.t0_2 mutableState9 = (v0.t0_2) this.argA;
                final v0.t0_2 mutableState10 = (v0.t0_2) this.argB;
                final String str = (String) arg;
                u9.j_2.f(str, "pin");
                final ActionRunner actionRunner = new ActionRunner(playerVm, mutableState9, mutableState10, 8);
                final StateSetterAction stateSetterAction = new StateSetterAction(mutableState9, 6);
                // The PIN goes to ActionSuspendLambda variant 4, together with ActionRunner and
                // StateSetterAction built over the two states, and is launched through fa.c0_2.u
                // on the scope derived from viewModel without waiting.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel), null, null, new ActionSuspendLambda(viewModel, str, actionRunner, stateSetterAction, null, 4), 3);
                break;
            }
            case 7:
            {
                final ParentalControlViewModel viewModel3 = (ParentalControlViewModel) this.payload;
                final v0.b2_2 lockState = (v0.b2_2) this.argC;
                final v0.t0_2 mutableState11 = (v0.t0_2) this.argA;
                final v0.t0_2 mutableState12 = (v0.t0_2) this.argB;
                final String str2 = (String) arg;
                u9.j_2.f(str2, "pin");
                // The value sent is the negation of what SettingsScreenKt.readBoolean returns for
                // lockState, so a current true sends false.
                final boolean b5 = !SettingsScreenKt.readBoolean(lockState);
                final StateActions stateActions = new StateActions(mutableState11, mutableState12, 9);
                final StateUpdater stateUpdater = new StateUpdater(mutableState12, 11);
                // ChannelListRestoreTask receives the PIN, that flag, and StateActions and
                // StateUpdater over the two states, and is launched without waiting.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel3), null, null, new ChannelListRestoreTask(viewModel3, str2, b5, stateActions, stateUpdater, null), 3);
                break;
            }
            default:
            {
                final t9.e_2 function2 = (t9.e_2) this.payload;
                final v0.t0_2 mutableState13 = (v0.t0_2) this.argA;
                final v0.t0_2 mutableState14 = (v0.t0_2) this.argB;
                final v0.t0_2 mutableState15 = (v0.t0_2) this.argC;
                // The string argument is only checked here; the values submitted come from the two
                // string states.
                u9.j_2.f((String) arg, "it");
                // Two-step submit: at step 1 a call only moves the form to step 2; the next call
                // sends both strings to function2, clears them to empty strings and goes back to
                // step 1. For example, two calls in a row produce exactly one function2 call.
                if (((Number) mutableState13.getValue()).intValue() == 1)
                {
                    mutableState13.setValue(2);
                    break;
                }
                else
                {
                    function2.invoke((String) mutableState14.getValue(), (String) mutableState15.getValue());
                    mutableState14.setValue("");
                    mutableState15.setValue("");
                    mutableState13.setValue(1);
                    break;
                }
            }
        }
        return instance;
    }
}
