package com.evrino.player.ui.viewmodel

import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.monitor.NetworkStatus
import com.evrino.player.domain.error.AppError

/** Immutable UI state snapshot for the home screen. */
data class HomeUiState(
    val isLoading: Boolean = false,
    val loadingProgress: Float = 0f,
    val loadingStep: String = "",
    val error: AppError? = null,
    val macAddress: String = "",
    val macSuffix: String = "",
    val deviceKey: String = "",
    val activationStatus: String = "",
    val daysRemaining: Int = 0,
    val activationToken: String = "",
    val activePlaylistName: String = "",
    val activePlaylistId: Long = -1L,
    val activePlaylistExpiresAt: Long = 0L,
    val playlists: List<PlaylistEntity> = emptyList(),
    val networkStatus: NetworkStatus? = null,
    // Navigation flags read by the UI.
    val navigateToHome: Boolean = false,
    val navigateToActivation: Boolean = false,
    val activationState: ActivationState = ActivationState.Offline
)
