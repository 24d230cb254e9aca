/*
 * Turns a single callback argument into one view model action, chosen by the kind fixed at
 * construction. Kinds 0 to 3 expect a String and kinds 4 and up expect a Stream. Each kind checks
 * the argument for null, then either calls the view model directly or builds a task object around
 * the view model and the argument. That task object is passed to fa.c0_2.u together with t0_2.i of
 * the same view model. Every path returns Unit, so callers get no result back.
 */
package app.navigation;

import androidx.lifecycle.t0_2;

import app.player2.HomeViewModel2;
import app.player2.PlaylistCodeCoroutine;

import app.playlist3.CategoryTasks;

import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    // Selects which view model action this instance starts.
    public final int kind;
    public final HomeViewModel2 viewModel;

    public ActionCallback(HomeViewModel2 homeViewModel2, int i) {
        this.kind = i;
        this.viewModel = homeViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 reads the argument as a url and kind 1 as a token; both build
        // PlaylistCodeCoroutine, but with variants 1 and 0, and kind 3 uses variant 2, so swapping
        // kinds changes which task is built. An argument of the wrong type fails at the cast
        // before any action starts.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                HomeViewModel2 homeViewModel2 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel2), null, null, new PlaylistCodeCoroutine(homeViewModel2, str, null, 1), 3);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "token");
                HomeViewModel2 homeViewModel22 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel22), null, null, new PlaylistCodeCoroutine(homeViewModel22, str2, null, 0), 3);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Kind 2 is the only one that calls the view model directly, passing the string to
                // selectGroup without building a task object.
                this.viewModel.selectGroup(str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                HomeViewModel2 homeViewModel23 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel23), null, null, new PlaylistCodeCoroutine(homeViewModel23, str4, null, 2), 3);
                return Unit.INSTANCE;
            // Kinds 4 and 6 both build CategoryTasks variant 14; kind 5 and every kind outside 0
            // to 6 build z3.v_2 variant 10.
            case 4:
                Stream stream = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream, "it");
                HomeViewModel2 homeViewModel24 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel24), null, null, new CategoryTasks(homeViewModel24, stream, null, 14), 3);
                return Unit.INSTANCE;
            case 5:
                Stream stream2 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream2, "it");
                HomeViewModel2 homeViewModel25 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel25), null, null, new z3.v_2(homeViewModel25, stream2, null, 10), 3);
                return Unit.INSTANCE;
            case 6:
                Stream stream3 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream3, "it");
                HomeViewModel2 homeViewModel26 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel26), null, null, new CategoryTasks(homeViewModel26, stream3, null, 14), 3);
                return Unit.INSTANCE;
            default:
                Stream stream4 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream4, "it");
                HomeViewModel2 homeViewModel27 = this.viewModel;
                fa.c0_2.u(t0_2.i(homeViewModel27), null, null, new z3.v_2(homeViewModel27, stream4, null, 10), 3);
                return Unit.INSTANCE;
        }
    }
}
