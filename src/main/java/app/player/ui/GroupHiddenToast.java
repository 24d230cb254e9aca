/*
 * Runs a stored callback and then shows a short toast with the ctx_group_hidden text. Both kind
 * branches perform the same steps. If AppResources.resources is null, the toast shows empty text.
 */
package app.player.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.evrino.pro.player.R;

import app.crash.AppResources;
import e9.Unit;
import t9.Function0;
import u9.Intrinsics;

public final class GroupHiddenToast implements Function0 {

    /**
     * Kind 0 and every other value run identical steps, so kind does not change the outcome.
     */
    public final int kind;

    public final Function0 callback;

    public final Context context;

    public GroupHiddenToast(Function0 function0, Context context, int i) {
        this.kind = i;
        this.callback = function0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.callback;
                Context context = this.context;
                // The callback runs before the message is built, so an exception from it prevents
                // the toast.
                function0.invoke();
                int i = R.string.ctx_group_hidden;
                Resources resources = AppResources.resources;
                String str = "";
                if (resources != null) {
                    String string = resources.getString(i);
                    Intrinsics.e(string, "getString(...)");
                    str = string;
                }
                // Duration 0 is Toast.LENGTH_SHORT. context must be usable for showing a toast
                // when invoke runs, not only when this object is created.
                Toast.makeText(context, str, 0).show();
                return Unit.INSTANCE;
            default:
                Function0 function02 = this.callback;
                Context context2 = this.context;
                // The default branch repeats branch 0 step for step: callback first, then the same
                // string and toast.
                function02.invoke();
                int i2 = R.string.ctx_group_hidden;
                Resources resources2 = AppResources.resources;
                String str2 = "";
                if (resources2 != null) {
                    String string2 = resources2.getString(i2);
                    Intrinsics.e(string2, "getString(...)");
                    str2 = string2;
                }
                Toast.makeText(context2, str2, 0).show();
                return Unit.INSTANCE;
        }
    }
}
