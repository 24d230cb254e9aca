/*
 * Orders map entries by their Int values, smallest first, ignoring keys.
 */
package com.evrino.player.data.repository

/** Compares [Map.Entry] values ascending. */
class EntryValueComparator<T> : Comparator<Map.Entry<T, Int>> {
    /**
     * Entries with equal values compare as zero, whatever their keys.
     */
    override fun compare(a: Map.Entry<T, Int>, b: Map.Entry<T, Int>): Int =
        compareValues(a.value, b.value)
}
