/*
 * Holds every argument of a channel list call so the same call can be made again later with a
 * fresh composer. invoke casts its first argument to the composer, reads and drops its second,
 * then passes the stored fields unchanged, in one fixed order, to either
 * ActivationScreens.ChannelList or DialogComposables.ChannelListDialog.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;

import java.util.List;

import app.dialog.DialogComposables;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.ui.activation.ActivationScreens;

// Restart lambda for the channel list: kinds 0 and 1 use the activation screen, others the dialog.
public final class ChannelListContent implements t9.e_2 {
    public final int $$changed;
    public final int kind;
    public final String $categoryName;
    public final List $channels;
    public final PlayerViewModel $channelInfo;
    public final StreamBrowseViewModel $streamSelector;
    public final Stream $selectedStream;
    public final x7.r_2 $controller;
    public final t9.c_2 $onSearchChange;
    public final t9.a_2 $onClose;
    public final t4.b_2 $source;

    /**
     * The last two ints are kept apart: i becomes the change mask and i2 chooses the kind, so
     * swapping them at a call site would pick the wrong screen.
     */
    public ChannelListContent(t4.b_2 source, List list, String str, Stream stream, PlayerViewModel playerViewModel, StreamBrowseViewModel streamBrowseViewModel, x7.r_2 controller, t9.a_2 onClose, t9.c_2 onSearchChange, int i, int i2) {
        this.kind = i2;
        this.$source = source;
        this.$channels = list;
        this.$categoryName = str;
        this.$selectedStream = stream;
        this.$channelInfo = playerViewModel;
        this.$streamSelector = streamBrowseViewModel;
        this.$controller = controller;
        this.$onClose = onClose;
        this.$onSearchChange = onSearchChange;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1, negative values included, reaches the default branch and
        // shows the dialog; each branch casts obj to the composer, so an argument of another type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before v0.d_2.c0 turns a stored mask of 6 into 7, while an
                // odd mask such as 5 stays 5.
                int i = this.$$changed | 1;
                ActivationScreens.ChannelList(this.$source, this.$channels, this.$categoryName, this.$selectedStream, this.$channelInfo, this.$streamSelector, this.$controller, this.$onClose, this.$onSearchChange, composer, v0.d_2.c0(i));
                break;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.$$changed | 1;
                ActivationScreens.ChannelList(this.$source, this.$channels, this.$categoryName, this.$selectedStream, this.$channelInfo, this.$streamSelector, this.$controller, this.$onClose, this.$onSearchChange, composer2, v0.d_2.c0(i2));
                break;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int i3 = this.$$changed | 1;
                DialogComposables.ChannelListDialog(this.$source, this.$channels, this.$categoryName, this.$selectedStream, this.$channelInfo, this.$streamSelector, this.$controller, this.$onClose, this.$onSearchChange, composer3, v0.d_2.c0(i3));
                break;
        }
        // The result of the call is not passed back; the same e9.b0_2.a value is returned for
        // every kind.
        return e9.b0_2.a;
    }
}
