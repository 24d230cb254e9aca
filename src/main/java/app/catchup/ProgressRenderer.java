/*
 * A function object with two behaviours chosen by mode. Mode 0 serves expandTemplate as a regex
 * replacement, and any other mode draws two radial gradients behind content. Both behaviours read
 * the two long fields, which hold times in seconds in mode 0 and feed the gradient colours in
 * drawing mode.
 */
package app.catchup;

import app.graphics.Brushes;
import app.ui.screens.PlayerUiUtils;
import app.search2.MatchResult;
import app.search2.h_2;
import e9.Unit;
import f9.CollectionsKt;
import java.util.List;
import n1.Size;
import app.graphics.Color;
import q1.DrawScope;
import t9.Function1;
import u9.Intrinsics;

/**
 * Mode 0 : valeur d'un jeton {duration:N} / {offset:N} divisée par N.
 * Autre mode : dessine deux halos radiaux derrière le contenu.
 */
public final class ProgressRenderer implements Function1 {
    public final int mode;
    public final long durationValue;
    public final long offsetValue;

    /**
     * The argument order differs from the field order: durationValue, offsetValue, then mode.
     */
    public ProgressRenderer(long durationValue, long offsetValue, int mode) {
        this.mode = mode;
        this.durationValue = durationValue;
        this.offsetValue = offsetValue;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        long offsetValue = this.offsetValue;
        long durationValue = this.durationValue;
        switch (mode) {
            case 0:
                MatchResult m = (MatchResult) arg;
                Intrinsics.checkNotNullParameter(m, "m");
                // Group 2 is the digit run N and group 1 the token name; a digit run too long for
                // a long makes parseLong throw. Example: duration 3600 with "{duration:60}"
                // returns "60".
                long divisor = Long.parseLong((String) ((h_2) m.a()).get(2));
                // An N of 0 is raised to 1, so "{offset:0}" returns the offset itself rather than
                // failing on division.
                boolean z = divisor < 1;
                if (z) {
                    divisor = 1;
                }
                Object result = Intrinsics.areEqual(((h_2) m.a()).get(1), "duration") ? durationValue : offsetValue;
                return String.valueOf(((Number) result).longValue() / divisor);
            default:
                DrawScope $this$drawBehind = (DrawScope) arg;
                Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
                // The first colour of each gradient is built from a field with 0.14, then 0.07;
                // the centres sit at size fractions 0.18/0.08 and 0.82/0.45, with radius factors
                // 0.55 and 0.45.
                List listOf = CollectionsKt.listOf(new Color[]{new Color(Color.c(durationValue, 0.14f)), new Color(Color.l)});
                $this$drawBehind.k(Brushes.radialGradient(listOf, PlayerUiUtils.packFloats(Size.e($this$drawBehind.f()) * 0.18f, Size.b($this$drawBehind.f()) * 0.08f), Size.c($this$drawBehind.f()) * 0.55f, 8), Size.c($this$drawBehind.f()) * 0.55f, PlayerUiUtils.packFloats(Size.e($this$drawBehind.f()) * 0.18f, Size.b($this$drawBehind.f()) * 0.08f));
                List listOf2 = CollectionsKt.listOf(new Color[]{new Color(Color.c(offsetValue, 0.07f)), new Color(Color.l)});
                $this$drawBehind.k(Brushes.radialGradient(listOf2, PlayerUiUtils.packFloats(Size.e($this$drawBehind.f()) * 0.82f, Size.b($this$drawBehind.f()) * 0.45f), Size.c($this$drawBehind.f()) * 0.45f, 8), Size.c($this$drawBehind.f()) * 0.45f, PlayerUiUtils.packFloats(Size.e($this$drawBehind.f()) * 0.82f, Size.b($this$drawBehind.f()) * 0.45f));
                return Unit.INSTANCE;
        }
    }
}
