/*
 * Defines the Room table epg_programs, with one row per channel programme over a start to end time
 * span, indexed for lookups by channel, by time range, and by playlist, channel and time together.
 */
package com.evrino.player.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Programme EPG
 */
@Entity(
    tableName = "epg_programs",
    indices = [
        Index(value = ["channelId"]),
        Index(value = ["startTime", "endTime"]),
        Index(value = ["channelId", "startTime"]),
        Index(value = ["playlistId", "channelId", "startTime", "endTime"], name = "index_epg_time_by_pl"),
    ]
)
data class EpgProgramEntity(
    /** Compte propriétaire. */
    @ColumnInfo(name = "playlistId", defaultValue = "0")
    val playlistId: Long = 0L,
    @PrimaryKey val id: Long = 0,
    val channelId: String,
    val title: String,
    val description: String = "",
    val startTime: Long,
    val endTime: Long,
    val category: String = "",
    val iconUrl: String = ""
)
