package com.evrino.player.domain.model

/**
 * Rangée de contenu : un titre (ressource chaîne), des [items] et un [type].
 */
data class ContentRow(
    val titleResId: Int,
    val items: List<Stream>,
    val type: RowType,
)
