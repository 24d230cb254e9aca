/*
 * Builds the content for one of three slots, selected by kind: kind 0 is the player route, kind 1
 * the stream browser route, and any other kind one row of a stream list. The four captured objects
 * are stored untyped, and each branch casts them to what it needs, so the constructor argument
 * order must match the branch. In every branch a callback is reused from composer.M unless a key
 * check reports a change or the stored value is the v0.l_2.a marker; only then is a new callback
 * built and passed to composer.g0.
 */
package app.navigation;

import android.os.BaseBundle;

import app.player.ui.ActionRunner;

import app.player2.HomeUiState;
import app.player2.HomeViewModel2;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;

import app.channel.ui.StreamCallback;

import app.settings.ComposeScreens;
import app.settings.SettingsScreenKt;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import f1.ButtonLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import n5.DialogComposables;

import app.store.o0;
import app.store.t0_2;

public final class NavRouteBuilder2 implements Function4 {
    // Selects which content this instance builds; the meaning of the captured values depends on it.
    public final int kind;
    /**
     * Holds the q4.d0_2 controller for kinds 0 and 1 and the t4.b_2 row source for the list kind.
     * Second and third hold states for kinds 0 and 1, while the list kind reads second as the
     * selected Stream (possibly null) and third as the StreamBrowseViewModel. Fourth holds a state
     * for kind 0, the HomeViewModel2 for kind 1 and the item Function1 for the list kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NavRouteBuilder2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                v.h_2 composableScope = (v.h_2) obj;
                q4.k navBackStackEntry = (q4.k) obj2;
                v0.o_2 composer = (v0.o_2) obj3;
                ((Number) obj4).intValue();
                t0_2 mutableState = (t0_2) this.fourth;
                q4.d0_2 navController = (q4.d0_2) this.first;
                Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                // Both values are read from their states on each call, and both must be non-null
                // for PlayerScreen to be called; otherwise the fallback branch below runs.
                Stream stream = (Stream) ((t0_2) this.second).getValue();
                PlayerViewModel playerViewModel = (PlayerViewModel) ((t0_2) this.third).getValue();
                composer.W(-1272707120);
                Unit unit = Unit.INSTANCE;
                o0 emptyState = v0.l_2.a;
                if (stream != null && playerViewModel != null) {
                    composer.p(false);
                    // The fourth state is set to FALSE every time this branch runs, before the
                    // callback lookup.
                    mutableState.setValue(Boolean.FALSE);
                    composer.W(-1272683952);
                    boolean zChanged = composer.h(playerViewModel) | composer.h(navController);
                    Object objRememberedValue = composer.M();
                    if (zChanged || objRememberedValue == emptyState) {
                        // ActionRunner variant 2 gets the same player view model, controller and
                        // state. It is rebuilt only when composer.h reports a change to the player
                        // view model or controller, or when no usable value is stored.
                        objRememberedValue = new ActionRunner(playerViewModel, navController, mutableState, 2);
                        composer.g0(objRememberedValue);
                    }
                    Function0 actionCallback = (Function0) objRememberedValue;
                    composer.p(false);
                    SettingsScreenKt.PlayerScreen(stream, playerViewModel, null, null, null, actionCallback, composer, Stream.$stable | 64);
                    return unit;
                }
                // With either value missing, a StartupRedirect of kind 0 is passed to v0.d_2.h
                // with Unit as its first argument; that redirect sets the same state to FALSE and
                // calls o on the controller, opening home only when o returns false.
                composer.W(-1272704673);
                boolean zChanged2 = composer.h(navController);
                Object objRememberedValue2 = composer.M();
                if (zChanged2 || objRememberedValue2 == emptyState) {
                    objRememberedValue2 = new StartupRedirect(navController, mutableState, null, 0);
                    composer.g0(objRememberedValue2);
                }
                Function2 function2 = (Function2) objRememberedValue2;
                composer.p(false);
                v0.d_2.h(unit, function2, composer);
                composer.p(false);
                return unit;
            case 1:
                v.h_2 composableScope2 = (v.h_2) obj;
                q4.k navBackStackEntry2 = (q4.k) obj2;
                v0.o_2 composer2 = (v0.o_2) obj3;
                ((Number) obj4).intValue();
                q4.d0_2 navController2 = (q4.d0_2) this.first;
                Intrinsics.checkNotNullParameter(composableScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "backStackEntry");
                // The type argument is optional. With no arguments, no "type" key, or a name that
                // StreamType.valueOf rejects (it throws for an unknown name, caught here),
                // streamType stays null and StreamBrowser receives null.
                BaseBundle arguments = navBackStackEntry2.f();
                StreamType streamType = null;
                String string2 = arguments != null ? arguments.getString("type") : null;
                if (string2 != null) {
                    try {
                        streamType = StreamType.valueOf(string2);
                    } catch (Exception unused) {
                    }
                }
                StreamType streamType2 = streamType;
                long activePlaylistId = ((HomeUiState) v0.d_2.x(((HomeViewModel2) this.fourth).uiStateView, composer2).getValue()).activePlaylistId;
                composer2.W(-1272366488);
                boolean zChanged3 = composer2.h(navController2);
                t0_2 mutableState2 = (t0_2) this.second;
                t0_2 mutableState3 = (t0_2) this.third;
                Object objRememberedValue3 = composer2.M();
                o0 emptyState2 = v0.l_2.a;
                if (zChanged3 || objRememberedValue3 == emptyState2) {
                    // OkHttpClientBuilder variant 1 captures the controller and both states, but
                    // the rebuild check looks only at the controller, so a change to the states
                    // alone keeps the stored instance.
                    objRememberedValue3 = new OkHttpClientBuilder(navController2, mutableState2, mutableState3, 1);
                    composer2.g0(objRememberedValue3);
                }
                Function1 function1 = (Function1) objRememberedValue3;
                boolean zChangedWithKey = ButtonLabel.changedWithKey(composer2, false, -1272335989, navController2);
                Object objRememberedValue4 = composer2.M();
                if (zChangedWithKey || objRememberedValue4 == emptyState2) {
                    objRememberedValue4 = new NavigationAction(navController2, 16);
                    composer2.g0(objRememberedValue4);
                }
                Function0 actionCallback2 = (Function0) objRememberedValue4;
                composer2.p(false);
                ComposeScreens.StreamBrowser(null, activePlaylistId, streamType2, function1, actionCallback2, composer2, 0);
                return Unit.INSTANCE;
            default:
                e0.k lazyItemScope = (e0.k) obj;
                int iIntValue = ((Number) obj2).intValue();
                v0.o_2 composer3 = (v0.o_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function1 function12 = (Function1) this.fourth;
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.third;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // When neither bit of 48 is set, 32 is added if composer.d(index) is true and 16
                // otherwise; for example, flags 0 with a false result become 16.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer3.d(iIntValue) ? 32 : 16;
                }
                // With flags 144 (bits 128 and 16 set, bit 1 clear) and composer.D() true, only
                // composer.Q() runs and no row is emitted; flags 16 give 16 & 145 = 16, so the row
                // is built.
                if ((iIntValue2 & 145) == 144 && composer3.D()) {
                    composer3.Q();
                } else {
                    // A null from the row source at this index ends the call early with Unit and
                    // emits no row.
                    Stream stream2 = (Stream) ((t4.b_2) this.first).b(iIntValue);
                    if (stream2 == null) {
                        return Unit.INSTANCE;
                    }
                    Stream stream3 = (Stream) this.second;
                    // The row is marked selected only when second holds a Stream with the same id;
                    // a null second leaves every row unselected.
                    boolean z = stream3 != null && stream3.getId() == stream2.getId();
                    composer3.W(377771437);
                    // The (flags & 112) == 32 term forces a new click callback when bit 32 was set
                    // above, since flags 32 give 32 & 112 = 32; otherwise only a change to the
                    // view model or the row stream rebuilds it.
                    boolean zChanged4 = composer3.h(streamBrowseViewModel) | composer3.h(stream2) | ((iIntValue2 & 112) == 32);
                    Object objRememberedValue5 = composer3.M();
                    o0 emptyState3 = v0.l_2.a;
                    if (zChanged4 || objRememberedValue5 == emptyState3) {
                        objRememberedValue5 = new kotlinx.serialization.internal.v_2(iIntValue, 2, streamBrowseViewModel, stream2);
                        composer3.g0(objRememberedValue5);
                    }
                    Function0 actionCallback3 = (Function0) objRememberedValue5;
                    boolean zChangedWithIdentity = ButtonLabel.changedWithIdentity(377774396, function12, composer3, false) | composer3.h(stream2);
                    Object objRememberedValue6 = composer3.M();
                    if (zChangedWithIdentity || objRememberedValue6 == emptyState3) {
                        objRememberedValue6 = new StreamCallback(function12, stream2, 3);
                        composer3.g0(objRememberedValue6);
                    }
                    Function0 actionCallback4 = (Function0) objRememberedValue6;
                    composer3.p(false);
                    DialogComposables.StreamItem(stream2, z, actionCallback3, actionCallback4, composer3, Stream.$stable);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 instance, placing the view model in fourth and the controller in first,
     * which is where the kind 1 branch of invoke reads them.
     */
    public NavRouteBuilder2(HomeViewModel2 homeViewModel2, q4.d0_2 navController, t0_2 mutableState, t0_2 mutableState2) {
        this.kind = 1;
        this.fourth = homeViewModel2;
        this.first = navController;
        this.second = mutableState;
        this.third = mutableState2;
    }
}
