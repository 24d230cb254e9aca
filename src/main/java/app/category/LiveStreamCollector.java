/*
 * Collects ChannelListRestore values. For live and radio streams only, it sends the browse view
 * model a ReturnFromFullscreen event with the restore's forceGroup flag. It then either stops the
 * home preview or previews the stream, depending on the fullscreen flag fixed at construction.
 */
package app.category;

import app.catchup.ReturnFromFullscreen;
import app.player2.ChannelListRestore;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveStreamCollector implements FlowCollector {

    public final StreamBrowseViewModel viewModel;

    public final boolean fullscreen;

    public final PlayerViewModel playerController;

    public LiveStreamCollector(StreamBrowseViewModel streamBrowseViewModel, boolean fullscreen, PlayerViewModel playerViewModel) {
        this.viewModel = streamBrowseViewModel;
        this.fullscreen = fullscreen;
        this.playerController = playerViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ChannelListRestore channelListRestore = (ChannelListRestore) obj;
        Stream stream = channelListRestore.stream;
        // Streams of any other type are ignored completely, and emit still returns Unit without
        // suspending.
        if (stream.getType() == StreamType.LIVE || stream.getType() == StreamType.RADIO) {
            viewModel.onEvent(new ReturnFromFullscreen(stream, channelListRestore.forceGroup));
            // When fullscreen is true, the home preview is stopped with true. When it is false, a
            // preview of the same stream starts.
            if (fullscreen) {
                playerController.stopHomePreview(true);
            } else {
                playerController.previewLiveStream(stream);
            }
        }
        return Unit.INSTANCE;
    }
}
