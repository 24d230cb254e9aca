/*
 * Wraps one string and one single-argument callback as a no-argument action that passes the string
 * to the callback and returns e9.b0_2.a.
 */
package app.channel.ui;

// Invokes the captured callback with the captured string; every kind behaves the same.
public final class StringCallbackAction implements t9.a_2 {
    public final int kind;
    public final t9.c_2 $onCategorySelected;
    public final String $categoryId;

    /**
     * The string is the second argument and the callback the third, the reverse of the field
     * order; a null callback makes invoke throw a NullPointerException.
     */
    public StringCallbackAction(int i, String str, t9.c_2 function1) {
        this.kind = i;
        this.$onCategorySelected = function1;
        this.$categoryId = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onCategorySelected.invoke(this.$categoryId);
                break;
            case 1:
                this.$onCategorySelected.invoke(this.$categoryId);
                break;
            case 2:
                this.$onCategorySelected.invoke(this.$categoryId);
                break;
            case 3:
                this.$onCategorySelected.invoke(this.$categoryId);
                break;
            default:
                this.$onCategorySelected.invoke(this.$categoryId);
                break;
        }
        return e9.b0_2.a;
    }
}
