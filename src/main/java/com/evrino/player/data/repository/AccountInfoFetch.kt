package com.evrino.player.data.repository

import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.XtreamApi

/** Récupère les infos du compte via l'API Xtream. */
internal class AccountInfoFetch(
    private val api: XtreamApi,
    private val user: String,
    private val pass: String,
) {
    /**
     * Sends one account-info request with these credentials. Errors from the call are not caught
     * and reach the caller.
     */
    suspend operator fun invoke(): XtreamAccountResponse =
        api.getAccountInfo(user, pass)
}
