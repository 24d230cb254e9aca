/*
 * Holds the arguments of one activation-content call and replays them when invoked with a composer
 * and a change mask. It forwards everything to ActivationScreens.showActivationContent and returns
 * Unit.
 */
package app.activation2;

import app.activation3.ActivationState;
import app.ui.activation.ActivationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CodeScreenContent implements Function2 {
   public final ActivationState state;
   public final boolean enabled;
   public final String label;
   public final String code;
   public final float elevation;
   public final Function0 onBack;
   public final long color;
   public final Function0 onSubmit;
   public final int changedBits;


   public CodeScreenContent(ActivationState state, boolean enabled, String label, String code, float elevation, Function0 onBack, long color, Function0 onSubmit, int changedBits) {
      this.state = state;
      this.enabled = enabled;
      this.label = label;
      this.code = code;
      this.elevation = elevation;
      this.onBack = onBack;
      this.color = color;
      this.onSubmit = onSubmit;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The mask forwarded here is built from the stored changedBits with its lowest bit set and
      // passed through v0.d_2.c0. The change mask given to invoke is only unboxed and plays no
      // part in it.
      ActivationScreens.showActivationContent(this.state, this.enabled, this.label, this.code, this.elevation, this.onBack, this.color, this.onSubmit, (v0.o_2)composer, v0.d_2.c0(this.changedBits | 1));
      return Unit.INSTANCE;
   }
}
