/*
 * Content lambda whose kind picks one of six layouts, each casting the shared content object to a
 * different type. Kind 0 lays out an EpgProgram row with its title, its start and end time and a
 * trailing icon. Kind 1 shows a ZapperState channel's group in upper case, or LIVE. Kinds 2 and 4
 * show a label for a StreamType or a ContentCategory. Kind 3 shows an error icon and an ApiError
 * message with its code. Any other kind draws either s0.h1_2.b or an idle icon, chosen by
 * MainViewModel.loading. Every branch checks the change flags first and may skip drawing.
 */
package app.channel.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.StreamType;
import com.evrino.pro.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.IconSet;
import app.graphics.AppColor;
import app.home.ui.AccountScreens;
import app.player2.ZapperChannel;
import app.player2.ZapperState;
import app.playlist3.ApiError;
import app.playlist3.ApiResult;
import app.search.MessageBuilder;
import app.settings2.ContentCategory;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import home.ui.MainViewModel;
import s0.r2_2;

public final class StreamRowContent implements t9.e_2 {
    public final int kind;
    /**
     * The expected type depends on kind: EpgProgram for 0, ZapperState for 1, StreamType for 2,
     * ApiError for 3, ContentCategory for 4, and MainViewModel otherwise. An object of the wrong
     * type throws ClassCastException inside invoke.
     */
    public final Object content;

    public StreamRowContent(int dataType, Object cachedState) {
        this.kind = dataType;
        this.content = cachedState;
    }

