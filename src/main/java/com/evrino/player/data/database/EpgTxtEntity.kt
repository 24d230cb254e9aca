package com.evrino.player.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Texte de programme EPG
 */
@Entity(tableName = "epg_texts")
data class EpgTxtEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val h: Long,
    val v: String
)
