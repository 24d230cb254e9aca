/*
 * Pairs an int code with a JSONObject. Equality checks the code first, then the JSON through
 * Intrinsics.areEqual. JSONObject does not override equals, so two Reponse objects match only when
 * they hold the same JSON instance.
 */
package app.account;

import u9.Intrinsics;

import org.json.JSONObject;

public final class Reponse {
    public final int code;
    public final JSONObject json;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reponse)) {
            return false;
        }
        Reponse reponse = (Reponse) other;
        if (this.code != reponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, reponse.json)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so code 5 with a JSON hash of 7 gives 5 * 31 +
        // 7 = 162.
        return this.json.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    public final String toString() {
        return "Reponse(code=" + this.code + ", json=" + this.json + ")";
    }

    public Reponse(int code, JSONObject json) {
        this.code = code;
        this.json = json;
    }
}
