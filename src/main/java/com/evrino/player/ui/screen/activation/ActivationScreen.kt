package com.evrino.player.ui.screen.activation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.R
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.theme.outfitFontFamily

private fun activationDimens(maxWidth: Dp, maxHeight: Dp): ActivationDimens {
    // Floors of 320x240 keep every derived size positive even when the constraints are zero or
    // tiny; such sizes fall into Compact.
    val w = maxWidth.value.coerceAtLeast(320f)
    val h = maxHeight.value.coerceAtLeast(240f)
    val breakpoint = when {
        // The tier drops as soon as either dimension is short, so a wide but short canvas is still
        // Compact.
        w < 640f || h < 400f -> ActivationBreakpoint.Compact
        w < 900f || h < 480f -> ActivationBreakpoint.Medium
        else -> ActivationBreakpoint.Expanded
    }
    val fullHdRef = 1920f
    // A canvas close to 960x540 dp keeps the base scale.
    val isFullHd = w in 880f..1040f && h in 495f..585f
    // Near 960x540 the scale is exactly 1. Canvases at least 1200 wide or 675 tall scale against
    // 1920x1080 and clamp to 0.72..1.12; smaller ones scale against 960x540 and clamp to
    // 0.68..1.28. Taking the smaller axis ratio keeps content inside both dimensions. Example:
    // 1280x720 gives 0.667 on both axes, which clamps to 0.72.
    val layoutScale = when {
        isFullHd -> 1f
        w >= 1200f || h >= 675f -> {
            val rx = (w / fullHdRef).coerceIn(0.72f, 1.12f)
            val ry = (h / 1080f).coerceIn(0.72f, 1.12f)
            minOf(rx, ry)
        }
        else -> {
            val rx = (w / 960f).coerceIn(0.68f, 1.28f)
            val ry = (h / 540f).coerceIn(0.68f, 1.28f)
            minOf(rx, ry)
        }
    }
    // Text shrinks and grows less than layout. A layoutScale of 1 gives 1, and 0.72 gives
    // 0.88*0.72+0.12 = 0.7536.
    val textScale = (0.88f * layoutScale + 0.12f).coerceIn(0.72f, 1.22f)
    val stackFooter = w < 840f || h < 460f
    val stackHeader = w < 760f || h < 420f
    val shortHeight = h < 500f
    // Compact gives both footer columns the full width; Expanded leans 46/54 toward the right
    // column.
    val (footerLeft, footerRight) = when (breakpoint) {
        ActivationBreakpoint.Compact -> 1f to 1f
        ActivationBreakpoint.Medium -> 0.5f to 0.5f
        ActivationBreakpoint.Expanded -> 0.46f to 0.54f
    }
    val contentMax = when (breakpoint) {
        ActivationBreakpoint.Compact, ActivationBreakpoint.Medium -> maxWidth
        // On Expanded, content is capped at 94% of the width and never exceeds 1040 dp.
        ActivationBreakpoint.Expanded -> minOf(0.94f * w, 1040f).dp
    }

    // Font sizes are the base times textScale, then clamped. sp(24, 20, 30) at textScale 0.7536
    // gives 18.1, which is raised to 20.
    fun sp(base720: Float, min: Float, max: Float): TextUnit =
        (base720 * textScale).coerceIn(min, max).sp

    fun dp(base: Float, min: Float, max: Float): Dp =
        (base * layoutScale).coerceIn(min, max).dp

    // The padding grows with width past the dp clamp. At 1920 wide, 4.8% is 92.16 dp, which beats
    // the 72 dp maximum.
    val screenPadding = maxOf(
        dp(52f, 28f, 72f),
        (w * 0.048f).dp,
    )
    val headerBase = when (breakpoint) {
        ActivationBreakpoint.Compact -> 60f
        ActivationBreakpoint.Medium -> 68f
        ActivationBreakpoint.Expanded -> 76f
    }
    val logoBase = when (breakpoint) {
        ActivationBreakpoint.Compact -> 72f
        ActivationBreakpoint.Medium -> 76f
        ActivationBreakpoint.Expanded -> 84f
    }
    val logoTopPadding = dp(if (shortHeight) 28f else 36f, 18f, 56f)
    val logoContentGap = dp(if (shortHeight) 14f else 18f, 10f, 24f)
    val rowSpaceMd = dp(if (shortHeight) 12f else 16f, 8f, 20f)

    return ActivationDimens(
        breakpoint,
        layoutScale,
        textScale,
        stackHeader,
        stackFooter,
        contentMax,
        footerLeft,
        footerRight,
        screenPadding,
        logoTopPadding,
        dp(if (stackFooter) 20f else 28f, 14f, 40f),
        dp(headerBase, 52f, 88f),
        sp(24f, 20f, 30f),
        sp(10f, 9.5f, 12f),
        sp(19f, 16f, 23f),
        sp(25f, 21f, 29f),
        sp(13f, 12f, 15f),
        sp(19f, 17f, 22f),
        sp(14f, 13f, 17f),
        sp(21f, 19f, 25f),
        sp(12f, 11.5f, 14f),
        sp(17f, 16f, 20f),
        sp(12f, 11.5f, 13.5f),
        sp(14f, 13f, 16f),
        dp(14f, 12f, 20f),
        dp(10f, 8f, 14f),
        logoContentGap,
        rowSpaceMd,
        dp(48f, 44f, 54f),
        sp(12f, 11.5f, 14f),
        dp(22f, 20f, 26f),
        dp(12f, 8f, 14f),
        2.dp,
        dp(14f, 10f, 18f),
        dp(8f, 6f, 12f),
        dp(logoBase, 64f, 96f),
        0.85f * w,
    )
}

