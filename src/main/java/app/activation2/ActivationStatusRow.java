/*
 * Draws one status block as a padded column of two label and value lines through
 * ActivationScreens.showLabelValue. The first line pairs title with the copy's status; the second
 * pairs a chosen label with fallbackText. Padding, spacing and caption values all come from the
 * ActivationDimens in style, so the row follows the screen's scaling.
 */
package app.activation2;

import app.ui.activation.ActivationScreens;

import c0.s0_2;

import app.store.d1_2;

public final class ActivationStatusRow implements t9.e_2 {
    public final ActivationStatusCopy copy;

    /**
     * Only its sign is used here: a value above zero selects expiresText as the second label.
     */
    public final long expiresAt;

    public final ActivationDimens style;

    public final String title;

    public final String expiresText;

    public final String fallbackText;

    public ActivationStatusRow(ActivationDimens activationDimens, String str, ActivationStatusCopy activationStatusCopy, long expiresAt, String expiresText, String fallbackText) {
        this.style = activationDimens;
        this.title = str;
        this.copy = activationStatusCopy;
        this.expiresAt = expiresAt;
        this.expiresText = expiresText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the mask equal 2 and composer.D() is true, composer.Q() runs
        // and nothing is laid out.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            ActivationDimens dimens = this.style;
            float padH = dimens.statusPadH;
            float padV = dimens.statusPadV;
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, padH, padV);
            s0_2 topArrangement = c0.i_2.a;
            // Column spacing starts at layoutScale times 4, e.g. 4.0 at scale 1.0, and is passed
            // with 3 and 8 to f1.u_2.j before becoming the arrangement gap.
            float spacing = dimens.layoutScale * 4.0F;
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(((b3.e_2) f1.u_2.j(8, new b3.e_2(spacing), new b3.e_2(3))).d), h1.b_2.p, composer, 0);
            int keyHash = composer.P;
            d1_2 locals = composer.m();
            h1.o_2 materialized = h1.a_2.c(paddedModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeConstructor = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }
            v0.d_2.Y(materialized, g2.j_2.d, composer);
            ActivationStatusCopy statusCopy = this.copy;
            String statusValue = statusCopy.status;
            long caption = dimens.caption;
            long captionLine = dimens.captionLine;
            h1.o_2 statusModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            ActivationScreens.showLabelValue(title, statusValue, caption, captionLine, statusModifier, composer, 24576);
            // An expiresAt of 0 or below falls back to the copy's secondLabel. Either way, the
            // value shown beside it is fallbackText and never the copy's expires string.
            String secondLabel = this.expiresAt > 0L ? expiresText : statusCopy.secondLabel;
            long secondCaption = dimens.caption;
            long secondCaptionLine = dimens.captionLine;
            h1.o_2 secondModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            ActivationScreens.showLabelValue(secondLabel, fallbackText, secondCaption, secondCaptionLine, secondModifier, composer, 24576);
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
