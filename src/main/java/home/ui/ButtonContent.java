/*
 * Captures every argument of EpgMapper.showButton so the call can be run again later with a
 * composer. invoke takes the composer from its first argument and ignores the second. It passes
 * the stored values back unchanged, except that $changed goes through v0.d_2.c0 with its lowest
 * bit set. Field names do not match the values they hold; the constructor's parameter order gives
 * the mapping to showButton.
 */
package home.ui;

import androidx.compose.ui.Modifier;

import app.settings.EpgMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final Function2 $content;
    public final boolean $enabled;
    public final float $elevation;
    public final Function0 $onClick;
    public final Modifier $outlineColor;
    public final String $options;
    public final boolean $selected;
    public final int $changed;
    public final int $subtitle;

    public ButtonContent(String str, Function0 p22, Modifier modifier, boolean z, boolean z2, float f, Function2 function2, int changed, int i) {
        this.$options = str;
        this.$onClick = p22;
        this.$outlineColor = modifier;
        this.$enabled = z;
        this.$selected = z2;
        this.$elevation = f;
        this.$content = function2;
        this.$changed = changed;
        this.$subtitle = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        EpgMapper.showButton(this.$options, this.$onClick, this.$outlineColor, this.$enabled, this.$selected, this.$elevation, this.$content, composer, v0.d_2.c0(this.$changed | 1), this.$subtitle);
        return Unit.INSTANCE;
    }
}
