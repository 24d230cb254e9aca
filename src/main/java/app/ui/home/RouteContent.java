/*
 * Draws one of two selection dialogs behind one Function2, chosen by the constructor used. Variant
 * 0 shows HomeScreenKt.playlistSelectionDialog over a playlist list with an add-playlist action.
 * Variant 1 shows StreamTypeDialogKt.streamTypeDialog for a SearchViewModel and a StreamType. Both
 * pass selectedId, onSelect and onDismiss straight through, while subject and option hold
 * variant-specific values cast back in invoke.
 */
package app.ui.home;

import app.player2.SearchViewModel;
import app.settings.StreamTypeDialogKt;

import com.evrino.player.domain.model.StreamType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteContent implements Function2 {
    public final int variant;
    /**
     * The playlist list for variant 0, or the SearchViewModel for variant 1.
     */
    public final Object subject;
    public final long selectedId;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * The add-playlist Function0 for variant 0, or the StreamType for variant 1.
     */
    public final Object option;

    public RouteContent(List playlists, long selectedId, Function1 onSelect, Function0 onDismiss, Function0 onAddPlaylist, int changed) {
        variant = 0;
        this.subject = playlists;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.option = onAddPlaylist;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    List playlists = (List) this.subject;
                    Function0 onAddPlaylist = (Function0) this.option;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = v0.d_2.c0(24577);
                    HomeScreenKt.playlistSelectionDialog(playlists, selectedId, onSelect, onDismiss, onAddPlaylist, composer, updatedChanged);
                    break;
                }
            default:
                {
                    SearchViewModel viewModel = (SearchViewModel) this.subject;
                    StreamType streamType = (StreamType) this.option;
                    v0.o_2 composer = (v0.o_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedChanged = v0.d_2.c0(1);
                    StreamTypeDialogKt.streamTypeDialog(viewModel, selectedId, streamType, onSelect, onDismiss, composer, updatedChanged);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 1; here selectedId is passed to streamTypeDialog second, between the view
     * model and the stream type.
     */
    public RouteContent(SearchViewModel viewModel, long selectedId, StreamType streamType, Function1 onSelect, Function0 onDismiss, int changed) {
        variant = 1;
        this.subject = viewModel;
        this.selectedId = selectedId;
        this.option = streamType;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
}
