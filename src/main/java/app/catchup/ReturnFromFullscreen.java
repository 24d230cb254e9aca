/*
 * Value type extending AppUtils that pairs a Stream with a forceGroup flag. Equality, hash and
 * text form cover both fields.
 */
package app.catchup;

import app.support.AppUtils;
import com.evrino.player.domain.model.Stream;

public final class ReturnFromFullscreen extends AppUtils {
    public final Stream stream;
    public final boolean forceGroup;

    /**
     * Only stream is passed to a check before assignment. The flag is stored as given.
     */
    public ReturnFromFullscreen(Stream stream, boolean z) {
        u9.j_2.f(stream, "stream");
        this.stream = stream;
        this.forceGroup = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReturnFromFullscreen)) {
            return false;
        }
        ReturnFromFullscreen returnFromFullscreen = (ReturnFromFullscreen) obj;
        return u9.j_2.a(this.stream, returnFromFullscreen.stream) && this.forceGroup == returnFromFullscreen.forceGroup;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. The result
        // therefore matches the usual 31-times combination of the two fields.
        return (this.stream.hashCode() * 31) + (this.forceGroup ? 1231 : 1237);
    }

    public String toString() {
        return "ReturnFromFullscreen(stream=" + this.stream + ", forceGroup=" + this.forceGroup + ")";
    }
}
