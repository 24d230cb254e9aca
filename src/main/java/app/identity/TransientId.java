/*
 * Marks that no readable source exists; all instances are equal and share one fixed hash.
 */
package app.identity;

import app.ui.common.UiSupport;

public final class TransientId extends UiSupport {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TransientId);
    }

    public final int hashCode() {
        return 1974671864;
    }

    public final String toString() {
        return "Transient(value=02:00:00:00:00:00)";
    }
}
