/*
 * Value type holding a parsed title's text, its year and a list of tags, with equality, hashing
 * and a labelled string form built from all three.
 */
package app.detail.ui;

import app.search.MessageBuilder;

import java.util.ArrayList;

public final class TitleInfo {
    public final String title;
    public final ArrayList<String> tags;
    public final String year;

    /**
     * tags must be non-null, because equals, hashCode and toString all dereference it.
     */
    public TitleInfo(String title, String year, ArrayList<String> tags) {
        u9.j_2.f(title, "titre");
        u9.j_2.f(year, "annee");
        this.title = title;
        this.year = year;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitleInfo)) {
            return false;
        }
        TitleInfo titleInfo = (TitleInfo) other;
        // Tags compare with List equality, so the same tags in a different order make two titles
        // unequal.
        return u9.j_2.a(this.title, titleInfo.title) && u9.j_2.a(this.year, titleInfo.year) && this.tags.equals(titleInfo.tags);
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode() + m0.i_2.m(this.title.hashCode() * 31, 31, this.year);
    }

    @Override
    public final String toString() {
        StringBuilder sbConcatParts = MessageBuilder.concatParts("Titre(titre=", this.title, ", annee=", this.year, ", etiquettes=");
        sbConcatParts.append(this.tags);
        sbConcatParts.append(")");
        return sbConcatParts.toString();
    }
}