@Composable
private fun ActivationLabeledLine(
    label: String,
    value: String,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier,
) {
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(color = RSTVColors.textMuted, fontSize = fontSize, fontWeight = FontWeight.Medium)) {
            append(label)
        }
        append(" ")
        withStyle(SpanStyle(color = RSTVColors.textPrimary, fontSize = fontSize, fontWeight = FontWeight.SemiBold)) {
            append(value)
        }
    }
    // Label and value share one Text so they wrap together, at most two lines with an ellipsis.
    Text(
        text = annotated,
        modifier = modifier,
        fontFamily = outfitFontFamily,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
private fun activationStatusCopy(state: ActivationState): ActivationStatusCopy {
    val unkExp = stringResource(R.string.activation_expires_unknown)
    val labelExpire = stringResource(R.string.activation_expires_label)
    val labelMotif = stringResource(R.string.activation_reason_label)
    // Unrecognised Activated statuses are shown as-is, and a Blocked message is cut to 100
    // characters.
    return when (state) {
        is ActivationState.NotActivated -> ActivationStatusCopy(
            kind = stringResource(R.string.activation_status_need_activation),
            expireValue = unkExp,
            expireLabel = labelExpire,
        )
        is ActivationState.Activated -> ActivationStatusCopy(
            kind = when (state.status.lowercase()) {
                "active" -> stringResource(R.string.activation_kind_active)
                "trial" -> stringResource(R.string.activation_kind_trial)
                "lifetime" -> stringResource(R.string.activation_kind_lifetime)
                else -> state.status
            },
            expireValue = when {
                // Lifetime wins over day counts. daysLeft is preferred to subDaysRemaining, and a
                // negative value counts as unknown.
                state.status.equals("lifetime", true) -> stringResource(R.string.activation_days_unlimited)
                state.daysLeft >= 0 -> stringResource(R.string.activation_days_fmt, state.daysLeft)
                state.subDaysRemaining >= 0 -> stringResource(
                    R.string.activation_days_fmt,
                    state.subDaysRemaining,
                )
                else -> unkExp
            },
            expireLabel = labelExpire,
        )
        is ActivationState.Expired -> ActivationStatusCopy(
            kind = stringResource(R.string.activation_kind_expired),
            expireValue = unkExp,
            expireLabel = labelExpire,
        )
        is ActivationState.Blocked -> ActivationStatusCopy(
            kind = stringResource(R.string.activation_kind_blocked),
            expireValue = state.message.ifBlank { unkExp }.take(100),
            expireLabel = labelMotif,
        )
        is ActivationState.Offline -> ActivationStatusCopy(
            kind = stringResource(R.string.activation_kind_offline),
            expireValue = unkExp,
            expireLabel = labelExpire,
        )
        is ActivationState.Error -> ActivationStatusCopy(
            kind = stringResource(R.string.activation_kind_error),
            expireValue = stringResource(state.error.titleRes),
            expireLabel = labelMotif,
        )
    }
}
