/*
 * Gives Room queries and a few default-method helpers over the streams, categories and
 * hidden_groups tables. Almost every query is scoped by playlistId, and usually by a type string
 * such as 'direct', 'radio', 'movie' or 'series_item'. Reads come in three shapes: Flow results
 * that re-emit when Room sees a queried table change, suspend one-shot lists, and PagingSource
 * feeds for paged lists. The sortOrder dispatchers pick one query with a fixed ORDER BY for each
 * sort string, because the ordering is written into the SQL rather than bound. Catalogue refreshes
 * go through lignesAEcrire and insertStreamsPreservingUserState. Before a REPLACE insert, these
 * carry favorites, watch progress and added dates over from stored rows with the same url.
 */
package com.evrino.player.data.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Declares the DAO that Room generates an implementation for; the members with bodies are default
 * methods that only call the generated queries.
 */
@Dao
interface StreamDao {
    /**
     * Name-sorted, unpaged list of one type in one playlist; Room re-runs it and emits a new list
     * whenever streams changes.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId ORDER BY name ASC")
    fun getStreamsByTypeFlow(playlistId: Long, type: String): Flow<List<StreamEntity>>

    /**
     * Same rows as getStreamsByTypeFlow, cut to the first limit names in ascending order.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId ORDER BY name ASC LIMIT :limit")
    fun getStreamsByTypeLimitedFlow(playlistId: Long, type: String, limit: Int): Flow<List<StreamEntity>>

    /**
     * Filters on the stored channelName with plain equality, so groupName must be the raw stored
     * value; getStreamsByTypeAndGroupSync is the variant that also resolves the category display
     * name.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId ORDER BY name ASC")
    fun getStreamsByTypeAndGroupFlow(playlistId: Long, type: String, groupName: String): Flow<List<StreamEntity>>

    /**
     * Spans every playlist: unlike its neighbours it has no playlistId filter.
     */
    @Query("SELECT * FROM streams WHERE type = :type ORDER BY name ASC")
    fun getStreamsByType(type: String): Flow<List<StreamEntity>>

    /**
     * Returns each distinct channelName once, sorted; a playlist with no rows of that type gives
     * an empty list.
     */
    @Query("SELECT DISTINCT channelName FROM streams WHERE type = :type AND playlistId = :playlistId ORDER BY channelName ASC")
    suspend fun getGroupsByTypeSync(type: String, playlistId: Long): List<String>

    // Le nom du groupe est résolu via la table des catégories quand elle le connaît
    @Query("SELECT st.id, st.name, st.url, st.streamId, st.logoUrl, COALESCE(c.categoryName, st.channelName) as channelName, st.number, st.type, st.playlistId, st.isFavorite, st.watchPosition, st.watchDuration, st.lastWatched, st.addedAt, st.seriesName, st.seasonNumber, st.episodeNumber, st.rating, st.plot, st.cast, st.director, st.genre, st.releaseDate, st.isAdult, st.catchupUrl, st.epgId FROM streams st LEFT JOIN categories c ON st.playlistId = c.playlistId AND st.type = c.type AND st.channelName = c.categoryId WHERE st.type = :type AND st.channelName = :groupName AND st.playlistId = :playlistId ORDER BY st.name ASC")
    suspend fun getStreamsByTypeAndGroupSync(playlistId: Long, type: String, groupName: String): List<StreamEntity>

    // Nombre de chaînes par groupe, sans charger les lignes
    @Query("SELECT channelName, COUNT(*) AS cnt FROM streams WHERE playlistId = :playlistId AND type = :type GROUP BY channelName ORDER BY channelName ASC")
    suspend fun countByGroup(playlistId: Long, type: String): List<GroupeCompte>

    /**
     * Fixed to type 'direct'; same shape as countByGroup, one GroupeCompte per channelName with
     * its row count.
     */
    @Query("SELECT channelName, COUNT(*) AS cnt FROM streams WHERE playlistId = :playlistId AND type = 'direct' GROUP BY channelName ORDER BY channelName ASC")
    suspend fun countByGroupDirect(playlistId: Long): List<GroupeCompte>

    /**
     * Counts only direct rows whose catchupUrl is something other than ''. A NULL catchupUrl also
     * drops out, because NULL != '' is not true in SQL. A group with no such row is absent from
     * the result rather than listed with 0.
     */
    @Query("SELECT channelName, COUNT(*) AS cnt FROM streams WHERE playlistId = :playlistId AND type = 'direct' AND catchupUrl != '' GROUP BY channelName ORDER BY channelName ASC")
    suspend fun countByGroupReplay(playlistId: Long): List<GroupeCompte>

    /**
     * Counts distinct seriesName values, not episodes: a group holding 3 episodes of one series
     * and 2 of another yields cnt 2. NULL seriesName values are ignored by COUNT(DISTINCT).
     */
    @Query("SELECT channelName, COUNT(DISTINCT seriesName) AS cnt FROM streams WHERE playlistId = :playlistId AND type = 'series_item' GROUP BY channelName ORDER BY channelName ASC")
    suspend fun countByGroupSeries(playlistId: Long): List<GroupeCompte>

    // Nombre total de streams pour une playlist (tous types confondus)
    @Query("SELECT COUNT(*) FROM streams WHERE playlistId = :playlistId")
    suspend fun countStreamsByPlaylist(playlistId: Long): Int

    // Nombre total de catégories pour une playlist (tous types confondus)
    @Query("SELECT COUNT(*) FROM categories WHERE playlistId = :playlistId")
    suspend fun countCategoriesByPlaylist(playlistId: Long): Int

