/*
 * Bundles a track's parsed name, language and reference for TrackCandidateComparator.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.TrackNaming

data class TrackCandidate(
    val parsed: TrackNaming.Parsed,
    val language: String,
    val ref: PlayerViewModel.TrackRef,
)
