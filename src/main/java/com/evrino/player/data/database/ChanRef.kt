/*
 * Pairs a numeric id with a string ref, with data-class equality and copy.
 */
package com.evrino.player.data.database

data class ChanRef(
    val id: Long,
    val ref: String,
)
