/*
 * Immutable value for a code-entry step that carries an email, an optional error number and a busy
 * flag, with field-by-field equality, a matching hash and a readable string form.
 */
package app.city;

import u9.j_2;

public final class CodeEntryState extends ChannelHolder {
    public final String email;
    public final Integer error;
    public final boolean busy;

    public CodeEntryState(String str, Integer num, boolean z) {
        this.email = str;
        this.error = num;
        this.busy = z;
    }

    /**
     * Builds a variant that always keeps the source email and always takes num as the error, even
     * when it is null; busy becomes true unless bit 4 of i is set, in which case the source's busy
     * flag is kept. Example: i = 0 gives busy = true, while i = 4 copies the old flag.
     */
    public static CodeEntryState copy(CodeEntryState codeEntryState, Integer num, int i) {
        String str = codeEntryState.email;
        boolean z = true;
        if ((i & 4) != 0) {
            z = codeEntryState.busy;
        }
        return new CodeEntryState(str, num, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeEntryState)) {
            return false;
        }
        CodeEntryState codeEntryState = (CodeEntryState) obj;
        if (!j_2.a(this.email, codeEntryState.email) || !j_2.a(this.error, codeEntryState.error) || this.busy != codeEntryState.busy) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as (email hash * 31 + error hash, or 0 when null) * 31, plus 1231 when
     * busy or 1237 when idle, the same constants Boolean.hashCode uses.
     */
    public final int hashCode() {
        int hashCode = this.email.hashCode() * 31;
        Integer num = this.error;
        return ((hashCode + (num == null ? 0 : num.hashCode())) * 31) + (this.busy ? 1231 : 1237);
    }

    public final String toString() {
        return "SaisieCode(email=" + this.email + ", erreur=" + this.error + ", occupe=" + this.busy + ")";
    }
}