    /**
     * Row count for one type in one playlist; 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM streams WHERE type = :type AND playlistId = :playlistId")
    suspend fun countByType(playlistId: Long, type: String): Int

    /**
     * Unlike countByGroupReplay, this spells out the NULL test, with the same effect: rows whose
     * catchupUrl is NULL or '' are left out.
     */
    @Query("SELECT COUNT(*) FROM streams WHERE type = :type AND playlistId = :playlistId AND catchupUrl IS NOT NULL AND catchupUrl != ''")
    suspend fun countByTypeWithCatchup(playlistId: Long, type: String): Int

    /**
     * Count for a single group, matching channelName exactly as stored.
     */
    @Query("SELECT COUNT(*) FROM streams WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId")
    suspend fun countByTypeAndGroup(playlistId: Long, type: String, groupName: String): Int

    /**
     * Returns a two-value fingerprint of the playlist's streams: the row count and the largest
     * addedAt. COALESCE turns the NULL MAX of an empty playlist into 0, so an empty catalogue
     * reads as (0, 0). Adding rows or writing a later addedAt changes the fingerprint; an edit
     * that leaves both the count and the max addedAt alone does not.
     */
    @Query("SELECT COUNT(*) AS nombre, COALESCE(MAX(addedAt), 0) AS dernierAjout FROM streams WHERE playlistId = :playlistId")
    suspend fun empreinteCatalogue(playlistId: Long): EmpreinteCatalogue

    /**
     * Newest 60 rows of a type by addedAt; the cap is in the SQL, not a parameter.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId ORDER BY addedAt DESC LIMIT 60")
    fun getRecentStreamsByType(type: String, playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Distinct groups in whatever order SQLite returns them, since there is no ORDER BY;
     * getStreamGroupsByType is the sorted form.
     */
    @Query("SELECT DISTINCT channelName FROM streams WHERE type = :type AND playlistId = :playlistId")
    fun getGroupsByType(type: String, playlistId: Long): Flow<List<String>>

    /**
     * Sorted distinct groups of a type; the parameter order is (playlistId, type), the reverse of
     * getGroupsByType.
     */
    @Query("SELECT DISTINCT channelName FROM streams WHERE playlistId = :playlistId AND type = :type ORDER BY channelName ASC")
    fun getStreamGroupsByType(playlistId: Long, type: String): Flow<List<String>>

    // Groupes qui contiennent au moins un stream
    @Query("SELECT DISTINCT channelName FROM streams WHERE playlistId = :playlistId AND type = :type")
    suspend fun getLoadedGroups(playlistId: Long, type: String): List<String>

    /**
     * Category names in their stored `index` order; the backticks are needed because INDEX is an
     * SQL keyword.
     */
    @Query("SELECT categoryName FROM categories WHERE playlistId = :playlistId AND type = :type ORDER BY `index` ASC")
    fun getCategoriesByType(playlistId: Long, type: String): Flow<List<String>>

    // Pagination : TV/Radio, films et séries, avec les variantes de tri
    fun getStreamsByTypePaged(
        type: String,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String,
        includeHidden: Boolean = false
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getStreamsByTypePagedNameAsc(type, playlistId, hideAdult, query, includeHidden)
        "NAME_DESC" -> getStreamsByTypePagedNameDesc(type, playlistId, hideAdult, query, includeHidden)
        "PLAYLIST" -> getStreamsByTypePagedPlaylist(type, playlistId, hideAdult, query, includeHidden)
        else -> getStreamsByTypePagedDefault(type, playlistId, hideAdult, query, includeHidden)
    }

