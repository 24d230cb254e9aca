/*
 * Compose State whose value never changes: getValue always returns the boolean given at
 * construction, boxed as a Boolean.
 */
package app.text.paint;

import androidx.compose.runtime.State;

public final class ConstantValue implements State<Object> {

    public final boolean value;

    public ConstantValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value ? true : false;
    }
}
