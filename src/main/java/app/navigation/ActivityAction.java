/*
 * Wraps a Context in a zero-argument callback, and kind picks which activity action it runs: close
 * the task, open a fixed web address, finish one activity, or close the task only if an activity
 * is found. Case 0 and the default find the activity with UvSliderManager.findActivity, while case
 * 2 walks the ContextWrapper chain itself.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import app.util.UvSliderManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final Context context;

    public ActivityAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // With no activity to close, the whole process is stopped. The throw after System.exit
            // is reached only if that call returns.
            case 0:
                Activity activity = UvSliderManager.findActivity(this.context);
                if (activity == null) {
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                activity.finishAffinity();
                return Unit.INSTANCE;
            case 1:
                // Failures to open the link are ignored.
                try {
                    // The intent is started from the stored context, which need not be an
                    // activity.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://player.example/?src=android"));
                    intent.addFlags(268435456);
                    this.context.startActivity(intent);
                } catch (Throwable th) {
                    // The failure object is created and then discarded, so the callback still
                    // returns Unit.INSTANCE.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            case 2:
                // Unwraps base contexts until an Activity turns up. A context that is not a
                // ContextWrapper ends the walk with null, and then nothing is finished.
                Context contextActivity = this.context;
                Activity contextRef;
                while (true) {
                    if (!(contextActivity instanceof ContextWrapper)) {
                        contextRef = null;
                        break;
                    }
                    if (contextActivity instanceof Activity) {
                        contextRef = (Activity) contextActivity;
                        break;
                    }
                    contextActivity = ((ContextWrapper) contextActivity).getBaseContext();
                }
                if (contextRef != null) {
                    contextRef.finish();
                }
                return Unit.INSTANCE;
            // Same lookup as case 0, but a missing activity is skipped instead of exiting the
            // process.
            default:
                Activity activity2 = UvSliderManager.findActivity(this.context);
                if (activity2 != null) {
                    activity2.finishAffinity();
                }
                return Unit.INSTANCE;
        }
    }
}
