/*
 * Renders one sidebar category row for a lazy list index. invoke fetches the category at that
 * index, gets or creates its m1.n_2 handle in the shared cache map, reads its trending count and
 * compares its name with the selected name. It then hands these values to
 * SidebarGroupsKt.renderGroupItem together with three callbacks. The select, focus and optional
 * secondary callbacks are each kept in a composer slot. Each is rebuilt only when its change
 * checks are true or the slot holds emptyState, so the row otherwise gets the same callback
 * objects across recompositions.
 */
package app.channel.ui;

import app.catchup.Category2;
import com.evrino.player.domain.model.Category;
import com.evrino.player.domain.model.StreamType;
import e9.Unit;
import app.player.ui.ActionLambda0;
import t9.Function0;
import t9.Function1;
import t9.Function4;
import u9.Intrinsics;
import u9.Lambda;

import java.util.List;
import java.util.Map;

/* Lazy list item content for one category row of the sidebar. */
public final class CategoryRowContent extends Lambda implements Function4 {
    /**
     * Read with the index passed to invoke; an index outside the list throws from get.
     */
    public final List $categories;
    public final Map $cache;
    public final Category2 $category2;
    public final boolean $isCompact;
    public final StreamType $streamType;
    public final Function1 $onSelect;
    public final Function1 $onFocus;
    public final v0.t0_2 $selectedState;
    public final String $selectedName;
    public final m1.n_2 $streamState;
    public final Function1 $secondaryAction;
    /**
     * Keyed by category name; a name with no entry gives a null count, which is passed on as is.
     */
    public final Map $trendingCounts;

    /**
     * Arguments arrive in a different order from the fields: map is the handle cache, map2 the
     * trending counts, str the selected name, and playerHandle the shared stream state.
     */
    public CategoryRowContent(List list, Map map, Map map2, String str,
            boolean z, Category2 category2, StreamType streamType, m1.n_2 playerHandle,
            Function1 onSelect,
            Function1 onFocus,
            Function1 secondaryAction,
            v0.t0_2 selectedState) {
        super(4);
        this.$categories = list;
        this.$cache = map;
        this.$trendingCounts = map2;
        this.$selectedName = str;
        this.$isCompact = z;
        this.$category2 = category2;
        this.$streamType = streamType;
        this.$streamState = playerHandle;
        this.$onSelect = onSelect;
        this.$onFocus = onFocus;
        this.$secondaryAction = secondaryAction;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Worked trace: with obj4 = 128 both masks are clear, so 2 or 4 and then 16 or 32 are ORed
        // in. If both checks are false the value becomes 146.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // 146 & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear, as in the
        // traced 146; then, if composer.D() is true, the body is skipped via Q.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.Q();
        } else {
            Category category = (Category) this.$categories.get(intValue);
            composer.W(2030145844);
            String name = category.getName();
            Map cache = $cache;
            // One handle per category name, created on first use
            Object obj5 = cache.get(name);
            if (obj5 == null) {
                obj5 = new m1.n_2();
                cache.put(name, obj5);
            }
            m1.n_2 playerHandle = (m1.n_2) obj5;
            String objName = category.getName();
            Integer num = (Integer) $trendingCounts.get(category.getName());
            String objName2 = category.getName();
            String str = $selectedName;
            boolean a = Intrinsics.a(objName2, str);
            composer.W(-488685301);
            Function1 onSelectAction = $onSelect;
            // The | operator, unlike ||, runs both checks on every pass. A new CategoryNameClick
            // is built only when either check is true or the slot holds emptyState; otherwise the
            // object from M is reused.
            boolean changedSelect = composer.f(onSelectAction) | composer.f(category);
            Object uACTION_SELECT = composer.M();
            v0.o0 emptyState = v0.l_2.a;
            if (changedSelect || uACTION_SELECT == emptyState) {
                uACTION_SELECT = new CategoryNameClick(onSelectAction, category, 0);
                composer.g0(uACTION_SELECT);
            }
            Function0 actionCallback = (Function0) uACTION_SELECT;
            composer.p(false);
            composer.W(-488683123);
            Function1 onFocusAction = $onFocus;
            boolean changedFocus = composer.f(category) | composer.f(onFocusAction);
            Object uACTION_FOCUS = composer.M();
            if (changedFocus || uACTION_FOCUS == emptyState) {
                uACTION_FOCUS = new ActionLambda0(category, onFocusAction, $selectedState);
                composer.g0(uACTION_FOCUS);
            }
            Function0 actionCallback2 = (Function0) uACTION_FOCUS;
            composer.p(false);
            composer.W(-488677366);
            Function1 secondaryAction = $secondaryAction;
            Function0 secondaryCallback;
            // With no secondary action no inner group is opened, and renderGroupItem gets null for
            // that callback.
            if (secondaryAction == null) {
                secondaryCallback = null;
            } else {
                composer.W(-736997028);
                boolean changedSecondary = composer.f(secondaryAction) | composer.f(category);
                Object secondaryAction2 = composer.M();
                if (changedSecondary || secondaryAction2 == emptyState) {
                    // Same wrapper as the select callback, but with 1 as its last argument instead
                    // of 0.
                    secondaryAction2 = new CategoryNameClick(secondaryAction, category, 1);
                    composer.g0(secondaryAction2);
                }
                Function0 callback2 = (Function0) secondaryAction2;
                composer.p(false);
                secondaryCallback = callback2;
            }
            // Closes the group opened before the secondary branch; both branches reach it, so the
            // groups stay balanced.
            composer.p(false);
            SidebarGroupsKt.renderGroupItem(
                objName,
                num,
                a,
                $isCompact,
                $category2,
                $streamType,
                playerHandle,
                $streamState,
                actionCallback,
                actionCallback2,
                secondaryCallback,
                composer,
                0);
            // Closes the group opened right after the category lookup.
            composer.p(false);
        }
        return Unit.a;
    }
}
