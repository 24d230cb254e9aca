/*
 * Predicate that matches category names denoting the general group: "Général" or "General" in any
 * letter case, or a blank name.
 */
package app.player2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GeneralCategoryFilter implements Function1 {
    public static final GeneralCategoryFilter INSTANCE = new GeneralCategoryFilter();

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        // Names made only of whitespace also match.
        return Boolean.valueOf(name.equalsIgnoreCase("Général") || name.equalsIgnoreCase("General") || StringsKt.isBlank(name));
    }
}
