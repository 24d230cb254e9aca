/*
 * Stores guide programmes in normalized form: channel reference strings go in epg_chan, each
 * distinct text goes once in epg_txt, and epg_event rows point to both by numeric id.
 * insertPrograms is the write path and must resolve ids in order: channels first, then texts, then
 * events. The read queries join these tables back into flat EpgProgramEntity rows. The delete
 * methods only touch epg_event, so purgerChainesOrphelines and purgerTextesOrphelins must run
 * afterwards to drop channel and text rows that no event uses any more.
 */
package com.evrino.player.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evrino.player.data.database.DaoKt.empreinteTexte
import kotlinx.coroutines.flow.Flow

@Dao
interface EpgDao {
    /**
     * Runs four dependent steps. Every event needs its channel id and text ids to exist before it
     * can be written, and steps that find nothing drop or zero a field rather than fail. An empty
     * list returns before any query.
     */
    suspend fun insertPrograms(programs: List<EpgProgramEntity>) {
        if (programs.isEmpty()) return
        // 1. enregistre les chaînes (ref) absentes
        insertChans(programs.map { it.channelId }.distinct().map { EpgChanEntity(ref = it) })
        // 2. Résout la map channelId-texte -> chanId numérique
        val numerosChans = mutableMapOf<String, Long>()
        // Each IN list is capped at 900 bound values, below SQLite's usual 999-parameter limit.
        // For example, 2000 distinct channels give three lookups of 900, 900 and 200.
        for (lot in programs.map { it.channelId }.distinct().chunked(900)) {
            for (row in selectChans(lot)) numerosChans[row.ref] = row.id
        }
        // 3. textes distincts -> empreinte -> réutilise les textes déjà connus, insère les nouveaux (dédoublonnage)
        val empreinteParTexte = LinkedHashMap<String, Long>()
        // A repeated text keeps a single map key, so it is hashed and inserted only once.
        // LinkedHashMap keeps first-seen order, and the keys filtered into nouveaux follow that
        // order.
        for (p in programs) {
            empreinteParTexte[p.title] = empreinteTexte(p.title)
            empreinteParTexte[p.description] = empreinteTexte(p.description)
            empreinteParTexte[p.category] = empreinteTexte(p.category)
            empreinteParTexte[p.iconUrl] = empreinteTexte(p.iconUrl)
        }
        val numerosTextes = mutableMapOf<String, Long>()
        // One hash can return rows for several different texts. A returned text that is not in
        // this batch looks up null, which never equals row.h, so it is skipped.
        for (lot in empreinteParTexte.values.distinct().chunked(900)) {
            for (row in selectTextes(lot)) {
                // le texte n'est réutilisé que si son empreinte correspond
                if (empreinteParTexte[row.v] == row.h) numerosTextes[row.v] = row.id
            }
        }
        val nouveaux = empreinteParTexte.keys.filter { it !in numerosTextes }
        if (nouveaux.isNotEmpty()) {
            val ids = insertTextes(nouveaux.map { EpgTxtEntity(h = empreinteParTexte[it]!!, v = it) })
            nouveaux.forEachIndexed { i, texte -> ids.getOrNull(i)?.let { numerosTextes[texte] = it } }
        }
        // 4. insertion des événements (textes remplacés par leurs id)
        insertEvents(programs.mapNotNull { p ->
            val chanNum = numerosChans[p.channelId] ?: return@mapNotNull null
            // id is left at its default of 0 so Room generates it. A text with no resolved id is
            // stored as 0L.
            EpgEventEntity(
                playlistId = p.playlistId, chan = chanNum,
                titre = numerosTextes[p.title] ?: 0L, resume = numerosTextes[p.description] ?: 0L,
                startTime = p.startTime, endTime = p.endTime,
                cat = numerosTextes[p.category] ?: 0L, icon = numerosTextes[p.iconUrl] ?: 0L
            )
        })
    }