    @Override
    public final Object invoke(Object _composer, Object i) {
        e9.b0_2 unit = e9.b0_2.a;

        Object state = this.content;

        h1.l_2 defaultModifier = h1.l_2.b;
        switch (this.kind) {

            case 0:
                v0.o_2 composer = (v0.o_2) _composer;
                // Skip path: when the low two bits of the flags equal 2 and composer.D() returns
                // true, only composer.Q() runs and nothing is emitted. Example: flags 6 gives 6 &
                // 3 = 2 and may skip, while flags 7 gives 3 and always draws.
                if ((((Number)i).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The outer row uses padding 12 and alignment h1.b_2.n; its node is set up by
                    // the sequence below.
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.k(defaultModifier, 12);
                    h1.f_2 alignmentBox = h1.b_2.n;
                    EpgProgram program = (EpgProgram) state;
                    c0.n1_2 measurePolicyBox = c0.l1_2.b(c0.i_2.a, alignmentBox, composer, 48);
                    int intValue = composer.P;
                    v0.d1_2 localsBox = composer.m();
                    h1.o_2 modifierResolved = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 setBox = g2.j_2.b;
                    // Node setup order: a0, then l(setBox) when composer.O is true or j0
                    // otherwise, then the measure policy and the locals. m0.i_2.D is called only
                    // when composer.O is set or M() differs from the stored hash, and the resolved
                    // modifier comes last. The inner column repeats the same order, and so does
                    // kind 3.
                    composer.a0();
                    if (composer.O) {
                        composer.l(setBox);
                    } else {
                        composer.j0();
                    }
                    g2.h_2 setMeasurePolicy = g2.j_2.f;
                    v0.d_2.Y(measurePolicyBox, setMeasurePolicy, composer);
                    g2.h_2 setLocals = g2.j_2.e;
                    v0.d_2.Y(localsBox, setLocals, composer);
                    g2.h_2 nodeSetter = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), intValue)) {
                        m0.i_2.D(intValue, composer, intValue, nodeSetter);
                    }
                    g2.h_2 setModifier = g2.j_2.d;
                    v0.d_2.Y(modifierResolved, setModifier, composer);
                    // MessageBuilder.weight with 1.0 is applied to the column inside the row,
                    // ahead of the trailing icon.
                    h1.o_2 modifierWeight = MessageBuilder.weight(defaultModifier, 1.0F);
                    c0.y_2 measurePolicyColumn = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int intValueColumn = composer.P;
                    v0.d1_2 localsColumn = composer.m();
                    h1.o_2 modifierResolvedColumn = h1.a_2.c(modifierWeight, composer);
                    composer.a0();
                    if (composer.O) {
                        composer.l(setBox);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicyColumn, setMeasurePolicy, composer);
                    v0.d_2.Y(localsColumn, setLocals, composer);
                    if (composer.O || !u9.j_2.a(composer.M(), intValueColumn)) {
                        m0.i_2.D(intValueColumn, composer, intValueColumn, nodeSetter);
                    }
                    v0.d_2.Y(modifierResolvedColumn, setModifier, composer);
                    r2_2.b(program.getTitle(), null, AppColor.f, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                    // new Date(long) takes epoch milliseconds, so start and end times are shown as
                    // 24-hour HH:mm in the device's default locale. They are then passed to
                    // f1.u_2.p with " - " between them.
                    String start = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(program.getStartTime()));
                    u9.j_2.e(start, "format(...)");
                    String end = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(program.getEndTime()));
                    u9.j_2.e(end, "format(...)");
                    String formatted = f1.u_2.p(start, " - ", end);
                    r2_2.b(formatted, null, AppColor.d, AppUtils.dpOffsetFromInt(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    // This p(true) closes the column; the one after the icon closes the row, so
                    // each node opened above has a matching close.
                    composer.p(true);
                    s0.c0_2.b(AccountScreens.getPlayArrowIcon(), a.a_2.U(R.string.a11y_play, composer), null, ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, composer, 0, 4);
                    composer.p(true);
                }
                return unit;
            case 1:
                {
                    v0.o_2 composer2 = (v0.o_2) _composer;
                    if ((((Number)i).intValue() & 3) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        // The channel is whatever f9.q_2.B0 returns for channels. A null result,
                        // or a channel whose stream has a null group, falls back to the text LIVE.
                        ZapperChannel channel = (ZapperChannel) f9.q_2.B0(((ZapperState) this.content).channels);
                        String group = channel != null ? channel.stream.getGroup() : null;
                        if (group != null) {
                            // Locale.ROOT makes the upper-casing independent of the device
                            // language; under a Turkish locale, for example, i would otherwise
                            // become a dotted capital İ.
                            group = group.toUpperCase(Locale.ROOT);
                            u9.j_2.e(group, "toUpperCase(...)");
                        } else {
                            group = "LIVE";
                        }
                        h1.o_2 modifier2 = androidx.compose.foundation.layout.a_2.l(defaultModifier, 6, 2);
                        // The text is drawn in AppColor.f adjusted by 0.7 through AppColor.c, at
                        // dpOffsetFromInt(9), with modifier a_2.l(6, 2).
                        r2_2.b(group, modifier2, AppColor.c(AppColor.f, 0.7F), AppUtils.dpOffsetFromInt(9), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200112, 0, 131024);
                    }
                    return unit;
                }
            case 2:
                {
                    v0.o_2 composer3 = (v0.o_2) _composer;
                    int i2 = ((Number) i).intValue();
                    StreamType streamType = (StreamType) this.content;
                    if ((i2 & 3) == 2 && composer3.D()) {
                        composer3.Q();
                    } else {
                        String s;
                        // LIVE, VOD and SERIES map to portal_live_tv, portal_movies and
                        // portal_series through f1.u_2.q, each with its own key. Any other
                        // StreamType calls W with its own key and p(false), then uses the enum
                        // constant's name as the text.
                        switch (streamType) {
                            case LIVE:
                                s = f1.u_2.q(composer3, 1202076068, R.string.portal_live_tv, composer3, false);
                                break;
                            case VOD:
                                s = f1.u_2.q(composer3, 1202078819, R.string.portal_movies, composer3, false);
                                break;
                            case SERIES:
                                s = f1.u_2.q(composer3, 1202081635, R.string.portal_series, composer3, false);
                                break;
                            default:
                                composer3.W(1202084161);
                                composer3.p(false);
                                s = streamType.name();
                                break;
                        }
                        h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(defaultModifier, 16, 8);
                        r2_2.b(s, paddedModifier, ((AppThemePalette) composer3.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199728, 0, 131024);
                    }
                    return unit;
                }
            case 3:
                {
                    v0.o_2 composer4 = (v0.o_2) _composer;
                    if ((((Number)i).intValue() & 3) == 2 && composer4.D()) {
                        composer4.Q();
                    } else {
                        h1.o_2 modifier4 = androidx.compose.foundation.layout.a_2.l(defaultModifier, 10, 8);
                        h1.f_2 horizontal2 = h1.b_2.m;
                        c0.f_2 horizontalArrangement2 = c0.i_2.g(6);
                        // The cast to ApiError below is unchecked, so this kind expects the error
                        // result. The text is the userMessageRes string followed by the errorCode
                        // in parentheses; for example, code 404 gives "message (404)".
                        ApiResult result = (ApiResult) state;
                        c0.n1_2 measurePolicyBox2 = c0.l1_2.b(horizontalArrangement2, horizontal2, composer4, 54);
                        int intValue2 = composer4.P;
                        v0.d1_2 localsBox2 = composer4.m();
                        h1.o_2 modifierResolved2 = h1.a_2.c(modifier4, composer4);
                        g2.k.a.getClass();
                        g2.i_2 setBox2 = g2.j_2.b;
                        composer4.a0();
                        if (composer4.O) {
                            composer4.l(setBox2);
                        } else {
                            composer4.j0();
                        }
                        v0.d_2.Y(measurePolicyBox2, g2.j_2.f, composer4);
                        v0.d_2.Y(localsBox2, g2.j_2.e, composer4);
                        g2.h_2 setHash = g2.j_2.g;
                        if (composer4.O || !u9.j_2.a(composer4.M(), intValue2)) {
                            m0.i_2.D(intValue2, composer4, intValue2, setHash);
                        }
                        v0.d_2.Y(modifierResolved2, g2.j_2.d, composer4);
                        // The icon and the message both take redPrimary from the palette, read
                        // separately through composer.k each time.
                        u1.e_2 errorIcon = IconSet.getErrorIcon();
                        long redColor = ((AppThemePalette) composer4.k(PaletteIcons.paletteIcons)).redPrimary;
                        h1.o_2 modifier5 = androidx.compose.foundation.layout.c_2.m(defaultModifier, 14);
                        s0.c0_2.b(errorIcon, null, modifier5, redColor, composer4, 432, 0);
                        ApiError failure = (ApiError) result;
                        String str = a.a_2.U(failure.error.userMessageRes, composer4) + " (" + failure.error.errorCode + ")";
                        long redColor2 = ((AppThemePalette) composer4.k(PaletteIcons.paletteIcons)).redPrimary;
                        r2_2.b(str, null, redColor2, AppUtils.dpOffsetFromInt(11), null, null, 0L, null, AppUtils.dpOffsetFromInt(15), 0, false, 0, 0, null, composer4, 3072, 6, 130034);
                        composer4.p(true);
                    }
                    return unit;
                }
            case 4:
                {
                    v0.o_2 composer5 = (v0.o_2) _composer;
                    if ((((Number)i).intValue() & 3) == 2 && composer5.D()) {
                        composer5.Q();
                    } else {
                        // Labels are chosen by ordinal: 0, 1 and 2 map to portal_live_tv,
                        // portal_movies and portal_series. Any other ordinal calls W and p(false)
                        // and then throws e9.f_2, so reordering or adding ContentCategory
                        // constants changes this mapping.
                        int ordinal = ((ContentCategory) state).ordinal();
                        String s2;
                        if (ordinal == 0) {
                            s2 = f1.u_2.q(composer5, 1945884741, R.string.portal_live_tv, composer5, false);
                        } else if (ordinal == 1) {
                            s2 = f1.u_2.q(composer5, 1945887588, R.string.portal_movies, composer5, false);
                        } else if (ordinal == 2) {
                            s2 = f1.u_2.q(composer5, 1945890500, R.string.portal_series, composer5, false);
                        } else {
                            composer5.W(1945883055);
                            composer5.p(false);
                            throw new e9.f_2();
                        }
                        h1.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.l(defaultModifier, 16, 8);
                        r2_2.b(s2, paddedModifier2, ((AppThemePalette) composer5.k(PaletteIcons.paletteIcons)).textPrimary, AppUtils.dpOffsetFromInt(14), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199728, 0, 131024);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer6 = (v0.o_2) _composer;
                    if ((((Number)i).intValue() & 3) == 2 && composer6.D()) {
                        composer6.Q();
                        return unit;
                    } else {
                        // loading must hold a Boolean. True draws s0.h1_2.b in AppColor.f and
                        // false draws IconSet.getIdleIcon, each between a W call with its own key
                        // and p(false).
                        Boolean valueBool = (Boolean) ((MainViewModel) state).loading.getValue();
                        if (valueBool.booleanValue()) {
                            composer6.W(1062637963);
                            h1.o_2 modifier7 = androidx.compose.foundation.layout.c_2.m(defaultModifier, 16);
                            s0.h1_2.b(modifier7, AppColor.f, 2, 0L, 0, composer6, 438, 24);
                            composer6.p(false);
                        } else {
                            composer6.W(1062940709);
                            u1.e_2 idleIcon = IconSet.getIdleIcon();
                            h1.o_2 modifier8 = androidx.compose.foundation.layout.c_2.m(defaultModifier, 16);
                            s0.c0_2.b(idleIcon, null, modifier8, 0L, composer6, 432, 8);
                            composer6.p(false);
                        }
                        return unit;
                    }
                }
        }
    }
}
