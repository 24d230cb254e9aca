package com.evrino.player.domain.model

/** Order of a stream list; the key handlers cycle DEFAULT → PLAYLIST → ALPHABETICAL → ALPHABETICAL_DESC. */
enum class SortOrder { DEFAULT, PLAYLIST, ALPHABETICAL, ALPHABETICAL_DESC, NEWEST_FIRST }
