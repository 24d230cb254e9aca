/*
 * Click action that passes the captured category's name to the onSelect callback and returns Unit.
 * The kind value picks a switch branch, but every branch reads getName() and forwards it the same
 * way. This includes the default branch, which handles any value outside 0 to 2.
 */
package app.channel.ui;

import com.evrino.player.domain.model.Category;

public final class CategoryNameClick implements functions.ActionCallback {
    public final functions.Function1 onSelect;
    public final Category category;
    public final int kind;

    public CategoryNameClick(functions.Function1 onSelect, Category category, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override public final Object invoke() {
        Category category = this.category;
        // The category is read from the field once, before the switch, and each branch calls
        // getName() on that local at click time, so the name sent is the category's name when
        // invoked, not at construction.
        switch (this.kind) {
            case 0:
                String name = category.getName();
                onSelect.invoke(name);  return lang.Unit.INSTANCE;
            case  1:
                String name2 = category.getName();
                onSelect.invoke(name2); return lang.Unit.INSTANCE;
            case 2:
                String name3 = category.getName();
                onSelect.invoke(name3); return lang.Unit.INSTANCE;
            default:
                String name4  = category.getName();
                onSelect.invoke(name4); return lang.Unit.INSTANCE;
        }
    }
}
