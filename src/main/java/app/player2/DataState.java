/*
 * Immutable value describing one browse query: stream type, group, series, season, search text,
 * sort order and a favorites-only flag. equals and hashCode both cover all seven fields, so two
 * instances built from the same arguments compare equal and hash alike.
 */
package app.player2;

import com.evrino.player.domain.model.SortOrder;
import com.evrino.player.domain.model.StreamType;
import kotlin.jvm.internal.Intrinsics;

public final class DataState {
    public final StreamType type;
    public final String group;
    public final String seriesName;
    public final Integer season;
    public final String query;

    public final SortOrder sortOrder;
    public final boolean favoritesOnly;

    public DataState(final StreamType type, final String group, final String seriesName, final Integer season, final String query, final SortOrder sortOrder, final boolean favoritesOnly) {
        // sortOrder is the only argument checked for null, so construction fails here only when
        // sortOrder is null.
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        this.type = type;
        this.group = group;
        this.seriesName = seriesName;
        this.season = season;
        this.query = query;
        this.sortOrder = sortOrder;
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DataState)) {
            return false;
        }
        DataState other = (DataState) obj;
        // type and sortOrder are compared by identity, the other reference fields through
        // null-tolerant areEqual, and favoritesOnly by value.
        if (this.type != other.type || !Intrinsics.areEqual(this.group, other.group) || !Intrinsics.areEqual(this.seriesName, other.seriesName) || !Intrinsics.areEqual(this.season, other.season) || !Intrinsics.areEqual(this.query, other.query) || this.sortOrder != other.sortOrder || !(this.favoritesOnly == other.favoritesOnly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in declaration order as hash = (hash + fieldHash) * 31, and the
        // boolean is added last without a multiply.
        int hash = this.type.hashCode() * 31;
        int groupHashcode = this.group.hashCode();
        hash = (hash + groupHashcode) * 31;
        String seriesName = this.seriesName;
        int seriesNameHashcode = 0;
        // A null seriesName or season contributes 0, so null and a value whose hash is 0 give the
        // same term.
        if (seriesName == null) {
            seriesNameHashcode = 0;
        } else {
            seriesNameHashcode = seriesName.hashCode();
        }
        hash = (hash + seriesNameHashcode) * 31;
        Integer season = this.season;
        int seasonHashcode = 0;
        if (season != null) {
            seasonHashcode = season.hashCode();
        }
        hash = (hash + seasonHashcode) * 31;
        int queryHashcode = this.query.hashCode();
        hash = (hash + queryHashcode) * 31;
        SortOrder sortOrder = this.sortOrder;
        int sortOrderHashcode = sortOrder.hashCode();
        hash = (hash + sortOrderHashcode) * 31;
        boolean isFavoritesOnly = this.favoritesOnly;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example, a
        // running hash of 100 ends as 1331 when favoritesOnly is true.
        int favoritesOnlyFlag = isFavoritesOnly ? 1231 : 1237;
        hash = hash + favoritesOnlyFlag;
        return hash;
    }

    @Override
    public final String toString() {
        return "DataState(type=" + type + ", group=" + group + ", seriesName=" + seriesName + ", season=" + season + ", query=" + query + ", sortOrder=" + sortOrder + ", isFavoritesOnly=" + favoritesOnly + ")";
    }
}
