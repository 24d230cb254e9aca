/*
 * Rechecks a playlist's radio-typed streams against StreamRadioClassifier and switches every
 * stream it rejects to the LIVE type inside one database transaction.
 */
package com.evrino.player.data.repository

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.utils.StreamRadioClassifier

suspend fun PlaylistRepository.fixMisclassifiedTvRadioStreamsOnIo(playlistId: Long) {
    val radioStreams = streamDao.getRadioStreamsSync(playlistId)
    // A stream counts as misclassified when the classifier, given its name, group, the group's
    // radio-category check and whether it has catch-up days, says it is not radio.
    val misclassified = radioStreams.filter { stream ->
        !StreamRadioClassifier.isRadioStream(
            stream.name,
            stream.group,
            StreamRadioClassifier.isRadioCategory(stream.group),
            stream.catchupDays > 0
        )
    }
    // Returning early skips both the transaction and the log when nothing needs changing.
    if (misclassified.isEmpty()) return
    database.withTransaction {
        misclassified.forEach { stream ->
            streamDao.updateStreamType(stream.id, "LIVE")
        }
    }
    Log.d("PlaylistRepository", "Corrigé ${misclassified.size} chaîne(s) TV classées à tort en radio")
}
