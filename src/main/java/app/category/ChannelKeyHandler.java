/*
 * Handles key events for a channel browsing screen. It returns TRUE when a key is consumed and
 * FALSE to let the key pass on. A first check, gated on isVisible and on no banner menu being
 * open, lets either of two keys confirm the selected stream through onChannelSelected. When
 * y1.c_2.a0 reports 2, each matched key code drives one StreamBrowseViewModel action: onBack or
 * clearing, play or clear, a navigator block, a refresh restart, a filter toggle with a toast,
 * onAction, or a step through the sort orders. The b2_2 fields are read again on every event, so
 * each key sees their current values.
 */
package app.category;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.i0_2;

import app.catchup.ProgressState;
import app.player.ui.ActionBannerHolder;
import app.player.ui.MenuContext;
import app.player2.StreamBrowseViewModel;
import androidx.datastore.core.PlayerActionRunner;

import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.Stream;
import com.evrino.pro.player.R;

import fa.c0_2;

import app.flow.z1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import s0.x1_2;

import app.store.b2_2;
import app.store.t0_2;

public final class ChannelKeyHandler implements Function1 {
    /**
     * May be null. When it is non-null and its banner holds a MenuContext, the confirm path at the
     * top of invoke is skipped.
     */
    public final ActionBannerHolder dialogState;

    public final StreamBrowseViewModel viewModel;

    public final Function0 onBack;

    public final CoroutineScope scope;

    public final Context context;

    public final Function0 onAction;

    /**
     * Read on every event; it gates both the confirm path and the group-clearing branch of the
     * first keyed case.
     */
    public final b2_2 isVisible;

    public final Function1 onChannelSelected;

    /**
     * When this is TRUE, the first keyed case only calls setRefreshing(false) and consumes the
     * key. That check comes before clearSelection and onBack.
     */
    public final b2_2 favoritesOnly;

    public final b2_2 groupMode;

    public final x1_2 navigator;

