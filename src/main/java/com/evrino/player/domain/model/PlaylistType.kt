package com.evrino.player.domain.model

/** Source format of a playlist; stored in the database by constant name. */
enum class PlaylistType { M3U, XTREAM }
