/*
 * Picks and cleans category names. One method returns the first name usable as a normal category,
 * skipping names that z0 flags, reserved generic names, two sentinel names and the caller's smart
 * categories. The other drops z0-flagged names and duplicates while keeping first-seen order.
 */
package app.catchup;

import u9.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CategoryNames {
    /**
     * Entries are lower case because lookups use the Locale.ROOT lower-case form of each name.
     */
    public static final Set reservedCategoryNames = f9.a0.W(new String[]{"favoris",
            "favorites",
            "tous",
            "all",
            "général",
            "general"});

    public static String firstNonSmartName(List names, Collection smartCategories) {
        Object next;
        Intrinsics.f(names, "names");
        Intrinsics.f(smartCategories, "smartCategories");
        Iterator it = names.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            String name = (String) next;
            Intrinsics.f(name, "name");
            if (!ca.o_2.z0(name)) {
                String lower = name.toLowerCase(Locale.ROOT);
                Intrinsics.e(lower, "toLowerCase(...)");
                // Only the reserved check ignores case; the two sentinel names and smartCategories
                // are matched against the name exactly as given. Returns null when no name passes,
                // including for an empty list.
                if (!reservedCategoryNames.contains(lower) && !name.equals("__recent_added__") && !name.equals("__recent_watched__") && !smartCategories.contains(name)) {
                    break;
                }
            }
        }
        return (String) next;
    }

    public static List distinctNonBlank(List names) {
        Intrinsics.f(names, "names");
        if (names.isEmpty()) {
            return names;
        }
        // LinkedHashSet keeps the first occurrence of each name in input order.
        LinkedHashSet unique = new LinkedHashSet(names.size());
        Iterator it = names.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!ca.o_2.z0((String) next)) {
                unique.add(next);
            }
        }
        // When nothing was dropped, the caller's own list instance is returned. For ["A", "A",
        // "B"] the set has 2 entries against 3 names, so a1 builds the result from the set
        // instead.
        return unique.size() != names.size() ? f9.q_2.a1(unique) : names;
    }
}
