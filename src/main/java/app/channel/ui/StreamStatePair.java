/*
 * Supplier that returns a Pair of the client's count and whether its current load state is
 * loadstate.Idle. Both kind branches build the same pair, so kind does not change the result.
 */
package app.channel.ui;

public final class StreamStatePair implements functions.ActionCallback {
    public final int kind;
    public final datasource.ApiClient source;

    public StreamStatePair(datasource.ApiClient client, int i) {
        this.kind = i;
        this.source = client;
    }

    @Override public final Object invoke() {
        int i = kind;
        datasource.ApiClient video = this.source;
        if(i == 0) {
            Integer groupMode = video.getCount();
            // The state is read on each call, so the flag reflects the load state at that moment.
            Boolean catalogMode = video.getState().current instanceof loadstate.Idle;
            return new lang.Pair((Object) groupMode, (Object) catalogMode);
        }

        else {
            Integer groupMode2 = video.getCount();
            Boolean catalogMode2 = video.getState().current instanceof loadstate.Idle;
            return new lang.Pair((Object) groupMode2, (Object) catalogMode2);
        }
    }
}
