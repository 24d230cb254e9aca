/*
 * Defines one guide event row whose channel and text fields are numeric ids into epg_chan and
 * epg_txt.
 */
package com.evrino.player.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * cat and icon default to 0L, the value insertPrograms also writes when a text id is missing.
 */
@Entity(tableName = "epg_event")
data class EpgEventEntity(
    @ColumnInfo(name = "playlist_id") val playlistId: Long = 0L,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "chan") val chan: Long,
    @ColumnInfo(name = "titre") val titre: Long,
    @ColumnInfo(name = "resume") val resume: Long,
    @ColumnInfo(name = "start_time") val startTime: Long,
    @ColumnInfo(name = "end_time") val endTime: Long,
    @ColumnInfo(name = "cat") val cat: Long = 0L,
    @ColumnInfo(name = "icon") val icon: Long = 0L
)
