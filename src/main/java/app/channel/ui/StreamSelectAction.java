/*
 * Selection handler with two shapes. Kinds 0 and 1 report the stream and its index to the view
 * model, then store the stream itself in the selectedIndex state. The second constructor always
 * sets kind 2: that branch passes the index to i on the v0.x0_2 state and then calls the stored
 * t9.e_2 with the stream and the boxed index.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;

import app.player2.StreamBrowseViewModel;

public final class StreamSelectAction implements t9.a_2 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Stream stream;
    /**
     * In kinds 0 and 1 this state receives the Stream object, while kind 2 casts it to v0.x0_2 and
     * gives it the int index.
     */
    public final v0.t0_2 selectedIndex;

    public StreamSelectAction(StreamBrowseViewModel streamBrowseViewModel, Stream stream, int index, v0.t0_2 mutableState, int dataType) {
        this.kind = dataType;
        this.target = streamBrowseViewModel;
        this.stream = stream;
        this.index = index;
        this.selectedIndex = mutableState;
    }

    public StreamSelectAction(int index, t9.e_2 playAction, Stream stream, v0.x0_2 mutableState) {
        this.kind = 2;
        this.index = index;
        this.target = playAction;
        this.stream = stream;
        this.selectedIndex = mutableState;
    }

    @Override
    public final Object invoke() {
        e9.b0_2 unit = e9.b0_2.a;

        switch (this.kind) {

            case 0:
                StreamBrowseViewModel viewModel = (StreamBrowseViewModel) this.target;
                Stream stream = this.stream;
                // The view model is told first and the local state is set second, so if
                // onStreamSelected throws, the state keeps its old value.
                viewModel.onStreamSelected(stream, this.index);
                this.selectedIndex.setValue(stream);
                break;
            case 1:
                StreamBrowseViewModel viewModel2 = (StreamBrowseViewModel) this.target;
                Stream stream2 = this.stream;
                viewModel2.onStreamSelected(stream2, this.index);
                this.selectedIndex.setValue(stream2);
                break;
            default:
                t9.e_2 playAction = (t9.e_2) this.target;
                v0.x0_2 intState = (v0.x0_2) this.selectedIndex;
                int index = this.index;
                // The index is written before playAction runs. Example: index 3 calls i(3), then
                // invokes playAction with the stream and Integer 3.
                intState.i(index);

                Integer idx = index;
                Stream stream3 = this.stream;
                playAction.invoke(stream3, idx);
                break;
        }
        return unit;
    }
}
