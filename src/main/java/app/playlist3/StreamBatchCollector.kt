/*
 * Buffers imported streams through onStream, records group ids per stream type, and writes the
 * buffer through the repository each time it reaches batchSize.
 */
package app.playlist3

import app.importer.ImportSession
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType

/**
 * Buffers incoming streams, remembers the first group id seen for each group
 * name per stream type, and stores the buffer once it reaches [batchSize].
 */
internal class StreamBatchCollector(
    private val repository: PlaylistRepository,
    private val session: ImportSession,
    private val playlistId: Long,
    private val playlistName: String,
    private val batchSize: Int
) {
    val batch = mutableListOf<StreamEntity>()
    val groupsByType = mutableMapOf<StreamType, LinkedHashMap<String, Int>>()
    var count = 0
        private set

    val onStream: suspend (StreamEntity, Int) -> Unit = { stream, _ ->
        batch.add(stream)
        count++
        if (stream.group.isNotBlank()) {
            val groups = groupsByType.getOrPut(stream.type) { LinkedHashMap() }
            // The first id seen for a group name is kept; later ids under that name are ignored.
            if (!groups.containsKey(stream.group)) {
                groups[stream.group] = stream.groupId
            }
        }
        if (batch.size >= batchSize) {
            if (batch.isNotEmpty()) {
                // Copying before clear gives the repository its own list while the buffer restarts
                // empty; with batchSize 500, the 500th stream writes all 500.
                val chunk = ArrayList(batch)
                batch.clear()
                repository.insertStreamBatch(session, playlistId, playlistName, chunk)
            }
        }
    }
}
