/*
 * Shows either an offline notice with a refresh action or the device activation content, depending
 * on isOffline. The public entry point picks the layout direction from the language code, wraps
 * everything in the atmospheric background and passes a fixed scale of 1 down; the helpers
 * multiply most of their dp and sp sizes by that scale. ActivationContent normalises the MAC and
 * code, builds a scan URL from them and generates a QR bitmap in a coroutine keyed on that URL,
 * showing a placeholder until the bitmap arrives. Chips hold only their own focus state and report
 * clicks through callbacks, so the caller owns the current language.
 */
package com.evrino.player.ui.screen.home

import android.graphics.Bitmap
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.ui.components.PremiumAtmosphereBackground
import com.evrino.player.ui.components.RstvLogoMark
import com.evrino.player.ui.components.premiumFocusRing
import com.evrino.player.ui.theme.RSTVColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Activation screen:
 *  - Atmospheric background with an orange accent.
 *  - Two-column layout: steps + credentials on the left, QR card on the right.
 *  - MAC + Code shown in mono chips with bordered backgrounds.
 *  - Animated "Waiting" pill with pulsing dot.
 *  - Language selector with EN / FR / ES / AR / TR (Arabic switches to RTL).
 *  - Focusable refresh button.
 */
@Composable
fun PremiumActivationScreen(
    macAddress: String,
    activationCode: String,
    currentLanguage: String,
    isOffline: Boolean,
    onSetLanguage: (String) -> Unit,
    onRefresh: () -> Unit,
    ) {
    // Only the exact code "ar" selects right-to-left; any other value, including "AR", gives
    // left-to-right.
    val layoutDirection = if (currentLanguage == "ar") LayoutDirection.Rtl else LayoutDirection.Ltr
    PremiumAtmosphereBackground(ambilightColor = Color(0xFFFFA726)) {
        // The direction is provided inside the background, so every child below it (offline or
        // online) mirrors for Arabic.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            // The offline branch does not use macAddress, activationCode or the language selector,
            // so refreshing is the only action offered there.
            if (isOffline) {
                OfflineState(scale = 1f, onRefresh = onRefresh)
            } else {
                ActivationContent(
                    macAddress = macAddress,
                    activationCode = activationCode,
                    currentLanguage = currentLanguage,
                    onSetLanguage = onSetLanguage,
                    onRefresh = onRefresh,
                    scale = 1f,
                )
            }
        }
    }
}
@Composable
internal fun ActivationContent(
    macAddress: String,
    activationCode: String,
    currentLanguage: String,
    onSetLanguage: (String) -> Unit,
    onRefresh: () -> Unit,
    scale: Float,
) {
    
    // Keyed on macAddress, so it is recomputed only when the raw MAC changes; a blank or
    // whitespace-only MAC becomes the dash, and "aa:bb" becomes "AA:BB".
    val macUpper = remember(macAddress) { macAddress.uppercase().ifBlank { "—" } }
    // The code is shown and embedded as given, with no case change; only a blank value is replaced
    // by the dash.
    val code = activationCode.ifBlank { "—" }

    // The scan URL embeds the MAC and the activation code.
    val scanUrl = remember(macUpper, code) {
        "https://activation.example/#playlist?mac=$macUpper&code=$code"
    }
    // The state is keyed on scanUrl, so a new MAC or code resets it to null and shows the
    // placeholder instead of a stale QR until the new bitmap is ready.
    var qr by remember(scanUrl) { mutableStateOf<Bitmap?>(null) }
    // The QR bitmap is generated off the main thread.
    LaunchedEffect(scanUrl) {
        // The effect restarts whenever scanUrl changes, which cancels any generation still
        // running; withContext moves the encoding to the Default pool, and the result is assigned
        // back in the effect's own context.
        qr = withContext(Dispatchers.Default) {
            // runCatching turns any exception from the generator into null, so a failed encode
            // leaves the placeholder visible.
            runCatching { com.evrino.player.utils.QrCodeUtils.generateQrCode(scanUrl, 512) }.getOrNull()
        }
    }

    // The column is capped at 760dp wide and scrolls vertically, so on short screens the lower
    // controls can still be reached.
    Column(
        modifier = Modifier
            .widthIn(max = 760.dp)
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = (40).dp * scale,
                vertical = (24).dp * scale,
            ),
        verticalArrangement = Arrangement.spacedBy(14.dp * scale),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header — logo next to title and subtitle, vertically centered.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp * scale),
        ) {
            // The logo takes an Int size, so 44 * scale is truncated: a scale of 0.9 gives 39.6,
            // which is passed as 39.
            RstvLogoMark(size = (44 * scale).toInt())
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(R.string.act_title),
                    color = RSTVColors.textPrimary,
                    fontSize = (20 * scale).sp,
                    fontWeight = FontWeight.Black,
                )
                Text(
                    stringResource(R.string.act_subtitle),
                    color = Color(0xFFBDB8E0),
                    fontSize = (13 * scale).sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }

        // Two columns: instructions + credentials on the left, QR card on
        // the right, both vertically centered.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(22.dp * scale),
        ) {
            // weight(1f) gives the left column all the width the QR column does not claim, so the
            // QR card keeps its own size and the step texts wrap instead.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(11.dp * scale),
                horizontalAlignment = Alignment.Start,
            ) {
                // Step numbers are hard-coded from 1 to 3, each paired with its own string
                // resource.
                StepRow(1, stringResource(R.string.act_step1), scale)
                StepRow(2, stringResource(R.string.act_step2), scale)
                StepRow(3, stringResource(R.string.act_step3), scale)

                // This 2dp gap is not scaled and is added on top of the column's own 11dp * scale
                // spacing.
                Spacer(Modifier.height((2).dp))

                // Credentials row — two pills side by side.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(10.dp * scale),
                ) {
                    // The chip receives the uppercased, dash-defaulted MAC, which is the same
                    // value embedded in the QR URL, so the printed and scanned values match.
                    CredChip(
                        label = stringResource(R.string.act_mac_label),
                        value = macUpper,
                        valueColor = Color.White,
                        scale = scale,
                    )
                    CredChip(
                        label = stringResource(R.string.act_code_label),
                        value = code,
                        valueColor = Color(0xFFFF6E6E),
                        scale = scale,
                    )
                }
            }

            // QR card on a white rounded background with an orange border.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(7.dp * scale),
            ) {
                // The background is drawn before the border and padding, so white fills the
                // rounded shape behind the QR and the padding leaves a white margin inside the
                // border.
                Box(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(14.dp))
                        .border(2.dp, Color(0xFFFFA726), RoundedCornerShape(14.dp))
                        .padding((9).dp * scale),
                ) {
                    // The delegated state is copied into a local val so the null check can
                    // smart-cast it; a delegated var cannot be smart-cast.
                    val bitmap = qr
                    if (bitmap != null) {
                        // The image uses the same 132dp * scale size as the placeholder, so the
                        // card keeps its size when the bitmap replaces the placeholder.
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = stringResource(R.string.act_scan),
                            modifier = Modifier.size((132).dp * scale),
                        )
                    } else {
                        // Placeholder while no QR bitmap is available.
                        Box(
                            modifier = Modifier.size((132).dp * scale),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("QR", color = Color.Black, fontWeight = FontWeight.Black)
                        }
                    }
                }
                Text(
                    stringResource(R.string.act_scan),
                    color = Color(0xFFCFCCE6),
                    fontSize = (11 * scale).sp,
                )
                Text(
                    stringResource(R.string.act_help),
                    color = Color(0xFF9FE1C2),
                    fontSize = (11 * scale).sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Animated waiting status — pill card with pulsing dot.
        WaitingStatus(scale)

        // Language selector — section label above the chip row.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(6.dp * scale),
        ) {
            Text(
                stringResource(R.string.act_language),
                color = Color(0xFF8A86A8),
                fontSize = (11 * scale).sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = (1).sp,
            )
            // The language chips clamp the scale to the range 0.85 to 1: at a scale of 0.7 they
            // still use 0.85 while the rest of the screen uses 0.7. The gap between chips stays at
            // a fixed 8dp.
            val s = scale.coerceIn(0.85f, 1f)
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Destructuring shadows the outer code val inside this lambda, so here code is the
                // language code, not the activation code.
                ACTIVATION_LANGS.forEach { (code, label) ->
                    LangChip(label = label, selected = currentLanguage == code, scale = s) {
                        // The click only passes the language code up; the highlighted chip changes
                        // only when the caller supplies a new currentLanguage.
                        onSetLanguage(code)
                    }
                }
            }
        }

        // Refresh — transparent button.
        RefreshChip(onRefresh, scale)
    }
}

