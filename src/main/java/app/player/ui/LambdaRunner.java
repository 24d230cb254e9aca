/*
 * Two-argument callback that draws either a prompt from a boolean and a Function2, or a chip from
 * a String and a boolean, depending on kind. The String constructor always sets kind to 3, while
 * the other constructor takes kind from its caller. Each branch casts value back to the type it
 * needs and treats the first argument as the composer.
 */
package app.player.ui;

import app.ui.ComposeScreens;
import app.ui.helpers.IptvComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaRunner implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public LambdaRunner(int i, String label, boolean selected) {
        this.kind = 3;
        this.value = label;
        this.flag = selected;
    }

    /**
     * Kinds 0 to 2 read value as a Function2 and any other kind reads it as a String, so this
     * constructor needs kind 0, 1 or 2 to match its Function2 argument.
     */
    public LambdaRunner(boolean z, Function2 function2, int i, int kind) {
        this.kind = kind;
        this.flag = z;
        this.value = function2;
    }

    // Kinds 0-2 render the same prompt; any other kind renders a group chip.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.value;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Each branch passes the constant 1 through v0.d_2.c0, since the class keeps no
                // flags field.
                int updateChangedFlags = v0.d_2.c0(1);
                ComposeScreens.RegardPrompt(this.flag, function2, composer, updateChangedFlags);
                break;
            case 1:
                Function2 function22 = (Function2) this.value;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = v0.d_2.c0(1);
                ComposeScreens.RegardPrompt(this.flag, function22, composer2, updateChangedFlags2);
                break;
            case 2:
                Function2 function23 = (Function2) this.value;
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = v0.d_2.c0(1);
                ComposeScreens.RegardPrompt(this.flag, function23, composer3, updateChangedFlags3);
                break;
            default:
                String str = (String) this.value;
                v0.o_2 composer4 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = v0.d_2.c0(1);
                IptvComposables.GroupChip(str, this.flag, composer4, updateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
