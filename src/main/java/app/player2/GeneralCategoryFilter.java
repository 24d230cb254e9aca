package app.player2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GeneralCategoryFilter implements Function1 {
    public static final GeneralCategoryFilter INSTANCE = new GeneralCategoryFilter();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // True for General with or without the accent, in any case, or for a blank string.
        return Boolean.valueOf(str.equalsIgnoreCase("Général") || str.equalsIgnoreCase("General") || StringsKt.isBlank(str));
    }
}
