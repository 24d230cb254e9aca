package com.evrino.player.domain.model

/** Kind of a stream; stored in the database by constant name. */
enum class StreamType { LIVE, VOD, SERIES, RADIO, REPLAY, UNKNOWN }
