/*
 * An immutable value pairing a parsed language tag, a language string and a track reference, with
 * equality over all three fields.
 */
package app.player2;

import app.catchup.ParsedLanguageTag;
import app.hash.HashUtils;
import app.intrinsics.Intrinsics;

public final class StreamCandidate {
    public final ParsedLanguageTag parsed;
    public final String language;
    public final TrackRef ref;

    public StreamCandidate(final ParsedLanguageTag parsed, final String language, final TrackRef ref) {
        this.parsed = parsed;
        this.language = language;
        this.ref = ref;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamCandidate)) {
            return false;
        }
        final StreamCandidate other = (StreamCandidate)o;
        return Intrinsics.areEqual(this.parsed, other.parsed) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.ref, other.ref);
    }

    @Override
    public final int hashCode() {
        // The hash is parsed's hash times 31, combined with language by HashUtils.combineHash,
        // plus ref's hash. parsed and ref are dereferenced directly, so hashing needs both to be
        // non-null.
        final int hashCode = this.parsed.hashCode();
        final int i = HashUtils.combineHash(hashCode * 31, 31, this.language);
        return this.ref.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The text shows the label Candidate rather than the class name.
        return "Candidate(parsed=" + this.parsed + ", language=" + this.language + ", ref=" + this.ref + ")";
    }
}
