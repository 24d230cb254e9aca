/*
 * Renders one of three settings rows from two state holders, chosen by kind: an account link row,
 * a large code display, or a lock-status row with an icon, two texts and a switch. The holders
 * carry different types per kind. For kind 0, value holds an AccountSummary or null and flag a
 * Boolean; for kind 1, flag holds a String and value a String or null; for the default kind, both
 * hold Booleans. Each branch opens nested nodes through the composer with the same a0,
 * create-or-j0, Y and key-hash sequence, closes each with p(true), and returns e9.b0_2.a.
 */
package app.city;

import c0.l1_2;
import c0.n1_2;

import com.evrino.pro.player.R;

import app.graphics.w0_2;

import s0.m1_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.d1_2;
import app.store.t0_2;

public final class ParentalStatusContent implements t9.e_2 {
    public final int kind;
    /**
     * What flag means depends on kind: a Boolean that switches colors in kind 0 and the default
     * kind, but the code string itself in kind 1.
     */
    public final b2_2 flag;
    public final b2_2 value;

    /**
     * The first argument becomes value and the second becomes flag. The two-argument constructor
     * below maps its arguments the other way round, so callers must match the order to the
     * constructor they use.
     */
    public ParentalStatusContent(t0_2 mutableState, t0_2 mutableState2, int kind) {
        this.kind = kind;
        this.value = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        e9.b0_2 unit = e9.b0_2.a;
        b2_2 flagState = this.flag;
        int kind = this.kind;
        b2_2 valueState = this.value;
        h1.l_2 modifierCompanion = h1.l_2.b;
        // Any kind other than 0 or 1, including negatives, renders the lock-status row.
        switch (kind) {
            case 0:
                // Account link row: badge, title, help text and chevron
                v0.o_2 composer = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 20, 16);
                    n1_2 rowPolicy = l1_2.b(c0.i_2.a, h1.b_2.n, composer, 48);
                    int rowKeyHash = composer.P;
                    d1_2 rowLocals = composer.m();
                    h1.o_2 materializedRow = h1.a_2.c(rowModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(rowLocals, g2.j_2.e, composer);
                    g2.h_2 nodeSetter = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                        m0.i_2.D(rowKeyHash, composer, rowKeyHash, nodeSetter);
                    }
                    v0.d_2.Y(materializedRow, g2.j_2.d, composer);
                    // value may be null here, so null is passed to StatusChip when no account is
                    // present; flag must hold a non-null Boolean because its Boolean reading feeds
                    // several colors below.
                    app.account.AccountSummary accountSummary = (app.account.AccountSummary) valueState.getValue();
                    components.StatusChips.StatusChip(accountSummary != null ? accountSummary.email : null, (Boolean) flagState.getValue(), 0.0f, composer, 0, 4);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 18), composer);
                    // The inner column reuses nodeFactory and nodeSetter from the outer row, since
                    // both come from the same g2.j_2 fields; it gets its own key hash and locals.
                    h1.o_2 columnModifier = a2.b_2.O(modifierCompanion, 1.0f);
                    c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int columnKeyHash = composer.P;
                    d1_2 columnLocals = composer.m();
                    h1.o_2 materializedColumn = h1.a_2.c(columnModifier, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(columnLocals, g2.j_2.e, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                        m0.i_2.D(columnKeyHash, composer, columnKeyHash, nodeSetter);
                    }
                    v0.d_2.Y(materializedColumn, g2.j_2.d, composer);
                    // value is read again here: a non-null account selects cpt_entree_liee, and
                    // null selects cpt_entree_associer.
                    String title = a.a_2.U(((app.account.AccountSummary) valueState.getValue()) != null ? R.string.cpt_entree_liee : R.string.cpt_entree_associer, composer);
                    composer.W(1907439391);
                    long titleColor = ((Boolean) flagState.getValue()).booleanValue() ? o1.v_2.f : ((app.theme.AppThemePalette) composer.k(app.theme.PaletteIcons.paletteIcons)).textColor;
                    composer.p(false);
                    u2.s_2 fontWeight = u2.s_2.l;
                    r2_2.b(title, null, titleColor, w9.a_2.z(20), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer);
                    app.account.AccountSummary linkedAccount = (app.account.AccountSummary) valueState.getValue();
                    composer.W(1907445097);
                    // The help text is built in two steps. With an account, cpt_entree_liee_aide
                    // is formatted with its email; with none, helpText stays null and the next
                    // block substitutes cpt_entree_associer_aide. Each step has its own W/p(false)
                    // pair, which must stay balanced if the steps are merged.
                    String helpText = linkedAccount != null ? a.a_2.V(R.string.cpt_entree_liee_aide, new Object[]{linkedAccount.email}, composer) : null;
                    composer.p(false);
                    composer.W(1907444902);
                    if (helpText == null) {
                        helpText = a.a_2.U(R.string.cpt_entree_associer_aide, composer);
                    }
                    composer.p(false);
                    composer.W(1907449781);
                    // Example: flag true gives o1.v_2.c(o1.v_2.f, 0.92f); flag false gives the
                    // palette's secondaryTextColor.
                    long helpColor = ((Boolean) flagState.getValue()).booleanValue() ? o1.v_2.c(o1.v_2.f, 0.92f) : ((app.theme.AppThemePalette) composer.k(app.theme.PaletteIcons.paletteIcons)).secondaryTextColor;
                    composer.p(false);
                    r2_2.b(helpText, null, helpColor, w9.a_2.z(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // Closes the text column; the spacer and chevron that follow belong to the
                    // outer row.
                    composer.p(true);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 16), composer);
                    composer.W(1966668994);
                    // The chevron color follows the same flag rule as the help text, but uses
                    // o1.v_2.f without a factor.
                    long arrowColor = ((Boolean) flagState.getValue()).booleanValue() ? o1.v_2.f : ((app.theme.AppThemePalette) composer.k(app.theme.PaletteIcons.paletteIcons)).secondaryTextColor;
                    composer.p(false);
                    r2_2.b("›", null, arrowColor, w9.a_2.z(34), u2.s_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    // Closes the outer row opened at the start of this branch.
                    composer.p(true);
                }
                return unit;
            case 1:
                // Padded code with an optional subtitle below
                v0.o_2 composer2 = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    h1.o_2 codeModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 28, 20);
                    h1.e_2 alignment = h1.b_2.q;
                    c0.y_2 codePolicy = c0.x_2.a(c0.i_2.c, alignment, composer2, 48);
                    int codeKeyHash = composer2.P;
                    d1_2 codeLocals = composer2.m();
                    h1.o_2 materializedCode = h1.a_2.c(codeModifier, composer2);
                    g2.k.a.getClass();
                    g2.i_2 codeFactory = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(codeFactory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(codePolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(codeLocals, g2.j_2.e, composer2);
                    g2.h_2 codeSetter = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), codeKeyHash)) {
                        m0.i_2.D(codeKeyHash, composer2, codeKeyHash, codeSetter);
                    }
                    v0.d_2.Y(materializedCode, g2.j_2.d, composer2);
                    // In this kind flag must hold a String, or the cast throws. The string goes
                    // through ca.o_2.D0 with 3 and a space before it is drawn.
                    String paddedCode = ca.o_2.D0((String) flagState.getValue(), 3, ' ');
                    long codeSize = w9.a_2.z(56);
                    u2.s_2 codeWeight = u2.s_2.l;
                    long codeColor = o1.v_2.f;
                    long letterSpacing = w9.a_2.z(6);
                    // Only this text sets u2.i_2.f and a spacing value built from 6, on top of the
                    // size from 56 and the weight u2.s_2.l.
                    r2_2.b(paddedCode, null, codeColor, codeSize, codeWeight, u2.i_2.f, letterSpacing, null, 0L, 0, false, 0, 0, null, composer2, 12782976, 0, 130834);
                    String str = (String) valueState.getValue();
                    composer2.W(1056939550);
                    // The subtitle and its spacer are drawn only when value is non-null. The W
                    // call before the check and the p(false) after it run in both cases, which
                    // keeps the group balanced.
                    if (str != null) {
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer2);
                        long subtitleSize = w9.a_2.z(14);
                        long subtitleColor = ((app.theme.AppThemePalette) composer2.k(app.theme.PaletteIcons.paletteIcons)).accentColor;
                        r2_2.b(str, null, subtitleColor, subtitleSize, u2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    }
                    composer2.p(false);
                    // Closes the column; p(false) just above closes the subtitle group.
                    composer2.p(true);
                }
                return unit;
            default:
                // Parental control row: lock icon, status texts and switch
                v0.o_2 composer3 = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    h1.o_2 statusModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16);
                    n1_2 statusPolicy = l1_2.b(c0.i_2.a, h1.b_2.n, composer3, 48);
                    int statusKeyHash = composer3.P;
                    d1_2 statusLocals = composer3.m();
                    h1.o_2 materializedStatus = h1.a_2.c(statusModifier, composer3);
                    g2.k.a.getClass();
                    g2.i_2 statusFactory = g2.j_2.b;
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(statusFactory);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.Y(statusPolicy, g2.j_2.f, composer3);
                    v0.d_2.Y(statusLocals, g2.j_2.e, composer3);
                    g2.h_2 statusSetter = g2.j_2.g;
                    if (composer3.O || !u9.j_2.a(composer3.M(), statusKeyHash)) {
                        m0.i_2.D(statusKeyHash, composer3, statusKeyHash, statusSetter);
                    }
                    v0.d_2.Y(materializedStatus, g2.j_2.d, composer3);
                    u1.e_2 icon;
                    // p0.d_2.A(valueState) picks the icon: true uses w9.a_2.x(), and false uses
                    // the cached vector below.
                    if (p0.d_2.A(valueState)) {
                        icon = w9.a_2.x();
                    } else {
                        // Cached Filled.LockOpen icon, built on first use
                        icon = y1.c_2.g;
                        // y1.c_2.g is a static field. The first call that reaches this branch
                        // builds the vector and stores it there, and later calls reuse that same
                        // instance instead of rebuilding it.
                        if (icon == null) {
                            u1.d_2 builder = new u1.d_2("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = u1.f0_2.a;
                            w0_2 fill = new w0_2(o1.v_2.b);
                            r5.k pathBuilder = m0.i_2.A(12.0f, 17.0f);
                            pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.s(-0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.s(-2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.s(0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.i();
                            pathBuilder.q(18.0f, 8.0f);
                            pathBuilder.n(-1.0f);
                            pathBuilder.o(17.0f, 6.0f);
                            pathBuilder.k(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder.r(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder.n(1.9f);
                            pathBuilder.k(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            pathBuilder.k(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            pathBuilder.x(2.0f);
                            pathBuilder.o(6.0f, 8.0f);
                            pathBuilder.k(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.x(10.0f);
                            pathBuilder.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.n(12.0f);
                            pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.o(20.0f, 10.0f);
                            pathBuilder.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.i();
                            pathBuilder.q(18.0f, 20.0f);
                            pathBuilder.o(6.0f, 20.0f);
                            pathBuilder.o(6.0f, 10.0f);
                            pathBuilder.n(12.0f);
                            pathBuilder.x(10.0f);
                            pathBuilder.i();
                            // The path data collected in pathBuilder.d is added with the fill from
                            // o1.v_2.b. builder.b() then yields the icon, which is stored in the
                            // cache.
                            u1.d_2.a(builder, pathBuilder.d, fill);
                            icon = builder.b();
                            y1.c_2.g = icon;
                        }
                    }
                    long iconTint;
                    // The icon tint has three cases: flag true gives o1.v_2.b; otherwise value
                    // true gives the palette accentColor and value false its textColor. Each case
                    // opens W with its own key and one p(false) closes it, so exactly one group
                    // opens per pass.
                    if (((Boolean) flagState.getValue()).booleanValue()) {
                        composer3.W(-503376142);
                        composer3.p(false);
                        iconTint = o1.v_2.b;
                    } else {
                        if (((Boolean) valueState.getValue()).booleanValue()) {
                            composer3.W(-503374953);
                            iconTint = ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).accentColor;
                        } else {
                            composer3.W(-503374088);
                            iconTint = ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).textColor;
                        }
                        composer3.p(false);
                    }
                    s0.c0_2.b(icon, null, null, iconTint, composer3, 48, 4);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 16), composer3);
                    // The text column takes a2.b_2.O with 1.0f and reuses statusFactory and
                    // statusSetter from the outer row.
                    h1.o_2 textModifier = a2.b_2.O(modifierCompanion, 1.0f);
                    c0.y_2 textPolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer3, 0);
                    int textKeyHash = composer3.P;
                    d1_2 textLocals = composer3.m();
                    h1.o_2 materializedText = h1.a_2.c(textModifier, composer3);
                    composer3.a0();
                    if (composer3.O) {
                        composer3.l(statusFactory);
                    } else {
                        composer3.j0();
                    }
                    v0.d_2.Y(textPolicy, g2.j_2.f, composer3);
                    v0.d_2.Y(textLocals, g2.j_2.e, composer3);
                    if (composer3.O || !u9.j_2.a(composer3.M(), textKeyHash)) {
                        m0.i_2.D(textKeyHash, composer3, textKeyHash, statusSetter);
                    }
                    v0.d_2.Y(materializedText, g2.j_2.d, composer3);
                    String label = a.a_2.U(R.string.parental_status, composer3);
                    composer3.W(1258966595);
                    // The label uses o1.v_2.b when flag is true and the palette textColor
                    // otherwise, the same split as the icon's flag case.
                    long labelColor = ((Boolean) flagState.getValue()).booleanValue() ? o1.v_2.b : ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).textColor;
                    composer3.p(false);
                    r2_2.b(label, null, labelColor, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196608, 0, 131034);
                    // value chooses both the group key and the string resource passed to m0.i_2.v:
                    // label_enabled with one key when true, label_disabled with the other when
                    // false.
                    String stateText = m0.i_2.v(composer3, ((Boolean) valueState.getValue()).booleanValue() ? 1258971442 : 1258972851, ((Boolean) valueState.getValue()).booleanValue() ? R.string.label_enabled : R.string.label_disabled, composer3, false);
                    composer3.W(1258975225);
                    // Example: flag true gives o1.v_2.c(o1.v_2.b, 0.6f); flag false gives o1.v_2.c
                    // of the palette textColor with 0.5f.
                    long stateColor = ((Boolean) flagState.getValue()).booleanValue() ? o1.v_2.c(o1.v_2.b, 0.6f) : o1.v_2.c(((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).textColor, 0.5f);
                    composer3.p(false);
                    r2_2.b(stateText, null, stateColor, w9.a_2.z(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 3072, 0, 131058);
                    composer3.p(true);
                    // The switch position mirrors value directly; flag only changes the colors
                    // around it.
                    boolean checked = ((Boolean) valueState.getValue()).booleanValue();
                    long checkedColor;
                    // The switch colors invert the split used above: flag true takes the palette
                    // textColor, and flag false takes accentColor.
                    if (((Boolean) flagState.getValue()).booleanValue()) {
                        composer3.W(-503346632);
                        checkedColor = ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).textColor;
                    } else {
                        composer3.W(-503345737);
                        checkedColor = ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).accentColor;
                    }
                    composer3.p(false);
                    composer3.W(-503343879);
                    long trackBase;
                    float trackAlpha;
                    // The track base and factor follow flag: o1.v_2.b with 0.2f when true, palette
                    // accentColor with 0.4f when false, combined by o1.v_2.c. The W group stays
                    // open across both branches and closes only after the combination.
                    if (((Boolean) flagState.getValue()).booleanValue()) {
                        trackBase = o1.v_2.b;
                        trackAlpha = 0.2f;
                    } else {
                        trackBase = ((app.theme.AppThemePalette) composer3.k(app.theme.PaletteIcons.paletteIcons)).accentColor;
                        trackAlpha = 0.4f;
                    }
                    long trackColor = o1.v_2.c(trackBase, trackAlpha);
                    composer3.p(false);
                    // checked comes from value, and m1_2.j turns checkedColor and trackColor into
                    // the color argument; the second argument is passed as null.
                    androidx.compose.material3.a_2.a(checked, null, null, false, m1_2.j(checkedColor, trackColor, composer3, 65532), composer3, 48, 92);
                    // Closes the outer row opened at the start of this branch.
                    composer3.p(true);
                }
                return unit;
        }
    }

    /**
     * Always builds kind 1. mutableState is stored as flag (the code string) and state as value
     * (the optional subtitle), the opposite mapping of the three-argument constructor.
     */
    public ParentalStatusContent(t0_2 mutableState, b2_2 state) {
        this.kind = 1;
        this.flag = mutableState;
        this.value = state;
    }
}
