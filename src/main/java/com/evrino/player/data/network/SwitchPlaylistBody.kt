/*
 * Serializable body holding one integer, encoded under the field name pl_id exactly as written.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class SwitchPlaylistBody(val pl_id: Int)