    /**
     * Matches the half-open interval start_time <= now < end_time. An event from 10:00 to 11:00 is
     * no longer current at exactly 11:00. titre and resume use INNER JOIN, so events whose ids
     * match no epg_txt row are left out. cat and icon use LEFT JOIN and come back null instead.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.start_time <= :currentTime AND e.end_time > :currentTime LIMIT 1")
    fun getCurrentProgram(channelId: String, currentTime: Long): Flow<EpgProgramEntity?>

    /**
     * This is the same query as getCurrentProgram, read once instead of as an observed Flow.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.start_time <= :currentTime AND e.end_time > :currentTime LIMIT 1")
    suspend fun getCurrentProgramSync(channelId: String, currentTime: Long): EpgProgramEntity?

    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId ORDER BY e.start_time ASC")
    fun getProgramsForChannel(channelId: String): Flow<List<EpgProgramEntity>>

    /**
     * There is no LIMIT, so a channel with overlapping events yields several rows. Callers match
     * rows back to channels through channelId.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref IN (:channelIds) AND e.start_time <= :currentTime AND e.end_time > :currentTime")
    suspend fun getCurrentProgramsForChannels(channelIds: List<String>, currentTime: Long): List<EpgProgramEntity>

    /**
     * This is an overlap test with a window of 12:00–14:00. An event from 11:30 to 12:30 is kept.
     * An event from 14:00 to 15:00 is also kept, because start_time <= endTime is inclusive. An
     * event from 11:00 to 12:00 is excluded.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref IN (:channelIds) AND e.playlist_id = :playlistId AND e.start_time <= :endTime AND e.end_time > :startTime ORDER BY c.ref, e.start_time")
    suspend fun getProgramsForChannelsInRangeSync(channelIds: List<String>, playlistId: Long, startTime: Long, endTime: Long): List<EpgProgramEntity>

    /**
     * This matches getCurrentProgram but also filters on playlist_id.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.playlist_id = :playlistId AND e.start_time <= :currentTime AND e.end_time > :currentTime LIMIT 1")
    fun getCurrentProgramPl(channelId: String, playlistId: Long, currentTime: Long): Flow<EpgProgramEntity?>

    /**
     * This returns every event of one channel within one playlist, ordered by start time.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.playlist_id = :playlistId ORDER BY e.start_time")
    fun getProgramsForChannelPl(channelId: String, playlistId: Long): Flow<List<EpgProgramEntity>>

    /**
     * end_time > now also lets the programme currently airing through, so it comes first among at
     * most 10 rows.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.playlist_id = :playlistId AND e.end_time > :currentTime ORDER BY e.start_time ASC LIMIT 10")
    fun getUpcomingProgramsPl(channelId: String, playlistId: Long, currentTime: Long): Flow<List<EpgProgramEntity>>

    /**
     * This is the playlist-scoped form of getCurrentProgramsForChannels.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref IN (:channelIds) AND e.playlist_id = :playlistId AND e.start_time <= :currentTime AND e.end_time > :currentTime")
    suspend fun getCurrentProgramsForChannelsPl(channelIds: List<String>, playlistId: Long, currentTime: Long): List<EpgProgramEntity>

    /**
     * The comparison is strict, so an event ending exactly at cutoffTime is kept. Channel and text
     * rows stay until they are purged.
     */
    @Query("DELETE FROM epg_event WHERE playlist_id = :playlistId AND end_time < :cutoffTime")
    suspend fun clearOldProgramsForPlaylist(playlistId: Long, cutoffTime: Long)

    /**
     * Only channels with at least one event in the playlist appear here.
     */
    @Query("SELECT DISTINCT c.ref FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id WHERE e.playlist_id = :playlistId")
    suspend fun getDistinctChannelIds(playlistId: Long): List<String>

