/*
 * Draws one lazy-list item as a bordered surface whose content is an ActivationContent built from
 * the seven values this object holds. The constructor captures the values. invoke is called with
 * an item scope, a composer and change flags, and either skips or emits the surface; it returns
 * Unit in both cases.
 */
package app.settings2;

import app.core.Unit;
import app.functions.Function3;
import app.graphics.AppColor;
import app.lambdas.ComposableLambdaFactory;
import app.lang.Intrinsics;
import animation.LazyItemScope;
import app.material.ButtonFrame;
import app.modifier.ModifierCompanion;
import app.settings.EpgMapper;
import app.shape.RoundedShape;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.MutableState;

public final class EpgItemContent implements Function3 {
    public final long color;
    public final int position;
    public final String name;
    public final AnimatedState firstState;
    public final AnimatedState secondState;
    public final MutableState editState;
    public final AnimatedState thirdState;

    public EpgItemContent(int position, long color, String name, MutableState editState, AnimatedState firstState, AnimatedState secondState, AnimatedState thirdState) {
        this.color = color;
        this.position = position;
        this.name = name;
        this.firstState = firstState;
        this.secondState = secondState;
        this.editState = editState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkParameterIsNotNull(itemScope, "$this$item");
        // Skips when bit 0 of changed is clear, bit 4 is set and the composer reports skipping.
        // For example, changed 16 gives 16 & 17 = 16 and may skip, while changed 17 gives 17 and
        // is re-emitted.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Background and border both derive from color, at 0.06 and 0.3 alpha, so one color
            // value tints the whole item. Every field is passed to the content unchanged and in
            // the same order as this constructor.
            ButtonFrame.surface(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 1.0f), RoundedShape.rounded(16), AppColor.withAlpha(this.color, 0.06f), 0L, 0.0f, 0.0f, EpgMapper.border(AppColor.withAlpha(this.color, 0.3f), 1), ComposableLambdaFactory.composableLambda(416203650, new ActivationContent(this.position, this.color, this.name, this.editState, this.firstState, this.secondState, this.thirdState), composer), composer, 12582918, 56);
        }
        return Unit.INSTANCE;
    }
}
