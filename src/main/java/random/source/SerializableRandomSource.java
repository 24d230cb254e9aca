/*
 * A serializable RandomSourceProvider, built through the int constructor, which simply delegates
 * to the no-argument one.
 */
package random.source;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSourceProvider implements Serializable {
    public SerializableRandomSource() {
        super(0);
    }
}
