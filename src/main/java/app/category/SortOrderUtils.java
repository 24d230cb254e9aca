/*
 * Helpers that turn a SortOrder into user-facing text: a label for each order, a toast announcing
 * an order, and a subtitle joining sort and favorites-only notes. They also give the order that
 * follows in a fixed four-step cycle.
 */
package app.category;

import android.content.Context;
import android.widget.Toast;

import com.evrino.player.domain.model.SortOrder;
import com.evrino.pro.player.R;

import f9.q_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SortOrderUtils {
    public static final SortOrderUtils INSTANCE = new SortOrderUtils();

    public static void showSortToast(Context context, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(sortOrder, "o");
        Toast.makeText(context, context.getString(R.string.p1c_tri, sortOrderLabel(context, sortOrder)), 0).show();
    }

    /**
     * Returns null when there is nothing to show, meaning an order outside the three named ones
     * with favoritesOnly false. Otherwise it joins up to two parts with a spaced middle dot, sort
     * part first. For example, ALPHABETICAL with true gives the p1c_tri text, the separator, then
     * the favorites string. DEFAULT with true gives only the favorites string.
     */
    public static String buildSortSubtitle(Context context, SortOrder sortOrder, boolean favoritesOnly) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(sortOrder, "o");
        if (!favoritesOnly && sortOrder != SortOrder.PLAYLIST && sortOrder != SortOrder.ALPHABETICAL && sortOrder != SortOrder.ALPHABETICAL_DESC) {
            return null;
        }
        ArrayList arrayList = new ArrayList(2);
        if (sortOrder == SortOrder.PLAYLIST || sortOrder == SortOrder.ALPHABETICAL || sortOrder == SortOrder.ALPHABETICAL_DESC) {
            arrayList.add(context.getString(R.string.p1c_tri, sortOrderLabel(context, sortOrder)));
        }
        if (favoritesOnly) {
            arrayList.add(context.getString(R.string.p1c_fav_seul));
        }
        return q_2.H0(arrayList, "  ·  ", null, null, null, 62);
    }

    /**
     * Every order outside PLAYLIST, ALPHABETICAL and ALPHABETICAL_DESC, DEFAULT included, gets the
     * p1c_ordre_numero label.
     */
    public static String sortOrderLabel(Context context, SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(sortOrder, "o");
        int i;
        switch (sortOrder) {
            case PLAYLIST:
                i = R.string.d1265_ordre_playlist;
                break;
            case ALPHABETICAL:
                i = R.string.p1c_ordre_az;
                break;
            case ALPHABETICAL_DESC:
                i = R.string.p1c_ordre_za;
                break;
            default:
                i = R.string.p1c_ordre_numero;
                break;
        }
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Cycles DEFAULT, PLAYLIST, ALPHABETICAL, ALPHABETICAL_DESC and back to DEFAULT. Any other
     * value also maps to DEFAULT.
     */
    public static SortOrder nextSortOrder(SortOrder sortOrder) {
        Intrinsics.checkNotNullParameter(sortOrder, "o");
        switch (sortOrder) {
            case DEFAULT:
                return SortOrder.PLAYLIST;
            case PLAYLIST:
                return SortOrder.ALPHABETICAL;
            case ALPHABETICAL:
                return SortOrder.ALPHABETICAL_DESC;
            default:
                return SortOrder.DEFAULT;
        }
    }
}
