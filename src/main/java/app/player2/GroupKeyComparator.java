/*
 * Sorts StreamCandidate objects by a string built from TrackLabels.sortKey applied to each
 * candidate's parsed tag and the comparator's shared key, then compares the two strings with
 * IptvComposables.compareNullable.
 */
package app.player2;

import app.catchup.ParsedLanguageTag;
import app.catchup.TrackLabels;
import app.ui.helpers.IptvComposables;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Orders stream candidates by the sort key of their parsed language tag.
public final class GroupKeyComparator implements Comparator {
    public final int variant;
    public final String key;

    public GroupKeyComparator(String key, int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int variant = this.variant;
        String key = this.key;
        // Variant 0 and every other variant value run the same steps.
        switch (variant) {
            case 0: {
                ParsedLanguageTag parsed = ((StreamCandidate) obj).parsed;
                // key must be non-null, since checkNotNull throws before any sort key is built;
                // both arguments must also be StreamCandidate, or the casts throw.
                Intrinsics.checkNotNull(key);
                Pair pair = TrackLabels.sortKey(parsed, key);
                // The two pair parts are joined by string concatenation, so a pair ("en", 1)
                // becomes "en1", and a null part becomes the text "null".
                String leftKey = "" + pair.getFirst() + pair.getSecond();
                Pair pair2 = TrackLabels.sortKey(((StreamCandidate) obj2).parsed, key);
                return IptvComposables.compareNullable(leftKey, "" + pair2.getFirst() + pair2.getSecond());
            }
            default: {
                ParsedLanguageTag parsed = ((StreamCandidate) obj).parsed;
                Intrinsics.checkNotNull(key);
                Pair pair3 = TrackLabels.sortKey(parsed, key);
                String leftKey = "" + pair3.getFirst() + pair3.getSecond();
                Pair pair4 = TrackLabels.sortKey(((StreamCandidate) obj2).parsed, key);
                return IptvComposables.compareNullable(leftKey, "" + pair4.getFirst() + pair4.getSecond());
            }
        }
    }
}
