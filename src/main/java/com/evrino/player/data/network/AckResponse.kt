/*
 * Decodes a server acknowledgement, where absent keys default to ok false and error null.
 */
package com.evrino.player.data.network

import kotlinx.serialization.Serializable

@Serializable
data class AckResponse(
    val ok: Boolean = false,
    val error: String? = null,
)
