/*
 * Three-argument composable slot bodies chosen by $r8$classId, each casting the single captured
 * object to its own type. Id 0 draws an error card in an AnimatedVisibility scope when an AppError
 * is present, 1 draws the activation button label, 2 shows the empty-category message inside a
 * lazy item, and any other id shows the settings screen for a HomeViewModel. Every case returns
 * the unit value.
 */
package app.player.ui;

import app.activation2.ActivationDimens;
import app.category.UnitActionHandler;
import app.error.AppError;
import app.player2.StreamBrowseViewModel;
import app.settings.SettingsScreenKt;
import app.settings2.HomeViewModel;
import app.theme.AppTheme;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.helpers.IptvComposables;

import com.evrino.pro.player.R;

public final class ContentSlotLambda implements t9.f_2 {
    public final int $r8$classId;
    public final Object captured;

    public ContentSlotLambda(int i, Object captured) {
        this.$r8$classId = i;
        this.captured = captured;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        e9.b0_2 unit = e9.b0_2.a;
        // Each case casts captured and the receiver to different types, so the id and the captured
        // object must be paired at construction; a mismatch throws ClassCastException.
        switch (this.$r8$classId) {
            case 0: {
                v.r_2 animatedVisibilityScope = (v.r_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Number) changedArg).intValue();
                u9.j_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                AppError appError = (AppError) this.captured;
                // A null error emits nothing; otherwise s0.j2_2.a gets i0.e_2.b(14), o1.v_2.b at
                // 82% alpha, a p0.e_2.d value built from the palette's amberPrimary at 45% alpha,
                // and ErrorContent as its content.
                if (appError != null) {
                    s0.j2_2.a(null, i0.e_2.b(14), o1.v_2.c(o1.v_2.b, 0.82f), 0L, 0.0f, 0.0f, p0.e_2.d(o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).amberPrimary, 0.45f), 1), d1.d_2.b(105014175, new ErrorContent(appError, 0), composer), composer, 12583296, 57);
                }
                return unit;
            }
            case 1: {
                c0.o1_2 buttonScope = (c0.o1_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                u9.j_2.f(buttonScope, "$this$OutlinedButton");
                // The body is skipped with composer.Q() only when flags & 17 equals 16 and
                // composer.D() is true; e.g. flags 16 gives 16 and may skip, while 17 gives 17 and
                // always runs the body. Case 2 and the default case use the same test.
                if ((flags & 17) != 16 || !composer.D()) {
                    String buttonLabel = a.a_2.U(R.string.cpt_activation_btn, composer);
                    u2.l_2 fontFamily = AppTheme.atkinsonFamily;
                    // Text size comes from the captured ActivationDimens' btnText, in the Atkinson
                    // font family.
                    s0.r2_2.b(buttonLabel, null, 0L, ((ActivationDimens) this.captured).btnText, u2.s_2.k, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 196608, 3120, 120726);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                d0.c_2 lazyItemScope = (d0.c_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                StreamBrowseViewModel viewModel = (StreamBrowseViewModel) this.captured;
                u9.j_2.f(lazyItemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.D()) {
                    // The UnitActionHandler is created only when composer.h reports the view model
                    // as changed or the remembered slot equals v0.l_2.a, and is then stored with
                    // g0; otherwise the stored handler is reused. The W and p(false) calls wrap
                    // this in its own group.
                    composer.W(-741702739);
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.M();
                    if (changed || remembered == v0.l_2.a) {
                        remembered = new UnitActionHandler(viewModel, 2);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    IptvComposables.EmptyCategoryMessage((t9.a_2) remembered, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                d0.c_2 lazyItemScope = (d0.c_2) receiver;
                v0.o_2 composer = (v0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                u9.j_2.f(lazyItemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.D()) {
                    // captured must be a HomeViewModel here.
                    SettingsScreenKt.SettingsScreen((HomeViewModel) this.captured, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
