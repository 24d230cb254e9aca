/*
 * Captures every argument of one activation panel call. When invoked with a composer and a change
 * mask, it passes them unchanged to ActivationScreens.showActivationPanel together with two masks,
 * then returns Unit.
 */
package app.activation2;

import app.activation3.ActivationState;
import app.ui.activation.ActivationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairingCodeContent implements Function2 {
   public final ActivationState state;
   public final String title;
   public final String subtitle;
   public final String hint;
   public final boolean enabled;
   public final float elevation;
   public final m1.n_2 textStyle;
   public final boolean isError;
   public final Function1 onChange;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final ActivationDimens helper;
   public final h1.o_2 modifier;
   public final long background;
   public final Function0 onDismiss;
   /**
    * Reaches the call only through the second mask given to showActivationPanel.
    */
   public final int changedBits;


   /**
    * Parameters come in the same order that showActivationPanel takes them, so each stored field
    * maps one to one onto that call.
    */
   public PairingCodeContent(
      ActivationState state,
      String title,
      String subtitle,
      String hint,
      boolean enabled,
      float elevation,
      m1.n_2 textStyle,
      boolean isError,
      Function1 onChange,
      Function0 onConfirm,
      Function0 onCancel,
      ActivationDimens helper,
      h1.o_2 modifier,
      long background,
      Function0 onDismiss,
      int changed,
      int changedBits
   ) {
      this.state = state;
      this.title = title;
      this.subtitle = subtitle;
      this.hint = hint;
      this.enabled = enabled;
      this.elevation = elevation;
      this.textStyle = textStyle;
      this.isError = isError;
      this.onChange = onChange;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.helper = helper;
      this.modifier = modifier;
      this.background = background;
      this.onDismiss = onDismiss;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number)changed).intValue();
      // The first mask comes from a fixed constant and the second from the stored changedBits as
      // it is. Unlike CodeScreenContent, no low bit is ORed in. The change mask given to invoke
      // feeds neither of them.
      int flags = v0.d_2.c0(102236161);
      int extraFlags = v0.d_2.c0(this.changedBits);
      ActivationScreens.showActivationPanel(
         this.state,
         this.title,
         this.subtitle,
         this.hint,
         this.enabled,
         this.elevation,
         this.textStyle,
         this.isError,
         this.onChange,
         this.onConfirm,
         this.onCancel,
         this.helper,
         this.modifier,
         this.background,
         this.onDismiss,
         (v0.o_2)composer,
         flags,
         extraFlags
      );
      return Unit.INSTANCE;
   }
}
