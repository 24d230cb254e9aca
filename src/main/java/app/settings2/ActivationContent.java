/*
 * Renders an activation card inside a padded column: a header row with a key glyph, the activation
 * title and a badge, then a divider, the device ID row, a second divider, an access-code row, and
 * finally either expiry and days-left rows or a duration row. Each of the five layout nodes is
 * opened by the same a0 sequence and closed by p(true), and each W call is closed by p(false) on
 * every branch, so any added branch must keep these pairs balanced. The constructor captures the
 * values and state holders once, and invoke reads them through getValue on each pass. The focus
 * flag and both button callbacks are built only when M() returns the v0.l_2.a sentinel; the click
 * callback is also rebuilt when context or accessCode reports a change.
 */
package app.settings2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.city.PlayerScreenContent;
import app.navigation.SeekOverlayContent;
import app.settings.EpgMapper;
import app.settings.SettingsScreenKt;
import com.evrino.pro.player.R;

/**
 * Implements the two-argument t9.e_2 contract: invoke takes the composer and an int flags value,
 * and returns e9.b0_2.a on both of its paths.
 */
public final class ActivationContent implements t9.e_2 {
    /**
     * A negative value drops the days-left row and makes the highlight argument false; only 0
     * through 7 make it true.
     */
    public final int $daysLeft;
    public final long $accentColor;
    public final String $badgeText;
    public final v0.b2_2 $deviceId$delegate;
    public final v0.b2_2 $accessCode$delegate;
    /**
     * Its value is compared with "lifetime" to choose between the expiry rows and the
     * unlimited-duration row.
     */
    public final v0.t0_2 $expiryType$delegate;
    /**
     * Holds a Number whose long value is passed to formatDate, and it is read only on the
     * non-lifetime branch; note that the field name has no $delegate suffix, unlike its
     * constructor parameter.
     */
    public final v0.b2_2 $expiryDate;

