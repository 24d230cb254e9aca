/*
 * Acts as a one-argument callback whose behaviour is fixed by kind at construction. Kind 0 takes a
 * Boolean and shows a toast with the watchlist added or removed message. Kind 1 takes an action
 * string, starts an activity for it, and returns a Boolean that reports whether the start went
 * through.
 */
package app.player.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.evrino.pro.player.R;

import app.crash.AppResources;
import app.settings2.HomeViewModel;
import functions.Function1;
import intrinsics.Intrinsics;
import lang.Failure;
import lang.Unit;
import results.ResultFactory;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Context context;

    /**
     * Selects the action-string branch (kind 1), and keeps only the context.
     */
    public ActionHandler(HomeViewModel homeViewModel, Context context) {
        this.kind = 1;
        this.context = context;
    }

    /**
     * Selects the toast branch (kind 0).
     */
    public ActionHandler(Context context) {
        this.kind = 0;
        this.context = context;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Context context = this.context;
                Resources resources = AppResources.resources;
                String message;
                // Without shared resources the toast is still shown, with an empty message.
                if (resources == null) {
                    message = "";
                } else {
                    message = resources.getString(booleanValue ? R.string.ctx_watchlist_added : R.string.ctx_watchlist_removed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                Toast.makeText(context, message, 0).show();
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "action");
                Object result;
                try {
                    // Any Throwable from building or starting the intent is caught and wrapped as
                    // a Failure, so the caller gets false rather than an exception.
                    this.context.startActivity(new Intent(str).addFlags(268435456));
                    result = unit;
                } catch (Throwable throwable) {
                    result = ResultFactory.createFailure(throwable);
                }
                // The result is true only when startActivity returned normally, because result
                // then holds Unit and not a Failure.
                return Boolean.valueOf(!(result instanceof Failure));
        }
    }
}
