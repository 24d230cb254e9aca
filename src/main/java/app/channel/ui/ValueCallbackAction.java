/*
 * A deferred action that passes its stored long to the view model's errorState through m when
 * invoked. Case 0 and default run the same code, so the constructor's int does not change what
 * happens.
 */
package app.channel.ui;

import app.player2.StreamBrowseViewModel;
import e9.Unit;
import t9.ActionCallback;

public final class ValueCallbackAction implements ActionCallback {
    public final /* synthetic */ int $r8$classId;
    public final StreamBrowseViewModel viewModel;
    public final /* synthetic */ long value;

    public /* synthetic */ ValueCallbackAction(StreamBrowseViewModel streamBrowseViewModel, long j, int i) {
        this.$r8$classId = i;
        this.viewModel = streamBrowseViewModel;
        this.value = j;
    }

    @Override // t9.ActionCallback
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The long is boxed to a Long for the call, so m never receives null from here.
                this.viewModel.errorState.m((Long) this.value);
                return Unit.a;
            default:
                this.viewModel.errorState.m((Long) this.value);
                return Unit.a;
        }
    }
}
