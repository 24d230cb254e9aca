/*
 * Builds by hand the objects that MacActivationService needs. They share one OkHttpClient, one
 * settings store and one in-memory database. Kotlin initialises properties from top to bottom, so
 * each property is declared after the values it takes.
 */
package com.evrino.player.data.activation

import android.content.Context
import androidx.room.Room
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.repository.TmdbRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.di.NetworkModule
import okhttp3.OkHttpClient

/** The singletons the activation check needs, built as the program's modules build them. */
class PanelGraph(val context: Context) {
    val client = OkHttpClient()
    val json = NetworkModule.provideJson()
    /**
     * The database lives only in memory. Main-thread queries are allowed because the tests call
     * the DAOs from runBlocking on the test thread.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val settings = SettingsDataStore(context)
    val repository = PlaylistRepository(
        db, db.playlistDao(), db.streamDao(), db.epgDao(), db.watchlistDao(), client, context,
        TmdbRepository(NetworkModule.provideTmdbApiService(NetworkModule.provideTmdbRetrofit(client, json, settings)), db.streamDao(), db.streamMetadataDao()),
        NetworkModule.provideActivationApi(NetworkModule.provideRstvRetrofit(client, json)),
        XtreamApiWrapper(client, json), settings, CatalogPrefetchProgress(),
    )
    val watchReporter = WatchReporter(client, context)
    val activation = MacActivationService(repository, client, settings, watchReporter, context)
}
