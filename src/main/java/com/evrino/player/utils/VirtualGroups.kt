package com.evrino.player.utils

/**
 * Virtual browse groups - synthetic category buckets that are not provider categories.
 */
object VirtualGroups {
    /** Sentinel group names. */
    const val RECENT_ADDED = "__recent_added__"
    const val RECENT_WATCHED = "__recent_watched__"

    /**
     * Matching is exact and case-sensitive.
     */
    fun isVirtual(name: String): Boolean = name == RECENT_ADDED || name == RECENT_WATCHED
}
