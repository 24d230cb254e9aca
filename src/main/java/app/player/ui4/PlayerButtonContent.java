/*
 * Renders one of six fixed contents, chosen by kind through the shared static instances. Kinds 0
 * to 4 each emit a single text through r2_2.b. The unlock, cancel and close labels come from
 * string resources, while the two seek labels are the fixed strings for minus and plus 250 ms.
 * Kind 5, and any other kind, instead calls j2_2.a with PlayerComposables.lambdaUnlockPanel as its
 * content and a border from BorderStrokes.create.
 */
package app.player.ui4;

import app.settings.BorderStrokes;

import com.evrino.pro.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import s0.j2_2;
import s0.r2_2;

public final class PlayerButtonContent implements Function3 {
    public static final PlayerButtonContent UnlockButton = new PlayerButtonContent(0);
    public static final PlayerButtonContent CancelButton = new PlayerButtonContent(1);
    public static final PlayerButtonContent SeekBackButton = new PlayerButtonContent(2);
    public static final PlayerButtonContent SeekForwardButton = new PlayerButtonContent(3);
    public static final PlayerButtonContent CloseButton = new PlayerButtonContent(4);
    public static final PlayerButtonContent ControlsOverlay = new PlayerButtonContent(5);
    /**
     * Selects the switch branch in invoke; the static instances use 0 to 5, and every value above
     * 4 reaches the default branch.
     */
    public final int kind;

    public PlayerButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The label is skipped only when changed masked with 17 equals 16 and composer.D()
                // returns true; for example changed 16 can skip, while 17 or 0 always draws it.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    r2_2.b(a.a_2.U(R.string.btn_unlock, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Cancel is the only label that also passes a size argument, w9.a_2.z(16); the
                    // close label passes o1.v_2.d alone.
                    r2_2.b(a.a_2.U(R.string.btn_cancel, composer), null, o1.v_2.d, w9.a_2.z(16), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The two seek labels share the argument o1.v_2.f and the trailing values 390
                    // and 131066, and differ only in their leading sign.
                    r2_2.b("\u2212 250 ms", null, o1.v_2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 131066);
                }
                return unit;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    r2_2.b("+ 250 ms", null, o1.v_2.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066);
                }
                return unit;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    r2_2.b(a.a_2.U(R.string.btn_close, composer), null, o1.v_2.d, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 384, 0, 131066);
                }
                return unit;
            }
            // This branch makes no skip check, so j2_2.a is called on every invocation; scopeArg
            // and changedArg are never read here.
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                j2_2.a(null, i0.e_2.b(20), o1.v_2.c(o1.v_2.b, 0.7F), 0L, 0.0F, 0.0F,
                        BorderStrokes.create(o1.v_2.c(o1.v_2.j, 0.5F), 1), PlayerComposables.lambdaUnlockPanel,
                        composer, 14156160, 57);
                return unit;
            }
        }
    }
}
