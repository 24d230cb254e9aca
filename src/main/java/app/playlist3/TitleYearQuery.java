/*
 * Immutable pair of a search string and an optional year, compared by value. A null year means a
 * title-only search.
 */
package app.playlist3;

public final class TitleYearQuery {
    public final String query;
    public final Integer year;

    public TitleYearQuery(String requete, Integer annee) {
        this.query = requete;
        this.year = annee;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleYearQuery)) {
            return false;
        }
        TitleYearQuery that = (TitleYearQuery) other;
        if (!u9.j_2.a(this.query, that.query) || !u9.j_2.a(this.year, that.year)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null query. A null year adds 0, so (q, null) hashes to q's hash
        // times 31.
        int result = this.query.hashCode() * 31;
        Integer num = this.year;
        return ((int) result) + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Essai(requete=" + this.query + ", annee=" + this.year + ")";
    }
}
