/*
 * Supplies the body of two composable lambdas, picked by kind. Kind 0 is a navigation destination:
 * it gets a HomeViewModel from the current ViewModelStoreOwner and shows HomeScreen. Any other
 * kind renders a message string dimmed to half alpha. The two instances in use are created once,
 * as static fields.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import app.graphics.AppColor;
import app.home.ui.AccountScreens;
import app.query.StreamQuery;
import app.settings.HomeScreenKt;
import app.settings2.HomeViewModel;
import app.text.TextWeights;
import app.support.AppUtils;
import app.viewmodel.ViewModelFactories;
import app.viewmodel.ViewModelStoreOwners;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RouteScreenContent implements Function4 {
    public static final RouteScreenContent routeContent = new RouteScreenContent(0);
    public static final RouteScreenContent errorContent = new RouteScreenContent(1);
    public final int kind;

    public RouteScreenContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Two nested replaceable groups wrap the view model lookup. Both are closed before
                // HomeScreen, so the screen composes outside them.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                // Without an owner there is no store to keep the view model in, so composition
                // stops here with an exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory hiltViewModelFactory = AccountScreens.createHiltViewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Uses the owner's default creation extras when it offers them, else empty extras.
                // The same owner hands back its stored instance on recomposition.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelFactories.viewModel(HomeViewModel.class, owner, hiltViewModelFactory, extras, composer);
                composer.end(false);
                composer.end(false);
                HomeScreenKt.HomeScreen((HomeViewModel) viewModel, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                String msg = (String) obj2;
                ComposerImpl composer = (ComposerImpl) obj3;
                // In this lambda the second argument is the message, not a back stack entry, and
                // the change mask is actually used below.
                int changedFlags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(msg, "msg");
                // (changedFlags >> 3) & 14 moves the three change bits of msg, the lambda's second
                // parameter, into Text's first parameter slot. For example, a mask of 48 becomes
                // 6. The fixed bits are then ORed in as given.
                StreamQuery.Text(msg, null, AppColor.withAlpha(AppColor.TEXT, 0.5f), AppUtils.dpOffsetFromInt(13), TextWeights.MESSAGE, null, AppUtils.dpOffsetFromDouble(0.5d), null, 0L, 0, false, 0, 0, null, composer, ((changedFlags >> 3) & 14) | 0xc30d80, 0, 130898);
                return Unit.INSTANCE;
            }
        }
    }
}