    public ActivationContent(int daysLeft, long accentColor, String badgeText,
                             v0.t0_2 expiryType$delegate,
                             v0.b2_2 deviceId$delegate,
                             v0.b2_2 accessCode$delegate,
                             v0.b2_2 expiryDate$delegate) {
        this.$daysLeft = daysLeft;
        this.$accentColor = accentColor;
        this.$badgeText = badgeText;
        this.$deviceId$delegate = deviceId$delegate;
        this.$accessCode$delegate = accessCode$delegate;
        this.$expiryType$delegate = expiryType$delegate;
        this.$expiryDate = expiryDate$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // Nothing is emitted only when the low two bits of the flags equal 2 and D() returns true.
        // For example, flags 6 (binary 110) gives 2 and can skip, while flags 7 gives 3 and always
        // renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // outerPadding serves as both the column padding and the badge corner size, and
            // spacing is reused for the column arrangement, the title call and the code group.
            float outerPadding = 20;
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, outerPadding);
            float spacing = 10;
            c0.f_2 columnArrangement = c0.i_2.g(spacing);
            h1.e_2 horizontalStart = h1.b_2.p;
            c0.y_2 columnPolicy = c0.x_2.a(columnArrangement, horizontalStart, composer, 6);
            int columnHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnModifier = h1.a_2.c(paddedModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            // Every node below repeats this order: a0, then l(nodeFactory) when O is set or j0
            // otherwise, then the measure policy, locals, key hash and modifier. Reordering these
            // calls would pair each setter with the wrong node.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(columnLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when O is set or when M() does not match the hash
            // captured before the node was opened.
            if (composer.O || !u9.j_2.a(composer.M(), columnHash)) {
                m0.i_2.D(columnHash, composer, columnHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(columnModifier, setModifier, composer);

            // Header row: icon, title and accent-tinted badge
            h1.f_2 centerVertically = h1.b_2.n;
            c0.n1_2 headerPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            v0.d1_2 headerLocals = composer.m();
            h1.o_2 headerModifier = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(headerPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(headerLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), headerHash)) {
                m0.i_2.D(headerHash, composer, headerHash, setKeyHash);
            }
            v0.d_2.Y(headerModifier, setModifier, composer);
            s0.r2_2.b("🔑", null, 0L, w9.a_2.z(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            String title = f1.u_2.B(modifier, spacing, composer, R.string.p3_activation_app, composer);
            long titleSize = w9.a_2.z(15);
            u2.s_2 titleWeight = u2.s_2.l;
            s0.r2_2.b(title, null, EpgMapper.contentColor(composer), titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            c0.c_2.b(a2.b_2.O(modifier, 1.0F), composer);
            long accentColor = this.$accentColor;
            long badgeColor = o1.v_2.c(accentColor, 0.15F);
            // The badge background is the accent color passed through o1.v_2.c with 0.15, and its
            // content is built by SeekOverlayContent from the same accent color and badgeText.
            s0.j2_2.a(null, i0.e_2.b(outerPadding), badgeColor, 0L, 0.0F, 0.0F, null, d1.d_2.b(601135277, new SeekOverlayContent(1, accentColor, this.$badgeText), composer), composer, 12582912, 121);
            // Closes the header row so the divider and device ID row that follow become children
            // of the outer column.
            composer.p(true);
            s0.m1_2.d(null, 0.0F, o1.v_2.c(EpgMapper.contentColor(composer), 0.06F), composer, 0, 3);
            SettingsScreenKt.LabeledInfoRow(a.a_2.U(R.string.dev_id_label, composer), (String) this.$deviceId$delegate.getValue(), true, null, false, composer, 384, 24);
            // The context is read here because the click callback captures it, and it is also one
            // of the two inputs checked before that callback is reused.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            s0.m1_2.d(null, 0.0F, o1.v_2.c(EpgMapper.contentColor(composer), 0.04F), composer, 0, 3);

            // Access code row: labels on the left, code and button on the right
            h1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            c0.n1_2 codeRowPolicy = c0.l1_2.b(c0.i_2.f, centerVertically, composer, 54);
            int codeRowHash = composer.P;
            v0.d1_2 codeRowLocals = composer.m();
            h1.o_2 codeRowModifier = h1.a_2.c(fullWidth, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(codeRowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(codeRowLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), codeRowHash)) {
                m0.i_2.D(codeRowHash, composer, codeRowHash, setKeyHash);
            }
            v0.d_2.Y(codeRowModifier, setModifier, composer);
            if (1.0f <= 0.0d) {
                throw new IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString());
            }
            // The weight of 1.0 goes to the label column, so the labels fill the remaining row
            // width while the code group keeps its own size at the far end of the row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false);
            c0.y_2 labelPolicy = c0.x_2.a(c0.i_2.c, horizontalStart, composer, 0);
            int labelHash = composer.P;
            v0.d1_2 labelLocals = composer.m();
            h1.o_2 labelModifier = h1.a_2.c(layoutWeightElement, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(labelPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(labelLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), labelHash)) {
                m0.i_2.D(labelHash, composer, labelHash, setKeyHash);
            }
            v0.d_2.Y(labelModifier, setModifier, composer);
            String accessCodeLabel = a.a_2.U(R.string.settings_access_code, composer);
            long labelSize = w9.a_2.z(12);
            s0.r2_2.b(accessCodeLabel, null, o1.v_2.c(EpgMapper.contentColor(composer), 0.45F), labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            String websiteHint = a.a_2.U(R.string.settings_enter_on_website, composer);
            long hintSize = w9.a_2.z(10);
            s0.r2_2.b(websiteHint, null, o1.v_2.c(EpgMapper.contentColor(composer), 0.25F), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            // Closes the label column; the code group that follows is its sibling in the same row.
            composer.p(true);
            c0.n1_2 codePolicy = c0.l1_2.b(c0.i_2.g(spacing), centerVertically, composer, 54);
            int codeHash = composer.P;
            v0.d1_2 codeLocals = composer.m();
            h1.o_2 codeModifier = h1.a_2.c(modifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(codePolicy, setMeasurePolicy, composer);
            v0.d_2.Y(codeLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), codeHash)) {
                m0.i_2.D(codeHash, composer, codeHash, setKeyHash);
            }
            v0.d_2.Y(codeModifier, setModifier, composer);
            // accessCode is read up to four times below. For any length other than 6, including an
            // empty string, the value is shown unchanged.
            v0.b2_2 accessCode = this.$accessCode$delegate;
            // A six-character code is shown as two groups of three
            String codeText = ((String) accessCode.getValue()).length() == 6
                    ? f1.u_2.p(ca.o_2.S0(3, (String) accessCode.getValue()), " \u00b7 ", ca.o_2.T0(3, (String) accessCode.getValue()))
                    : (String) accessCode.getValue();
            long codeSize = w9.a_2.z(22);
            u2.s_2 codeWeight = u2.s_2.m;
            long codeColor = EpgMapper.primaryColor(composer);
            long letterSpacing = w9.a_2.z(2);
            // The code text uses a 22-unit size, the primary color and a letter spacing of 2.
            s0.r2_2.b(codeText, null, codeColor, codeSize, codeWeight, u2.i_2.f, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130834);
            composer.W(-1640949625);
            Object focusedValue = composer.M();
            v0.o0 emptyState = v0.l_2.a;
            // The focus flag starts as FALSE and is created only when M() returns the sentinel; on
            // later passes the returned object is reused, so the button color follows focus
            // changes.
            if (focusedValue == emptyState) {
                focusedValue = v0.d_2.P(Boolean.FALSE, v0.o0.i);
                composer.g0(focusedValue);
            }
            v0.t0_2 focused = (v0.t0_2) focusedValue;
            composer.p(false);
            long buttonColor;
            // When focused, the button uses the primary color; otherwise it uses the content color
            // passed through o1.v_2.c with 0.1.
            if ((Boolean) focused.getValue()) {
                composer.W(-1640942193);
                buttonColor = EpgMapper.primaryColor(composer);
            } else {
                composer.W(-1640940944);
                buttonColor = o1.v_2.c(EpgMapper.contentColor(composer), 0.1F);
            }
            composer.p(false);
            i0.d_2 buttonShape = i0.e_2.b(6);
            composer.W(-1640925178);
            Object focusCallback = composer.M();
            if (focusCallback == emptyState) {
                // This callback captures only the focused flag, so unlike the click callback it
                // has no change check and is rebuilt only on the sentinel.
                focusCallback = new DismissHandler(focused, 4);
                composer.g0(focusCallback);
            }
            t9.c_2 onFocusChanged = (t9.c_2) focusCallback;
            composer.p(false);
            h1.o_2 buttonModifier = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged);
            composer.W(-1640936781);
            // The non-short-circuit | makes sure both h(context) and f(accessCode) are called on
            // every pass, whatever the first result is.
            boolean changed = composer.h(context) | composer.f(accessCode);
            Object clickCallback = composer.M();
            if (changed || clickCallback == emptyState) {
                clickCallback = new ChannelHolder(context, accessCode, 1);
                composer.g0(clickCallback);
            }
            t9.a_2 onClick = (t9.a_2) clickCallback;
            composer.p(false);
            // The button content is built from PlayerScreenContent with the same focused flag, so
            // it can react to focus together with the background color.
            s0.j2_2.b(onClick, buttonModifier, false, buttonShape, buttonColor, 0L, 0.0F, null, null, d1.d_2.b(449689858, new PlayerScreenContent(focused, 6), composer), composer, 0, 996);
            // The first p(true) closes the code group and the second closes the access-code row,
            // leaving the expiry rows inside the outer column.
            composer.p(true);
            composer.p(true);
            // Any expiry type other than "lifetime" takes this branch, with W and p(false)
            // wrapping each side separately.
            if (!u9.j_2.a((String) this.$expiryType$delegate.getValue(), "lifetime")) {
                composer.W(-2021310746);
                String expiryLabel = a.a_2.U(R.string.set_app_expiry, composer);
                String expiryText = SettingsScreenKt.formatDate(((Number) this.$expiryDate.getValue()).longValue());
                // Worked cases: daysLeft 5 makes the highlight argument true on both rows;
                // daysLeft 8 shows both rows with false; daysLeft -1 shows the expiry row with
                // false and skips the days-left row entirely.
                int daysLeft = this.$daysLeft;
                // Highlighted when fewer than 8 days remain
                SettingsScreenKt.LabeledInfoRow(expiryLabel, expiryText, false, null, daysLeft >= 0 && daysLeft < 8 && daysLeft >= 0, composer, 0, 12);
                if (daysLeft >= 0) {
                    // The day count is passed as the single format argument of p3_jours_court.
                    SettingsScreenKt.LabeledInfoRow(a.a_2.U(R.string.set_days_left, composer),
                            a.a_2.V(R.string.p3_jours_court, new Object[]{daysLeft}, composer), false, null, daysLeft >= 0 && daysLeft < 8, composer,
                            0, 12);
                }
                composer.p(false);
            } else {
                composer.W(-2020754234);
                String durationLabel = a.a_2.U(R.string.set_duration, composer);
                String unlimitedText = a.a_2.U(R.string.set_unlimited, composer);
                long unlimitedColor = o1.o0.d(4286336511L);
                // This is the only row here that passes an explicit o1.v_2 color, and its
                // highlight argument is always false.
                SettingsScreenKt.LabeledInfoRow(durationLabel, unlimitedText, false, new o1.v_2(unlimitedColor), false, composer, 3072, 20);
                composer.p(false);
            }
            // Closes the outer column opened at the start of the else branch.
            composer.p(true);
        }
        // Both the skipped path and the rendered path end by returning this same value.
        return e9.b0_2.a;
    }
}
