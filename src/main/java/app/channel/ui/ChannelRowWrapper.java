/*
 * Kind 0 draws a stream row from a Stream, the boolean flag and a StreamBrowseViewModel. Any other
 * kind draws a settings item from a String label, an ActionCallback and the same flag. value and
 * callback are cast to those types, so their contents must match the kind.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Stream;

// Re-invokes a row composable with updated changed flags; kind selects which one.
public final class ChannelRowWrapper implements functions.Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Object callback;
    public final int changedFlags;

    public ChannelRowWrapper(Object value, boolean flag, Object callback, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        int code = kind;
        app.store.Composer composer = (app.store.Composer) composerArg;
        if (code == 0) {
            ((Integer) changedArg).intValue();
            // The incoming changed argument is only cast. Instead, the flags stored at
            // construction, with the low bit set, pass through updateChangedFlags.
            int flags = app.store.ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
            screens.DialogComposables.streamRow((Stream) value, flag, (app.player2.StreamBrowseViewModel) callback, composer, flags);
        } else {
            ((Integer) changedArg).getClass();
            int flags = app.store.ComposeRuntime.updateChangedFlags(this.changedFlags | 1);
            app.settings.SettingsScreenKt.settingsItem(flags, (String) value, (functions.ActionCallback) callback, composer, flag);
        }
        return lang.Unit.INSTANCE;
    }
}
