/*
 * Builds the body of the subscription card. It is a padded column holding a header row of two
 * texts (a fixed string and the subscription title), a divider, and labeled rows for server
 * status, expiry and maximum connections. Each of those three values is read separately from the
 * response in accountState. The status and connections rows appear only when their value is
 * non-null. The expiry row depends on expDate together with the caller's expiryMillis and
 * daysLeft: it can show a date, a lifetime label, or nothing.
 */
package app.settings2;

import app.settings.SettingsScreenKt;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.player.data.network.XtreamAccountResponse;
import com.evrino.player.data.network.XtreamUserInfo;
import com.evrino.pro.player.R;

public final class SubscriptionInfoContent implements t9.e_2 {
    public final long expiryMillis;
    public final int daysLeft;
    public final v0.t0_2 accountState;

    public SubscriptionInfoContent(long expiryMillis, int daysLeft, v0.t0_2 accountState) {
        this.expiryMillis = expiryMillis;
        this.daysLeft = daysLeft;
        this.accountState = accountState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.D() returns true, only
        // composer.Q() runs and nothing below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float outerPadding = 20;
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 padding = androidx.compose.foundation.layout.a_2.k(modifierCompanion, outerPadding);
            float spacing = 10;
            // The same spacing value of 10 goes to the column here and later to f1.u_2.B when the
            // header title is built.
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(spacing), h1.b_2.p, composer, 6);
            int compoundKeyHash = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materialized = h1.a_2.c(padding, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            // The node is created through nodeFactory when composer.O is true, and composer.j0()
            // is called otherwise. After that the measure policy, local map, key hash and modifier
            // are applied in that order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocalMap = g2.j_2.e;
            v0.d_2.Y(localMap, setLocalMap, composer);
            g2.h_2 setCompositeKeyHash = g2.j_2.g;
            // The compound key hash is written only when composer.O is true or when the stored
            // value differs from compoundKeyHash.
            if (composer.O || !u9.j_2.a(composer.M(), compoundKeyHash)) {
                m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(materialized, setModifier, composer);
            h1.f_2 centerVertically = h1.b_2.n;
            // The header row repeats the create-or-reuse sequence of the column. It captures its
            // own key hash and local map before calling composer.a0().
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocalMap = composer.m();
            h1.o_2 rowModifier = h1.a_2.c(modifierCompanion, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(rowLocalMap, setLocalMap, composer);
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            v0.d_2.Y(rowModifier, setModifier, composer);
            // The first text in the row uses size 20 from w9.a_2.z; the title next to it uses 15
            // with weight u2.s_2.l.
            long iconSize = w9.a_2.z(20);
            String maxConnections = null;
            s0.r2_2.b("\ud83d\udcfa", null, 0L, iconSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
            String title = f1.u_2.B(modifierCompanion, spacing, composer, R.string.settings_subscription_title, composer);
            long titleSize = w9.a_2.z(15);
            u2.s_2 fontWeight = u2.s_2.l;
            v0.c2_2 palette = PaletteIcons.paletteIcons;
            s0.r2_2.b(title, null, ((AppThemePalette) composer.k(palette)).textPrimary, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            composer.p(true);
            s0.m1_2.d(null, 0.0F, o1.v_2.c(((AppThemePalette) composer.k(palette)).textPrimary, 0.06F), composer, 0, 3);
            v0.b2_2 state = accountState;
            XtreamAccountResponse xtreamAccountResponse = (XtreamAccountResponse) state.getValue();
            XtreamUserInfo userInfo;
            String status;
            // A missing response and a missing user_info both leave status null, and then no
            // status row is emitted.
            if (xtreamAccountResponse != null && (userInfo = xtreamAccountResponse.getUser_info()) != null) {
                status = userInfo.getStatus();
            } else {
                status = null;
            }
            // Each optional row sits inside a composer.W(key) and composer.p(false) pair with its
            // own constant key. The pair is emitted whether or not the row itself is.
            composer.W(489053521);
            if (status != null) {
                SettingsScreenKt.LabeledInfoRow(a.a_2.U(R.string.set_server_status, composer), status, false, null, false, composer, 0, 28);
            }
            composer.p(false);
            XtreamAccountResponse xtreamAccountResponse2 = (XtreamAccountResponse) state.getValue();
            XtreamUserInfo userInfo2;
            String expDate;
            if (xtreamAccountResponse2 != null && (userInfo2 = xtreamAccountResponse2.getUser_info()) != null) {
                expDate = userInfo2.getExp_date();
            } else {
                expDate = null;
            }
            long expiry = this.expiryMillis;
            // && binds tighter than ||, so the test reads (expDate usable) || expiry > 0. expDate
            // counts as usable when it is non-null, is not "null" or "0", and ca.o_2.z0 returns
            // false for it. Example: expDate "0" with expiry 0 takes the lifetime branch, while
            // expDate "0" with a positive expiry takes the dated branch.
            if (expDate != null && !expDate.equals("null") && !expDate.equals("0") && !ca.o_2.z0(expDate) || expiry > 0L) {
                // expDate only decides which branch runs and is never displayed. A usable expDate
                // with expiry at or below 0 goes to the empty group below, which shows no expiry
                // row.
                if (expiry > 0L) {
                    composer.W(-2018516220);
                    String expiryLabel = a.a_2.U(R.string.settings_subscription_expiry, composer);
                    String expiryText = SettingsScreenKt.formatDate(expiry);
                    int days = daysLeft;
                    // The fifth argument is true only when 0 <= days < 8. For example, days 7
                    // gives true, while 8 or -1 gives false.
                    SettingsScreenKt.LabeledInfoRow(expiryLabel, expiryText, false, null, days >= 0 && days < 8, composer, 0, 12);
                    // A negative daysLeft keeps the expiry date row but leaves out the days-left
                    // row.
                    if (days >= 0) {
                        SettingsScreenKt.LabeledInfoRow(a.a_2.U(R.string.set_days_left, composer),
                                a.a_2.V(R.string.p3_jours_court, new Object[]{days}, composer), false, null, days >= 0 && days < 8,
                                composer, 0, 12);
                    }
                    composer.p(false);
                } else {
                    composer.W(-2018002085);
                    composer.p(false);
                }
            } else {
                // No usable expiry date: the subscription is shown as lifetime
                composer.W(-2018733685);
                String expiryLabel = a.a_2.U(R.string.settings_subscription_expiry, composer);
                String lifetimeText = a.a_2.U(R.string.p3_a_vie, composer);
                // The lifetime row gets a fixed colour, built from a constant through o1.o0.d and
                // wrapped in o1.v_2, as its fourth argument. The other rows pass null there.
                long colorOf = o1.o0.d(4286336511L);
                SettingsScreenKt.LabeledInfoRow(expiryLabel, lifetimeText, false, new o1.v_2(colorOf), false, composer, 3072, 20);
                composer.p(false);
            }
            // maxConnections starts as null and is assigned only here. So its row appears only
            // when the response, user_info and max_connections are all non-null.
            XtreamAccountResponse xtreamAccountResponse3 = (XtreamAccountResponse) state.getValue();
            if (xtreamAccountResponse3 != null) {
                XtreamUserInfo userInfo3 = xtreamAccountResponse3.getUser_info();
                if (userInfo3 != null) {
                    maxConnections = userInfo3.getMax_connections();
                }
            }
            composer.W(489094505);
            if (maxConnections != null) {
                SettingsScreenKt.LabeledInfoRow(a.a_2.U(R.string.p3_connexions_max, composer), maxConnections, false, null, false, composer, 0, 28);
            }
            composer.p(false);
            // This composer.p(true) follows the column's contents, just as the earlier one
            // followed the header row's contents.
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
