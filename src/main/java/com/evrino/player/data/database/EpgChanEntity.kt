/*
 * Same fields as ChanRef, but id defaults to 0, so only ref must be passed.
 */
package com.evrino.player.data.database

data class EpgChanEntity(
    val id: Long = 0,
    val ref: String,
)
