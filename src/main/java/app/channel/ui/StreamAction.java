/*
 * Click handler bound to one stream and a StreamBrowseViewModel, where the action code selects
 * which call is made. Codes 1 and 5 load the LIVE streams of the stream's group through
 * loadGroupStreams. Every other code, including unknown ones, passes the stream to onStreamAction.
 */
package app.channel.ui;

import app.player2.StreamBrowseViewModel;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

public final class StreamAction implements t9.a_2
{
    public final StreamBrowseViewModel presenter;
    public final Stream stream;
    /**
     * Only the values 1 and 5 change behaviour; all other codes act the same.
     */
    public final int action;

    public StreamAction(StreamBrowseViewModel presenter, Stream stream, int action)
    {
        this.action = action;
        this.presenter = presenter;
        this.stream = stream;
    }

    @Override
    public final Object invoke()
    {
        switch (this.action)
        {
            case 0:
                this.presenter.onStreamAction(this.stream);
                break;
            case 1:
            {
                final StreamType live = StreamType.LIVE;
                // getGroup() is read when the click runs, not when the handler is built.
                final String group = this.stream.getGroup();
                this.presenter.loadGroupStreams(live, group);
                break;
            }
            case 2:
                this.presenter.onStreamAction(this.stream);
                break;
            case 3:
                this.presenter.onStreamAction(this.stream);
                break;
            case 4:
                this.presenter.onStreamAction(this.stream);
                break;
            case 5:
            {
                final StreamType live2 = StreamType.LIVE;
                final String group2 = this.stream.getGroup();
                this.presenter.loadGroupStreams(live2, group2);
                break;
            }
            case 6:
                this.presenter.onStreamAction(this.stream);
                break;
            default:
                this.presenter.onStreamAction(this.stream);
                break;
        }
        return e9.b0_2.a;
    }
}
