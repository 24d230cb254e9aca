/*
 * TextPaint that remembers the last brush, shader size, draw style, shadow, decoration and alpha
 * it applied, so repeated calls with equal values skip work. A shader brush becomes a shader held
 * in shaderState, rebuilt only when the brush or size changes, and setting a plain colour clears
 * that cache. Calls made through PaintWrapper share one wrapper around this paint, created on
 * first use.
 */
package app.text.paint;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import app.ui.common.TypefaceCompatBase;

import drawing.DrawStyle;
import drawing.FillStyle;
import drawing.Stroke;

import app.flow.PaintWrapper;

import geometry.PackedOffset;
import geometry.Size2;

import app.graphics.Brush;
import app.graphics.ColorFilterTint;
import app.graphics.ColorUtils;
import app.graphics.Shadow;
import app.graphics.ShaderBrush;

import jvm.Intrinsics;

import shader.ShaderFactory;

import app.store.ComposeRuntimeKt;
import app.store.State;

import style.TextDecoration;

public final class StyledTextPaint extends TextPaint {

    /**
     * brush, shaderSize and shaderState form one cache and are always set or cleared together.
     */
    public Brush brush;
    /**
     * Starts at 0, so applyAlpha(0) on a new paint does nothing.
     */
    public int alphaValue;
    public State shaderState;
    public Size2 shaderSize;
    public DrawStyle drawStyle;
    public Shadow shadow;
    public TextDecoration textDecoration;
    public PaintWrapper paintWrapper;

    /**
     * Creates the wrapper on first use and returns the same one afterwards.
     */
    public final PaintWrapper getPaintWrapper() {
        PaintWrapper pw = paintWrapper;
        if (pw != null) return pw;
        PaintWrapper wrapper = new PaintWrapper(this);
        paintWrapper = wrapper;
        return wrapper;
    }

    public final void applyAlpha(int alpha) {
        if (alpha == alphaValue) return;
        getPaintWrapper().setBlendMode(alpha);
        alphaValue = alpha;
    }

    public final void applyBrush(Brush brush, long size, float blendingAlpha) {
        // A null brush clears the cache and removes any shader.
        if (brush == null) {
            shaderState = null;
            this.brush = null;
            shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof ColorFilterTint) {
            // A colour brush becomes a plain colour, with blendingAlpha folded into the colour by
            // withAlphaScale rather than applied to the paint.
            applyColor(TypefaceCompatBase.withAlphaScale(((ColorFilterTint) brush).color, blendingAlpha));
            return;
        }
        // Any brush that is neither ColorFilterTint nor ShaderBrush falls past both checks and
        // leaves the paint unchanged.
        if (brush instanceof ShaderBrush) {
            // The cached shader is reused only for an equal brush at the same packed size.
            boolean useCached = Intrinsics.areEqual(this.brush, brush);
            if (useCached) {
                Size2 sz = shaderSize;
                useCached = sz != null && Size2.isSameSize(sz.packedSize, size);
            }
            // 9205357640488583168L is the packed value of an unspecified size
            if (!useCached && size != 9205357640488583168L) {
                this.brush = brush;
                shaderSize = new Size2(size);
                shaderState = ComposeRuntimeKt.createState(new ShaderFactory(brush, size, 1));
            }
            PaintWrapper pw = getPaintWrapper();
            State s = shaderState;
            // With no state built yet, the shader is set to null.
            Shader shader = s != null ? (Shader) s.getValue() : null;
            pw.setShader2(shader);
            PaintUtils.applyAlphaToPaint(this, blendingAlpha);
        }
    }

    public final void applyColor(long color) {
        // 16L marks an unspecified colour
        if (color == 16L) return;
        // Setting a colour drops the shader cache, so a later ShaderBrush is rebuilt even if it
        // equals the earlier one.
        int argb = ColorUtils.toArgb(color);
        setColor(argb);
        shaderState = null;
        brush = null;
        shaderSize = null;
        setShader(null);
    }

    public final void applyDrawStyle(DrawStyle style) {
        if (style == null || Intrinsics.areEqual(drawStyle, style)) return;

        // Recorded before the type checks, so a DrawStyle that is neither fill nor Stroke is
        // remembered but changes nothing.
        drawStyle = style;
        if (style.equals(FillStyle.INSTANCE)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (style instanceof Stroke) {
            PaintWrapper pw = getPaintWrapper();
            // Copies width, miter, join and cap from the Stroke and clears any path effect.
            pw.setStyle2(1);
            PaintWrapper pw2 = getPaintWrapper();
            Stroke stroke = (Stroke) style;
            pw2.setStrokeWidth2(stroke.width);
            PaintWrapper pw3 = getPaintWrapper();
            float miter = stroke.miter;
            ((Paint) pw3.paint).setStrokeMiter(miter);
            PaintWrapper pw4 = getPaintWrapper();
            pw4.setStrokeJoin2(stroke.join);
            PaintWrapper pw5 = getPaintWrapper();
            pw5.setStrokeCap2(stroke.cap);
            PaintWrapper pw6 = getPaintWrapper();
            ((Paint) pw6.paint).setPathEffect(null);
        }
    }

    public final void applyShadow(Shadow shadow) {
        if (shadow == null || Intrinsics.areEqual(this.shadow, shadow)) return;

        this.shadow = shadow;
        if (shadow.equals(Shadow.NONE)) {
            clearShadowLayer();
            return;
        }

        float r = shadow.radius;
        // Paint.setShadowLayer removes the shadow when the radius is 0, so a zero radius becomes
        // the smallest positive float to keep a sharp shadow.
        float radius = (r == 0.0f) ? Float.MIN_VALUE : r;
        // Reads the field assigned just above, which holds the same value as the argument.
        float dx = PackedOffset.getX(this.shadow.offset);
        float dy = PackedOffset.getY(this.shadow.offset);
        int color = ColorUtils.toArgb(this.shadow.color);
        setShadowLayer(radius, dx, dy, color);
    }

    public final void applyTextDecoration(TextDecoration decoration) {
        if (decoration == null || Intrinsics.areEqual(this.textDecoration, decoration)) return;

        this.textDecoration = decoration;

        int u = 1;
        // Tests bit 1 for underline and, below, bit 2 for strike-through: mask 3 sets both, and
        // mask 2 sets only strike-through.
        boolean underline = (u | decoration.mask) == decoration.mask;
        setUnderlineText(underline);

        int s = 2;
        boolean strike = (this.textDecoration.mask | s) == this.textDecoration.mask;
        setStrikeThruText(strike);
    }

    /**
     * flags are passed straight to TextPaint's constructor.
     */
    public StyledTextPaint(int flags) {
        super(flags);
    }
}
