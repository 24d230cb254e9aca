package com.evrino.player.ui.screen.activation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.theme.RSTVColors

@Composable
private fun ActivationDeviceColumn(
    mac: String,
    token: String,
    emptyKeyDisplay: String,
    d: ActivationDimens,
    modifier: Modifier = Modifier,
) {
    // Les deux rows sont à l'identique (format, font, alignement) — simple
    // Column verticale. Si aucune clé n'a encore été reçue du serveur, on
    // affiche un placeholder explicite plutôt qu'un trou dans la mise en page.
    val shownKey = token.ifBlank { emptyKeyDisplay }
    // Both rows use the monospace style so the MAC and key characters line up.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((d.layoutScale * 12f).dp.coerceIn(8.dp, 18.dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        ActivationInfoFieldRow(
            label = stringResource(R.string.activation_label_mac_colon),
            value = if (mac.isBlank()) stringResource(R.string.activation_expires_unknown) else mac,
            d = d,
            isMono = true,
        )
        ActivationInfoFieldRow(
            label = stringResource(R.string.activation_label_key_colon),
            value = shownKey,
            d = d,
            isMono = true,
        )
    }
}

/**
 * Panneau statut : zone dédiée sous les informations (MAC / Clé). Deux lignes selon
 * [ActivationState], libellés via les clés `activation_*`.
 *
 * Pendant une attente active du serveur, le libellé de la seconde ligne bascule sur le
 * libellé de raison et affiche le délai avant le prochain essai. Le [ActivationState]
 * sous-jacent reste inchangé.
 */
@Composable
private fun ActivationStatusPanel(
    state: ActivationState,
    d: ActivationDimens,
    secondsUntilRetry: Long = 0L,
) {
    val copy = activationStatusCopy(state)
    val labelStatut = stringResource(R.string.activation_status_label)
    val labelRaison = stringResource(R.string.activation_reason_label)
    val displayExpires = if (secondsUntilRetry > 0L)
        stringResource(R.string.act_server_busy, secondsUntilRetry)
    else
        copy.expiresValue
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.statusCorner),
        color = RSTVColors.elevated.copy(alpha = 0.5f),
        border = BorderStroke(1.dp, RSTVColors.stroke1),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = d.statusPadH, vertical = d.statusPadV),
            verticalArrangement = Arrangement.spacedBy((d.layoutScale * 4f).dp.coerceIn(3.dp, 8.dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            ActivationLabeledLine(
                label = labelStatut,
                value = copy.statusValue,
                fontSize = d.caption,
                lineHeight = d.captionLine,
                modifier = Modifier.fillMaxWidth(),
            )
            ActivationLabeledLine(
                label = if (secondsUntilRetry > 0L) labelRaison else copy.secondLabel,
                value = displayExpires,
                fontSize = d.caption,
                lineHeight = d.captionLine,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
