package com.evrino.player.domain.model

/** Piste audio : index, langue et libellé. */
data class AudioTrack(val index: Int, val language: String, val label: String)
