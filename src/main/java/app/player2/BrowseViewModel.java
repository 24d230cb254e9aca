/*
 * ViewModel built with a PlaylistRepository that exposes streamsState, a value that
 * BrowseFlowLambda in mode 1 rebuilds from each value of _filterState, which starts at null. Both
 * derived pipelines start from f9.s_2.d.
 */
package app.player2;

import androidx.lifecycle.ViewModel;
import app.playlist3.PlaylistRepository;
import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel du navigateur principal
 */
@HiltViewModel
public final class BrowseViewModel extends ViewModel {
    public final PlaylistRepository repository;

    public final ia.z1_2 _filterState;

    public final ia.h1_2 streamsState;

    public BrowseViewModel(PlaylistRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;

        f9.s_2 emptyValue = f9.s_2.d;
        ia.r_2.c(emptyValue);

        // État actif = null
        ia.z1_2 initialActiveState = ia.r_2.c(null);
        ia.r_2.y(ia.r_2.z(new ia.i0_2(initialActiveState, 1), new BrowseFlowLambda(null, this, 0)),
                androidx.lifecycle.t0_2.i(this),
                ia.p1_2.a(2),
                emptyValue);

        // _filterState has to be assigned before the next statement, which wraps it. Swapping the
        // two statements would wrap null instead of the holder.
        this._filterState = ia.r_2.c(null);
        this.streamsState = ia.r_2.y(ia.r_2.z(new ia.i0_2(_filterState, 1), new BrowseFlowLambda(null, this, 1)),
                androidx.lifecycle.t0_2.i(this),
                ia.p1_2.a(2),
                emptyValue);
    }
}
