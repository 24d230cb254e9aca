/*
 * Builds the content for an AnimatedVisibility scope from two parts: a modifier whose size value
 * depends on $visible, and a list of four stop-and-color pairs. Both go to one call of c0.p_2.a,
 * and nothing is remembered between passes.
 */
package app.ui.home;

public final class AnimatedVisibilityFade implements t9.f_2 {
    public final boolean $visible;

    public AnimatedVisibilityFade(boolean visible) {
        this.$visible = visible;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        v.r_2 scope = (v.r_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Number) changedArg).intValue();
        u9.j_2.f(scope, "$this$AnimatedVisibility");
        h1.o_2 fadeModifier = androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.b(h1.l_2.b, 1.0F),
                this.$visible ? 380 : 760);
        Float firstStop = 0.0F;
        long firstColor = o1.o0.d(4278519048L);
        o1.v_2 firstColorValue = new o1.v_2(firstColor);
        e9.k firstPair = new e9.k(firstStop, firstColorValue);
        Float secondStop = 0.4F;
        long secondColor = o1.o0.d(4278519048L);
        o1.v_2 secondColorValue = new o1.v_2(secondColor);
        e9.k secondPair = new e9.k(secondStop, secondColorValue);
        Float thirdStop = 0.66F;
        // The third stop reuses the base color of the first two stops, passed through o1.v_2.c
        // with 0.8F.
        long thirdColor = o1.v_2.c(o1.o0.d(4278519048L), 0.8F);
        o1.v_2 thirdColorValue = new o1.v_2(thirdColor);
        e9.k thirdPair = new e9.k(thirdStop, thirdColorValue);
        Float lastStop = 1.0F;
        long lastColor = o1.v_2.l;
        o1.v_2 lastColorValue = new o1.v_2(lastColor);
        // The pairs are listed in ascending stop order 0, 0.4, 0.66, 1.0, and new stops belong in
        // that order.
        c0.p_2.a(androidx.compose.foundation.a_2.a(fadeModifier,
                kb.k.F(new e9.k[]{firstPair, secondPair, thirdPair, new e9.k(lastStop, lastColorValue)}), null, 6),
                composer, 0);
        return e9.b0_2.a;
    }
}