    /**
     * Events of either reference are merged into one list ordered by start_time.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref IN (:channelId, :channelId2) ORDER BY e.start_time")
    fun getProgramsForChannelOrStream(channelId: String, channelId2: String): Flow<List<EpgProgramEntity>>

    /**
     * This is a substring match, so % or _ inside normalizedName also act as wildcards. It returns
     * null when nothing matches.
     */
    @Query("SELECT DISTINCT c.ref FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id WHERE e.playlist_id = :playlistId AND c.ref LIKE '%' || :normalizedName || '%' LIMIT 1")
    suspend fun findChannelIdByFuzzyName(playlistId: Long, normalizedName: String): String?

    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE c.ref = :channelId AND e.end_time > :currentTime ORDER BY e.start_time ASC LIMIT 10")
    fun getUpcomingPrograms(channelId: String, currentTime: Long): Flow<List<EpgProgramEntity>>

    /**
     * 86400000 ms is 24 hours, so dayStart must be in epoch milliseconds. The window is [dayStart,
     * dayStart + 24h).
     */
    @Query("SELECT EXISTS(SELECT 1 FROM epg_event WHERE playlist_id = :playlistId AND start_time >= :dayStart AND start_time < :dayStart + 86400000)")
    suspend fun hasProgramsForDay(playlistId: Long, dayStart: Long): Boolean

    /**
     * Only start_time is tested, inclusively at both ends, across all playlists.
     */
    @Query("SELECT DISTINCT e.id, e.playlist_id, c.ref as channelId, t.txt as title, r.txt as description, e.start_time, e.end_time, ca.txt as category, i.txt as iconUrl FROM epg_event e INNER JOIN epg_chan c ON e.chan = c.id INNER JOIN epg_txt t ON e.titre = t.id INNER JOIN epg_txt r ON e.resume = r.id LEFT JOIN epg_txt ca ON e.cat = ca.id LEFT JOIN epg_txt i ON e.icon = i.id WHERE e.start_time >= :startTime AND e.start_time <= :endTime")
    fun getProgramsInRange(startTime: Long, endTime: Long): Flow<List<EpgProgramEntity>>

    /** Nombre de jours passés couverts par le guide */
    @Query("SELECT CAST(COALESCE((strftime('%s', 'now') * 1000 - MIN(start_time)) / 86400000, 0) AS INTEGER) FROM epg_event")
    suspend fun joursRattrapageMax(): Int

    // ── Helpers utilisés par insertPrograms ──
    @Query("SELECT id, ref AS ref FROM epg_chan WHERE ref IN (:channelIds)")
    suspend fun selectChans(channelIds: List<String>): List<ChanRef>

    /**
     * Channel references that conflict are skipped, and insertPrograms reads their ids afterwards
     * through selectChans.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertChans(chans: List<EpgChanEntity>)

    /**
     * Several rows may share a hash, and the caller compares txt to pick the right one.
     */
    @Query("SELECT id, hash AS h, txt AS v FROM epg_txt WHERE hash IN (:hashes)")
    suspend fun selectTextes(hashes: List<Long>): List<TxtRow>

    /**
     * The returned ids are positional, and insertPrograms relies on that ordering.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTextes(textes: List<EpgTxtEntity>): List<Long>

    /**
     * Conflicting rows are replaced rather than skipped.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(events: List<EpgEventEntity>)

    /**
     * Only events are deleted. The channel and text rows they used remain until purged.
     */
    @Query("DELETE FROM epg_event WHERE playlist_id = :playlistId")
    suspend fun deleteProgramsByPlaylist(playlistId: Long)

    /**
     * This applies to every playlist at once, with a strict comparison on end_time.
     */
    @Query("DELETE FROM epg_event WHERE end_time < :time")
    suspend fun clearOldPrograms(time: Long)

    /**
     * This deletes channel rows that no event references and returns the number of rows deleted.
     */
    @Query("DELETE FROM epg_chan WHERE id NOT IN (SELECT chan FROM epg_event)")
    suspend fun purgerChainesOrphelines(): Int

    /**
     * A text is kept if any of the four event columns still points to it.
     */
    @Query("DELETE FROM epg_txt WHERE id NOT IN (SELECT titre FROM epg_event) AND id NOT IN (SELECT resume FROM epg_event) AND id NOT IN (SELECT cat FROM epg_event) AND id NOT IN (SELECT icon FROM epg_event)")
    suspend fun purgerTextesOrphelins(): Int
}
