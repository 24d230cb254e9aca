/*
 * Value type extending AppUtils that pairs a Stream with a group name that may be null. Equality,
 * hash and text form cover both fields.
 */
package app.catchup;

import app.support.AppUtils;
import com.evrino.player.domain.model.Stream;

public final class RestoreFromPersisted extends AppUtils {
    public final Stream stream;
    public final String group;

    /**
     * Unlike ReturnFromFullscreen, the constructor applies no check to its arguments and stores
     * both as given.
     */
    public RestoreFromPersisted(Stream stream, String str) {
        this.stream = stream;
        this.group = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreFromPersisted)) {
            return false;
        }
        RestoreFromPersisted restoreFromPersisted = (RestoreFromPersisted) obj;
        return u9.j_2.a(this.stream, restoreFromPersisted.stream) && u9.j_2.a(this.group, restoreFromPersisted.group);
    }

    public int hashCode() {
        // The stream hash is multiplied by 31, and the group hash is added, or 0 when group is
        // null. With a null group, the result is therefore just the stream hash times 31.
        int result = this.stream.hashCode() * 31;
        String str = this.group;
        return result + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "RestoreFromPersisted(stream=" + this.stream + ", group=" + this.group + ")";
    }
}
