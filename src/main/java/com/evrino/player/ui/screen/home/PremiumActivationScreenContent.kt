/*
 * Fills the screen with a centered box, derives a scale factor from the box's height, and shows
 * either the offline state or the activation content with that factor.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PremiumActivationScreenContent(
    isOffline: Boolean,
    onRefresh: () -> Unit,
    macAddress: String,
    activationCode: String,
    currentLanguage: String,
    onSetLanguage: (String) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Marge d'overscan verticale, puis facteur d'échelle basé sur la hauteur utile (référence 390)
        val overscanV = maxHeight * 0.04f
        val availH = maxHeight - overscanV * 2f
        // With maxHeight 480dp, the overscan is 19.2dp and the usable height is 441.6dp, so s =
        // 441.6 / 390 ≈ 1.13; usable heights under 234dp or over 546dp clamp to 0.6 or 1.4.
        val s = (availH.value / 390f).coerceIn(0.6f, 1.4f)

        // onRefresh is passed in both branches, so refresh stays reachable offline and online.
        if (isOffline) {
            OfflineState(s, onRefresh)
        } else {
            ActivationContent(
                macAddress,
                activationCode,
                currentLanguage,
                onSetLanguage,
                onRefresh,
                s
            )
        }
    }
}
