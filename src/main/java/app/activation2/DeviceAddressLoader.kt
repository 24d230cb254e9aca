package app.activation2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Adresse de l'appareil et fin de session démo.
 */
internal class DeviceAddressLoader(
    private val viewModel: HomeViewModel,
    private val kind: Int
) {
    suspend fun execute() {
        if (kind == 0) {
            // Libellé par défaut : les 6 derniers caractères de l'adresse, sans « : »,
            // en majuscules, si aucun libellé n'est encore fixé.
            val androidLabel = viewModel.secondaryLabel
            val androidId = withContext(Dispatchers.IO) { DeviceUtils.getMacAddress() }
            viewModel.primaryLabel.value = androidId

            // Example: "aa:bb:cc:dd:ee:ff" gives "AABBCCDDEEFF", then "DDEEFF".
            val lastSix = androidId.replace(":", "").uppercase().takeLast(6)

            // "—" counts as an unset label, so only a placeholder or blank label is replaced.
            if (androidLabel.value == "—" || androidLabel.value.isBlank()) {
                androidLabel.value = lastSix
            }

        } else {
            // Any kind other than 0 ends the demo session instead.
            viewModel.activationService.endDemoSession()
        }


    }
}
