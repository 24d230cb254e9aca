/*
 * Forwards its captured values to HomeScreenKt.iconTextOption each time it is invoked, passing
 * v0.d_2.c0(1) as the last argument in place of the incoming Integer.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent2 implements Function2 {
   public final int item;
   public final u1.e_2 enabled;
   public final String onClick;
   public final boolean text;
   public final Function0 mode;

   public SectionContent2(u1.e_2 enabled, String onClick, boolean text, Function0 mode, int item, int index) {
      // The field item is assigned from the index parameter, not from the parameter named item.
      this.item = index;
      this.enabled = enabled;
      this.onClick = onClick;
      this.text = text;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both branches make the same call, so the value of item does not change the result; the
      // incoming Integer is only dereferenced, so null throws NullPointerException.
      switch(this.item) {
         case 0: {
            v0.o_2 $composer = (v0.o_2)composerArg;
            ((Integer)changedArg).getClass();
            int changed = v0.d_2.c0(1);
            HomeScreenKt.iconTextOption(this.enabled, this.onClick, this.text, this.mode, $composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            v0.o_2 $composer = (v0.o_2)composerArg;
            ((Integer)changedArg).getClass();
            int changed = v0.d_2.c0(1);
            HomeScreenKt.iconTextOption(this.enabled, this.onClick, this.text, this.mode, $composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
