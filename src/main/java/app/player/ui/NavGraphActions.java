/*
 * Collects small one-argument callbacks in one class, chosen by kind. They release a
 * YouTubePlayerView, narrow a context element to fa.v_2, fill navigation options, set popUpTo
 * flags, build an AnimatedContent transition, format a timestamp as a date and set a focus
 * property. Navigation kinds work in pairs: an options kind calls a or b on a q4.h0_2 with a new
 * NavGraphActions, and that instance's kind sets a = true on the q4.p0_2 it receives. Any kind
 * above 28 returns its argument unchanged.
 */
package app.player.ui;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.text.DateFormat;
import java.util.Date;

public final class NavGraphActions implements t9.c_2 {
    public final int kind;

    public NavGraphActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        e9.b0_2 unit = e9.b0_2.a;
        switch (this.kind) {
            case 0:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) obj;
                u9.j_2.f(youTubePlayerView, "view");
                youTubePlayerView.release();
                return unit;
            case 1:
                i9.f_2 context = (i9.f_2) obj;
                // Returns null when the element is not an fa.v_2, so callers must handle null.
                return context instanceof fa.v_2 ? (fa.v_2) context : null;
            case 2:
                ((q4.h0_2) obj).a(0, new NavGraphActions(3));
                return unit;
            case 3:
                ((q4.p0_2) obj).a = true;
                return unit;
            case 4:
                q4.h0_2 navOptionsScope2 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope2, "$this$navigate");
                // Pairs with kind 7. The same pattern links 16 to 17 and 18 to 19.
                navOptionsScope2.b("activation", new NavGraphActions(7));
                return unit;
            case 5:
                q4.h0_2 navOptionsScope3 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope3, "$this$navigate");
                navOptionsScope3.a(0, new NavGraphActions(6));
                return unit;
            case 6:
                q4.p0_2 popUpToBuilder = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.a = true;
                return unit;
            case 7:
                q4.p0_2 popUpToBuilder2 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.a = true;
                return unit;
            case 8:
                ((q4.h0_2) obj).a(0, new NavGraphActions(9));
                return unit;
            case 9:
                ((q4.p0_2) obj).a = true;
                return unit;
            case 10:
                q4.h0_2 navOptionsScope5 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope5, "$this$navigate");
                navOptionsScope5.a(0, new NavGraphActions(11));
                return unit;
            case 11:
                q4.p0_2 popUpToBuilder3 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.a = true;
                return unit;
            case 12:
                ((q4.h0_2) obj).b("injection", new NavGraphActions(13));
                return unit;
            case 13:
                ((q4.p0_2) obj).a = true;
                return unit;
            case 14:
                ((q4.h0_2) obj).b("xtream", new NavGraphActions(15));
                return unit;
            case 15:
                ((q4.p0_2) obj).a = true;
                return unit;
            case 16:
                q4.h0_2 navOptionsScope8 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope8, "$this$navigate");
                navOptionsScope8.b("activation", new NavGraphActions(17));
                return unit;
            case 17:
                q4.p0_2 popUpToBuilder4 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.a = true;
                return unit;
            case 18:
                q4.h0_2 navOptionsScope9 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope9, "$this$navigate");
                navOptionsScope9.b("post_activation", new NavGraphActions(19));
                return unit;
            case 19:
                q4.p0_2 popUpToBuilder5 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.a = true;
                return unit;
            case 20:
                q4.h0_2 navOptionsScope10 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope10, "$this$navigate");
                // Kinds 20, 21 and 22 all pass "welcome" to b and differ only in the inner kind
                // they create (25, 24 or 23). Those three kinds set the same flag, so all three
                // options have the same effect.
                navOptionsScope10.b("welcome", new NavGraphActions(25));
                return unit;
            case 21:
                q4.h0_2 navOptionsScope11 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope11, "$this$navigate");
                navOptionsScope11.b("welcome", new NavGraphActions(24));
                return unit;
            case 22:
                q4.h0_2 navOptionsScope12 = (q4.h0_2) obj;
                u9.j_2.f(navOptionsScope12, "$this$navigate");
                navOptionsScope12.b("welcome", new NavGraphActions(23));
                return unit;
            case 23:
                q4.p0_2 popUpToBuilder6 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.a = true;
                return unit;
            case 24:
                q4.p0_2 popUpToBuilder7 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.a = true;
                return unit;
            case 25:
                q4.p0_2 popUpToBuilder8 = (q4.p0_2) obj;
                u9.j_2.f(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.a = true;
                return unit;
            case 26:
                v.l_2 contentScope = (v.l_2) obj;
                u9.j_2.f(contentScope, "$this$AnimatedContent");
                // Combines a v.c0_2.a spec of duration 350 with a v.c0_2.b spec of 250 through
                // p0.c_2.s. The content scope is only null-checked.
                return p0.c_2.s(v.c0_2.a(w.d_2.p(350, 6, null), 2), v.c0_2.b(w.d_2.p(250, 6, null), 2));
            case 27:
                // The input is in seconds and must be a Long, or the cast fails. Example: 86400
                // becomes 86400000 milliseconds, one day after the epoch, and is printed with
                // DateFormat style 1 (LONG) in the default locale.
                return DateFormat.getDateInstance(1).format(new Date(((Long) obj).longValue() * 1000L));
            case 28:
                m1.i_2 focusProperties = (m1.i_2) obj;
                u9.j_2.f(focusProperties, "$this$focusProperties");
                focusProperties.d(false);
                return unit;
            default:
                // Any kind not listed above, such as 29, returns its argument as the result.
                return obj;
        }
    }
}