    /**
     * Shared filter for the four type-wide paged queries. The Boolean parameters bind as 1/0, so
     * hideAdult = false keeps adult rows and includeHidden = true skips the hidden_groups check. A
     * null query turns the name filter off. A non-null query is a substring match in which any %
     * or _ it contains still acts as a LIKE wildcard. Default order is by number, then by name for
     * ties.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY number ASC, name ASC
    """)
    /**
     * Room generates a PagingSource for this query that is invalidated when streams or
     * hidden_groups change, so pages reload after a write.
     */
    fun getStreamsByTypePagedDefault(type: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    /**
     * Same filters, sorted by name with NOCASE. NOCASE folds ASCII letters only, so 'abc' and
     * 'ABC' sort together but accented capitals are not folded.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY name COLLATE NOCASE ASC
    """)
    fun getStreamsByTypePagedNameAsc(type: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY name COLLATE NOCASE DESC
    """)
    fun getStreamsByTypePagedNameDesc(type: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    /**
     * 'PLAYLIST' order sorts by row id ascending.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY id ASC
    """)
    fun getStreamsByTypePagedPlaylist(type: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    /**
     * Same dispatch as getStreamsByTypePaged, restricted to one stored channelName. The
     * hidden-group subquery tests that same channelName, so a hidden group returns no rows at all
     * unless includeHidden is true. For example, groupName 'News' listed in hidden_groups gives an
     * empty source with includeHidden = false.
     */
    fun getStreamsByTypeAndGroupPaged(
        type: String,
        groupName: String,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String,
        includeHidden: Boolean = false
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getStreamsByTypeAndGroupPagedNameAsc(type, groupName, playlistId, hideAdult, query, includeHidden)
        "NAME_DESC" -> getStreamsByTypeAndGroupPagedNameDesc(type, groupName, playlistId, hideAdult, query, includeHidden)
        "PLAYLIST" -> getStreamsByTypeAndGroupPagedPlaylist(type, groupName, playlistId, hideAdult, query, includeHidden)
        else -> getStreamsByTypeAndGroupPagedDefault(type, groupName, playlistId, hideAdult, query, includeHidden)
    }

    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY number ASC, name ASC
    """)
    fun getStreamsByTypeAndGroupPagedDefault(type: String, groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY name COLLATE NOCASE ASC
    """)
    fun getStreamsByTypeAndGroupPagedNameAsc(type: String, groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY name COLLATE NOCASE DESC
    """)
    fun getStreamsByTypeAndGroupPagedNameDesc(type: String, groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type))
        ORDER BY id ASC
    """)
    fun getStreamsByTypeAndGroupPagedPlaylist(type: String, groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    // Pagination des chaînes d'un groupe, TV et radios confondues
    fun getLiveStreamsByGroupIncludingRadioPaged(
        groupName: String,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String,
        includeHidden: Boolean = false
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getLiveStreamsByGroupIncludingRadioPagedNameAsc(groupName, playlistId, hideAdult, query, includeHidden)
        "NAME_DESC" -> getLiveStreamsByGroupIncludingRadioPagedNameDesc(groupName, playlistId, hideAdult, query, includeHidden)
        "PLAYLIST" -> getLiveStreamsByGroupIncludingRadioPagedPlaylist(groupName, playlistId, hideAdult, query, includeHidden)
        else -> getLiveStreamsByGroupIncludingRadioPagedDefault(groupName, playlistId, hideAdult, query, includeHidden)
    }

    /**
     * Live variant that covers both 'direct' and 'radio' rows. The hidden-group check accepts a
     * hidden entry recorded under either type, so a group hidden as radio also hides its TV
     * channels here.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type IN ('direct', 'radio') AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type IN ('direct', 'radio')))
        ORDER BY number ASC, name ASC
    """)
    fun getLiveStreamsByGroupIncludingRadioPagedDefault(groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type IN ('direct', 'radio') AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type IN ('direct', 'radio')))
        ORDER BY name COLLATE NOCASE ASC
    """)
    fun getLiveStreamsByGroupIncludingRadioPagedNameAsc(groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type IN ('direct', 'radio') AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type IN ('direct', 'radio')))
        ORDER BY name COLLATE NOCASE DESC
    """)
    fun getLiveStreamsByGroupIncludingRadioPagedNameDesc(groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type IN ('direct', 'radio') AND channelName = :groupName AND playlistId = :playlistId
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        AND (:includeHidden = 1 OR channelName NOT IN (SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type IN ('direct', 'radio')))
        ORDER BY id ASC
    """)
    fun getLiveStreamsByGroupIncludingRadioPagedPlaylist(groupName: String, playlistId: Long, hideAdult: Boolean, query: String?, includeHidden: Boolean = false): PagingSource<Int, StreamEntity>

    /**
     * Unpaged live-plus-radio list for a group, with no adult, search or hidden filters; sorted
     * like the default paged order.
     */
    @Query("SELECT * FROM streams WHERE type IN ('direct', 'radio') AND channelName = :groupName AND playlistId = :playlistId ORDER BY number ASC, name ASC")
    suspend fun getLiveStreamsByGroupIncludingRadioSync(playlistId: Long, groupName: String): List<StreamEntity>

    /**
     * The movie dispatcher knows only NAME_ASC and NAME_DESC; any other string, 'PLAYLIST'
     * included, falls to the default addedAt DESC order. A null genre means every genre.
     */
    fun getMoviesByGenrePaged(
        genre: String?,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getMoviesByGenrePagedNameAsc(genre, playlistId, hideAdult, query)
        "NAME_DESC" -> getMoviesByGenrePagedNameDesc(genre, playlistId, hideAdult, query)
        else -> getMoviesByGenrePagedDefault(genre, playlistId, hideAdult, query)
    }

    /**
     * Movies have no hidden_groups filter. When genre is given it must match exactly, so 'Drama'
     * does not match 'Drama, Crime'.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = 'movie' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        ORDER BY addedAt DESC
    """)
    fun getMoviesByGenrePagedDefault(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'movie' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        ORDER BY name COLLATE NOCASE ASC
    """)
    fun getMoviesByGenrePagedNameAsc(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'movie' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR name LIKE '%' || :query || '%')
        ORDER BY name COLLATE NOCASE DESC
    """)
    fun getMoviesByGenrePagedNameDesc(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    /**
     * Non-paged genre list; genre is required here, and rows whose genre is NULL never match.
     */
    @Query("SELECT * FROM streams WHERE type = 'movie' AND genre = :genre AND playlistId = :playlistId ORDER BY name ASC")
    fun getMoviesByGenre(genre: String, playlistId: Long): Flow<List<StreamEntity>>

    // Une ligne par série (GROUP BY seriesName)
    fun getUniqueSeriesByGenrePaged(
        genre: String?,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getUniqueSeriesByGenrePagedNameAsc(genre, playlistId, hideAdult, query)
        "NAME_DESC" -> getUniqueSeriesByGenrePagedNameDesc(genre, playlistId, hideAdult, query)
        else -> getUniqueSeriesByGenrePagedDefault(genre, playlistId, hideAdult, query)
    }

    /**
     * GROUP BY seriesName collapses the episodes of a series to one row; SQLite fills the
     * non-grouped columns from one row of the group, so fields such as name or seasonNumber come
     * from a single episode. The filters apply before grouping: a genre filter keeps a series if
     * any of its episodes has that genre. The search runs on seriesName rather than name. Default
     * order puts the series with the most recently added episode first.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY MAX(addedAt) DESC
    """)
    fun getUniqueSeriesByGenrePagedDefault(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY seriesName COLLATE NOCASE ASC
    """)
    fun getUniqueSeriesByGenrePagedNameAsc(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:genre IS NULL OR genre = :genre)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY seriesName COLLATE NOCASE DESC
    """)
    fun getUniqueSeriesByGenrePagedNameDesc(genre: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    /**
     * Same as the genre variant but filtered on channelName; a null groupName lists series from
     * every group. 'PLAYLIST' and unknown sort strings fall to the addedAt order.
     */
    fun getUniqueSeriesByGroupPaged(
        groupName: String?,
        playlistId: Long,
        hideAdult: Boolean,
        query: String?,
        sortOrder: String
    ): PagingSource<Int, StreamEntity> = when (sortOrder) {
        "NAME_ASC" -> getUniqueSeriesByGroupPagedNameAsc(groupName, playlistId, hideAdult, query)
        "NAME_DESC" -> getUniqueSeriesByGroupPagedNameDesc(groupName, playlistId, hideAdult, query)
        else -> getUniqueSeriesByGroupPagedDefault(groupName, playlistId, hideAdult, query)
    }

    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:groupName IS NULL OR channelName = :groupName)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY MAX(addedAt) DESC
    """)
    fun getUniqueSeriesByGroupPagedDefault(groupName: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:groupName IS NULL OR channelName = :groupName)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY seriesName COLLATE NOCASE ASC
    """)
    fun getUniqueSeriesByGroupPagedNameAsc(groupName: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        AND (:groupName IS NULL OR channelName = :groupName)
        AND (:hideAdult = 0 OR isAdult = 0)
        AND (:query IS NULL OR seriesName LIKE '%' || :query || '%')
        GROUP BY seriesName
        ORDER BY seriesName COLLATE NOCASE DESC
    """)
    fun getUniqueSeriesByGroupPagedNameDesc(groupName: String?, playlistId: Long, hideAdult: Boolean, query: String?): PagingSource<Int, StreamEntity>

    /**
     * Unfiltered newest-first feed of one type, with no adult or hidden-group filtering.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId ORDER BY addedAt DESC")
    fun getRecentlyAddedPaged(type: String, playlistId: Long): PagingSource<Int, StreamEntity>

    /**
     * One row per series, ordered by the latest addedAt among its episodes.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND playlistId = :playlistId GROUP BY seriesName ORDER BY MAX(addedAt) DESC")
    fun getRecentlyAddedSeriesPaged(playlistId: Long): PagingSource<Int, StreamEntity>

    /**
     * lastWatched > 0 keeps only rows that have been played at least once; 0 means never watched.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId AND lastWatched > 0 ORDER BY lastWatched DESC")
    fun getRecentlyWatchedPaged(type: String, playlistId: Long): PagingSource<Int, StreamEntity>

    /**
     * Series ranked by the latest lastWatched among their episodes. SQLite decides which episode
     * of the group supplies the returned columns; getLastWatchedEpisode fetches the specific
     * episode watched last.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND playlistId = :playlistId AND lastWatched > 0 GROUP BY seriesName ORDER BY MAX(lastWatched) DESC")
    fun getRecentlyWatchedSeriesPaged(playlistId: Long): PagingSource<Int, StreamEntity>

    // Recherche par token FTS
    @Query("""
        SELECT DISTINCT s.* FROM streams s
        JOIN streams_fts fts ON fts.rowid = s.id
        WHERE streams_fts MATCH :token
        AND s.playlistId = :playlistId
        ORDER BY s.name ASC
        LIMIT 500
    """)
    /**
     * token goes to the FTS MATCH unchanged, so it follows FTS query syntax, for example a
     * trailing * for a prefix search. Matches are joined back to streams through rowid = id.
     * DISTINCT drops repeats, and at most 500 rows of this playlist are returned, sorted by name.
     */
    suspend fun searchByToken(token: String, playlistId: Long): List<StreamEntity>

    // Recherche globale FTS (toutes les playlists confondues)
    @Query("""
        SELECT DISTINCT s.* FROM streams s
        JOIN streams_fts fts ON fts.rowid = s.id
        WHERE streams_fts MATCH :token
        ORDER BY s.name ASC
    """)
    /**
     * Same search over every playlist, with no row limit.
     */
    suspend fun searchByTokenGlobal(token: String): List<StreamEntity>

    /**
     * First limit direct channels by number, with adult rows excluded.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = 'direct' AND isAdult = 0 ORDER BY number ASC LIMIT :limit")
    suspend fun getChainesVisiblesSync(playlistId: Long, limit: Int): List<StreamEntity>

    // Chargement initial TV Direct, sans JOIN
    @Query("SELECT * FROM streams WHERE type = 'direct' AND playlistId = :playlistId ORDER BY name ASC")
    suspend fun getAllLiveChannels(playlistId: Long): List<StreamEntity>

    // Variante avec filtre adulte
    @Query("SELECT * FROM streams WHERE type = 'direct' AND isAdult = 0 AND playlistId = :playlistId ORDER BY name ASC")
    suspend fun getAllLiveChannelsVisibles(playlistId: Long): List<StreamEntity>

    /**
     * Radio rows only, by name.
     */
    @Query("SELECT * FROM streams WHERE type = 'radio' AND playlistId = :playlistId ORDER BY name ASC")
    suspend fun getRadioStreamsSync(playlistId: Long): List<StreamEntity>

    /**
     * LIKE is case-insensitive for ASCII in SQLite, so groups named 'Sports HD', 'SPORT 1' or
     * 'eSport' all match, as does any group whose name merely contains those letters.
     */
    @Query("SELECT * FROM streams WHERE type = 'direct' AND playlistId = :playlistId AND channelName LIKE '%sport%' ORDER BY name ASC")
    fun getSportsLiveStreams(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Favorites limited to 'direct'; getFavoriteGroupLiveStreams adds radio.
     */
    @Query("SELECT * FROM streams WHERE isFavorite = 1 AND type = 'direct' AND playlistId = :playlistId ORDER BY name ASC")
    fun getFavoriteStreams(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * All favorite rows of the playlist, regardless of type.
     */
    @Query("SELECT * FROM streams WHERE isFavorite = 1 AND playlistId = :playlistId ORDER BY name ASC")
    suspend fun getFavoriteStreamsSync(playlistId: Long): List<StreamEntity>

    // Favoris du groupe LIVE (TV + RADIO).
    @Query("SELECT * FROM streams WHERE isFavorite = 1 AND (type = 'direct' OR type = 'radio') AND playlistId = :playlistId ORDER BY name ASC")
    fun getFavoriteGroupLiveStreams(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Flow form of getFavoriteStreamsSync.
     */
    @Query("SELECT * FROM streams WHERE isFavorite = 1 AND playlistId = :playlistId ORDER BY name ASC")
    fun getFavoritesByPlaylist(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Targets rows by name and group rather than by id. Every row of that type sharing both values
     * is updated together, and nothing changes when none match.
     */
    @Query("UPDATE streams SET isFavorite = :isFavorite WHERE playlistId = :playlistId AND type = :type AND name = :name AND channelName = :groupName")
    suspend fun setFavoriteByName(playlistId: Long, name: String, type: String, groupName: String, isFavorite: Boolean)

    /**
     * Name-sorted head of a group, at most limit rows.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId ORDER BY name ASC LIMIT :limit")
    suspend fun getFirstStreamsInGroup(type: String, playlistId: Long, groupName: String, limit: Int): List<StreamEntity>

    /**
     * Flow with the same filter and order as getStreamsByTypeAndGroupFlow.
     */
    @Query("SELECT * FROM streams WHERE type = :type AND channelName = :groupName AND playlistId = :playlistId ORDER BY name ASC")
    fun getStreamsByTypeAndGroup(playlistId: Long, type: String, groupName: String): Flow<List<StreamEntity>>

    // Position d'un stream dans son groupe (ordre des numéros, puis des ids)
    @Query("SELECT COUNT(*) FROM streams WHERE playlistId = :playlistId AND type = :type AND channelName = :groupName AND (number < :number OR (number = :number AND id < :streamId))")
    suspend fun getStreamIndexInGroup(playlistId: Long, type: String, streamId: Long, groupName: String?, number: Int): Int

    /**
     * query is used as the whole LIKE pattern, so callers must supply the % wildcards themselves.
     * The search spans all playlists and stops at 200 rows, in no set order.
     */
    @Query("SELECT * FROM streams WHERE name LIKE :query LIMIT 200")
    fun searchStreams(query: String): Flow<List<StreamEntity>>

    /**
     * Paged form scoped to one playlist; query is again the raw LIKE pattern.
     */
    @Query("SELECT * FROM streams WHERE name LIKE :query AND playlistId = :playlistId ORDER BY name ASC")
    fun searchStreamsPaged(query: String, playlistId: Long): PagingSource<Int, StreamEntity>

    /**
     * Returns one movie whose url starts with 'http' (which also covers https), or null. With no
     * ORDER BY, which row comes back is not fixed.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = 'movie' AND url LIKE 'http%' LIMIT 1")
    suspend fun premierFilmHttp(playlistId: Long): StreamEntity?

    // Remplacer si la ligne existe déjà
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStreams(streams: List<StreamEntity>)

    /**
     * Delegates straight to insertStreams, with REPLACE on conflict and no further step.
     */
    suspend fun insertStreamsWithCleanup(streams: List<StreamEntity>) {
        insertStreams(streams)
    }

    // N'écrit que les lignes nouvelles ou modifiées, en conservant l'état utilisateur
    @Transaction
    suspend fun insertStreamsPreservingUserState(playlistId: Long, streams: List<StreamEntity>) {
        // The rows to write are computed and written in one transaction, so a failure in either
        // the read or the insert leaves the table as it was.
        val aEcrire = lignesAEcrire(playlistId, streams)
        // Nothing new or changed means no insert is issued at all.
        if (aEcrire.isEmpty()) return
        // REPLACE overwrites existing rows under their carried-over id; new rows arrive with id 0.
        insertStreams(aEcrire)
    }

    // Fusionne chaque ligne fraîche avec la ligne existante de même URL (id, favori,
    // progression, date d'ajout), puis ne garde que celles qui diffèrent de la base.
    suspend fun lignesAEcrire(playlistId: Long, streams: List<StreamEntity>): List<StreamEntity> {
        // An empty batch returns at once, without querying.
        if (streams.isEmpty()) return emptyList()
        // One timestamp is taken for the whole batch, so every row that needs a fresh addedAt gets
        // the same value.
        val now = System.currentTimeMillis()
        val existants = HashMap<String, StreamEntity>()
        // Looks up stored rows 400 urls at a time, which bounds the number of bound parameters per
        // query; 1,000 urls take three queries of 400, 400 and 200. If two stored rows share a
        // url, the one read later takes the map slot.
        for (lot in streams.map { it.url }.chunked(400)) {
            for (existant in getStreamsForUrls(playlistId, lot)) {
                existants[existant.url] = existant
            }
        }
        // Each fresh row takes its id, favorite flag, watch position, duration and lastWatched
        // from the stored row with the same url. With no stored row, it keeps its own values and
        // gets id 0.
        val fusionnes = streams.map { stream ->
            val existant = existants[stream.url]
            val ancienAjout = existant?.addedAt
            // addedAt takes the first usable value: the fresh row's own if above 0, else the
            // stored one if above 0, else now. Fresh 0 with stored 5000 keeps 5000; fresh 0 with
            // no stored row gets now; fresh 7000 wins over stored 5000.
            val addedAt = when {
                stream.addedAt > 0L -> stream.addedAt
                ancienAjout != null && ancienAjout > 0L -> ancienAjout
                else -> now
            }
            stream.copy(
                id = existant?.id ?: 0L,
                isFavorite = existant?.isFavorite ?: stream.isFavorite,
                watchPosition = existant?.watchPosition ?: stream.watchPosition,
                watchDuration = existant?.watchDuration ?: stream.watchDuration,
                lastWatched = existant?.lastWatched ?: stream.lastWatched,
                addedAt = addedAt
            )
        }
        // Drops rows equal to what is stored, using the entity's equality over all fields. A
        // merged row identical to its stored copy is skipped, while a new url (stored lookup null)
        // is always kept. Example: 3 fresh rows, of which one is new, one has a changed name and
        // one is unchanged, give 2 rows to write.
        return fusionnes.filter { existants[it.url] != it }
    }

    // URL -> id de ligne existante
    @Query("SELECT id, url FROM streams WHERE playlistId = :playlistId AND url IN (:urls)")
    suspend fun getIdsForUrls(playlistId: Long, urls: List<String>): List<StreamIdUrl>

    /**
     * Full stored rows for a batch of urls in one playlist; lignesAEcrire calls it with at most
     * 400 urls at a time.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND url IN (:urls)")
    suspend fun getStreamsForUrls(playlistId: Long, urls: List<String>): List<StreamEntity>

    /**
     * Looks up rows by primary key across all playlists; ids with no row are simply missing from
     * the result.
     */
    @Query("SELECT * FROM streams WHERE id IN (:ids)")
    suspend fun getStreamsByIds(ids: List<Long>): List<StreamEntity>

    /**
     * Removes every stream of the playlist, user state included.
     */
    @Query("DELETE FROM streams WHERE playlistId = :playlistId")
    suspend fun deleteStreamsByPlaylist(playlistId: Long)

    /**
     * Removes every category of the playlist, whatever its type.
     */
    @Query("DELETE FROM categories WHERE playlistId = :playlistId")
    suspend fun deleteCategoriesByPlaylist(playlistId: Long)

    /**
     * REPLACE makes a category inserted with an existing key overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<CategoryEntity>)

    @Query("DELETE FROM categories WHERE playlistId = :playlistId AND type = :type")
    suspend fun deleteCategoriesByType(playlistId: Long, type: String)

    // Remplace les catégories d'un type de la playlist
    @Transaction
    suspend fun replaceCategories(playlistId: Long, type: String, categories: List<CategoryEntity>) {
        // The delete and the insert share one transaction, so a failing insert also rolls back the
        // delete and the old categories stay.
        deleteCategoriesByType(playlistId, type)
        insertCategories(categories)
    }

    // Supprime les favoris (conserve l'historique de lecture)
    @Query("UPDATE streams SET isFavorite = 0 WHERE playlistId = :playlistId AND isFavorite = 1")
    suspend fun clearFavorites(playlistId: Long)

    // Supprime les lignes de la playlist portant ces ids Xtream
    @Query("DELETE FROM streams WHERE playlistId = :playlistId AND streamId IN (:xtreamIds)")
    suspend fun deleteStreamsByXtreamIds(playlistId: Long, xtreamIds: List<Int>)

    /**
     * Matches the row by its primary key; when no row has that key nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateStream(stream: StreamEntity)

    /**
     * Changes only the type column of one row.
     */
    @Query("UPDATE streams SET type = :type WHERE id = :streamId")
    suspend fun updateStreamType(streamId: Long, type: String)

    @Query("UPDATE streams SET isFavorite = :isFavorite WHERE id = :streamId")
    suspend fun updateFavoriteStatus(streamId: Long, isFavorite: Boolean)

    /**
     * Writes the three progress fields together for one row. The continue-watching queries key on
     * watchPosition > 0, and the recently-watched queries key on lastWatched > 0.
     */
    @Query("UPDATE streams SET watchPosition = :position, watchDuration = :duration, lastWatched = :lastWatched WHERE id = :streamId")
    suspend fun updateWatchProgress(streamId: Long, position: Long, duration: Long, lastWatched: Long)

    // État utilisateur de tous les streams d'une playlist (favoris + progression + date d'ajout)
    @Query("SELECT url, isFavorite, watchPosition, watchDuration, lastWatched, addedAt FROM streams WHERE playlistId = :playlistId")
    suspend fun getUserStateSnapshot(playlistId: Long): List<StreamUserState>

    // État utilisateur pour un lot d'URLs
    @Query("SELECT url, isFavorite, watchPosition, watchDuration, lastWatched, addedAt FROM streams WHERE playlistId = :playlistId AND url IN (:urls)")
    suspend fun getUserStateForUrls(playlistId: Long, urls: List<String>): List<StreamUserState>

    // Restaure l'état utilisateur sur la ligne de même URL, sans toucher aux champs catalogue
    @Query("UPDATE streams SET isFavorite = :isFavorite, watchPosition = :watchPosition, watchDuration = :watchDuration, lastWatched = :lastWatched, addedAt = :addedAt WHERE playlistId = :playlistId AND url = :url")
    suspend fun restoreUserState(playlistId: Long, url: String, isFavorite: Boolean, watchPosition: Long, watchDuration: Long, lastWatched: Long, addedAt: Long)

    /**
     * Rows with a saved position across all types of the playlist, most recently watched first.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND watchPosition > 0 ORDER BY lastWatched DESC")
    fun getContinueWatching(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * One-shot form of getContinueWatching.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND watchPosition > 0 ORDER BY lastWatched DESC")
    suspend fun getContinueWatchingSync(playlistId: Long): List<StreamEntity>

    /**
     * Any row with lastWatched above 0, newest first, including rows whose watchPosition is 0.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND lastWatched > 0 ORDER BY lastWatched DESC")
    suspend fun getRecentProgressSync(playlistId: Long): List<StreamEntity>

    /**
     * Same rows as getRecentProgressSync, in no set order.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND lastWatched > 0")
    suspend fun getWatchedSync(playlistId: Long): List<StreamEntity>

    /**
     * Flow form of getRecentProgressSync.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND lastWatched > 0 ORDER BY lastWatched DESC")
    fun getRecentlyWatched(playlistId: Long): Flow<List<StreamEntity>>

    @Query("SELECT * FROM streams WHERE type = :type AND playlistId = :playlistId AND lastWatched > 0 ORDER BY lastWatched DESC")
    fun getRecentlyWatchedByType(playlistId: Long, type: String): Flow<List<StreamEntity>>

    /**
     * Direct rows whose epgId is NULL or empty.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND (epgId IS NULL OR epgId = '') AND type = 'direct'")
    suspend fun getStreamsMissingEpg(playlistId: Long): List<StreamEntity>

    /**
     * Retypes to 'radio' the rows still typed 'live_stream' whose epgId is the literal 'radio',
     * and returns the number of rows changed. A second run finds none and returns 0.
     */
    @Query("UPDATE streams SET type = 'radio' WHERE playlistId = :playlistId AND type = 'live_stream' AND epgId = 'radio'")
    suspend fun reclassifyLiveStreamsAsRadio(playlistId: Long): Int

    /**
     * Drops the last three characters from radio urls ending in '.ts', so '.../stream.ts' becomes
     * '.../stream'. Returns the row count; a repeat call changes nothing once no url ends in
     * '.ts'. LIKE ignores ASCII case, so '.TS' endings are cut too.
     */
    @Query("UPDATE streams SET url = SUBSTR(url, 1, LENGTH(url) - 3) WHERE playlistId = :playlistId AND type = 'radio' AND url LIKE '%.ts'")
    suspend fun fixRadioUrlExtensions(playlistId: Long): Int

    /**
     * Full category rows of one type, unsorted.
     */
    @Query("SELECT * FROM categories WHERE playlistId = :playlistId AND type = :type")
    suspend fun getCategoryEntitiesByType(playlistId: Long, type: String): List<CategoryEntity>

    /**
     * Renames a category key in categories only; streams whose channelName holds the old id are
     * not changed by this query.
     */
    @Query("UPDATE categories SET categoryId = :newId WHERE playlistId = :playlistId AND type = :type AND categoryId = :oldId")
    suspend fun updateCategoryId(playlistId: Long, type: String, oldId: String, newId: String)

    // Mise à jour EPG ciblée par id
    @Query("UPDATE streams SET epgId = :epgId WHERE id = :streamId")
    suspend fun updateEpgId(streamId: Long, epgId: String)

    /** Applique un lot { streamDbId -> epgId }. */
    @Transaction
    suspend fun updateEpgIds(map: Map<Long, String>) {
        // Runs one UPDATE per map entry, all inside a single transaction. An empty map writes
        // nothing, and an id with no row matches nothing.
        for ((id, epg) in map) updateEpgId(id, epg)
    }

    /**
     * Deletes only rows carrying no user state: not favorite, no saved position and never watched.
     * A row whose only non-zero field is watchDuration is still deleted.
     */
    @Query("DELETE FROM streams WHERE playlistId = :playlistId AND isFavorite = 0 AND watchPosition = 0 AND lastWatched = 0")
    suspend fun deleteStreamsSaufEtatUtilisateur(playlistId: Long)

    // Lecture par lots, triée par id, à partir de l'id donné
    @Query("SELECT id, name, url, channelName AS category, logoUrl FROM streams WHERE playlistId = :playlistId AND id > :afterId ORDER BY id ASC LIMIT :limit")
    suspend fun lignesRecherche(playlistId: Long, afterId: Long, limit: Int): List<LigneRecherche>

    /**
     * Unsorted full list of one type.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = :type")
    suspend fun getStreamsByTypeSync(playlistId: Long, type: String): List<StreamEntity>

    /**
     * First row with that exact name; when names repeat, which row is returned is not fixed.
     */
    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = :type AND name = :name LIMIT 1")
    suspend fun findByTypeAndName(playlistId: Long, type: String, name: String): StreamEntity?

    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = :type AND streamId = :xtreamId LIMIT 1")
    suspend fun findByXtreamId(playlistId: Long, type: String, xtreamId: Int): StreamEntity?

    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND type = :type AND name = :name AND channelName = :groupName LIMIT 1")
    suspend fun getStreamByNameAndGroup(playlistId: Long, type: String, name: String, groupName: String): StreamEntity?

    @Query("SELECT * FROM streams WHERE playlistId = :playlistId AND number = :number LIMIT 1")
    suspend fun getStreamByNumber(playlistId: Long, number: Int): StreamEntity?

    @Query("SELECT DISTINCT seasonNumber FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId AND seasonNumber IS NOT NULL ORDER BY seasonNumber ASC")
    fun getSeasonsForSeries(seriesName: String, playlistId: Long): Flow<List<Int>>

    /**
     * A null season returns every episode of the series. Episodes sort by season, then episode
     * number, with NULL numbers first because SQLite sorts NULL lowest.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId AND (:season IS NULL OR seasonNumber = :season) ORDER BY seasonNumber ASC, episodeNumber ASC")
    fun getEpisodesForSeason(seriesName: String, season: Int?, playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Paged form of getEpisodesForSeason, with the same null-season rule and order.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId AND (:season IS NULL OR seasonNumber = :season) ORDER BY seasonNumber ASC, episodeNumber ASC")
    fun getEpisodesForSeasonPaged(seriesName: String, season: Int?, playlistId: Long): PagingSource<Int, StreamEntity>

    /**
     * Neither suspend nor a Flow, so it runs on the calling thread; Room rejects such queries on
     * the main thread unless the database was built to allow them.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId AND (:season IS NULL OR seasonNumber = :season) ORDER BY seasonNumber ASC, episodeNumber ASC")
    fun getEpisodesForSeasonSync(seriesName: String, season: Int?, playlistId: Long): List<StreamEntity>

    /**
     * Counts episode rows, not seasons.
     */
    @Query("SELECT COUNT(*) FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId")
    suspend fun getEpisodesCountForSeries(seriesName: String, playlistId: Long): Int

    /**
     * Removes every episode row of the series, favorites and progress included.
     */
    @Query("DELETE FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId")
    suspend fun deleteEpisodesForSeries(seriesName: String, playlistId: Long)

    /**
     * The single most recently watched episode of the series, or null if none was played.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId AND lastWatched > 0 ORDER BY lastWatched DESC LIMIT 1")
    suspend fun getLastWatchedEpisode(playlistId: Long, seriesName: String): StreamEntity?

    @Query("SELECT * FROM streams WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId LIMIT 1")
    suspend fun getStreamBySeriesName(seriesName: String, playlistId: Long): StreamEntity?

    @Query("UPDATE streams SET seriesName = :newName WHERE type = 'series_item' AND seriesName = :oldName AND playlistId = :playlistId")
    suspend fun updateSeriesName(oldName: String, newName: String, playlistId: Long)

    /**
     * Overwrites the name of one row only, not of every episode in the series.
     */
    @Query("UPDATE streams SET name = :displayName WHERE id = :streamId")
    suspend fun updateSeriesDisplayName(streamId: Long, displayName: String)

    /**
     * Applies the same metadata to every episode of the series; `cast` is quoted because CAST is
     * an SQL keyword. Null arguments write NULL over the stored values.
     */
    @Query("UPDATE streams SET plot = :plot, `cast` = :cast, director = :director, genre = :genre, releaseDate = :releaseDate, rating = :rating WHERE type = 'series_item' AND seriesName = :seriesName AND playlistId = :playlistId")
    suspend fun updateSeriesMetadata(
        seriesName: String,
        playlistId: Long,
        plot: String?,
        cast: String?,
        director: String?,
        genre: String?,
        releaseDate: String?,
        rating: String?
    )

    /**
     * Series with exactly the same genre, minus the given one, one row per seriesName and in no
     * set order.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND playlistId = :playlistId AND genre = :genre AND seriesName != :seriesName GROUP BY seriesName")
    suspend fun getSeriesSimilaires(seriesName: String, playlistId: Long, genre: String): List<StreamEntity>

    /**
     * Ranks series by rating read as a number. SQLite casts the leading numeric part, so '7.5'
     * gives 7.5, '8/10' gives 8 and text without one gives 0; NULL ratings sort last in DESC.
     * SQLite chooses which episode's rating stands for the series.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND playlistId = :playlistId GROUP BY seriesName ORDER BY CAST(rating AS REAL) DESC")
    fun getTopRatedSeries(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * The sort key is releaseDate, unless it is NULL or '', in which case addedAt is used. SQLite
     * orders text above numbers, so in DESC every series with a releaseDate comes before those
     * that fall back to addedAt, and the dates compare as text. Capped at 50.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId AND genre = :genreName
        GROUP BY seriesName
        ORDER BY COALESCE(NULLIF(releaseDate, ''), addedAt) DESC
        LIMIT 50
    """)
    fun getSeriesByGenre(genreName: String, playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Substring match on genre: 'Drama' also matches 'Drama, Crime' and 'Melodrama', ignoring
     * ASCII case.
     */
    @Query("SELECT * FROM streams WHERE type = 'series_item' AND playlistId = :playlistId AND genre LIKE '%' || :semantic || '%' GROUP BY seriesName")
    fun getSeriesBySemantic(playlistId: Long, semantic: String): Flow<List<StreamEntity>>

    /**
     * Distinct non-empty genre strings as stored; a combined value such as 'Action, Drama' is one
     * entry.
     */
    @Query("SELECT DISTINCT genre FROM streams WHERE type = 'series_item' AND playlistId = :playlistId AND genre IS NOT NULL AND genre != '' ORDER BY genre ASC")
    fun getSeriesGenres(playlistId: Long): Flow<List<String>>

    /**
     * Same ordering as getSeriesByGenre across all genres, capped at 30.
     */
    @Query("""
        SELECT * FROM streams
        WHERE type = 'series_item' AND playlistId = :playlistId
        GROUP BY seriesName
        ORDER BY COALESCE(NULLIF(releaseDate, ''), addedAt) DESC
        LIMIT 30
    """)
    fun getNewReleaseSeries(playlistId: Long): Flow<List<StreamEntity>>

    /**
     * Uses the default ABORT conflict strategy, so a row that clashes with an existing key throws
     * instead of replacing it.
     */
    @Insert
    suspend fun insertHiddenGroup(group: HiddenGroupEntity)

    /**
     * Matches the row by the entity's primary key.
     */
    @Delete
    suspend fun deleteHiddenGroup(group: HiddenGroupEntity)

    /**
     * Clears hidden groups of every type for the playlist.
     */
    @Query("DELETE FROM hidden_groups WHERE playlistId = :playlistId")
    suspend fun clearHiddenGroups(playlistId: Long)

    /**
     * Flow of one type's hidden group names; the paged queries read the same table through their
     * subquery.
     */
    @Query("SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type")
    fun getHiddenGroups(playlistId: Long, type: String): Flow<List<String>>

    /**
     * One-shot form of getHiddenGroups.
     */
    @Query("SELECT groupName FROM hidden_groups WHERE playlistId = :playlistId AND type = :type")
    suspend fun getHiddenGroupsSync(playlistId: Long, type: String): List<String>

    /**
     * Null when no row has that id.
     */
    @Query("SELECT * FROM streams WHERE id = :streamId LIMIT 1")
    suspend fun getStreamById(streamId: Long): StreamEntity?

    @Query("SELECT * FROM streams WHERE id = :streamId LIMIT 1")
    fun getStreamByIdFlow(streamId: Long): Flow<StreamEntity?>
}
