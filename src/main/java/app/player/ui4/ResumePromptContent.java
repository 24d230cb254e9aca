/*
 * Renders the resume-or-restart prompt. A padded, centered column holds a play icon, then a title
 * with the saved position formatted by SettingsScreenKt.formatDuration, then a row of two toggle
 * items, then a hint line. The toggle states come from resumeSelected alone, and each toggle
 * reports taps through its own callback. The icon vector lives in a static field, so every
 * instance shares it once it has been built.
 */
package app.player.ui4;

import androidx.compose.foundation.layout.c_2;

import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import com.evrino.pro.player.R;

import e9.Unit;

import app.graphics.w0_2;

import s0.r2_2;

import t9.Function0;
import t9.Function2;

import u9.Intrinsics;

import app.store.d1_2;

public final class ResumePromptContent implements Function2 {

    /**
     * Saved position in milliseconds, formatted the same way in the subtitle line and in the
     * resume option's description.
     */
    public final long positionMs;
    /**
     * True marks the resume option and false the restart option; the two toggles always receive
     * opposite values.
     */
    public final boolean resumeSelected;
    public final Function0 onResume;
    public final Function0 onRestart;

    public ResumePromptContent(long positionMs, boolean resumeSelected, Function0 onResume, Function0 onRestart) {
        this.positionMs = positionMs;
        this.resumeSelected = resumeSelected;
        this.onResume = onResume;
        this.onRestart = onRestart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer_obj = (v0.o_2) obj;
        // Skips emission and calls Q() when the low two bits of the flags equal 2 and
        // composer_obj.D() is true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer_obj.D()) {
            composer_obj.Q();
        } else {
            // These values are passed to layout.a_2.l as horizontal and vertical padding around
            // the whole prompt.
            float horizontalPadding = 40;
            float verticalPadding = 32;
            h1.l_2 companion = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(companion, horizontalPadding, verticalPadding);
            h1.e_2 centerHorizontally = h1.b_2.q;
            // The outer column uses spacing 24 between children and centers them horizontally. Its
            // a0() is closed by the final p(true).
            c0.y_2 columnOrRowLayout = c0.x_2.a(c0.i_2.g(24), centerHorizontally, composer_obj, 54);
            int iC0 = composer_obj.P;
            d1_2 currentCompositeKeyHash_staticProvider = composer_obj.m();
            h1.o_2 mC = h1.a_2.c(paddedModifier, composer_obj);
            g2.k.a.getClass();
            g2.i_2 composeNodeSetterB = g2.j_2.b;
            composer_obj.a0();
            if (composer_obj.O) {
                composer_obj.l(composeNodeSetterB);
            } else {
                composer_obj.j0();
            }
            g2.h_2 nodeSetterF = g2.j_2.f;
            v0.d_2.Y(columnOrRowLayout, nodeSetterF, composer_obj);
            g2.h_2 nodeSetterE = g2.j_2.e;
            v0.d_2.Y(currentCompositeKeyHash_staticProvider, nodeSetterE, composer_obj);
            g2.h_2 nodeSetterG = g2.j_2.g;
            if (composer_obj.O || !Intrinsics.a(composer_obj.M(), iC0)) {
                m0.i_2.D(iC0, composer_obj, iC0, nodeSetterG);
            }
            g2.h_2 nodeSetterD = g2.j_2.d;
            v0.d_2.Y(mC, nodeSetterD, composer_obj);
            // The play icon vector is built once and cached
            u1.e_2 imageVector = android.support.v4.media.session.b_2.j;
            // A null field means no instance has rendered yet. The path is written in the 24-unit
            // viewport given to the builder and filled with the fixed brush, while the visible
            // color comes from the tint at draw time.
            if (imageVector == null) {
                u1.d_2 builder = new u1.d_2("Filled.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = u1.f0_2.a;
                w0_2 fillBrush = new w0_2(o1.v_2.b);
                r5.k pathBuilderM = m0.i_2.A(12.0f, 2.0f);
                pathBuilderM.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilderM.s(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilderM.s(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilderM.r(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilderM.i();
                pathBuilderM.q(9.5f, 16.5f);
                pathBuilderM.x(-9.0f);
                pathBuilderM.p(7.0f, 4.5f);
                pathBuilderM.o(9.5f, 16.5f);
                pathBuilderM.i();
                u1.d_2.a(builder, pathBuilderM.d, fillBrush);
                imageVector = builder.b();
                android.support.v4.media.session.b_2.j = imageVector;
            }
            // The tint is read from the current AppThemePalette, so the icon follows the theme's
            // accent color.
            long iconTint = ((AppThemePalette) composer_obj.k(PaletteIcons.localPalette)).accent;
            s0.c0_2.b(imageVector, null, c_2.m(companion, 52), iconTint, composer_obj, 432, 0);
            // Inner column holding the title and saved-position lines; it reuses the same node
            // setters and is closed by the next p(true).
            c0.y_2 mW = c0.x_2.a(c0.i_2.c, centerHorizontally, composer_obj, 48);
            int iC02 = composer_obj.P;
            d1_2 currentCompositeKeyHash_staticProvider2 = composer_obj.m();
            h1.o_2 mC2 = h1.a_2.c(companion, composer_obj);
            composer_obj.a0();
            if (composer_obj.O) {
                composer_obj.l(composeNodeSetterB);
            } else {
                composer_obj.j0();
            }
            v0.d_2.Y(mW, nodeSetterF, composer_obj);
            v0.d_2.Y(currentCompositeKeyHash_staticProvider2, nodeSetterE, composer_obj);
            if (composer_obj.O || !Intrinsics.a(composer_obj.M(), iC02)) {
                m0.i_2.D(iC02, composer_obj, iC02, nodeSetterG);
            }
            v0.d_2.Y(mC2, nodeSetterD, composer_obj);
            r2_2.b(a.a_2.U(R.string.pl_resume_where, composer_obj), null, o1.v_2.f, w9.a_2.z(20), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer_obj, 200064, 0, 131026);
            c0.c_2.b(c_2.g(companion, 6), composer_obj);
            r2_2.b(a.a_2.V(R.string.pl_saved_position, new Object[]{SettingsScreenKt.formatDuration(this.positionMs)}, composer_obj), null, o1.v_2.c(o1.v_2.f, 0.55f), w9.a_2.z(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer_obj, 3456, 0, 131058);
            composer_obj.p(true);
            // Row with spacing 16 that holds the two toggle items; the p(true) after them closes
            // it.
            c0.n1_2 boxMeasurePolicyB = c0.l1_2.b(c0.i_2.g(16), h1.b_2.m, composer_obj, 6);
            int iC03 = composer_obj.P;
            d1_2 currentCompositeKeyHash_staticProvider3 = composer_obj.m();
            h1.o_2 mC3 = h1.a_2.c(companion, composer_obj);
            composer_obj.a0();
            if (composer_obj.O) {
                composer_obj.l(composeNodeSetterB);
            } else {
                composer_obj.j0();
            }
            v0.d_2.Y(boxMeasurePolicyB, nodeSetterF, composer_obj);
            v0.d_2.Y(currentCompositeKeyHash_staticProvider3, nodeSetterE, composer_obj);
            if (composer_obj.O || !Intrinsics.a(composer_obj.M(), iC03)) {
                m0.i_2.D(iC03, composer_obj, iC03, nodeSetterG);
            }
            v0.d_2.Y(mC3, nodeSetterD, composer_obj);
            // The resume option's description repeats the formatted position, and its fourth
            // argument is true, while the restart option passes false.
            SettingsScreenKt.SettingsToggleItem(a.a_2.U(R.string.ui_resume_btn, composer_obj), a.a_2.V(R.string.ui_resume_from, new Object[]{SettingsScreenKt.formatDuration(this.positionMs)}, composer_obj), this.resumeSelected, true, this.onResume, composer_obj, 3072);
            SettingsScreenKt.SettingsToggleItem(a.a_2.U(R.string.ui_restart_btn, composer_obj), a.a_2.U(R.string.ui_from_start, composer_obj), !this.resumeSelected, false, this.onRestart, composer_obj, 3072);
            composer_obj.p(true);
            // Hint text drawn at 0.3 alpha and size 11, below the toggle row. The p(true) after it
            // closes the outer column.
            r2_2.b(a.a_2.U(R.string.pl_resume_hint, composer_obj), null, o1.v_2.c(o1.v_2.f, 0.3f), w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer_obj, 3456, 0, 131058);
            composer_obj.p(true);
        }
        return Unit.a;
    }
}
