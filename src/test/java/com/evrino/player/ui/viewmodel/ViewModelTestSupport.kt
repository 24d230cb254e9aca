package com.evrino.player.ui.viewmodel

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.repository.TmdbRepository
import com.evrino.player.data.settings.SettingsDataStore
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.evrino.player.domain.model.Stream
import com.evrino.player.data.settings.dataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import androidx.compose.ui.test.junit4.ComposeTestRule
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.panel.PanelStandIn
import java.time.Duration

/** The program's data layer on an in-memory database, with the panel stand-in for TMDB and activation. */
internal class TestCatalogue(tmdb: Map<String, JSONObject> = emptyMap(), favourites: Map<String, List<JSONObject>> = emptyMap()) : AutoCloseable {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * In-memory, so each catalogue starts empty and is gone on close; main-thread queries let
     * tests read it directly.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val panel = PanelStandIn(PanelStandIn.PanelData(tmdb = tmdb, favourites = favourites)).start()
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true; isLenient = true; allowStructuredMapKeys = true; coerceInputValues = true }
    /**
     * Builds a Retrofit service of type T at [base] with the JSON converter above; Retrofit
     * requires [base] to end in a slash.
     */
    private inline fun <reified T> api(base: String): T = Retrofit.Builder().baseUrl(base).client(OkHttpClient())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(T::class.java)
    // The settings file outlives each test's application: every test starts from a new install's settings.
    val settings = SettingsDataStore(context).also { runBlocking { context.dataStore.edit { it.clear() } } }
    val tmdbRepository = TmdbRepository(api<TmdbApiService>(panel.baseUrl + "api/tmdb/"), db.streamDao(), db.streamMetadataDao())
    val progress = CatalogPrefetchProgress()
    val repository = PlaylistRepository(db, db.playlistDao(), db.streamDao(), db.epgDao(), db.watchlistDao(), OkHttpClient(), context,
        tmdbRepository, api<ActivationApi>(panel.baseUrl), XtreamApiWrapper(OkHttpClient(), json), settings, progress)

    override fun close() { panel.close(); db.close() }
}

/** Runs the main looper (and its clock) until [done] holds. */
internal fun awaitCondition(timeoutMs: Long = 10_000, what: () -> Any?, done: () -> Boolean) {
    // The timeout is on wall time, while each round moves the looper clock 100 ms and sleeps 20
    // ms, so delays inside the code run about five times faster than real time.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
    assertTrue("not reached; last = ${what()}", done())
}

/** Runs the main looper and lets the compose rule settle, every 50 ms, until [done] holds (at most 10 s); [what] tells where it stood. */
internal fun ComposeTestRule.idleUntil(what: () -> Any? = { "" }, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // check throws IllegalStateException naming [what] once 10 s of wall time pass; waitForIdle
    // also lets composition and effects settle each round.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out ${what()}" }
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        waitForIdle()
    }
}

/** Collects [this] on the main thread until a value matches [pred]. */
internal fun <T> Flow<T>.awaitValue(timeoutMs: Long = 10_000, pred: (T) -> Boolean): T {
    var last: Any? = null
    var found = false
    // Collected on Dispatchers.Main, so emissions arrive only while awaitCondition idles the main
    // looper; found stays true once any value has matched.
    val job = CoroutineScope(Dispatchers.Main).launch { collect { last = it; if (pred(it)) found = true } }
    // The collecting job is cancelled even when the wait fails.
    try { awaitCondition(timeoutMs, { last }) { found } } finally { job.cancel() }
    @Suppress("UNCHECKED_CAST")
    return last as T
}

/** The names a paged list (category grid, channel list) shows, as the screen's paging collector receives them. */
internal fun Flow<PagingData<Stream>>.names(expected: List<String>): List<String> {
    // Items are matched by id and compared by equality, as a list adapter would.
    val same = object : DiffUtil.ItemCallback<Stream>() {
        override fun areItemsTheSame(a: Stream, b: Stream) = a.id == b.id
        override fun areContentsTheSame(a: Stream, b: Stream) = a == b
    }
    val none = object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }
    val differ = AsyncPagingDataDiffer(same, none, Dispatchers.Main, Dispatchers.Main)
    // collectLatest drops an older PagingData as soon as a newer one arrives, so the snapshot
    // tracks the latest list.
    val job = CoroutineScope(Dispatchers.Main).launch { collectLatest { differ.submitData(it) } }
    // snapshot lists the items loaded so far; placeholders are left out by items.
    val shown = { differ.snapshot().items.map { it.name } }
    try { awaitCondition(what = shown) { shown() == expected } } finally { job.cancel() }
    return shown()
}