/**
 * Draws a filled circular number badge beside a step text. Top alignment keeps the badge next to
 * the first line when the text wraps.
 */
@Composable
    private fun StepRow(n: Int, text: String, scale: Float) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(10.dp * scale),
    ) {
        Box(
            modifier = Modifier
                .size((22).dp * scale)
                .background(Color(0xFFFFA726), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "$n",
                color = Color(0xFF3A2400),
                fontSize = (12 * scale).sp,
                fontWeight = FontWeight.Black,
            )
        }
        Text(
            text,
            color = Color(0xFFE7E4F6),
            fontSize = (13 * scale).sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * The label is uppercased and ellipsised to one line. The value is also limited to one line but
 * sets no overflow, so it uses the default clipping and gets no ellipsis.
 */
@Composable
    private fun CredChip(
    label: String,
    value: String,
    valueColor: Color,
    scale: Float,
) {
    Column(
        modifier = Modifier
            .background(Color(0xFF0F0B22), RoundedCornerShape(9.dp))
            .border(1.dp, Color(0xFFFFA726), RoundedCornerShape(9.dp))
            .padding(horizontal = (10).dp * scale, vertical = (6).dp * scale),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            label.uppercase(),
            color = Color(0xFFFFA726),
            fontSize = (10 * scale).sp,
            fontWeight = FontWeight.Black,
            letterSpacing = (0.8).sp,
            // Single line, ellipsized when too long.
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            value,
            color = valueColor,
            fontSize = (13 * scale).sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily.Monospace,
            maxLines = 1,
        )
    }
}

@Composable
    private fun WaitingStatus(scale: Float) {
    // The transition moves the dot's alpha from 0.25 to 1 over 900ms. Reverse mode fades it back
    // down instead of jumping, so a full pulse takes 1800ms and repeats while the status is shown.
    val transition = rememberInfiniteTransition(label = "wait")
    val pulse by transition.animateFloat(
        initialValue = 0.25f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(900),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "dot",
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF0F0B22), RoundedCornerShape(10.dp))
            .border(1.dp, Color(0xFF3A6DF0), RoundedCornerShape(10.dp))
            .padding(horizontal = (14).dp * scale, vertical = (10).dp * scale),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp * scale),
    ) {
        // alpha is applied before background, so the pulsing fades the drawn dot itself.
        Box(
            modifier = Modifier
                .size((11).dp * scale)
                .alpha(pulse)
                .background(Color(0xFFFFA726), CircleShape),
        )
        Text(
            stringResource(R.string.act_waiting),
            color = Color(0xFFE7E4F6),
            fontSize = (13 * scale).sp,
            fontWeight = FontWeight.Bold,
        )
        // The weighted spacer pushes the auto-detect text to the trailing edge, which is the left
        // side under RTL.
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.act_autodetect),
            color = Color(0xFF8A86A8),
            fontSize = (11 * scale).sp,
        )
    }
}

