/*
 * Supplies the bodies of three navigation destinations that share one NavHostController and two
 * mutable states. The first state holds the PlayerViewModel that each destination requires. The
 * second is handed to the selection and back handlers. Kind 0 browses radio streams, kind 1
 * browses the stream type named by the entry's "type" argument, and any other kind shows the
 * detail screen for the entry's "id". Each body remembers its callbacks so they are replaced only
 * when their keys change.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.evrino.player.domain.model.StreamType;

import app.compose.ComposeGroups;
import app.detail.ui.DetailComposables2;
import app.dialogs.DialogComposables;
import app.home.ui.AccountScreens;
import app.player.ui.ActionRunner;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;
import app.search2.SearchAction;
import app.store.ComposerDefaults;
import app.viewmodel.ViewModelFactories;
import app.viewmodel.ViewModelStoreOwners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StreamRouteContent implements Function4 {
    public final int kind;
    /**
     * Holds the PlayerViewModel. It is read on every call and must be non-null by then.
     */
    public final MutableState $streamState;
    /**
     * Passed into the handlers; this class never reads it itself.
     */
    public final MutableState $pendingState$delegate;
    public final NavHostController $navController;

    /**
     * The controller comes first and kind last. Both states share one type, so swapping them would
     * compile but hand the handlers the wrong state.
     */
    public StreamRouteContent(NavHostController navController, MutableState streamState, MutableState pendingState, int i) {
        this.kind = i;
        this.$streamState = streamState;
        this.$navController = navController;
        this.$pendingState$delegate = pendingState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "it");
                PlayerViewModel playerViewModel = (PlayerViewModel) this.$streamState.getValue();
                // Throws NullPointerException when no PlayerViewModel has been stored yet, so this
                // destination must only be reached after the player state is set.
                Intrinsics.checkNotNull(playerViewModel);
                StreamType radioType = StreamType.RADIO;
                // The two nested groups around the StreamBrowseViewModel lookup are closed before
                // the callback group opens, keeping group starts and ends paired.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory hiltViewModelFactory = AccountScreens.createHiltViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Looked up by class in the current owner's store, using the Hilt factory and the
                // owner's extras.
                ViewModel viewModel = ViewModelFactories.viewModel(StreamBrowseViewModel.class, owner, hiltViewModelFactory, extras, composer);
                composer.end(false);
                composer.end(false);
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) viewModel;
                composer.startReplaceGroup(-1272500905);
                NavHostController navController = this.$navController;
                boolean changed = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    // Captures the controller and both states, but is rebuilt only when the
                    // controller changes. The states cannot change, since they are final fields of
                    // this lambda.
                    remembered = new OkHttpClientBuilder(navController, this.$streamState, this.$pendingState$delegate, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272469790, navController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                    // Codes 5 and 6 give this screen's two no-argument actions.
                    remembered2 = new CatchupSession(navController, 5);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionCallback = (Function0) remembered2;
                boolean changed3 = ComposeGroups.replaceGroupChanged(composer, false, -1272465269, navController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == ComposerDefaults.EMPTY) {
                    remembered3 = new CatchupSession(navController, 6);
                    composer.updateRememberedValue(remembered3);
                }
                composer.end(false);
                // Browses StreamType.RADIO with the remembered callbacks. The trailing null and
                // the masks 582 and 64 are passed as given.
                DialogComposables.StreamBrowseScreen(radioType, streamBrowseViewModel, playerViewModel, function1, actionCallback, (Function0) remembered3, null, composer, 582, 64);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                State streamState = this.$streamState;
                PlayerViewModel playerViewModel2 = (PlayerViewModel) streamState.getValue();
                Intrinsics.checkNotNull(playerViewModel2);
                BaseBundle arguments = backStackEntry.getArguments();
                String string;
                // A missing bundle and a missing "type" key both fall back to "LIVE".
                if (arguments == null || (string = arguments.getString("type")) == null) {
                    string = "LIVE";
                }
                StreamType type;
                try {
                    // valueOf needs an exact constant name, so a name that matches none, such as a
                    // lowercase "live", throws and falls back to LIVE.
                    type = StreamType.valueOf(string);
                } catch (Exception e) {
                    type = StreamType.LIVE;
                }
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory hiltViewModelFactory = AccountScreens.createHiltViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelFactories.viewModel(StreamBrowseViewModel.class, owner, hiltViewModelFactory, extras, composer);
                composer.end(false);
                composer.end(false);
                StreamBrowseViewModel streamBrowseViewModel2 = (StreamBrowseViewModel) viewModel;
                composer.startReplaceGroup(-1272809749);
                boolean playerChanged = composer.changedInstance(playerViewModel2);
                NavHostController navController2 = this.$navController;
                // The two results are combined with | rather than ||, so both checks run on every
                // call. Each check reads and updates its own composer slot, and skipping the
                // second one would shift later slots.
                boolean changed = playerChanged | composer.changedInstance(navController2);
                Object remembered = composer.rememberedValue();
                MutableState pendingState = this.$pendingState$delegate;
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    // Rebuilt when either the player view model or the controller changes.
                    // pendingState is captured but is not a key.
                    remembered = new StreamSelectHandler(playerViewModel2, navController2, pendingState, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function12 = (Function1) remembered;
                // Also keyed on type, again with a non-short-circuit |. Returning to this
                // destination with a different "type" argument rebuilds the action with the new
                // type.
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272773886, navController2) | composer.changed(type);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = new SearchAction(navController2, type, 4);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionCallback2 = (Function0) remembered2;
                boolean changed3 = ComposeGroups.replaceGroupChanged(composer, false, -1272763413, navController2);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == ComposerDefaults.EMPTY) {
                    // Code 27 gives the third action. Its key is the controller alone.
                    remembered3 = new CatchupSession(navController2, 27);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 actionCallback3 = (Function0) remembered3;
                boolean changed4 = ComposeGroups.replaceGroupChanged(composer, false, -1272790220, navController2);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == ComposerDefaults.EMPTY) {
                    // Gets the state object itself rather than the PlayerViewModel read above.
                    remembered4 = new ActionRunner(streamState, navController2, pendingState, 3);
                    composer.updateRememberedValue(remembered4);
                }
                composer.end(false);
                // Unlike kind 0, this call fills all three callbacks and leaves no null, with
                // masks 576 and 0.
                DialogComposables.StreamBrowseScreen(type, streamBrowseViewModel2, playerViewModel2, function12, actionCallback2, actionCallback3, (Function0) remembered4, composer, 576, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                PlayerViewModel playerViewModel = (PlayerViewModel) this.$streamState.getValue();
                Intrinsics.checkNotNull(playerViewModel);
                BaseBundle arguments = backStackEntry.getArguments();
                // Bundle.getLong returns 0 for a missing key, and a missing bundle also gives 0.
                // DetailScreen can therefore receive 0 as the id.
                long id = arguments != null ? arguments.getLong("id") : 0L;
                composer.startReplaceGroup(-1272747438);
                NavHostController navController3 = this.$navController;
                boolean changed = composer.changedInstance(playerViewModel) | composer.changedInstance(navController3);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    // Same handler class as kind 1 but with code 1. It has the same two keys, both
                    // checked on every call.
                    remembered = new StreamSelectHandler(playerViewModel, navController3, this.$pendingState$delegate, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function13 = (Function1) remembered;
                boolean changed2 = ComposeGroups.replaceGroupChanged(composer, false, -1272740437, navController3);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                    // Code 28 gives the detail screen's one no-argument action.
                    remembered2 = new CatchupSession(navController3, 28);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 actionCallback4 = (Function0) remembered2;
                composer.end(false);
                DetailComposables2.DetailScreen(id, null, function13, actionCallback4, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
