/*
 * Drawing helpers. drawParagraph paints the parts of a paragraph one after another, stacked
 * vertically. applyAlphaToPaint turns an alpha in 0..1 into the paint's 0..255 alpha.
 */
package app.text.paint;

import android.text.TextPaint;

import drawing.DrawStyle;

import app.graphics.Brush;
import app.graphics.Canvas2;
import app.graphics.Shadow;

import java.util.ArrayList;

import paragraph.Paragraph;
import paragraph.ParagraphPart;

import style.TextDecoration;

public abstract class PaintUtils {

    /**
     * Shared State that always reports false.
     */
    public static final ConstantValue falseValue = new ConstantValue(false);

    public static final void drawParagraph(Paragraph para, Canvas2 canvas, Brush brush, float blendingAlpha, Shadow shadow, TextDecoration decorations, DrawStyle drawStyle) {
        ArrayList parts = para.parts;
        int size = parts.size();
        for (int i = 0; i < size; i++) {
            ParagraphPart part = (ParagraphPart) parts.get(i);
            part.style.draw(canvas, brush, blendingAlpha, shadow, decorations, drawStyle);
            // Moves the canvas down by the part's height so the next part starts below it. The
            // shifts are not undone here, so the canvas ends moved down by the sum of all heights.
            canvas.translate(0.0f, part.style.getHeight());
        }
    }

    public static final void applyAlphaToPaint(TextPaint textPaint, float blendingAlpha) {
        if (Float.isNaN(blendingAlpha)) return;

        // Clamps to 0..1, then scales and rounds: 0.5 gives round(127.5) = 128, 1.4 gives 255 and
        // -0.2 gives 0. A NaN was already returned above and leaves the alpha as it was.
        float a = blendingAlpha < 0.0f ? 0.0f : blendingAlpha;
        float f = a > 1.0f ? 1.0f : a;
        int alpha = Math.round(f * 255);
        textPaint.setAlpha(alpha);
    }
}
