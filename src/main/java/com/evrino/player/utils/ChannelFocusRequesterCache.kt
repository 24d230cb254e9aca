package com.evrino.player.utils

import androidx.compose.ui.focus.FocusRequester

/**
 * Cache de [FocusRequester] par streamId avec éviction LRU bornée.
 *
 * Éviction LRU : le `LinkedHashMap` en mode `accessOrder = true` expulse automatiquement
 * l'entrée la moins récemment accédée dès que [maxSize] est dépassé, ce qui borne la mémoire.
 *
 * Valeur par défaut `maxSize = 30`.
 */
class ChannelFocusRequesterCache(private val maxSize: Int = 30) {
    private val cache = object : LinkedHashMap<Long, FocusRequester>(maxSize, 0.75f, /* accessOrder= */ true) {
        // This runs after each insertion, so the map never holds more than maxSize entries.
        // Because getOrPut reads count as accesses, requesters in use stay in the map.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, FocusRequester>?): Boolean = size > maxSize
    }

    /**
     * An id that was evicted gets a new FocusRequester, not the one it had before.
     */
    fun getOrCreate(streamId: Long): FocusRequester = cache.getOrPut(streamId) { FocusRequester() }
}
