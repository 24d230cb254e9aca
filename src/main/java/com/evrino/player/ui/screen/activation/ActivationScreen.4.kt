package com.evrino.player.ui.screen.activation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrino.player.R
import com.evrino.player.ui.theme.RSTVColors

// Card that lists the three activation steps inside a tinted surface.
@Composable
private fun ActivationInstructionsCard(
    d: ActivationDimens,
    modifier: Modifier = Modifier,
) {
    // Padding follows layoutScale but is clamped to 14–24dp. A scale of 1.0 gives 18dp, 0.5 gives
    // 9dp (raised to 14dp), and 2.0 gives 36dp (cut to 24dp).
    val pad = (18f * d.layoutScale).dp.coerceIn(14.dp, 24.dp)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(d.instructionCardCorner),
        color = RSTVColors.card.copy(alpha = 0.72f),
        tonalElevation = 2.dp,
        border = BorderStroke(1.dp, RSTVColors.stroke1),
    ) {
        // Gaps between bullets scale the same way, 10dp at scale 1.0, held within 8–14dp.
        Column(
            modifier = Modifier.padding(pad),
            verticalArrangement = Arrangement.spacedBy((10f * d.layoutScale).dp.coerceIn(8.dp, 14.dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each bullet takes a lead and a rest string separately. The steps are listed in
            // order: insert, activate, manage.
            ActivationBulletLine(
                stringResource(R.string.activation_bullet_insert_lead),
                stringResource(R.string.activation_bullet_insert_rest),
                d,
            )
            ActivationBulletLine(
                stringResource(R.string.activation_bullet_activate_lead),
                stringResource(R.string.activation_bullet_activate_rest),
                d,
            )
            ActivationBulletLine(
                stringResource(R.string.activation_bullet_manage_lead),
                stringResource(R.string.activation_bullet_manage_rest),
                d,
            )
        }
    }
}
