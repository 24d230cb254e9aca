/*
 * Takes four strings and checks each for null in the order host, user, pass, name. It passes them
 * with the view model to androidx.lifecycle.l0_2 variant 19, and that object is handed to
 * fa.c0_2.u along with t0_2.i of the same view model; the call itself returns Unit.
 */
package app.navigation;

import androidx.lifecycle.t0_2;

import app.player2.HomeViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsSubmitter implements Function4 {
    public final HomeViewModel2 viewModel;

    public CredentialsSubmitter(HomeViewModel2 homeViewModel2) {
        this.viewModel = homeViewModel2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        // The checks run in order, so a null in an earlier parameter fails before the later ones
        // are looked at, and the error names the first missing value.
        Intrinsics.checkNotNullParameter(str, "host");
        Intrinsics.checkNotNullParameter(str2, "user");
        Intrinsics.checkNotNullParameter(str3, "pass");
        Intrinsics.checkNotNullParameter(str4, "name");
        HomeViewModel2 homeViewModel2 = this.viewModel;
        fa.c0_2.u(t0_2.i(homeViewModel2), null, null, new androidx.lifecycle.l0_2(homeViewModel2, str, str2, str3, str4, null, 19), 3);
        return Unit.INSTANCE;
    }
}
