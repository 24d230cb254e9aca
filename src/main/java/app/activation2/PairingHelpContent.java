/*
 * Draws the help block for a pairing code, laid out by variant. Variant 0 builds a row with the QR
 * image at size 84 when one is present, then a column with an optional instruction line and the
 * title and message through IconSet.renderHelpText. Any other variant builds a centred column with
 * the QR image at size 196, a caption, a fixed website line in the palette's link color, and the
 * title and message. Each layout node is opened with the same sequence: node factory, then setters
 * for measure policy, locals, key hash and modifier.
 */
package app.activation2;

import android.graphics.Bitmap;

import app.core2.IconSet;
import app.theme.AppThemePalette;
import app.theme.ThemeLocals;

import c0.l1_2;
import c0.n1_2;

import com.evrino.pro.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import s0.r2_2;

import app.store.d1_2;

public final class PairingHelpContent implements Function2 {
   public final int variant;
   public final Bitmap qrCode;
   public final String title;
   public final String message;


   /**
    * The argument order differs from the field order: variant comes last here.
    */
   public PairingHelpContent(Bitmap qrCode, String title, String message, int variant) {
      this.variant = variant;
      this.qrCode = qrCode;
      this.title = title;
      this.message = message;
   }


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      String message = this.message;
      String title = this.title;
      Bitmap qrCode = this.qrCode;
      h1.l_2 modifierCompanion = h1.l_2.b;
      switch(this.variant) {
      case 0: {
         // Compact row: QR code beside the instructions.
         v0.o_2 composer = (v0.o_2)composerArg;
         // When the low two bits of changedArg equal 2 and composer.D() is true, the whole body is
         // skipped through composer.Q() and nothing is drawn.
         if ((3 & ((Number)changedArg).intValue()) == 2 && composer.D()) {
            composer.Q();
         } else {
            float spacing = 14;
            h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, spacing);
            h1.f_2 verticalAlignment = h1.b_2.n;
            n1_2 rowPolicy = l1_2.b(c0.i_2.g(spacing), verticalAlignment, composer, 54);
            int rowKeyHash = composer.P;
            d1_2 rowLocals = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            // Each node starts with a0(). The factory is called only when composer.O is true and
            // j0() otherwise, and the setters below run in both cases.
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rowLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when composer.O is true or when the stored value
            // differs from the current one.
            if (composer.O || !Intrinsics.areEqual(composer.M(), rowKeyHash)) {
               m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            // This W call opens a group that p(false) closes below. The image is drawn only when
            // qrCode is non-null.
            composer.W(484900026);
            if (qrCode != null) {
               IconSet.drawImage(qrCode, 84, composer, 48);
            }

            composer.p(false);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(4), h1.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            d1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.M(), columnKeyHash)) {
               m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            v0.d_2.Y(columnMaterialized, setModifier, composer);
            // The instruction line appears only when a QR image exists, so without one the column
            // holds just the title and message.
            composer.W(-23049599);
            if (qrCode != null) {
               r2_2.b(a.a_2.U(R.string.d1265_exp_autre_appareil, composer), null, o1.v_2.f, w9.a_2.z(14), null,
                     null, 0L, null, w9.a_2.z(19), 0, false, 0, 0, null, composer, 3456, 6, 130034);
            }

            composer.p(false);
            IconSet.renderHelpText(5, 0, title, message, composer);
            // The two p(true) calls close the column and then the row, matching the two a0() calls
            // above.
            composer.p(true);
            composer.p(true);
         }
         return unit;
      }
      default: {
         // Stacked layout: large QR code, title and website.
         v0.o_2 composer = (v0.o_2)composerArg;
         // Same skip rule as variant 0, with the mask operands written in the other order.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
         } else {
            h1.o_2 columnModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20);
            h1.e_2 horizontalAlignment = h1.b_2.q;
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(8), horizontalAlignment, composer, 54);
            int keyHash = composer.P;
            d1_2 locals = composer.m();
            h1.o_2 materialized = h1.a_2.c(columnModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
               composer.l(nodeFactory);
            } else {
               composer.j0();
            }

            v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
            v0.d_2.Y(locals, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
               m0.i_2.D(keyHash, composer, keyHash, setKeyHash);
            }

            v0.d_2.Y(materialized, g2.j_2.d, composer);
            // Image, spacer, caption, website line, spacer and help text stack in this order, 8
            // units apart and centred horizontally.
            IconSet.drawImage(qrCode, 196, composer, 48);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer);
            r2_2.b(a.a_2.U(R.string.d1265_exp_qr_titre, composer), null, o1.v_2.f, w9.a_2.z(17), u2.s_2.k, null,
                  0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // The link color is read through ThemeLocals.LocalPalette, so it follows the palette
            // currently provided.
            r2_2.b("player.example", null, ((AppThemePalette)composer.k(ThemeLocals.LocalPalette)).linkColor,
                  w9.a_2.z(15), null, null, 0L, null, 0L,
                  0, false, 0, 0, null, composer, 3078, 0, 131058);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 2), composer);
            IconSet.renderHelpText(3, 0, title, message, composer);
            // A single p(true) closes the one column opened above.
            composer.p(true);
         }
         return unit;
      }
      }
   }
}
