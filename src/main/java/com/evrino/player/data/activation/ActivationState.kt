/*
 * Models each outcome of an activation check as one sealed subtype, so a `when` over
 * ActivationState must handle the not-activated, offline, activated, error, expired and blocked
 * cases. Only Activated carries panel data such as playlists, subscription timing, an announcement
 * and update flags.
 */
package com.evrino.player.data.activation

import com.evrino.player.R
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt

sealed class ActivationState {
    object NotActivated : ActivationState()
    object Offline : ActivationState()
    data class Activated(
        val status: String = "active",
        val message: String = "",
        val daysLeft: Int = -1,
        val expiresAt: Long = 0L,
        val playlists: List<InjectedPlaylist> = emptyList(),
        val subExpiresAt: Long = 0L,
        val subDaysRemaining: Int = -1,
        val activePlId: Int = 0,
        val defaultPlId: Int = 0,
        val autoLoad: Boolean = false,
        val autoLoadCats: List<AutoLoadCategory> = emptyList(),
        val announcement: PanelAnnouncement? = null,
        val reseller: PanelReseller? = null,
        val forceUpdate: Boolean = false,
        val pushAppUpdate: Boolean = false
    ) : ActivationState()
    /**
     * Error uses its AppError's code as the message unless one is given; Expired and Blocked look
     * up their default text through Txt each time an instance is built.
     */
    data class Error(val error: AppError, val message: String = error.code) : ActivationState()
    data class Expired(val message: String = Txt.s(R.string.st_sub_expired)) : ActivationState()
    data class Blocked(val message: String = Txt.s(R.string.st_access_blocked)) : ActivationState()
}
