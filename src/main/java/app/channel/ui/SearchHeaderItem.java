/*
 * Header-item callback that draws SidebarGroupsKt.SearchBar with the stored search callback, show
 * flag and focus requester, unless the skip test on its flag word passes.
 */
package app.channel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHeaderItem implements Function3 {
    public final Function0 $onSearch;
    public final boolean $showSearch;
    public final m1.n_2 $focusRequester;

    public SearchHeaderItem(Function0 actionCallback, boolean z, m1.n_2 focusRequester) {
        this.$onSearch = actionCallback;
        this.$showSearch = z;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping needs bit 16 set and bit 1 clear: flags 16 give 16 & 17 = 16 and skip if
        // composer.D() returns true, while flags 17 or 0 always draw.
        if ((iIntValue & 17) != 16 || !composer.D()) {
            m1.n_2 focusRequester = this.$focusRequester;
            SidebarGroupsKt.SearchBar(this.$onSearch, this.$showSearch, focusRequester, composer, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
