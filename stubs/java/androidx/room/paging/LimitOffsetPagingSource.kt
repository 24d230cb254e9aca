// Stand-in for androidx.room:room-paging's LimitOffsetPagingSource (the artifact is not served
// here). Pages a RoomSQLiteQuery by LIMIT/OFFSET over its RoomDatabase and invalidates itself when
// one of the observed tables changes. Only the members the project's DAOs use.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    /** Maps the rows of one page. */
    abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            // This stub counts the rows on every load, outside any transaction, while Room's class
            // counts once, inside a transaction with the first page, and reuses that count for
            // later loads.
            val count = count()
            val key = params.key ?: 0
            val (offset, limit) = when (params) {
                is LoadParams.Prepend -> {
                    val limit = minOf(key, params.loadSize)
                    (key - limit) to limit
                }
                is LoadParams.Append -> key to params.loadSize
                is LoadParams.Refresh ->
                    (if (key >= count) maxOf(0, count - params.loadSize) else key) to params.loadSize
            }
            val page = query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset") {
                convertRows(it)
            }
            if (invalid) {
                LoadResult.Invalid()
            } else {
                val next = offset + page.size
                LoadResult.Page(
                    data = page,
                    prevKey = if (offset <= 0) null else offset,
                    nextKey = if (page.isEmpty() || next >= count) null else next,
                    itemsBefore = offset,
                    itemsAfter = maxOf(0, count - next),
                )
            }
        }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    private fun count(): Int =
        query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun <T> query(sql: String, read: (Cursor) -> T): T {
        val query = RoomSQLiteQuery.acquire(sql, sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        try {
            return db.query(query, null).use(read)
        } finally {
            query.release()
        }
    }
}
