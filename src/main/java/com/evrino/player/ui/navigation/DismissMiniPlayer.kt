/*
 * Hides the mini player and goes back one entry; when popBackStack returns false, it navigates to
 * home instead.
 */
package com.evrino.player.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal suspend fun NavHostController.dismissMiniPlayerOnBack(miniPlayerVisible: MutableState<Boolean>) {
    miniPlayerVisible.value = false
    if (!popBackStack()) {
        navigate("home") { popUpTo(0) { inclusive = true } }
    }
}
