/*
 * Defines the language choices offered for subtitle and audio tracks, each a language code paired
 * with a string resource for its label. The two helpers map a stored code back to a label. An
 * empty code means subtitles off or automatic audio.
 */
package com.evrino.player.utils

import androidx.annotation.StringRes
import com.evrino.player.R

data class TrackLanguageOption(
    val code: String,
    @StringRes val labelRes: Int
) {
    companion object {
        /**
         * The empty code comes first, so a lookup with "" returns the off label.
         */
        val SUBTITLE_CHOICES = listOf(
            TrackLanguageOption("", R.string.track_lang_off),
            TrackLanguageOption("fr", R.string.track_lang_fr),
            TrackLanguageOption("en", R.string.track_lang_en),
            TrackLanguageOption("es", R.string.track_lang_es),
            TrackLanguageOption("ar", R.string.track_lang_ar),
            TrackLanguageOption("tr", R.string.track_lang_tr),
            TrackLanguageOption("de", R.string.track_lang_de),
            TrackLanguageOption("it", R.string.track_lang_it)
        )

        val AUDIO_CHOICES = listOf(
            TrackLanguageOption("", R.string.track_lang_auto),
            TrackLanguageOption("fr", R.string.track_lang_fr),
            TrackLanguageOption("en", R.string.track_lang_en),
            TrackLanguageOption("es", R.string.track_lang_es),
            TrackLanguageOption("ar", R.string.track_lang_ar),
            TrackLanguageOption("tr", R.string.track_lang_tr),
            TrackLanguageOption("de", R.string.track_lang_de),
            TrackLanguageOption("it", R.string.track_lang_it)
        )

        /**
         * Matching ignores case, so "FR" gives track_lang_fr. Any code not in the list, such as
         * "pt", falls back to track_lang_custom.
         */
        @StringRes
        fun subtitleLabelRes(code: String): Int =
            SUBTITLE_CHOICES.find { it.code.equals(code, ignoreCase = true) }?.labelRes
                ?: R.string.track_lang_custom

        /**
         * Same lookup as for subtitles, but "" here resolves to the auto label.
         */
        @StringRes
        fun audioLabelRes(code: String): Int =
            AUDIO_CHOICES.find { it.code.equals(code, ignoreCase = true) }?.labelRes
                ?: R.string.track_lang_custom
    }
}
