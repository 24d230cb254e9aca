/*
 * Fixed choices for the preferred subtitle and audio language; each option pairs a language code
 * with a string resource for its label. Both lists start with an entry whose code is empty,
 * labelled track_lang_off for subtitles and track_lang_auto for audio. That first entry is
 * followed by the same seven codes in the same order.
 */
package app.catchup;

import com.evrino.pro.player.R;
import u9.Intrinsics;

import java.util.List;

public final class TrackLanguageOption {
    public final String code;
    public final int labelRes;
    /**
     * After the first entry, the code at each position matches between the two lists, so an index
     * into one list refers to the same language in the other.
     */
    public static final List subtitleOptions = f9.m_2.n0(new TrackLanguageOption[]{new TrackLanguageOption("", R.string.track_lang_off), new TrackLanguageOption("fr", R.string.track_lang_fr), new TrackLanguageOption("en", R.string.track_lang_en), new TrackLanguageOption("es", R.string.track_lang_es), new TrackLanguageOption("ar", R.string.track_lang_ar), new TrackLanguageOption("tr", R.string.track_lang_tr), new TrackLanguageOption("de", R.string.track_lang_de), new TrackLanguageOption("it", R.string.track_lang_it)});
    public static final List audioOptions = f9.m_2.n0(new TrackLanguageOption[]{new TrackLanguageOption("", R.string.track_lang_auto), new TrackLanguageOption("fr", R.string.track_lang_fr), new TrackLanguageOption("en", R.string.track_lang_en), new TrackLanguageOption("es", R.string.track_lang_es), new TrackLanguageOption("ar", R.string.track_lang_ar), new TrackLanguageOption("tr", R.string.track_lang_tr), new TrackLanguageOption("de", R.string.track_lang_de), new TrackLanguageOption("it", R.string.track_lang_it)});

    public TrackLanguageOption(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackLanguageOption)) {
            return false;
        }
        TrackLanguageOption trackLanguageOption = (TrackLanguageOption) obj;
        // Two options are equal only when both the code and the label resource match, so the first
        // subtitle entry and the first audio entry, which share a code, are different options.
        return Intrinsics.a(this.code, trackLanguageOption.code) && this.labelRes == trackLanguageOption.labelRes;
    }

    public final int hashCode() {
        // The hash is code.hashCode() * 31 + labelRes, built from the same two fields that equals
        // compares.
        return (this.code.hashCode() * 31) + this.labelRes;
    }

    public final String toString() {
        return "TrackLanguageOption(code=" + this.code + ", labelRes=" + this.labelRes + ")";
    }
}
