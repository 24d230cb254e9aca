/*
 * Builds the app's singleton JSON parser, Retrofit instances and API services for Hilt. Every
 * Retrofit here uses the injected "SecureClient" OkHttpClient and the one shared Json converter.
 * The TMDB Retrofit is the exception in setup: it takes its base from the PanelEndpoints chain,
 * and it runs on a derived client that rewrites the language parameter and falls back to other
 * bases. Every other Retrofit has a fixed base URL. Each service is created from the Retrofit
 * whose @Named qualifier matches the one its provider asks for, so the qualifier strings must stay
 * identical on both sides.
 */
package com.evrino.player.di

import com.evrino.player.data.PanelEndpoints
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.PanelFailover
import com.evrino.player.data.network.PanelFailoverInterceptor
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.data.settings.SettingsDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Hilt module for network-related dependencies.
 * Provides Retrofit, OkHttpClient, and API services.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * This single Json configuration is passed to every converter factory in this module.
     */
    @Provides
    @Singleton
    fun provideJson(): Json = Json {
        // Response fields missing from the model classes are skipped instead of failing the whole
        // decode.
        ignoreUnknownKeys = true
        coerceInputValues = true  // Handle null values gracefully
        // Accepts relaxed JSON input, such as unquoted strings, that strict mode rejects.
        isLenient = true
        // Lets NaN and Infinity values decode instead of throwing.
        allowSpecialFloatingPointValues = true
        allowStructuredMapKeys = true
    }

    /**
     * Provides the Retrofit instance for the TMDB proxy API.
     */
    @Provides
    @Named("TmdbRetrofit")
    @Singleton
    fun provideTmdbRetrofit(
        @Named("SecureClient") okHttpClient: OkHttpClient,
        json: Json,
        settingsDataStore: SettingsDataStore
    ): Retrofit {
        val bases = PanelEndpoints.bases()
        // Domaine primaire = première URL de la chaîne de repli.
        val primaire = bases.firstOrNull()?.trimEnd('/')
            ?: PanelFailover.INSTANCE.origineDe("https://backend.example/api/")
        // The trailing "/" is required because Retrofit rejects a base URL that does not end with
        // one, and TmdbApiService paths resolve relative to it.
        val baseUrl = "$primaire/api/tmdb/"

        // TMDB attend un code langue avec région (ISO 639-1 + ISO 3166-1) : "fr" seul → "fr-FR".
        // La langue est lue à chaque requête : un changement dans les réglages s'applique donc
        // sans redémarrage.
        val langueTmdb = Interceptor { chain ->
            val req = chain.request()
            // Sans paramètre de langue, rien à faire : on ne réécrit jamais l'URL pour rien.
            if (req.url.queryParameter("language") == null) {
                chain.proceed(req)
            } else {
                // Blocks the OkHttp thread to read the current setting. If reading fails for any
                // reason, including a flow that ends without a value, it falls back to "en".
                val code = runCatching { runBlocking { settingsDataStore.languageFlow.first() } }.getOrDefault("en")
                // Only the first two lowercased characters are matched, so "FR_CA" maps to "fr-FR"
                // and an unlisted code such as "pt" maps to "en-US".
                val tmdbLanguage = when (code.lowercase().take(2)) {
                    "fr" -> "fr-FR"
                    "en" -> "en-US"
                    "ar" -> "ar-SA"
                    "es" -> "es-ES"
                    "de" -> "de-DE"
                    "it" -> "it-IT"
                    "tr" -> "tr-TR"
                    "ru" -> "ru-RU"
                    else -> "en-US"
                }
                // setQueryParameter replaces every existing "language" value and leaves the other
                // parameters as they are.
                val corrigee = req.url.newBuilder()
                    .setQueryParameter("language", tmdbLanguage)
                    .build()
                // Only the URL changes; the method, headers and body are carried over from the
                // original request.
                chain.proceed(req.newBuilder().url(corrigee).build())
            }
        }
        // newBuilder reuses SecureClient's setup, so these interceptors apply to TMDB alone. They
        // run in the order added, which means the failover interceptor sees the URL after its
        // language has been rewritten.
        val client = okHttpClient.newBuilder()
            .addInterceptor(langueTmdb)
            // Bascule sur les bases de repli si le domaine primaire ne répond pas.
            .addInterceptor(PanelFailoverInterceptor(bases))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Provides the Retrofit instance for the RSTV backend (activation, etc.).
     */
    @Provides
    @Named("RstvRetrofit")
    @Singleton
    fun provideRstvRetrofit(
        @Named("SecureClient") okHttpClient: OkHttpClient,
        json: Json
    ): Retrofit {
        // Fixed base with no failover or language rewriting, unlike the TMDB Retrofit.
        val baseUrl = "https://backend.example/api/"
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * Provides the TMDB proxy API service.
     */
    @Provides
    @Singleton
    fun provideTmdbApiService(
        @Named("TmdbRetrofit") retrofit: Retrofit
    ): TmdbApiService {
        // Retrofit builds the implementation from the interface's annotations, so it inherits the
        // failover and language handling above.
        return retrofit.create(TmdbApiService::class.java)
    }

    /**
     * Provides the activation API service for user authentication.
     */
    @Provides
    @Singleton
    fun provideActivationApi(
        @Named("RstvRetrofit") retrofit: Retrofit
    ): ActivationApi {
        // Activation calls go through the fixed backend Retrofit only and never use the failover
        // chain.
        return retrofit.create(ActivationApi::class.java)
    }

    /** Retrofit pour Open-Meteo. */
    @Provides
    @Named("WeatherRetrofit")
    @Singleton
    fun provideWeatherRetrofit(
        @Named("SecureClient") okHttpClient: OkHttpClient,
        json: Json
    ): Retrofit {
        // The base is the host root, so WeatherApi's declared paths supply the full path.
        return Retrofit.Builder()
            .baseUrl("https://api.open-meteo.com/")
            .client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    /**
     * The qualifier must match the one on provideWeatherRetrofit, or Hilt cannot resolve the
     * binding.
     */
    @Provides
    @Singleton
    fun provideWeatherApi(@Named("WeatherRetrofit") retrofit: Retrofit): WeatherApi =
        retrofit.create(WeatherApi::class.java)

    /** Retrofit pour ipapi.co (GéoIP). */
    @Provides @Named("IpGeoRetrofit") @Singleton
    fun provideIpGeoRetrofit(@Named("SecureClient") okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder().baseUrl("https://ipapi.co/").client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

    /** Service GéoIP ipapi.co. */
    @Provides @Singleton
    fun provideIpGeoApi(@Named("IpGeoRetrofit") retrofit: Retrofit): IpGeoApi = retrofit.create(IpGeoApi::class.java)

    /**
     * Same shared client and converter as the other external services, with only the host
     * differing.
     */
    @Provides @Named("IpWhoIsRetrofit") @Singleton
    fun provideIpWhoIsRetrofit(@Named("SecureClient") okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder().baseUrl("https://ipwho.is/").client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

    /**
     * Bound to the IpWhoIsRetrofit qualifier above.
     */
    @Provides @Singleton
    fun provideIpWhoIsApi(@Named("IpWhoIsRetrofit") retrofit: Retrofit): IpWhoIsApi =
        retrofit.create(IpWhoIsApi::class.java)

    /** Retrofit pour Open-Meteo Geocoding. */
    @Provides @Named("WeatherGeocodingRetrofit") @Singleton
    fun provideWeatherGeocodingRetrofit(@Named("SecureClient") okHttpClient: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder().baseUrl("https://geocoding-api.open-meteo.com/").client(okHttpClient)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()

    /**
     * Uses the geocoding host, which is separate from the forecast host in provideWeatherRetrofit.
     */
    @Provides @Singleton
    fun provideWeatherGeocodingApi(@Named("WeatherGeocodingRetrofit") retrofit: Retrofit): WeatherGeocodingApi =
        retrofit.create(WeatherGeocodingApi::class.java)
}
