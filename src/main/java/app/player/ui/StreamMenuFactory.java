/*
 * Builds and shows an action menu for a stream, or replays a b_2.c call. Variants 1 and 2 take a
 * Stream and an optional EpgProgram. When a banner holder is present, they assemble these entries
 * in order: watch fullscreen, live restart when catch-up applies, favorite, next sort order, a
 * favorites filter toggle, and hide group for user groups. They then pass the stream name and the
 * finished list to showBanner. The two variants differ in how catch-up is checked and which
 * callbacks play the stream. Variant 0 forwards four strings and two callbacks to b_2.c.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.Resources;

import builders.ListBuilder;
import app.category.SortOrderUtils;
import app.channel.ui.FavoriteToastAction;
import app.channel.ui.SortOrderAction;
import app.channel.ui.StreamAction;
import app.channel.ui.StreamCallback;
import app.channel.ui.StreamSelectAction2;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;
import app.ui.common.TypefaceCompatBase;
import core.FunctionBase;
import core.Unit;
import app.crash.AppResources;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import app.home.ui.AccountScreens;
import app.settings.AppConfig;
import icons.ReplayIcons;
import intrinsics.Intrinsics;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.support.AppUtils;
import viewmodel.PlayerViewModel;
import app.player2.StreamBrowseViewModel;

public final class StreamMenuFactory implements Function2 {
    public final int variant;
    /**
     * The six fields are shared across variants and hold different types per constructor, so names
     * such as epgRepository or context fit only some variants.
     */
    public final Object menuCallback;
    public final Object epgRepository;
    public final Object context;
    public final Object viewModel;
    public final FunctionBase onAction;
    public final FunctionBase onPlay;

    /**
     * Variant 1: epgRepository is a PlayerViewModel, onPlay the Function1 used for watching, and
     * onAction the ActionCallback handed to the restart entry.
     */
    public StreamMenuFactory(ActionBannerHolder onMenuActionCallback, PlayerViewModel playerViewModel, Context context, StreamBrowseViewModel streamBrowseViewModel, Function1 onPlay, ActionCallback onPlayRequested) {
        this.variant = 1;
        this.menuCallback = onMenuActionCallback;
        this.epgRepository = playerViewModel;
        this.context = context;
        this.viewModel = streamBrowseViewModel;
        this.onPlay = onPlay;
        this.onAction = onPlayRequested;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Casts each field back to the String or callback stored by the variant-0
                // constructor and passes a fixed flag value through updateChangedFlags.
                android.support.v4.media.session.b_2.c((String) this.menuCallback, (String) this.epgRepository, (String) this.context, (String) this.viewModel, (ActionCallback) this.onAction, (ActionCallback) this.onPlay, composer, ComposeRuntimeKt.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 1:
                Stream stream2 = (Stream) obj;
                EpgProgram epgProgram2 = (EpgProgram) obj2;
                // The stream is checked against null before use; the program may be null, and a
                // null program only leaves out the restart entry.
                Intrinsics.checkNotNullParameter(stream2, "s");
                ActionBannerHolder actionBannerHolder2 = (ActionBannerHolder) this.menuCallback;
                // With no banner holder, nothing is built and the call just returns Unit.
                if (actionBannerHolder2 != null) {
                    String name2 = stream2.getName();
                    ListBuilder listBuilderCreateBuffer2 = AccountScreens.createBuffer();
                    // Watch fullscreen is always the first entry; its StreamCallback gets the play
                    // function, the stream and 0.
                    listBuilderCreateBuffer2.add(AppUtils.watchFullscreenAction(new StreamCallback((Function1) this.onPlay, stream2, 0)));
                    // Restart is offered only for a non-null program that the PlayerViewModel
                    // reports as catch-up available; for a null program the check is not called.
                    if (epgProgram2 != null && ((PlayerViewModel) this.epgRepository).isCatchupAvailable(stream2, epgProgram2)) {
                        // If resources are not loaded the label stays empty, but the entry is
                        // still added.
                        String string = "";
                        Resources resources = AppResources.resources;
                        if (resources != null) {
                            string = resources.getString(R.string.live_restart);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        }
                        listBuilderCreateBuffer2.add(new ActionMenu(string, ReplayIcons.getReplayIcon(), new MultiActionLambda0((PlayerViewModel) this.epgRepository, stream2, epgProgram2, (ActionCallback) this.onAction, 2)));
                    }
                    listBuilderCreateBuffer2.add(AppUtils.favoriteAction(stream2, (Context) this.context, new StreamAction((StreamBrowseViewModel) this.viewModel, stream2, 0)));
                    StreamBrowseViewModel streamBrowseViewModel2 = (StreamBrowseViewModel) this.viewModel;
                    // The sort entry reads the current order from the view model's flow and offers
                    // the next one: its label names that next order, and its action receives it.
                    SortOrder sortOrder2 = (SortOrder) streamBrowseViewModel2.sortOrderFlow.flow.getValue();
                    SortOrder sortOrderNextSortOrder2 = SortOrderUtils.nextSortOrder(sortOrder2);
                    String string4 = ((Context) this.context).getString(R.string.p1c_menu_trier, SortOrderUtils.sortOrderLabel((Context) this.context, sortOrderNextSortOrder2));
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    listBuilderCreateBuffer2.add(new ActionMenu(string4, AppConfig.getSortIcon(), new SortOrderAction((StreamBrowseViewModel) this.viewModel, sortOrderNextSortOrder2, (Context) this.context, 0)));
                    // The filter label follows filtersVisibleFlow: true picks p1c_menu_fav_tous
                    // and false picks p1c_menu_fav_seul, and the same boolean goes to
                    // FavoriteToastAction.
                    boolean zBooleanValue2 = ((Boolean) ((StreamBrowseViewModel) this.viewModel).filtersVisibleFlow.flow.getValue()).booleanValue();
                    int i11 = zBooleanValue2 ? R.string.p1c_menu_fav_tous : R.string.p1c_menu_fav_seul;
                    Context context2 = (Context) this.context;
                    String string5 = context2.getString(i11);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    listBuilderCreateBuffer2.add(new ActionMenu(string5, TypefaceCompatBase.getFilterListIcon(), new FavoriteToastAction((StreamBrowseViewModel) this.viewModel, zBooleanValue2, context2, 0)));
                    Context context3 = (Context) this.context;
                    // The hide entry is added only for groups that ComposeUiHelpers.isUserGroup
                    // accepts, so when present it is always last.
                    if (ComposeUiHelpers.isUserGroup(stream2.getGroup())) {
                        listBuilderCreateBuffer2.add(AppUtils.hideNamedGroupAction(stream2.getGroup(), context3, new StreamAction((StreamBrowseViewModel) this.viewModel, stream2, 1)));
                    }
                    // markComplete is applied to the buffer before it reaches showBanner along
                    // with the stream name.
                    actionBannerHolder2.showBanner(name2, AccountScreens.markComplete(listBuilderCreateBuffer2));
                }
                return Unit.INSTANCE;
            default:
                Stream stream3 = (Stream) obj;
                EpgProgram epgProgram3 = (EpgProgram) obj2;
                Intrinsics.checkNotNullParameter(stream3, "s");
                ActionBannerHolder actionBannerHolder3 = (ActionBannerHolder) this.menuCallback;
                if (actionBannerHolder3 != null) {
                    String name3 = stream3.getName();
                    ListBuilder listBuilderCreateBuffer3 = AccountScreens.createBuffer();
                    // Variant 2 plays through onAction, which here holds the Function1 given as
                    // onPlay, with StreamCallback tag 11.
                    listBuilderCreateBuffer3.add(AppUtils.watchFullscreenAction(new StreamCallback((Function1) this.onAction, stream3, 11)));
                    if (epgProgram3 != null) {
                        // Catch-up is decided by calling the stored Function2 with the stream and
                        // program, not by a PlayerViewModel.
                        Function2 pVar = (Function2) this.epgRepository;
                        if (((Boolean) pVar.invoke(stream3, epgProgram3)).booleanValue()) {
                            String string6 = "";
                            Resources resources2 = AppResources.resources;
                            if (resources2 != null) {
                                string6 = resources2.getString(R.string.live_restart);
                                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                            }
                            // The restart action gets the Function2 stored in onPlay, that is the
                            // constructor's onPlayRequested, plus the stream and program.
                            listBuilderCreateBuffer3.add(new ActionMenu(string6, ReplayIcons.getReplayIcon(), new StreamSelectAction2((Function2) this.onPlay, stream3, epgProgram3, 1)));
                        }
                    }
                    Context context4 = (Context) this.context;
                    StreamBrowseViewModel streamBrowseViewModel4 = (StreamBrowseViewModel) this.viewModel;
                    // From here the entries match variant 1 in order and labels; only the integer
                    // given to each action differs, 4, 1, 1, 5 instead of 0, 0, 0, 1.
                    listBuilderCreateBuffer3.add(AppUtils.favoriteAction(stream3, context4, new StreamAction(streamBrowseViewModel4, stream3, 4)));
                    SortOrder sortOrder3 = (SortOrder) streamBrowseViewModel4.sortOrderFlow.flow.getValue();
                    SortOrder sortOrderNextSortOrder3 = SortOrderUtils.nextSortOrder(sortOrder3);
                    String string7 = context4.getString(R.string.p1c_menu_trier, SortOrderUtils.sortOrderLabel(context4, sortOrderNextSortOrder3));
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    listBuilderCreateBuffer3.add(new ActionMenu(string7, AppConfig.getSortIcon(), new SortOrderAction(streamBrowseViewModel4, sortOrderNextSortOrder3, context4, 1)));
                    boolean zBooleanValue3 = ((Boolean) streamBrowseViewModel4.filtersVisibleFlow.flow.getValue()).booleanValue();
                    int i12 = zBooleanValue3 ? R.string.p1c_menu_fav_tous : R.string.p1c_menu_fav_seul;
                    String string8 = context4.getString(i12);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                    listBuilderCreateBuffer3.add(new ActionMenu(string8, TypefaceCompatBase.getFilterListIcon(), new FavoriteToastAction(streamBrowseViewModel4, zBooleanValue3, context4, 1)));
                    if (ComposeUiHelpers.isUserGroup(stream3.getGroup())) {
                        listBuilderCreateBuffer3.add(AppUtils.hideNamedGroupAction(stream3.getGroup(), context4, new StreamAction(streamBrowseViewModel4, stream3, 5)));
                    }
                    actionBannerHolder3.showBanner(name3, AccountScreens.markComplete(listBuilderCreateBuffer3));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 only stores four strings and two callbacks for the replay branch.
     */
    public StreamMenuFactory(String str, String str2, String str3, String str4, ActionCallback actionCallback, ActionCallback actionCallback2, int i10) {
        this.variant = 0;
        this.menuCallback = str;
        this.epgRepository = str2;
        this.context = str3;
        this.viewModel = str4;
        this.onAction = actionCallback;
        this.onPlay = actionCallback2;
    }

    /**
     * Variant 2 swaps roles: onAction holds the Function1 named onPlay, and onPlay holds the
     * Function2 named onPlayRequested.
     */
    public StreamMenuFactory(ActionBannerHolder onMenuActionCallback, Function2 epgRepository, Context context, StreamBrowseViewModel streamBrowseViewModel, Function1 onPlay, Function2 onPlayRequested) {
        this.variant = 2;
        this.menuCallback = onMenuActionCallback;
        this.epgRepository = epgRepository;
        this.context = context;
        this.viewModel = streamBrowseViewModel;
        this.onAction = onPlay;
        this.onPlay = onPlayRequested;
    }
}
