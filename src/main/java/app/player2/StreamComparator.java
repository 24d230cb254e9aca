package app.player2;

import app.compare.ValueComparisons;
import app.util.Pair;

import com.evrino.player.domain.model.Stream;

import java.util.Comparator;

/**
 * 0 : entiers croissants (null vaut 0) ; 1 : favoris d'abord ;
 * autre : paires triées par second élément décroissant.
 */
public final class StreamComparator implements Comparator {
    public final int kind;

    public StreamComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final Integer first = (Integer)o;
                // A null Integer counts as 0, so [null, 2, -1] sorts as -1, null, 2.
                final Integer firstValue = first != null ? first.intValue() : 0;
                final Integer second = (Integer)o2;
                return ValueComparisons.compareNullable(firstValue, second != null ? second.intValue() : 0);
            }
            case 1: {
                // The arguments are swapped, which reverses the natural order of the favourite
                // flags.
                return ValueComparisons.compareNullable(((Stream)o2).isFavorite(), ((Stream)o).isFavorite());
            }
            default: {
                // The arguments are swapped here too, so pairs with larger second values come
                // first. Each second value must be an Integer, or the cast fails.
                return ValueComparisons.compareNullable((Integer)((Pair)o2).second, (Integer)((Pair)o).second);
            }
        }
    }
}
