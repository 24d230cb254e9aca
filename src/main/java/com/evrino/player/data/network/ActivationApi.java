package com.evrino.player.data.network;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Appels d'activation/provisioning côté plateforme, identifiés par le `mac` du device.
 */
public interface ActivationApi {

    /**
     * GET — tire les favoris stockés côté serveur pour ce device.
     */
    @GET("device/favorites/{mac}")
    Object getFavorites(@Path("mac") String mac, Continuation<? super FavoritesPullResponse> continuation);

    /**
     * POST — marque l'annonce [id] comme lue pour ce device.
     */
    @POST("device/announcement/{mac}/read/{id}")
    Object markAnnouncementRead(@Path("mac") String mac, @Path("id") int id,
            Continuation<? super AckResponse> continuation);

    /**
     * POST — envoie au serveur la liste des favoris du device ([FavoritesPushBody]).
     */
    @POST("device/favorites/{mac}")
    Object pushFavorites(@Path("mac") String mac, @Body FavoritesPushBody body,
            Continuation<? super FavoritesPushResponse> continuation);

    /**
     * POST — changement de playlist : `mac` et `app_key` en Query, détails dans le corps.
     */
    @POST("tv/switch_playlist")
    Object switchPlaylist(@Query("mac") String mac, @Query("app_key") String appKey, @Body SwitchPlaylistBody body,
            Continuation<? super SwitchPlaylistResponse> continuation);
}
