package app.playlist3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.settings.EpgMapper
import com.evrino.player.data.database.EpgProgramEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that, depending on [mode], maps an EpgProgramEntity or a list of them to the
 * EpgProgram domain model with [sourceType] injected as sourceUrl, or reads the last sync time
 * stored for [sourceType] in the preferences (0 when missing).
 */
internal class SyncMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val sourceType: String,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The mode is fixed per instance; any value other than 0 or 1 takes the preferences
        // branch.
        when (mode) {
            0 -> {
                // A null entity is emitted as null.
                val entity = value as EpgProgramEntity?
                val result = entity?.let { EpgMapper.toDomain(it).copy(sourceUrl = sourceType) }
                downstream.emit(result)
            }
            1 -> {
                // An empty list emits an empty list.
                val entities = value as List<EpgProgramEntity>
                val result = entities
                    .map { EpgMapper.toDomain(it).copy(sourceUrl = sourceType) }
                downstream.emit(result)
            }
            else -> {
                val prefs = value as Preferences
                // The key is built from sourceType, e.g. "xmltv" reads last_sync_xmltv.
                val result = prefs[longPreferencesKey("last_sync_$sourceType")] ?: 0L
                downstream.emit(result)
            }
        }
    }
}
