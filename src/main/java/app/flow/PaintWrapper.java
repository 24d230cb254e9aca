/*
 * Adapts an Android Paint to integer codes: stroke cap, join, style, blend mode and bitmap
 * filtering come in as ints and map onto Paint settings, color as a long, alpha as a fraction.
 * blendMode, shader and colorFilter keep the last values set, and blendMode lets a repeated call
 * skip the Paint. The second constructor fills the same fields with an int, an a_2, an h_2 and a
 * Flow.
 */
package app.flow;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import ha.a_2;
import i9.h_2;
import app.graphics.m_2;
import app.graphics.o0;
import app.graphics.z0_2;

public final class PaintWrapper {
    public final Object paint;

    public int blendMode;
    public Object shader;
    public Object colorFilter;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }

    /**
     * Cap codes are BUTT 0, ROUND 1, SQUARE 2, the table setStrokeCap2 also uses; a null cap
     * reports 0.
     */
    public final int getStrokeCap2() {
        Paint.Cap strokeCap = ((Paint) this.paint).getStrokeCap();
        if (strokeCap == null) {
            return 0;
        }
        switch (strokeCap) {
            case ROUND:
                return 1;
            case SQUARE:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Join codes are MITER 0, ROUND 1, BEVEL 2, matching setStrokeJoin2.
     */
    public final int getStrokeJoin2() {
        Paint.Join strokeJoin = ((Paint) this.paint).getStrokeJoin();
        if (strokeJoin == null) {
            return 0;
        }
        switch (strokeJoin) {
            case BEVEL:
                return 2;
            case ROUND:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Scales a 0 to 1 fraction to 0 to 255, rounding half to even: 0.5 gives 127.5, which rint
     * turns into 128.
     */
    public final void setAlpha2(float f) {
        ((Paint) this.paint).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    /**
     * The Paint constructor starts blendMode at 3, so a first call with 3 leaves the Paint alone;
     * API 29 and up go through z0_2.a, older versions through a PorterDuffXfermode built from
     * o0.E(i).
     */
    public final void setBlendMode(int i) {
        if (this.blendMode == i) {
            return;
        }
        this.blendMode = i;
        Paint paint = (Paint) this.paint;
        if (Build.VERSION.SDK_INT >= 29) {
            z0_2.a.a(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(o0.E(i)));
        }
    }

    public final void setColor2(long j) {
        ((Paint) this.paint).setColor(o0.B(j));
    }

    public final void setColorFilter2(m_2 filter) {
        this.colorFilter = filter;
        ((Paint) this.paint).setColorFilter(filter != null ? filter.a : null);
    }

    /**
     * Any nonzero code turns filtering on.
     */
    public final void setFilterBitmap2(int i) {
        ((Paint) this.paint).setFilterBitmap(!(i == 0));
    }

    public final void setShader2(Shader shader) {
        this.shader = shader;
        ((Paint) this.paint).setShader(shader);
    }

    public final void setStrokeCap2(int i) {
        ((Paint) this.paint).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public final void setStrokeJoin2(int i) {
        ((Paint) this.paint).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public final void setStrokeWidth2(float f) {
        ((Paint) this.paint).setStrokeWidth(f);
    }

    /**
     * Only 1 maps to STROKE; every other code, 2 included, gives FILL.
     */
    public final void setStyle2(int i) {
        ((Paint) this.paint).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public PaintWrapper(int i, a_2 mode, h_2 context, Flow flow) {
        this.paint = flow;
        this.blendMode = i;
        this.shader = mode;
        this.colorFilter = context;
    }
}
