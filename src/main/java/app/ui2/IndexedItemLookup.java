/*
 * Runs one of two behaviours on each call to invoke, chosen by the selector fixed at construction.
 * Selector 1 treats the stored list as callbacks and hands the single argument to each of them in
 * list order, returning b0_2.a. Every other selector reads the argument as a Number index, fetches
 * that element from the list and returns null. The list reference is set once in the constructor
 * and read again on every call, so later changes to that list are seen by later calls.
 */
package app.ui2;

import e9.b0_2;

import java.util.List;

public final class IndexedItemLookup extends u9.k implements t9.c_2 {
    /**
     * Values 0 and 2 through 23, and any value outside 0 to 23, all take the same index path. Only
     * 1 behaves differently.
     */
    public final int variant;
    /**
     * Under selector 1 every element must be a t9.c_2. If one is not, the loop throws
     * ClassCastException at that element, after the earlier elements have already been invoked.
     */
    public final List items;

    public IndexedItemLookup(int i, List list) {
        super(1);
        this.variant = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a Number, and intValue truncates it: a Long 5 and a Double
                // 5.9 both give index 5. An index below 0 or at least the list size makes List.get
                // throw.
                int iIntValue = ((Number) obj).intValue();
                this.items.get(iIntValue);
                return null;
            case 1:
                // Passes the argument on to every callback in the list.
                List callbacks = this.items;
                // The size is read once before the loop and elements are taken by index. An empty
                // list invokes nothing and still returns b0_2.a.
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((t9.c_2) callbacks.get(i)).invoke(obj);
                }
                return b0_2.a;
            case 2:
                int iIntValue2 = ((Number) obj).intValue();
                this.items.get(iIntValue2);
                return null;
            case 3:
                int iIntValue3 = ((Number) obj).intValue();
                this.items.get(iIntValue3);
                return null;
            case 4:
                int iIntValue4 = ((Number) obj).intValue();
                this.items.get(iIntValue4);
                return null;
            case 5:
                int iIntValue5 = ((Number) obj).intValue();
                this.items.get(iIntValue5);
                return null;
            case 6:
                int iIntValue6 = ((Number) obj).intValue();
                this.items.get(iIntValue6);
                return null;
            case 7:
                int iIntValue7 = ((Number) obj).intValue();
                this.items.get(iIntValue7);
                return null;
            case 8:
                int iIntValue8 = ((Number) obj).intValue();
                this.items.get(iIntValue8);
                return null;
            case 9:
                int iIntValue9 = ((Number) obj).intValue();
                this.items.get(iIntValue9);
                return null;
            case 10:
                int iIntValue10 = ((Number) obj).intValue();
                this.items.get(iIntValue10);
                return null;
            case 11:
                int iIntValue11 = ((Number) obj).intValue();
                this.items.get(iIntValue11);
                return null;
            case 12:
                int iIntValue12 = ((Number) obj).intValue();
                this.items.get(iIntValue12);
                return null;
            case 13:
                int iIntValue13 = ((Number) obj).intValue();
                this.items.get(iIntValue13);
                return null;
            case 14:
                int iIntValue14 = ((Number) obj).intValue();
                this.items.get(iIntValue14);
                return null;
            case 15:
                int iIntValue15 = ((Number) obj).intValue();
                this.items.get(iIntValue15);
                return null;
            case 16:
                int iIntValue16 = ((Number) obj).intValue();
                this.items.get(iIntValue16);
                return null;
            case 17:
                int iIntValue17 = ((Number) obj).intValue();
                this.items.get(iIntValue17);
                return null;
            case 18:
                int iIntValue18 = ((Number) obj).intValue();
                this.items.get(iIntValue18);
                return null;
            case 19:
                int iIntValue19 = ((Number) obj).intValue();
                this.items.get(iIntValue19);
                return null;
            case 20:
                int iIntValue20 = ((Number) obj).intValue();
                this.items.get(iIntValue20);
                return null;
            case 21:
                int iIntValue21 = ((Number) obj).intValue();
                this.items.get(iIntValue21);
                return null;
            case 22:
                int iIntValue22 = ((Number) obj).intValue();
                this.items.get(iIntValue22);
                return null;
            case 23:
                int iIntValue23 = ((Number) obj).intValue();
                this.items.get(iIntValue23);
                return null;
            // Selectors above 23 or below 0 land here and act exactly like the numbered index
            // cases.
            default:
                int iIntValue24 = ((Number) obj).intValue();
                this.items.get(iIntValue24);
                return null;
        }
    }
}
