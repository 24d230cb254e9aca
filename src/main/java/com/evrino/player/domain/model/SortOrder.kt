package com.evrino.player.domain.model

/**
 * Order of a stream list; the key handlers cycle DEFAULT → PLAYLIST → ALPHABETICAL →
 * ALPHABETICAL_DESC. [daoKey] is the sort name the paged StreamDao queries take: "NAME_ASC",
 * "NAME_DESC" and "PLAYLIST" pick their queries, any other name the default (channel number) one.
 */
enum class SortOrder(val daoKey: String) {
    DEFAULT("DEFAULT"),
    PLAYLIST("PLAYLIST"),
    ALPHABETICAL("NAME_ASC"),
    ALPHABETICAL_DESC("NAME_DESC"),
    NEWEST_FIRST("NEWEST"),
}
