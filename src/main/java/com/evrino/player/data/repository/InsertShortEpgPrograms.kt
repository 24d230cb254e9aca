/*
 * Stores short EPG programs through the same insertPrograms call as full EPG.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity

suspend fun PlaylistRepository.insertShortEpgPrograms(programs: List<EpgProgramEntity>) {
    epgDao.insertPrograms(programs)
}
