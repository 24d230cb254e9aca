/*
 * Splits a group name of the form "prefix | label" into a GroupNameDisplay, trying "||" before
 * "|". The first separator that has text before it and leaves a non-empty label after U0 wins.
 * Otherwise the whole U0 text is used as both the raw value and the label, with no prefix.
 */
package app.catchup;

import u9.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class GroupNameParser {
    /**
     * Order matters: for "A||B", trying "|" first would find it at index 1 and leave the label
     * "|B", while trying "||" first gives "B".
     */
    public static final List pipeSeparators = f9.m_2.n0(new String[]{"||", "|"});

    public static final GroupNameDisplay parseGroupName(String raw) {
        Intrinsics.f(raw, "raw");
        String trimmedRaw = ca.o_2.U0(raw).toString();
        Iterator it = pipeSeparators.iterator();
        while (true) {
            if (!it.hasNext()) {
                return new GroupNameDisplay(trimmedRaw, null, trimmedRaw);
            }
            String separator = (String) it.next();
            int separatorIndex = ca.o_2.x0(trimmedRaw, separator, 0, false, 6);
            // Only an index above 0 splits, so a separator at the very start of the text is not
            // used.
            if (separatorIndex > 0) {
                String prefixRaw = trimmedRaw.substring(0, separatorIndex);
                Intrinsics.e(prefixRaw, "substring(...)");
                String prefix = ca.o_2.U0(prefixRaw).toString();
                // The prefix becomes null when U0 leaves it empty.
                String prefixOrNull = prefix.length() > 0 ? prefix : null;
                String label = trimmedRaw.substring(separator.length() + separatorIndex);
                Intrinsics.e(label, "substring(...)");
                String trimmedLabel = ca.o_2.U0(label).toString();
                // An empty label after U0, as in "News|", rejects this separator, and the loop
                // moves on to the next one.
                String labelTrimmed = trimmedLabel.length() > 0 ? trimmedLabel : null;
                if (labelTrimmed != null) {
                    return new GroupNameDisplay(trimmedRaw, prefixOrNull, labelTrimmed);
                }
            }
        }
    }
}
