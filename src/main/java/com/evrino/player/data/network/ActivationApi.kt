package com.evrino.player.data.network

import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Appels d'activation/provisioning côté plateforme, identifiés par le `mac` du device.
 */
interface ActivationApi {

    /**
     * GET — tire les favoris stockés côté serveur pour ce device.
     */
    @GET("device/favorites/{mac}")
    suspend fun getFavorites(@Path("mac") mac: String): FavoritesPullResponse

    /**
     * POST — marque l'annonce [id] comme lue pour ce device.
     */
    @POST("device/announcement/{mac}/read/{id}")
    suspend fun markAnnouncementRead(@Path("mac") mac: String, @Path("id") id: Int): AckResponse

    /**
     * POST — envoie au serveur la liste des favoris du device ([FavoritesPushBody]).
     */
    @POST("device/favorites/{mac}")
    suspend fun pushFavorites(@Path("mac") mac: String, @Body body: FavoritesPushBody): FavoritesPushResponse

    /**
     * POST — changement de playlist : `mac` et `app_key` en Query, détails dans le corps.
     */
    @POST("tv/switch_playlist")
    suspend fun switchPlaylist(
        @Query("mac") mac: String,
        @Query("app_key") appKey: String,
        @Body body: SwitchPlaylistBody,
    ): SwitchPlaylistResponse
}

/** Answer of switch_playlist: the playlist now active, or the refusal. */
@Serializable
data class SwitchPlaylistResponse(
    val ok: Boolean = false,
    val pl_id: Int? = null,
    val name: String? = null,
    val status: String? = null,
    val total: Int? = null,
    val error: String? = null,
    val message: String? = null,
)
