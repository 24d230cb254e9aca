/*
 * Hands the current host, user, password and name values to the callback in that order; only the
 * name is trimmed, while the others pass exactly as entered.
 */
package com.evrino.player.ui.screen.injection

import androidx.compose.runtime.MutableState

suspend fun submitXtreamInjection(
    onXtreamReceived: (String, String, String, String) -> Unit,
    xHost: MutableState<String>,
    xUser: MutableState<String>,
    xPass: MutableState<String>,
    xName: MutableState<String>
) {

            // Lancer la connexion
            onXtreamReceived(
                xHost.value,
                xUser.value,
                xPass.value,
                xName.value.trim()
            )
}
