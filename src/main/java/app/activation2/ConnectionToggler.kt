/*
 * Runs one of two checks through the view model's activation service and calls onDone only on
 * success: kind 0 refreshes activation and publishes its state, and any other kind checks whether
 * a demo is available.
 */
package app.activation2

import app.activation3.ActivationState

// Relie HomeViewModel à ActivationService : rafraîchit l'activation ou vérifie la démo.

internal class ConnectionToggler(
    private val viewModel: HomeViewModel,
    private val onDone: () -> Unit,
    private val kind: Int
) {
    suspend fun execute() {
        if (kind == 0) {
            // Indique que l'activation est en cours.
            viewModel.isActive.value = true

            val androidId = viewModel.activationService.refreshActivation(true)
            viewModel.activationStatus.value = androidId
            viewModel.isRefreshing.value = true
            viewModel.isActive.value = false

            // Any state other than Activated is still published above, but onDone is skipped.
            if (androidId is ActivationState.Activated) {
                onDone()
            }

        } else {
            val androidLabel = viewModel.activationService.checkDemoAvailable()
            if (!androidLabel) return
            onDone()
        }
    }
}
