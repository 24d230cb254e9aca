/*
 * Declares two focus-ring composition locals and a modifier helper. When focused, the helper draws
 * a translucent glow behind the node and then applies a container styling sized by the same width.
 */
package app.theme;

import lambdas.LambdaImpl;

import app.store.ProvidableCompositionLocal;

import modifiers.Modifier;

import androidx.compose.ui.draw.DrawModifierKt;

import app.settings.SettingsScreenKt;

import shapes.Shapes;

import kotlin.jvm.internal.Intrinsics;

public abstract class FocusRingStyles {

  public static final ProvidableCompositionLocal focusRingStyle;
  public static final ProvidableCompositionLocal focusRingBrandStyle;

  static {
    focusRingStyle = new ProvidableCompositionLocal(new LambdaImpl(4));
    focusRingBrandStyle = new ProvidableCompositionLocal(new LambdaImpl(5));
  }

  /**
   * Returns the modifier unchanged when not focused; otherwise the glow is added first and the
   * rounded-shape container styling is wrapped around it.
   */
  public static final Modifier applyFocusRing(Modifier modifier, boolean focused, long color, float width) {
    Intrinsics.checkNotNullParameter(modifier, "$this$anneauFocusSamsung");
    if (!focused) {
      return modifier;
    }
    return SettingsScreenKt.FocusableContainerColor(DrawModifierKt.drawBehind(modifier, new GlowDrawBehind(color, width)), 2, color, Shapes.roundedShape(width));
  }
}
