/*
 * Inserts one batch of EPG program rows through the repository's DAO, then yields to other
 * coroutines.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import kotlinx.coroutines.yield

private class EpgBatchWriter(
    private val repository: PlaylistRepository
) {
    suspend fun write(batch: List<EpgProgramEntity>) {
        repository.epgDao.insertPrograms(batch)
        yield()
    }
}
