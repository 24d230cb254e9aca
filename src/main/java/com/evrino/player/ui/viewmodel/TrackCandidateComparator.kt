/*
 * Sorts track candidates using TrackNaming.sortKey.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.TrackNaming

/** Tri des pistes en s'appuyant sur [TrackNaming.sortKey]. */
class TrackCandidateComparator(private val ui: String?) : Comparator<TrackCandidate> {
    override fun compare(a: TrackCandidate, b: TrackCandidate): Int {
        // ui must be non-null by the first comparison, else !! throws.
        val ka = TrackNaming.sortKey(a.parsed, ui!!)
        val kb = TrackNaming.sortKey(b.parsed, ui!!)
        // Both key parts are concatenated and compared as one string, not part by part.
        return compareValues("${ka.first}${ka.second}", "${kb.first}${kb.second}")
    }
}
