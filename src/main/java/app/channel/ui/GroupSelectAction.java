/*
 * Click handler that asks the view model to load the streams of the captured stream's group for
 * the captured stream type. Both kind branches do the same work.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import app.player2.StreamBrowseViewModel;

public final class GroupSelectAction implements t9.a_2 {
    public final int kind;
    public final StreamBrowseViewModel viewModel;
    public final StreamType streamType;
    public final Stream stream;

    public GroupSelectAction(StreamBrowseViewModel streamBrowseViewModel, StreamType streamType, Stream stream, int dataType) {
        this.kind = dataType;
        this.viewModel = streamBrowseViewModel;
        this.streamType = streamType;
        this.stream = stream;
    }

    @Override
    public final Object invoke() {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {

            case 0:
                StreamBrowseViewModel vm = this.viewModel;
                String group = this.stream.getGroup();
                StreamType type = this.streamType;
                // getGroup is called when the click runs, not when the handler is built, and its
                // result is passed along as it is, even if it is null.
                vm.loadGroupStreams(type, group);
                break;
            default:
                StreamBrowseViewModel viewModel = this.viewModel;
                String groupName = this.stream.getGroup();
                StreamType streamType = this.streamType;
                viewModel.loadGroupStreams(streamType, groupName);
                break;
        }
        return unit;
    }
}
