package com.evrino.player.data.database

/** Minimal stream identity and URL. */
data class StreamIdUrl(val id: Long, val url: String)
