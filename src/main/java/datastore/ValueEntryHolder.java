/*
 * Builds one static map-entry descriptor at class load, with string keys and message values that
 * default to ProviderFour's default instance.
 */
package datastore;

import androidx.datastore.preferences.protobuf.b2_2;
import androidx.datastore.preferences.protobuf.l0_2;
import androidx.datastore.preferences.protobuf.x1_2;
import androidx.datastore.preferences.protobuf.z1_2;

public abstract class ValueEntryHolder {
    public static final l0_2 defaultEntry;

    static {
        x1_2 keyType = b2_2.STRING;
        z1_2 valueType = b2_2.MESSAGE;
        ProviderFour defaultInstance = ProviderFour.defaultInstance();
        defaultEntry = new l0_2(keyType, valueType, defaultInstance);
    }
}
