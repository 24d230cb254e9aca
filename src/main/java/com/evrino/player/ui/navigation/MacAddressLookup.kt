/*
 * Returns the service's MAC address, or a dash when reading it throws.
 */
package com.evrino.player.ui.navigation

import com.evrino.player.data.activation.MacActivationService

internal suspend fun MacActivationService.macAddressOrDash(): String {
    return runCatching { macAddress }.getOrDefault("—")
}
