/*
 * Immutable home hub snapshot in which every slot defaults to null or an empty list.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

data class HomeHubState(
    val nowLive: Stream? = null,
    val continueStream: Stream? = null,
    val forYou: List<Stream> = emptyList(),
    val watchlist: List<Stream> = emptyList(),
)
