/*
 * Stores the 22 arguments of SettingsScreenKt.PlaylistForm and forwards them unchanged each time
 * it is invoked. The first invoke argument is cast to app.store.o_2 and passed as the composer.
 * The state flags sent along are always computed from the constant 1, never from the incoming int.
 */
package app.settings2;

import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.settings.SettingsScreenKt;
import app.store.o_2;

public final class PlaylistFormContent implements t9.e_2 {
    public final String $title;
    public final String $playlistUrl;
    public final String $catchupUrl;
    public final Codec $codecFormat;
    public final boolean $epgEnabled;
    public final SortMode $sortMode;
    public final String $username;
    public final String $password;
    public final t9.c_2 $onSaveAction;
    public final t9.c_2 $onCancelAction;
    public final t9.c_2 $onToggleFavoriteAction;
    public final t9.c_2 $onValidateAction;
    public final t9.c_2 $onEpgUrlChangeAction;
    public final t9.c_2 $onCatchupFormatChangeAction;
    public final t9.c_2 $onEpgFormatChangeAction;
    public final t9.c_2 $onEpgConfigOpenAction;
    public final Format2 $catchupFormat;
    public final boolean $isRequestMode;
    public final boolean $isSecondaryMode;
    public final t9.c_2 $onResetAction;
    public final t9.c_2 $onClearAction;
    public final t9.c_2 $onEpgLanguageAction;

    /**
     * Arguments go into fields in declaration order. The function1 to function111 parameters
     * become the eleven t9.c_2 fields, in the same order PlaylistForm receives them.
     */
    public PlaylistFormContent(String str, String str2, String str3, Codec codec, boolean z, SortMode sortMode, String str4, String str5, t9.c_2 function1, t9.c_2 function12, t9.c_2 function13, t9.c_2 function14, t9.c_2 function15, t9.c_2 function16, t9.c_2 function17, t9.c_2 function18, Format2 format2, boolean z2, boolean z3, t9.c_2 function19, t9.c_2 function110, t9.c_2 function111, int i) {
        this.$title = str;
        this.$playlistUrl = str2;
        this.$catchupUrl = str3;
        this.$codecFormat = codec;
        this.$epgEnabled = z;
        this.$sortMode = sortMode;
        this.$username = str4;
        this.$password = str5;
        this.$onSaveAction = function1;
        this.$onCancelAction = function12;
        this.$onToggleFavoriteAction = function13;
        this.$onValidateAction = function14;
        this.$onEpgUrlChangeAction = function15;
        this.$onCatchupFormatChangeAction = function16;
        this.$onEpgFormatChangeAction = function17;
        this.$onEpgConfigOpenAction = function18;
        this.$catchupFormat = format2;
        this.$isRequestMode = z2;
        this.$isSecondaryMode = z3;
        this.$onResetAction = function19;
        this.$onClearAction = function110;
        this.$onEpgLanguageAction = function111;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        // The value here is always v0.d_2.c0(1). PlayerControlsContent instead forwards its stored
        // $state with the low bit set.
        int changedFlags = v0.d_2.c0(1);
        // The argument order must match PlaylistForm exactly. Eight t9.c_2 callbacks sit next to
        // each other, and two booleans are adjacent, so a swapped pair would still compile.
        SettingsScreenKt.PlaylistForm(this.$title, this.$playlistUrl, this.$catchupUrl, this.$codecFormat, this.$epgEnabled, this.$sortMode, this.$username, this.$password, this.$onSaveAction, this.$onCancelAction, this.$onToggleFavoriteAction, this.$onValidateAction, this.$onEpgUrlChangeAction, this.$onCatchupFormatChangeAction, this.$onEpgFormatChangeAction, this.$onEpgConfigOpenAction, this.$catchupFormat, this.$isRequestMode, this.$isSecondaryMode, this.$onResetAction, this.$onClearAction, this.$onEpgLanguageAction, composer, changedFlags);
        return e9.b0_2.a;
    }
}