@Composable
    private fun LangChip(label: String, selected: Boolean, scale: Float, onClick: () -> Unit) {
    // Each chip keeps its own focus flag, starting false; onFocusEventCompat updates it, and the
    // recomposition changes both the fill and the focus ring.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(11.dp)
    Surface(
        onClick = onClick,
        modifier = Modifier.onFocusEventCompat { focused = it }.premiumFocusRing(
            isFocused = focused,
            shape = shape,
            scaleFocused = 1.06f,
        ),
        shape = shape,
        color = when {
            // Selected is checked before focused, so a focused selected chip keeps its selected
            // fill and shows focus only through the ring.
            selected -> Color(0xFFE2342F)
            focused -> Color.White.copy(alpha = 0.16f)
            else -> Color(0xFF1B1636)
        },
        border = BorderStroke(
            1.dp,
            if (selected) Color(0xFFE2342F) else Color.White.copy(alpha = 0.14f),
        ),
    ) {
        Text(
            label,
            modifier = Modifier.padding(
                horizontal = (13).dp * scale,
                vertical = (6).dp * scale,
            ),
            color = if (selected) Color.White else Color(0xFFCFCCE6),
            fontSize = (13 * scale).sp,
            fontWeight = if (selected) FontWeight.Black else FontWeight.SemiBold,
            maxLines = 1,
        )
    }
}

