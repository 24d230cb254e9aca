/*
 * Builder subclass that only passes its output message to the superclass constructor.
 */
package datastore;

import androidx.datastore.preferences.protobuf.v_2;
import androidx.datastore.preferences.protobuf.x_2;

public final class ValueMessageBuilder extends v_2 {
    public ValueMessageBuilder(x_2 output) {
        super(output);
    }
}
