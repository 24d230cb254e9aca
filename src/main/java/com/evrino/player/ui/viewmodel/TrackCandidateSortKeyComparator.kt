/*
 * Orders track candidates by their TrackNaming sort key for ui, comparing both key parts joined
 * into one string; ui must be non-null.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.TrackNaming

internal class TrackCandidateSortKeyComparator(
    private val ui: String?
) : Comparator<TrackCandidate> {
    override fun compare(a: TrackCandidate, b: TrackCandidate): Int {
        val ka = TrackNaming.sortKey(a.parsed, ui!!)
        val kb = TrackNaming.sortKey(b.parsed, ui!!)
        return compareValues("${ka.first}${ka.second}", "${kb.first}${kb.second}")
    }
}
