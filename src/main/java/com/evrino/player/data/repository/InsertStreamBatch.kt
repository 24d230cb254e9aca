/*
 * Writes one batch of stream entities through the repository's stream DAO.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity

suspend fun insertStreamBatch(repository: PlaylistRepository, batch: ArrayList<StreamEntity>) {
    repository.streamDao.insertStreams(batch)
}