    public ChannelKeyHandler(ActionBannerHolder dialogState, StreamBrowseViewModel viewModel, Function0 onBack, CoroutineScope scope, Context context, Function0 onAction, t0_2 animatedState, Function1 function1, t0_2 animatedState2, t0_2 animatedState3, x1_2 navigator) {
        this.dialogState = dialogState;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.scope = scope;
        this.context = context;
        this.onAction = onAction;
        this.isVisible = animatedState;
        this.onChannelSelected = function1;
        this.favoritesOnly = animatedState2;
        this.groupMode = animatedState3;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unwrapped to its KeyEvent. A null event makes the check below throw
        // instead of returning FALSE.
        KeyEvent keyEvent = ((y1.b_2) obj).a;
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // This is true when the key code matches either of two y1.a_2 constants.
        boolean equals = y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.s) ? true : y1.a_2.a(p0.a_2.I(keyEvent.getKeyCode()), y1.a_2.g);
        b2_2 animatedState = isVisible;
        if (equals && (y1.c_2.a0(keyEvent) == 1) && ((Boolean) animatedState.getValue()).booleanValue()) {
            ActionBannerHolder actionBannerHolder = dialogState;
            // Confirming is blocked while the banner holds a menu. With no dialogState at all, it
            // goes ahead.
            if ((actionBannerHolder != null ? (MenuContext) actionBannerHolder.banner.getValue() : null) == null) {
                Stream stream = (Stream) viewModel.selectedStream.getValue();
                if (stream != null) {
                    Stream stream2 = (Stream) viewModel.focusedStream.getValue();
                    // The stream is confirmed only when the selected and focused ids are equal.
                    // For example, selected id 7 with focused id 9 sets stream to null. The event
                    // then ends with FALSE, because the block below needs a0 to report 2, not 1.
                    if (stream2 == null || stream.getId() != stream2.getId()) {
                        stream = null;
                    }
                    if (stream != null) {
                        onChannelSelected.invoke(stream);
                        return Boolean.TRUE;
                    }
                }
            }
        }
        // Every key handled below needs a0 to report 2. An unmatched key code reaches the final
        // FALSE.
        if (y1.c_2.a0(keyEvent) == 2) {
            long longCode = p0.a_2.I(keyEvent.getKeyCode());
            if (y1.a_2.a(longCode, y1.a_2.b)) {
                // Order matters here: favoritesOnly wins first, then clearing when the screen is
                // visible in SHOW_GROUPS mode, and only then onBack.
                if (((Boolean) favoritesOnly.getValue()).booleanValue()) {
                    viewModel.setRefreshing(false);
                    return Boolean.TRUE;
                }
                if (((Boolean) animatedState.getValue()).booleanValue() && groupMode.getValue() == ProgressState.SHOW_GROUPS) {
                    viewModel.clearSelection();
                    return Boolean.TRUE;
                }
                onBack.invoke();
                return Boolean.TRUE;
            }
            if (y1.a_2.a(longCode, y1.a_2.w)) {
                // While isLoading is TRUE, this key clears the selection instead of playing it.
                if (((Boolean) viewModel.isLoading.getValue()).booleanValue()) {
                    viewModel.clearSelection();
                } else {
                    viewModel.playSelected();
                }
                return Boolean.TRUE;
            }
            Context context = this.context;
            if (y1.a_2.a(longCode, y1.a_2.J)) {
                i0_2 suspendBlock = new i0_2(navigator, context, null, 25);
                // The key is consumed as soon as the i0_2 block is handed to c0_2.u with the
                // screen scope passed in. The value c0_2.u returns is discarded here.
                c0_2.u(scope, null, null, suspendBlock, 3);
                return Boolean.TRUE;
            }
            // 183: red remote key
            if (y1.a_2.a(longCode, y1.a_2.z) || y1.a_2.a(longCode, p0.a_2.I(183))) {
                StreamBrowseViewModel streamBrowseViewModel = viewModel;
                Job job = streamBrowseViewModel.refreshJob;
                // Any earlier refreshJob is cancelled before its replacement is stored, so the
                // field holds only the latest job. The refreshing flag is raised after the new job
                // is stored.
                if (job != null) {
                    job.cancel(null);
                }
                streamBrowseViewModel.refreshJob = c0_2.u(ViewModelKt.getViewModelScope(streamBrowseViewModel), null, null, new PlayerActionRunner(streamBrowseViewModel, null, null, 4), 3);
                streamBrowseViewModel.setRefreshing(true);
                return Boolean.TRUE;
            }
            // 184: green remote key
            if (y1.a_2.a(longCode, y1.a_2.A) || y1.a_2.a(longCode, p0.a_2.I(184))) {
                z1_2 mutableStateFlow = viewModel.filtersVisible;
                // The flag is flipped in place: false becomes true and true becomes false.
                mutableStateFlow.n(null, Boolean.valueOf(!((Boolean) mutableStateFlow.getValue()).booleanValue()));
                // The toast text comes from filtersVisibleFlow.state, not from the flow just
                // written, so it shows whatever that state holds now.
                boolean booleanValue = ((Boolean) viewModel.filtersVisibleFlow.state.getValue()).booleanValue();
                Intrinsics.checkNotNullParameter(context, "ctx");
                Toast.makeText(context, context.getString(booleanValue ? R.string.p1c_fav_seul : R.string.p1c_toutes_chaines), 0).show();
                return Boolean.TRUE;
            }
            if (y1.a_2.a(longCode, y1.a_2.B)) {
                onAction.invoke();
                return Boolean.TRUE;
            }
            // 186: blue remote key
            if (y1.a_2.a(longCode, y1.a_2.C) || y1.a_2.a(longCode, p0.a_2.I(186))) {
                viewModel.clearSelection();
                return Boolean.TRUE;
            }
            // 176: settings key cycles the sort order
            if (y1.a_2.a(longCode, p0.a_2.I(176))) {
                SortOrder sortOrder = (SortOrder) viewModel.sortOrder.getValue();
                Intrinsics.checkNotNullParameter(sortOrder, "o");
                // This repeats SortOrderUtils.nextSortOrder. DEFAULT goes to PLAYLIST, then
                // ALPHABETICAL, then ALPHABETICAL_DESC, and any other value goes back to DEFAULT.
                switch (sortOrder) {
                    case DEFAULT:
                        sortOrder = SortOrder.PLAYLIST;
                        break;
                    case PLAYLIST:
                        sortOrder = SortOrder.ALPHABETICAL;
                        break;
                    case ALPHABETICAL:
                        sortOrder = SortOrder.ALPHABETICAL_DESC;
                        break;
                    default:
                        sortOrder = SortOrder.DEFAULT;
                        break;
                }
                viewModel.setSortOrder(sortOrder);
                // The toast reads sortOrderFlow.state after setSortOrder, rather than the local
                // sortOrder.
                SortOrderUtils.showSortToast(context, (SortOrder) viewModel.sortOrderFlow.state.getValue());
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
