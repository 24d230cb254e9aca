/*
 * Builder subclass that only passes its input message to the superclass constructor.
 */
package datastore;

import androidx.datastore.preferences.protobuf.v_2;
import androidx.datastore.preferences.protobuf.x_2;

public final class MapMessageBuilder extends v_2 {
    public MapMessageBuilder(x_2 input) {
        super(input);
    }
}
