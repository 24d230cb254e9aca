/*
 * Holds n and maxId as a value type with generated equals, hashCode and copy.
 */
package com.evrino.player.data.database

data class EmpreinteCatalogue(
    val n: Int,
    val maxId: Long,
)
