/*
 * Stores a size and one content object and, when invoked with a composer and an Integer, passes
 * them to the composable chosen by kind. Kind 0 casts content to a Bitmap for IconSet.BitmapView.
 * Kind 1 casts it to a String for HomeScreenKt.loadingStep. Any other kind casts it to a Function0
 * for ActivationScreenKt.OfflineContent.
 */
package app.activation2;

import android.graphics.Bitmap;

import app.core2.IconSet;

import app.ui.home.ActivationScreenKt;
import app.ui.home.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SizedContentLambda implements Function2 {
    public final int kind;
    public final float size;
    public final Object content;

    /**
     * Always yields kind 2, so content is the action; the changed argument is not stored.
     */
    public SizedContentLambda(float size, int changed, Function0 action) {
        this.kind = 2;
        this.size = size;
        this.content = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Bitmap bitmap = (Bitmap) this.content;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                IconSet.BitmapView(bitmap, this.size, composer, v0.d_2.c0(49));
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.content;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.loadingStep(str, this.size, composer2, v0.d_2.c0(1));
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) this.content;
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                ActivationScreenKt.OfflineContent(this.size, v0.d_2.c0(1), action, composer3);
                return Unit.INSTANCE;
        }
    }

    /**
     * content must have the type invoke casts to for the given kind, or invoke throws
     * ClassCastException; for example, kind 1 needs a String.
     */
    public SizedContentLambda(Object content, float size, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.size = size;
    }
}
