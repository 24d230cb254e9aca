/*
 * Bundles what three click handlers capture into one object, and kind picks the branch that invoke
 * runs. Kinds 0 and 1 write the negated favorite flag into the view model's filtersVisible flow
 * and then show a short toast for the new filter. The second constructor always sets kind 2, and
 * that branch calls one of two stored t9.a_2 objects depending on the flag. The two slots are
 * typed Object because they hold either a StreamBrowseViewModel and a Context or two t9.a_2
 * objects.
 */
package app.channel.ui;

import android.content.Context;
import android.widget.Toast;

import com.evrino.pro.player.R;

import app.player2.StreamBrowseViewModel;

public final class FavoriteToastAction implements t9.a_2 {
    public final int kind;
    public final Object viewModel;
    public final boolean favorite;
    public final Object context;

    public FavoriteToastAction(StreamBrowseViewModel streamBrowseViewModel, boolean isFavorite, Context context, int dataType) {
        this.kind = dataType;
        this.viewModel = streamBrowseViewModel;
        this.favorite = isFavorite;
        this.context = context;
    }

    /**
     * Always selects the default branch of invoke: setToTrue goes into the viewModel slot and
     * setToFalse into the context slot, so invoke runs setToTrue when isFavorite is true and
     * setToFalse otherwise.
     */
    public FavoriteToastAction(boolean isFavorite, t9.a_2 setToTrue, t9.a_2 setToFalse) {
        this.kind = 2;
        this.favorite = isFavorite;
        this.viewModel = setToTrue;
        this.context = setToFalse;
    }

    @Override
    public final Object invoke() {
        e9.b0_2 unit = e9.b0_2.a;

        // This is the default toast text, and it is kept only when the filter is switched off.
        // Example: favorite=false writes true to filtersVisible and shows p1c_fav_seul, while
        // favorite=true writes false and shows this resource.
        int toastRes = R.string.p1c_toutes_chaines;

        boolean isFavorite = this.favorite;
        Object capturedVm = this.viewModel;
        Object capturedCtx = this.context;

        switch (this.kind) {

            case 0:
                StreamBrowseViewModel vm = (StreamBrowseViewModel) capturedVm;
                Context ctx = (Context) capturedCtx;
                ia.z1_2 mutableStateFlow = vm.filtersVisible;
                Boolean onlyFavorites = !isFavorite;
                mutableStateFlow.getClass();
                // The value written is the opposite of the flag captured when this handler was
                // built; the flow's current value is never read here.
                mutableStateFlow.n(null, onlyFavorites);
                u9.j_2.f(ctx, "ctx");
                if (!isFavorite) {
                    toastRes = R.string.p1c_fav_seul;
                }
                // The last argument 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, ctx.getString(toastRes), 0).show();
                break;
            case 1:
                StreamBrowseViewModel vm2 = (StreamBrowseViewModel) capturedVm;
                Context ctx2 = (Context) capturedCtx;
                ia.z1_2 mutableStateFlow2 = vm2.filtersVisible;
                Boolean onlyFavorites2 = !isFavorite;
                mutableStateFlow2.getClass();
                mutableStateFlow2.n(null, onlyFavorites2);
                u9.j_2.f(ctx2, "ctx");
                if (!isFavorite) {
                    toastRes = R.string.p1c_fav_seul;
                }
                Toast.makeText(ctx2, ctx2.getString(toastRes), 0).show();
                break;
            // Any kind other than 0 or 1 lands here and casts both slots to t9.a_2, so they must
            // hold the objects the second constructor stores.
            default:
                t9.a_2 onTrue = (t9.a_2) capturedVm;
                t9.a_2 onFalse = (t9.a_2) capturedCtx;
                if (isFavorite) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                break;
        }
        return unit;
    }
}
