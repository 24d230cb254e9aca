package com.evrino.player.data.database

import androidx.room.Entity
import com.evrino.player.domain.model.StreamType

/**
 * Groupe (catégorie) masqué pour un type de contenu d'un compte IPTV.
 */
@Entity(
    tableName = "hidden_groups",
    primaryKeys = ["playlistId", "groupName", "type"]
)
/**
 * One row per playlist, group and type, so hiding is per content type.
 */
data class HiddenGroupEntity(
    val playlistId: Long,
    val groupName: String,
    val type: StreamType
)
