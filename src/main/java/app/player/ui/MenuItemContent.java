/*
 * When invoked, draws one small menu element chosen by kind: kind 0 the favorites icon, kind 1 the
 * verify icon, and any other kind the text held in state. Kinds 0 and 1 run the same sequence of
 * composer calls around the fill element and a measure policy from c0.p_2.e, then draw one icon
 * with s0.c0_2.b. The enabled flag picks the icon, tint, colour or weight. What spacing and state
 * stand for depends on the kind.
 */
package app.player.ui;

import androidx.compose.foundation.layout.FillElement;

import app.activation2.ActivationDimens;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.widgets.IconWidgets;

import com.evrino.pro.player.R;

import s0.r2_2;

public final class MenuItemContent implements t9.e_2 {
  public final boolean enabled;
  public final float spacing;
  public final Object state;
  public final int kind;

  public MenuItemContent(boolean enabled, float spacing, Object state, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.spacing = spacing;
    this.state = state;
  }
  @Override
  public final Object invoke(Object obj, Object changed) {
    int kind1=this.kind;
    float spacing1=spacing;
    e9.b0_2 unit = e9.b0_2.a;
    Object state1=state;
    h1.l_2 companion = h1.l_2.b;
    boolean enabled=this.enabled;
    switch (kind1) {
      case 0: {
        int flags=((Number)changed).intValue();
        v0.o_2 composer =(v0.o_2) obj;
        // The body is skipped through composer.Q() only when the low two bits of changed equal 2
        // and composer.D() is true; a changed value of 2 or 6 can skip, 3 or 7 cannot.
        if ((flags & 3) == 2 && composer.D()) {
          composer.Q();
        } else {
          h1.g_2 alignment = h1.b_2.h;
          FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
          // For kind 0, state must be a v0.t0_2 holding a Boolean; its value is read only when
          // enabled is false.
          v0.b2_2 favoriteState = (v0.t0_2)state1;
          e2.i0_2 measurePolicy = c0.p_2.e(alignment, false);
          int keyHash = composer.P;
          v0.d1_2 compositionLocal = composer.m();
          h1.o_2 materialized = h1.a_2.c(fillElement, composer);
          g2.i_2 factory = g2.j_2.b;
          composer.a0();
          // composer.O picks between composer.l(factory) and composer.j0(); the same flag also
          // forces the key hash write below.
          if (composer.O) {
            composer.l(factory);
          } else {
            composer.j0();
          }
          v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
          v0.d_2.Y(compositionLocal, g2.j_2.e, composer);
          g2.h_2 keyHashSetter = g2.j_2.g;
          // The key hash is written when composer.O is set or when u9.j_2.a(composer.M(), keyHash)
          // returns false.
          if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
            m0.i_2.D(keyHash, composer, keyHash, keyHashSetter);
          }
          v0.d_2.Y(materialized, g2.j_2.d, composer);
          u1.e_2 icon;
          if (enabled) {
            icon = android.support.v4.media.session.b_2.A();
          } else {
            icon = a.a_2.H();
          }
          String description = a.a_2.U(R.string.menu_favorites, composer);
          composer.W(1536508184);
          long tint;
          // There are three tints: enabled takes the accent from LocalAppColors, disabled with a
          // true state takes o1.v_2.f, and disabled with a false state takes o1.v_2.f passed to
          // o1.v_2.c with 0.6F.
          if (enabled) {
            tint = ((AppColors) composer.k(AppColorsKt.LocalAppColors)).accent;
          } else if ((Boolean)favoriteState.getValue()) {
            tint = o1.v_2.f;
          } else {
            tint = o1.v_2.c(o1.v_2.f, 0.6F);
          }
          composer.p(false);
          // Here spacing feeds c_2.m, the same call that takes ActivationDimens.icon in kind 1.
          s0.c0_2.b(icon, description, androidx.compose.foundation.layout.c_2.m(companion, spacing1), tint, composer, 0, 0);
          composer.p(true);
        }
        return unit;
      }
      case 1: {
        int flags=((Number)changed).intValue();
        v0.o_2 composer =(v0.o_2) obj;
        if ((flags & 3) == 2 && composer.D()) {
          composer.Q();
        } else {
          h1.g_2 alignment = h1.b_2.h;
          FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
          // For kind 1, state must be an ActivationDimens; its icon value, not spacing, feeds
          // c_2.m.
          float iconSize = ((ActivationDimens)state1).icon;
          e2.i0_2 measurePolicy = c0.p_2.e(alignment, false);
          int keyHash = composer.P;
          v0.d1_2 composition = composer.m();
          h1.o_2 materialized = h1.a_2.c(fillElement, composer);
          g2.i_2 factory = g2.j_2.b;
          composer.a0();
          if (composer.O) {
            composer.l(factory);
          } else {
            composer.j0();
          }
          v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
          v0.d_2.Y(composition, g2.j_2.e, composer);
          g2.h_2 keyHashSetter = g2.j_2.g;
          if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
            m0.i_2.D(keyHash, composer, keyHash, keyHashSetter);
          }
          v0.d_2.Y(materialized, g2.j_2.d, composer);
          u1.e_2 icon = IconWidgets.getVerifyIcon();
          String vcd = a.a_2.U(R.string.activation_cd_verify, composer);
          h1.o_2 iconModifier;
          // Both branches build the same c_2.m modifier; only the enabled branch can add
          // androidx.compose.ui.graphics.a_2.b, with spacing in its fifth float slot.
          if (enabled) {
            iconModifier = androidx.compose.foundation.layout.c_2.m(companion, iconSize);
            float layerValue = spacing1;
            // Couche graphique appliquée seulement pour une valeur non nulle
            if (layerValue != 0.0F) {
              iconModifier = androidx.compose.ui.graphics.a_2.b(iconModifier, 0.0F, 0.0F, 0.0F, 0.0F, layerValue, null, false, 130815);
            }
          } else {
            iconModifier = androidx.compose.foundation.layout.c_2.m(companion, iconSize);
          }
          s0.c0_2.b(icon, vcd, iconModifier, ((AppColors)composer.k(AppColorsKt.LocalAppColors)).iconTint, composer, 0, 0);
          composer.p(true);
        }
        return unit;
      }
      default: {
        int flags = ((Number)changed).intValue();
        v0.o_2 composer = (v0.o_2)obj;
        if ((flags & 3) == 2 && composer.D()) {
          composer.Q();
        } else {
          // Other kinds treat state as a String; enabled picks o1.v_2.f and weight u2.s_2.n,
          // otherwise the fixed colour from o1.o0.d and weight u2.s_2.k.
          long textColor = enabled ? o1.v_2.f : o1.o0.d(4291808486L);
          // spacing scales both the text and the padding: with spacing 1.5, textSize is 19.5 and
          // is also the first padding value, and the second padding value is 9.
          float textSize = 13 * spacing1;
          // Taille de police en sp
          long fontSize = w9.a_2.M(4294967296L, textSize);
          u2.s_2 weight = enabled ? u2.s_2.n : u2.s_2.k;
          h1.o_2 padding = androidx.compose.foundation.layout.a_2.l(companion, textSize, 6 * spacing1);
          r2_2.b((String)state1, padding, textColor, fontSize, weight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122832);
        }
        return unit;
      }
    }
  }

  /**
   * Fixes kind to 1 with dims as state, so spacing becomes the layer value that is used only when
   * enabled.
   */
  public MenuItemContent(boolean enabled, ActivationDimens dims, float spacing) {
    this.kind = 1;
    this.enabled = enabled;
    this.state = dims;
    this.spacing = spacing;
  }
}
