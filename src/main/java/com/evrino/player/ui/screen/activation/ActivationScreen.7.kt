package com.evrino.player.ui.screen.activation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.billing.BoutonsAchat
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.outfitFontFamily
import com.evrino.player.utils.QrCodeUtils

// Lays out the status panel, the manage/verify/QR row, the account button and the purchase buttons.
@Composable
private fun ActivationStatusActionsColumn(
    state: ActivationState,
    activationUrl: String,
    mac: String,
    token: String,
    isChecking: Boolean,
    rotation: Float,
    verifyFocusRequester: FocusRequester,
    verifyButtonFocused: Boolean,
    onVerifyButtonFocusChange: (Boolean) -> Unit,
    onVerifyClick: () -> Unit,
    onManageAccount: () -> Unit,
    d: ActivationDimens,
    modifier: Modifier = Modifier,
    secondsUntilRetry: Long = 0L,
    onCompte: () -> Unit = {}
) {
    val density = LocalDensity.current
    // Spacing scales with layoutScale within bounds. At 1.0 it is 14.dp, while at 2.0 the 28.dp
    // result is clamped to 20.dp.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy((d.layoutScale * 14f).dp.coerceIn(10.dp, 20.dp)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ActivationStatusPanel(
            state = state,
            d = d,
            secondsUntilRetry = secondsUntilRetry
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy((d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp))
        ) {
            // At layoutScale 0.5 the 5.dp result is raised to 8.dp, and at 1.0 it stays 10.dp.
            val buttonRadius = (d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp)
            val focusRadius = (d.layoutScale * 12f).dp.coerceIn(10.dp, 16.dp)
            // Scales with textScale but stays between 0.6 and 1.2 sp. At 1.0 it is 1.0 sp.
            val letterSpacing = (d.textScale * 1.0f).coerceIn(0.6f, 1.2f).sp
            // 1.04 when focused, 1.0 otherwise, animated over 180 ms.
            val focusScale by animateFloatAsState(
                targetValue = if (verifyButtonFocused) 1.04f else 1.0f,
                animationSpec = tween(durationMillis = 180, easing = FastOutSlowInEasing),
                label = "manageBtnScale"
            )

            // The Box, not the Button, carries the focus scale and border, so the ring grows with
            // the button. When focused, padding equal to the border width insets the button inside
            // the ring instead of letting them overlap.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .scale(focusScale)
                    .then(
                        if (verifyButtonFocused) {
                            Modifier.border(d.borderFocus, RSTVBrushes.focusStroke, RoundedCornerShape(focusRadius))
                        } else {
                            Modifier
                        }
                    )
                    .padding(if (verifyButtonFocused) d.borderFocus else 0.dp)
            ) {
                // The focus requester and the verifyButtonFocused flag belong to this button,
                // whose click calls onManageAccount. The refresh Surface beside it has neither.
                Button(
                    onClick = onManageAccount,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(d.btnH)
                        .focusRequester(verifyFocusRequester)
                        .onFocusChanged { onVerifyButtonFocusChange(it.isFocused) },
                    shape = RoundedCornerShape(buttonRadius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = RSTVColors.surface,
                        contentColor = if (verifyButtonFocused) RSTVColors.amberPrimary else RSTVColors.textPrimary
                    ),
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 0.dp,
                        focusedElevation = 4.dp
                    ),
                    border = BorderStroke(
                        1.dp,
                        if (verifyButtonFocused) {
                            RSTVColors.amberPrimary.copy(alpha = 0.5f)
                        } else {
                            RSTVColors.stroke2
                        }
                    )
                ) {
                    Text(
                        text = stringResource(R.string.activation_btn_manage_account),
                        fontSize = d.btnText,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = outfitFontFamily,
                        letterSpacing = letterSpacing,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // Disabled while isChecking, so a second verification cannot start during a check.
            // onVerifyClick is also passed to BoutonsAchat, so that path is not covered by this
            // flag.
            Surface(
                onClick = onVerifyClick,
                modifier = Modifier.size(d.btnH),
                enabled = !isChecking,
                shape = RoundedCornerShape(buttonRadius),
                color = RSTVColors.elevated.copy(alpha = 0.55f),
                border = BorderStroke(1.dp, RSTVColors.stroke1)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = stringResource(R.string.activation_cd_verify),
                        modifier = if (isChecking) {
                            Modifier
                                .size(d.icon)
                                .rotate(rotation)
                        } else {
                            Modifier.size(d.icon)
                        },
                        tint = RSTVColors.textSecondary
                    )
                }
            }

            val qrSmall = d.qrSmall
            // QR bitmap size in pixels, kept between 120 and 220
            val qrSizePx = remember(qrSmall, density, activationUrl, mac, token) {
                // At qrSmall = 90.dp, density 2.0 gives 180 px, which is kept. At density 3.0 it
                // gives 270 px, which is clamped to 220.
                with(density) { qrSmall.roundToPx() }.coerceIn(120, 220)
            }
            // mac and token are keys but are not passed to generateQrCode, so the code encodes
            // activationUrl alone. A change to them only triggers regeneration.
            val qrBitmap = remember(activationUrl, qrSizePx, mac, token) {
                QrCodeUtils.generateQrCode(activationUrl, qrSizePx)
            }
            val qrPadding = (d.layoutScale * 4f).dp.coerceIn(3.dp, 6.dp)
            Surface(
                modifier = Modifier.size(qrSmall),
                shape = RoundedCornerShape((d.layoutScale * 6f).dp.coerceIn(4.dp, 8.dp)),
                color = Color.White,
                shadowElevation = (d.layoutScale * 4f).dp.coerceIn(2.dp, 6.dp),
                border = BorderStroke(1.dp, RSTVColors.stroke1)
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // generateQrCode may return null. The white framed Surface is then shown empty
                    // rather than removed, so the row layout does not shift.
                    if (qrBitmap != null) {
                        Image(
                            bitmap = qrBitmap.asImageBitmap(),
                            contentDescription = stringResource(R.string.activation_cd_qr),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(qrPadding),
                        )
                    }
                }
            }
        }

        val cptButtonHeight = Modifier.fillMaxWidth().height(d.btnH)
        val cptButtonShape = RoundedCornerShape((d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp))
        OutlinedButton(
            onClick = onCompte,
            modifier = cptButtonHeight,
            shape = cptButtonShape,
            colors = ButtonDefaults.outlinedButtonColors(contentColor = RSTVColors.textPrimary),
            border = BorderStroke(1.dp, RSTVColors.stroke2)
        ) {
            Text(
                text = stringResource(R.string.cpt_activation_btn),
                fontSize = d.btnText,
                fontFamily = outfitFontFamily,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The purchase buttons are hidden only in the Blocked state. Manual verification there
        // goes through the same onVerifyClick as the refresh button.
        BoutonsAchat(
            visible = state !is ActivationState.Blocked,
            btnH = d.btnH,
            onVerificationManuelle = onVerifyClick
        )
    }
}
