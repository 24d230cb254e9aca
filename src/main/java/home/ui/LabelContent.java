/*
 * Captures the arguments of EpgMapper.showLabel so the label can be drawn again with a composer
 * supplied later. invoke takes the composer from its first argument, ignores the second, and
 * builds the changed flags from the constant 1 rather than from a stored value.
 */
package home.ui;

import androidx.compose.ui.Modifier;

import app.settings.EpgMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String $contentDescription;
    public final long $contentPadding;
    public final float $layout;
    public final Modifier $modifier;
    public final String $showLabel;

    public LabelContent(String str, String str2, long j, Modifier modifier, float f, int i) {
        this.$showLabel = str;
        this.$contentDescription = str2;
        this.$contentPadding = j;
        this.$modifier = modifier;
        this.$layout = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        EpgMapper.showLabel(this.$showLabel, this.$contentDescription, this.$contentPadding, this.$modifier, this.$layout, composer, v0.d_2.c0(1));
        return Unit.INSTANCE;
    }
}
