/*
 * Receives a group name and, when ComposeUiHelpers.isUserGroup accepts it, shows a banner through
 * the ActionBannerHolder with an open action and a hide action. Each action is bound to a
 * GroupActionCallback on the view model. mode picks the callback modes: 0 and 1 for mode 0, and 3
 * and 4 for any other mode. Names that are not user groups, or a null holder, produce no banner,
 * and Unit is returned in every case.
 */
package app.channel.ui;

import android.content.Context;
import app.player.ui.ActionBannerHolder;
import app.player.ui.ActionMenu;
import app.player.ui.ComposeUiHelpers;
import app.player2.StreamBrowseViewModel;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StreamLookupCallback implements Function1 {
    public final int mode;
    /**
     * This may be null. Each branch checks it before showing a banner.
     */
    public final ActionBannerHolder listener;
    public final Context context;
    public final StreamBrowseViewModel repository;

    public StreamLookupCallback(ActionBannerHolder actionBannerHolder, Context context, StreamBrowseViewModel streamBrowseViewModel, int mode) {
        this.mode = mode;
        this.listener = actionBannerHolder;
        this.context = context;
        this.repository = streamBrowseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        StreamBrowseViewModel streamBrowseViewModel = this.repository;
        Context context = this.context;
        ActionBannerHolder actionBannerHolder = this.listener;
        String str = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "g");
                // The group test runs before the null test on the holder.
                if (ComposeUiHelpers.isUserGroup(str) && actionBannerHolder != null) {
                    // The list order is open then hide, and only the hide action also receives the
                    // context.
                    actionBannerHolder.showBanner(str, CollectionsKt.listOf(new ActionMenu[]{AppUtils.openGroupAction(new GroupActionCallback(streamBrowseViewModel, str, 0)), AppUtils.hideGroupAction(context, new GroupActionCallback(streamBrowseViewModel, str, 1))}));
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter(str, "g");
                if (ComposeUiHelpers.isUserGroup(str) && actionBannerHolder != null) {
                    actionBannerHolder.showBanner(str, CollectionsKt.listOf(new ActionMenu[]{AppUtils.openGroupAction(new GroupActionCallback(streamBrowseViewModel, str, 3)), AppUtils.hideGroupAction(context, new GroupActionCallback(streamBrowseViewModel, str, 4))}));
                }
                return unit;
        }
    }
}