@Composable
    private fun RefreshChip(onRefresh: () -> Unit, scale: Float) {
    // Shared by the activation content and the offline state. It has no fill until it gains focus,
    // then gets a translucent white fill and the focus ring.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(10.dp)
    Surface(
        onClick = onRefresh,
        modifier = Modifier.onFocusEventCompat { focused = it }.premiumFocusRing(
            isFocused = focused,
            shape = shape,
            scaleFocused = 1.04f,
        ),
        shape = shape,
        color = if (focused) Color.White.copy(alpha = 0.16f) else Color.Transparent,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = (14).dp * scale,
                vertical = (7).dp * scale,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(7.dp * scale),
        ) {
            Icon(
                Icons.Default.Refresh,
                contentDescription = null,
                modifier = Modifier.size((16).dp * scale),
                tint = Color(0xFF9A96B8),
            )
            Text(
                stringResource(R.string.act_refresh),
                color = Color(0xFF9A96B8),
                fontSize = (12 * scale).sp,
            )
        }
    }
}

@Composable
    internal fun OfflineState(scale: Float, onRefresh: () -> Unit) {
    // The outer 32dp padding is not scaled, unlike this state's spacing, icon and text sizes.
    Column(
        modifier = Modifier.padding((32).dp),
        verticalArrangement = Arrangement.spacedBy(12.dp * scale),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Default.CloudOff,
            contentDescription = null,
            modifier = Modifier.size((72).dp * scale),
            tint = RSTVColors.redPrimary,
        )
        Text(
            stringResource(R.string.act_offline_title),
            color = Color.White,
            fontSize = (22 * scale).sp,
            fontWeight = FontWeight.Black,
        )
        Text(
            stringResource(R.string.act_offline_desc),
            color = Color(0xFFB9B4DD),
            fontSize = (14 * scale).sp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height((4).dp))
        // This chip uses the same onRefresh callback that the online content receives.
        RefreshChip(onRefresh, scale)
    }
}

// Reports focus gain/loss as a plain Boolean.
private fun Modifier.onFocusEventCompat(onFocus: (Boolean) -> Unit): Modifier =
    onFocusChanged { onFocus(it.isFocused) }

/**
 * The list order sets the chip order. The first string of each pair is compared with
 * currentLanguage and sent to onSetLanguage, and the second is shown as is; "ar" must match the
 * check that turns on RTL.
 */
private val ACTIVATION_LANGS: List<Pair<String, String>> = listOf(
    "en" to "English",
    "fr" to "Français",
    "es" to "Español",
    "ar" to "العربية",
    "tr" to "Türkçe",
)
