/*
 * Draws a focus glow behind a node as one rounded rectangle in the given colour at 25 percent
 * alpha, reaching 4 dp beyond the node on each side.
 */
package app.theme;

import base.Unit;

import drawing.HashUtils;

import app.ui.screens.PlayerUiUtils;

import app.ui.common.UiSupport;

import app.graphics.AppColor;

import app.support.AppUtils;

import geometry.Size2;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GlowDrawBehind implements Function1 {
  public final float $glowWidth;
  public final long $appColor;

  public GlowDrawBehind(long color, float glowWidth) {
    this.$glowWidth = glowWidth;
    this.$appColor = color;
  }

  public final Object invoke(Object obj) {
    DrawScope $this$drawBehind = (DrawScope) obj;
    Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
    float insetDp = 4;
    float inset = $this$drawBehind.toPx(insetDp);
    // The corner radius adds the inset to the glow width. For example, at density 2 with a width
    // of 2 dp, the inset is 8 px and the radius is 4 + 8 = 12 px, and a 100x40 px node gets a
    // 116x56 px rectangle at (-8, -8).
    float cornerRadius = $this$drawBehind.toPx(this.$glowWidth) + inset;
    long glowColor = AppColor.copyWithAlpha(this.$appColor, 0.25f);
    float negativeInset = -inset;
    // Glow rectangle extends past the node bounds by the inset on every side
    HashUtils.drawRoundRect($this$drawBehind, glowColor, PlayerUiUtils.packFloats(negativeInset, negativeInset), AppUtils.packFloatPair(Size2.width($this$drawBehind.getSize()) + (2 * inset), Size2.height($this$drawBehind.getSize()) + (2 * inset)), UiSupport.packFloats(cornerRadius, cornerRadius), null, 240);
    return Unit.INSTANCE;
  }
}
