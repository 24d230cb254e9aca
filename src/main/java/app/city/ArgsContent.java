/*
 * Holds up to five captured arguments, a callback slot and a flags int, and when invoked with a
 * Composer and an int it re-runs one of four composables with those arguments. The kind field
 * picks the target: 0 is InfoCard, 1 is ConnectionDialog, 2 is GroupSelector, and any other value
 * is PlayerScreen. Each constructor decides which slot holds which argument, and invoke reads the
 * slots back in the same layout for that kind. A constructor and its switch case must therefore be
 * changed together.
 */
package app.city;

import api.ApiClient;
import app.player2.BrowseViewModel;
import app.player2.ParentalControlViewModel;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.ui.common.TypefaceCompatBase;
import app.ui.helpers.IptvComposables;
import com.evrino.player.domain.model.Stream;
import dialogs.DialogComposables;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import lang.Pair;
import lang.Unit;
import modifiers.Modifier;

import java.util.List;
import java.util.Map;

public final class ArgsContent implements Function2 {
    /**
     * Selects the switch case in invoke; the general constructor takes it from its last int, the
     * two typed constructors fix it at 2 and 1.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Kind 2 stores a Modifier here and the other kinds store an ActionCallback, which is why the
     * field is typed Object.
     */
    public final Object callback;
    /**
     * Captured changed flags; invoke ORs in the lowest bit before passing them to
     * ComposeRuntimeKt.updateChangedFlags, so flags 6 reach it as 7.
     */
    public final int flags;

    /**
     * General constructor: the first int is the flags and the second the kind, so ArgsContent(a,
     * b, c, d, e, cb, 6, 0) builds an InfoCard call with flags 6.
     */
    public ArgsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, ActionCallback actionCallback, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.callback = actionCallback;
        this.flags = i;
    }

    /**
     * The int argument is unboxed and its value dropped; only the captured flags reach the
     * composable. Cases 1 and 2 cast it to Integer and the others to Number, so cases 1 and 2 need
     * a boxed Integer. Every case returns Unit.INSTANCE.
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                Pair pair = (Pair) this.fourth;
                Pair pair2 = (Pair) this.fifth;
                ActionCallback actionCallback = (ActionCallback) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TypefaceCompatBase.InfoCard(str, str2, str3, pair, pair2, actionCallback, composer, ComposeRuntimeKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ApiClient apiClient = (ApiClient) this.first;
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.second;
                PlayerViewModel playerViewModel = (PlayerViewModel) this.third;
                // Kind 1 keeps its first callback in the callback slot and its second and third in
                // fourth and fifth, matching the kind 1 constructor.
                ActionCallback actionCallback4 = (ActionCallback) this.callback;
                ActionCallback actionCallback5 = (ActionCallback) this.fourth;
                ActionCallback actionCallback6 = (ActionCallback) this.fifth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                DialogComposables.ConnectionDialog(apiClient, streamBrowseViewModel, playerViewModel, actionCallback4, actionCallback5, actionCallback6, composer2, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kind 2 keeps the list in second and the string in first, the reverse of
                // GroupSelector's parameter order; the kind 2 constructor writes them the same
                // way.
                List list = (List) this.second;
                String str = (String) this.first;
                Map map = (Map) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function1 function12 = (Function1) this.fifth;
                Modifier modifier = (Modifier) this.callback;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                IptvComposables.GroupSelector(list, str, map, function1, function12, modifier, composer3, ComposeRuntimeKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and for any kind value other than 0, 1 or 2.
            default: {
                Stream stream = (Stream) this.first;
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.second;
                BrowseViewModel browseViewModel = (BrowseViewModel) this.third;
                ParentalControlViewModel parentalControlViewModel = (ParentalControlViewModel) this.fourth;
                StreamBrowseViewModel streamBrowseViewModel2 = (StreamBrowseViewModel) this.fifth;
                ActionCallback actionCallback7 = (ActionCallback) this.callback;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                SettingsScreenKt.PlayerScreen(stream, playerViewModel3, browseViewModel, parentalControlViewModel, streamBrowseViewModel2, actionCallback7, composer4, changed3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 2 constructor for GroupSelector; the Modifier goes into the callback slot.
     */
    public ArgsContent(List list, String str, Map map, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.kind = 2;
        this.second = list;
        this.first = str;
        this.third = map;
        this.fourth = function1;
        this.fifth = function12;
        this.callback = modifier;
        this.flags = i;
    }

    /**
     * Kind 1 constructor for ConnectionDialog; the three callbacks are spread over callback,
     * fourth and fifth in that order.
     */
    public ArgsContent(ApiClient apiClient, StreamBrowseViewModel streamBrowseViewModel, PlayerViewModel playerViewModel, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, int i) {
        this.kind = 1;
        this.first = apiClient;
        this.second = streamBrowseViewModel;
        this.third = playerViewModel;
        this.callback = actionCallback;
        this.fourth = actionCallback2;
        this.fifth = actionCallback3;
        this.flags = i;
    }
}
