/*
 * Renders the device activation screen at TV scale: one ActivationDimens value is derived from the
 * available width and height, and every piece below takes its spacing, font sizes and layout flags
 * from it. ActivationScreen connects an ActivationViewModel to ActivationScreenLayout: it starts
 * polling once, blocks back navigation, and supplies a spinning angle and a retry countdown. The
 * layout stacks a header, an instructions card and a footer. The footer holds the MAC and key
 * fields, the status panel, the action row with a QR code of the activation address, an account
 * button and purchase buttons, placed side by side or stacked according to the dimens flags. The
 * status text comes from activationStatusCopy, which turns each ActivationState case into a kind
 * line and an expiry-or-reason line.
 */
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
import com.evrino.player.ui.theme.OutfitFontFamily as outfitFontFamily
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.BrandFontFamily as brandFontFamily
import kotlin.ranges.coerceIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import com.evrino.player.billing.BoutonsAchat
import com.evrino.player.utils.QrCodeUtils
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.ui.theme.RSTVTheme

/**
 * Derives every size from the canvas in dp. Width and height are first raised to at least 320 and
 * 240, so tiny or zero constraints still give usable values. layoutScale drives dp sizes and
 * textScale drives sp sizes, and each result is clamped to its own bounds. Examples: 960x540 gives
 * layoutScale 1, textScale 1.0, Expanded, nothing stacked. 1280x720 gives layoutScale 0.72 and
 * textScale 0.7536. 640x360 gives Compact with both the header and the footer stacked.
 */
private fun activationDimens(maxWidth: Dp, maxHeight: Dp): ActivationDimens {
    val w = maxWidth.value.coerceAtLeast(320f)
    val h = maxHeight.value.coerceAtLeast(240f)
    // Either axis alone can lower the breakpoint: 1000x390 is Compact because its height is under
    // 400, even though it is wide.
    val breakpoint = when {
        w < 640f || h < 400f -> ActivationBreakpoint.Compact
        w < 900f || h < 480f -> ActivationBreakpoint.Medium
        else -> ActivationBreakpoint.Expanded
    }
    // Reference size for the large-screen branch only; the ratio against 1920x1080 is used only
    // when w reaches 1200 or h reaches 675.
    val fullHdRef = 1920f
    // A canvas close to 960x540 dp keeps the base scale.
    val isFullHd = w in 880f..1040f && h in 495f..585f
    // The smaller of the two axis ratios wins, so content fits the tighter axis. Example: 1600x700
    // takes the large branch; rx = 1600/1920 = 0.833 and ry = 700/1080 = 0.648, which is clamped
    // up to 0.72, so layoutScale is 0.72.
    val layoutScale = when {
        isFullHd -> 1f
        w >= 1200f || h >= 675f -> {
            val rx = (w / fullHdRef).coerceIn(0.72f, 1.12f)
            val ry = (h / 1080f).coerceIn(0.72f, 1.12f)
            minOf(rx, ry)
        }
        else -> {
            // Below the large-screen thresholds the ratio is taken against 960x540, with a wider
            // clamp; 800x450 gives 0.833 on both axes, so layoutScale is 0.833.
            val rx = (w / 960f).coerceIn(0.68f, 1.28f)
            val ry = (h / 540f).coerceIn(0.68f, 1.28f)
            minOf(rx, ry)
        }
    }
    // textScale moves only 88% as far from 1 as layoutScale does: layoutScale 0.72 gives 0.7536,
    // and 1.28 gives 1.2464, which is clamped to 1.22.
    val textScale = (0.88f * layoutScale + 0.12f).coerceIn(0.72f, 1.22f)
    // These flags use their own thresholds, separate from the breakpoint. A Medium canvas such as
    // 800x500 stacks the footer (800 < 840) but keeps the header in a row (800 is not < 760 and
    // 500 is not < 420).
    val stackFooter = w < 840f || h < 460f
    val stackHeader = w < 760f || h < 420f
    // Heights below 500 switch the logo top padding, the logo-to-content gap and rowSpaceMd to
    // smaller base values before scaling.
    val shortHeight = h < 500f
    // Weights for the two footer columns when they sit side by side; Expanded gives the status and
    // actions side slightly more room, 46 to 54.
    val (footerLeft, footerRight) = when (breakpoint) {
        ActivationBreakpoint.Compact -> 1f to 1f
        ActivationBreakpoint.Medium -> 0.5f to 0.5f
        ActivationBreakpoint.Expanded -> 0.46f to 0.54f
    }
    // Compact and Medium use the raw maxWidth, not the 320-floored w. Expanded caps the content at
    // 94% of w and at most 1040 dp; 1280 wide gives min(1203.2, 1040) = 1040 dp.
    val contentMax = when (breakpoint) {
        ActivationBreakpoint.Compact, ActivationBreakpoint.Medium -> maxWidth
        ActivationBreakpoint.Expanded -> minOf(0.94f * w, 1040f).dp
    }

    // Local helpers: sp scales by textScale and dp scales by layoutScale, and both then clamp.
    // Example: sp(24f, 20f, 30f) at textScale 0.7536 gives 18.09, which is raised to 20 sp.
    fun sp(base720: Float, min: Float, max: Float): TextUnit =
        (base720 * textScale).coerceIn(min, max).sp

    fun dp(base: Float, min: Float, max: Float): Dp =
        (base * layoutScale).coerceIn(min, max).dp

    // Padding is the larger of a scaled 52 dp and 4.8% of the width, so wide screens grow their
    // margin past the clamp: 1280x720 gives max(37.44, 61.44) = 61.44 dp.
    val screenPadding = maxOf(
        dp(52f, 28f, 72f),
        (w * 0.048f).dp,
    )
    // The header and logo bases step up with the breakpoint before the dp helper scales and clamps
    // them.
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

    // The arguments are positional, so their order must match the ActivationDimens constructor
    // exactly. Swapping two values of the same type still compiles and silently exchanges those
    // sizes. The last argument is a raw Float computed from w, not a Dp.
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

/**
 * Draws a muted label and an emphasised value as one annotated string joined by a single space, so
 * the two wrap together. The whole line is limited to two lines with an ellipsis, and both spans
 * use the same fontSize given by the caller.
 */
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
    Text(
        text = annotated,
        modifier = modifier,
        fontFamily = outfitFontFamily,
        lineHeight = lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * Maps each ActivationState case to the two status strings. It is composable because it reads
 * string resources. The three shared strings are resolved before the branch so every case can
 * reuse them. The when is used as an expression with no else, so every state case needs a branch
 * here.
 */
@Composable
private fun activationStatusCopy(state: ActivationState): ActivationStatusCopy {
    val unkExp = stringResource(R.string.activation_expires_unknown)
    val labelExpire = stringResource(R.string.activation_expires_label)
    val labelMotif = stringResource(R.string.activation_reason_label)
    // For Activated, status is compared in lowercase against three known values, and any other
    // status is shown as received. Blocked shows its message under the reason label, or the
    // unknown text when the message is blank, cut to 100 characters. Error shows its error's title
    // resource under the reason label. Every other case shows the unknown expiry.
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
                // Expiry precedence: a lifetime status shows the unlimited text, then daysLeft if
                // it is zero or more, then subDaysRemaining if it is zero or more, and the unknown
                // text only when both are negative. Example: status trial, daysLeft -1,
                // subDaysRemaining 5 shows the day format with 5.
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

/**
 * Builds one instruction line: a muted bullet, the lead in red semi-bold, then a space and the
 * rest in the secondary colour. Every span uses d.body, so the mixed weights keep one size. Unlike
 * the labelled line, it has no line limit and wraps freely across the full width.
 */
@Composable
private fun ActivationBulletLine(
    lead: String,
    rest: String,
    d: ActivationDimens,
) {
    val restStyle = SpanStyle(color = RSTVColors.textSecondary, fontSize = d.body, fontWeight = FontWeight.Normal)
    val text =
        buildAnnotatedString {
            withStyle(SpanStyle(color = RSTVColors.textMuted, fontSize = d.body)) { append("• ") }
            withStyle(
                SpanStyle(
                    color = RSTVColors.redPrimary,
                    fontSize = d.body,
                    fontWeight = FontWeight.SemiBold,
                ),
            ) { append(lead) }
            withStyle(restStyle) { append(" ") }
            withStyle(restStyle) { append(rest) }
        }
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        fontFamily = outfitFontFamily,
        lineHeight = d.bodyLine,
    )
}

/**
 * Stacks the logo over a circular glow, then the brand word, then a red subtitle formatted with
 * versionName.
 */
@Composable
private fun ActivationBrandMark(
    d: ActivationDimens,
    versionName: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The glow circle is 1.4 times the logo size and is drawn first, so the logo sits centred
        // on top of it; an 84 dp logo gets a 117.6 dp glow.
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier =
                    Modifier
                        .size(d.logo * 1.4f)
                        .background(RSTVBrushes.brandGlow, CircleShape),
            )
            Image(
                painter = painterResource(R.drawable.rsk_logo_art),
                contentDescription = stringResource(R.string.activation_cd_brand_logo),
                modifier = Modifier.size(d.logo),
            )
        }
        // At layoutScale 0.72 this gap is 4.32 dp; only screens scaled past about 1.67 reach the
        // 10 dp cap.
        Spacer(modifier = Modifier.height((d.layoutScale * 6f).dp.coerceIn(4.dp, 10.dp)))
        // Negative tracking tightens the brand word in proportion to textScale, -0.4 sp at 1.0,
        // while the subtitle below spreads out with +1.4 sp.
        Text(
            text = stringResource(R.string.activation_brand_rsk),
            color = RSTVColors.textPrimary,
            fontSize = d.brandWord,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = brandFontFamily,
            letterSpacing = (d.textScale * -0.4f).sp,
        )
        Text(
            text = stringResource(R.string.activation_brand_tv_player, versionName),
            color = RSTVColors.redPrimary,
            fontSize = d.brandSub,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = (d.textScale * 1.4f).sp,
        )
    }
}

/**
 * Title and tagline in a column, each capped at two lines with an ellipsis. Title tracking is 0.6
 * sp times textScale, kept within 0.35 to 0.90 sp, so textScale 0.7536 gives about 0.45 sp.
 */
@Composable
private fun ActivationTitleBlock(
    dimens: ActivationDimens,
    modifier: Modifier = Modifier
) {
    val titleTracking = (dimens.textScale * 0.6f).coerceIn(0.35f, 0.90f).sp
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
        Text(
            text = stringResource(R.string.activation_main_title),
            color = RSTVColors.redPrimary,
            fontSize = dimens.title,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = titleTracking,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = dimens.titleLine
        )
        Spacer(modifier = Modifier.height((6 * dimens.layoutScale).dp.coerceIn(4.dp, 10.dp)))
        Text(
            text = stringResource(R.string.activation_main_tagline),
            color = RSTVColors.textMuted,
            fontSize = dimens.tagline,
            fontWeight = FontWeight.Normal,
            fontFamily = outfitFontFamily,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            lineHeight = dimens.taglineLine
        )
    }
}

/**
 * When stackHeader is set, the brand mark and the title stack centred with sectionGap between
 * them. Otherwise they share a row, and the title takes the remaining width through weight(1f)
 * after a 16 to 32 dp gap. In the stacked case the title is given fillMaxWidth so its text spans
 * the full column.
 */
@Composable
private fun ActivationHeaderBlock(
    dimens: ActivationDimens,
    versionName: String,
    modifier: Modifier = Modifier
) {
    if (dimens.stackHeader) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(dimens.sectionGap)
        ) {
            ActivationBrandMark(dimens, versionName)
            ActivationTitleBlock(dimens = dimens, modifier = Modifier.fillMaxWidth())
        }
    } else {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            ActivationBrandMark(dimens, versionName)
            Spacer(modifier = Modifier.width((24 * dimens.layoutScale).dp.coerceIn(16.dp, 32.dp)))
            ActivationTitleBlock(dimens = dimens, modifier = Modifier.weight(1f))
        }
    }
}

// Card that lists the three activation steps inside a tinted surface.
@Composable
private fun ActivationInstructionsCard(
    d: ActivationDimens,
    modifier: Modifier = Modifier,
) {
    // Inner padding is 18 dp scaled, held within 14 to 24 dp. The card fill has alpha 0.72, so the
    // background layers stay partly visible behind it.
    val pad = (18f * d.layoutScale).dp.coerceIn(14.dp, 24.dp)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(d.instructionCardCorner),
        color = RSTVColors.card.copy(alpha = 0.72f),
        tonalElevation = 2.dp,
        border = BorderStroke(1.dp, RSTVColors.stroke1),
    ) {
        Column(
            modifier = Modifier.padding(pad),
            verticalArrangement = Arrangement.spacedBy((10f * d.layoutScale).dp.coerceIn(8.dp, 14.dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The three bullets appear in a fixed order, each pairing a lead string resource with
            // its matching rest resource.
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

// A single labelled field row used on the activation screen. It lays out a
// coloured label beside a bordered value box whose sizes follow the layout scale.
@Composable
private fun ActivationInfoFieldRow(
    label: String,
    value: String,
    d: ActivationDimens,
    isMono: Boolean,
) {
    // These are the minimum field height and the fixed label width; the fixed label width makes
    // the value boxes of stacked rows start at the same x. At layoutScale 1 they are 40 dp and 64
    // dp. At 0.72 they become 36 dp (raised from 28.8) and 52 dp (raised from 46.08).
    val fieldH = (d.layoutScale * 40f).dp.coerceIn(36.dp, 48.dp)
    val labelW = (d.layoutScale * 64f).dp.coerceIn(52.dp, 76.dp)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.width(labelW),
            color = RSTVColors.RedPrimary.copy(alpha = 0.92f),
            fontSize = d.label,
            fontWeight = FontWeight.SemiBold,
            fontFamily = outfitFontFamily,
            letterSpacing = (d.textScale * 0.4f).sp,
        )
        Spacer(Modifier.width((d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp)))
        // The value box takes all the width left after the label and the gap through weight(1f),
        // and it grows past fieldH when its text wraps, because heightIn sets only a minimum.
        Surface(
            modifier = Modifier.weight(1f).heightIn(min = fieldH),
            shape = RoundedCornerShape(d.footerFieldCorner),
            color = RSTVColors.Abyss.copy(alpha = 0.65f),
            border = BorderStroke(1.dp, RSTVColors.Stroke1),
        ) {
            // Monospace values get slight tracking and at most 2 lines; other values allow 4
            // lines. Both end with an ellipsis when cut.
            Text(
                text = value,
                modifier = Modifier.padding(
                    horizontal = (d.layoutScale * 14f).dp.coerceIn(12.dp, 18.dp),
                    vertical = (d.layoutScale * 10f).dp.coerceIn(8.dp, 12.dp),
                ),
                color = RSTVColors.TextPrimary,
                fontSize = d.fieldValue,
                fontWeight = FontWeight.Medium,
                fontFamily = if (isMono) FontFamily.Monospace else outfitFontFamily,
                letterSpacing = if (isMono) (d.textScale * 0.3f).sp else 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isMono) 2 else 4,
            )
        }
    }
}

/**
 * Shows the MAC row and the key row. A blank MAC shows the unknown-expiry string, while a blank
 * key falls back to emptyKeyDisplay. Both layout branches pass the MAC here already uppercased.
 */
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
    // The copy is always computed from state. A positive secondsUntilRetry only changes the second
    // line: its label becomes the reason label and its value becomes the busy text formatted with
    // the seconds. Zero or a negative value keeps the normal expiry or reason line.
    val copy = activationStatusCopy(state)
    val labelStatut = stringResource(R.string.activation_status_label)
    val labelRaison = stringResource(R.string.activation_reason_label)
    val displayExpires = if (secondsUntilRetry > 0L)
        stringResource(R.string.act_server_busy, secondsUntilRetry)
    else
        copy.expireValue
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
                value = copy.kind,
                fontSize = d.caption,
                lineHeight = d.captionLine,
                modifier = Modifier.fillMaxWidth(),
            )
            ActivationLabeledLine(
                label = if (secondsUntilRetry > 0L) labelRaison else copy.expireLabel,
                value = displayExpires,
                fontSize = d.caption,
                lineHeight = d.captionLine,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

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
    // Density turns the QR box size from dp into a pixel size for the generated bitmap.
    val density = LocalDensity.current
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

        // The row holds a weighted manage-account button, a square refresh button of side btnH,
        // and a square QR preview of side qrSmall.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy((d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp))
        ) {
            val buttonRadius = (d.layoutScale * 10f).dp.coerceIn(8.dp, 14.dp)
            val focusRadius = (d.layoutScale * 12f).dp.coerceIn(10.dp, 16.dp)
            val letterSpacing = (d.textScale * 1.0f).coerceIn(0.6f, 1.2f).sp
            // The focus flag and requester passed in as verify* are attached to the manage-account
            // Button, not to the refresh button. Focus grows that button to 104% over 180 ms.
            val focusScale by animateFloatAsState(
                targetValue = if (verifyButtonFocused) 1.04f else 1.0f,
                animationSpec = tween(durationMillis = 180, easing = FastOutSlowInEasing),
                label = "manageBtnScale"
            )

            // When focused, the wrapper draws a gradient border and pads by the same width, so the
            // ring sits around the button instead of over it. When not focused, it adds nothing.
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
                // onFocusChanged reports every focus change upward, so the parent's flag, and with
                // it the scale, the border and the amber text and outline, follows the real focus.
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

            // Refresh button: it is disabled while isChecking, so clicks are ignored during a
            // check. The icon applies the rotation angle only during a check, so the animation
            // that runs all the time stays invisible otherwise.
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
                // Example: a 90 dp box at density 3 is 270 px, which is capped to 220; the Image
                // below then scales the bitmap to fill the box.
                with(density) { qrSmall.roundToPx() }.coerceIn(120, 220)
            }
            // The bitmap is generated inside remember, so it is rebuilt only when the URL, size,
            // MAC or token change, not on every recomposition such as focus animation frames.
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
                    // If generation returns null, the white box stays empty and no image is drawn.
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

        // The account button spans the full column width at the same btnH as the buttons in the
        // row above.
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

        // Purchase buttons are hidden for a Blocked state. A finished purchase runs onVerifyClick,
        // which ActivationScreen wires to an immediate check.
        BoutonsAchat(
            afficher = state !is ActivationState.Blocked,
            hauteurBouton = d.btnH,
            onAchatTermine = onVerifyClick
        )
    }
}

/**
 * Holds no activation data of its own, which lets the previews render it without a view model. It
 * owns the focus requester and focus flag shared by both footer arrangements. It builds the
 * activation address from the MAC, measures the space left after the safeDrawing insets, and uses
 * the derived dimens to choose a stacked or side-by-side footer.
 */
@Composable
fun ActivationScreenLayout(
    state: ActivationState,
    isChecking: Boolean,
    mac: String,
    token: String,
    versionName: String,
    rotation: Float,
    onVerifyClick: () -> Unit,
    requestInitialFocus: Boolean = true,
    secondsUntilRetry: Long = 0L,
    onCompte: () -> Unit = {}
) {
    val verifyRequester = remember { FocusRequester() }
    var verifyFocused by remember { mutableStateOf(false) }

    // Move focus to the verify button shortly after the screen is shown.
    LaunchedEffect(requestInitialFocus) {
        if (requestInitialFocus) {
            // The delay gives the button time to be laid out and attached. runCatching discards
            // the exception that requestFocus throws when the requester is not attached yet. The
            // effect restarts only when requestInitialFocus changes.
            delay(320)
            runCatching { verifyRequester.requestFocus() }
        }
    }

    // Rebuilt only when mac changes. It uses the MAC as given, while the MAC shown on screen is
    // uppercased at the call sites below; the QR code encodes this string.
    val activationUrl = remember(mac) {
        "https://portal.example/activer.html?mac=$mac"
    }
    val emptyKeyDisplay = stringResource(R.string.activation_empty_key)
    val context = LocalContext.current
    // The portal opener is remembered per context. FLAG_ACTIVITY_NEW_TASK allows starting the
    // activity from a non-activity context. runCatching swallows the failure when no app can
    // handle the view intent.
    val onManagePortal = remember(context) {
        fun () {
            runCatching {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            }
        }
    }

    // The safeDrawing insets are applied first, so the constraints read below exclude the system
    // bars and cutouts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // The dimens are recomputed only when the measured size changes.
            val d = remember(maxWidth, maxHeight) { activationDimens(maxWidth, maxHeight) }

            // Background layers: the heroBg brush, then a red radial glow that fades to
            // transparent by 55% of glowRadius.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RSTVBrushes.heroBg)
                    .background(
                        Brush.radialGradient(
                            0f to RSTVColors.redGlow.copy(alpha = 0.35f),
                            0.55f to Color.Transparent,
                            1f to Color.Transparent,
                            radius = d.glowRadius,
                        ),
                    ),
            )

            // The outer column scrolls, and the inner column gets at least the full visible
            // height. When the content is shorter, the weighted spacer takes the leftover height
            // and pins the footer to the bottom. When the content is taller, the spacer gets
            // nothing and the page scrolls.
            val scroll = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scroll),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // this@BoxWithConstraints reads the constraint height from inside the Column
                // scope. contentMaxWidth limits the block on wide screens, and the outer column
                // centres it.
                Column(
                    modifier = Modifier
                        .heightIn(min = this@BoxWithConstraints.maxHeight)
                        .widthIn(max = d.contentMaxWidth)
                        .padding(horizontal = d.padH, vertical = d.padV),
                    horizontalAlignment = Alignment.Start,
                ) {
                    ActivationHeaderBlock(d, versionName, Modifier.fillMaxWidth())
                    Spacer(Modifier.height(d.colSpacing))
                    ActivationInstructionsCard(d, Modifier.fillMaxWidth())
                    Spacer(Modifier.weight(1f))
                    // Both footer branches pass the same values; only the container and the
                    // modifiers differ. Stacked puts the device rows above the actions with
                    // endGutter spacing. Otherwise they share a bottom-aligned row split by the
                    // footer weights.
                    if (d.stackFooter) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(d.endGutter),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ActivationDeviceColumn(
                                mac = mac.uppercase(),
                                token = token,
                                emptyKeyDisplay = emptyKeyDisplay,
                                d = d,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            // The focus-change lambda is remembered, so the child receives the
                            // same instance on every recomposition.
                            ActivationStatusActionsColumn(
                                state = state,
                                activationUrl = activationUrl,
                                mac = mac,
                                token = token,
                                isChecking = isChecking,
                                rotation = rotation,
                                verifyFocusRequester = verifyRequester,
                                verifyButtonFocused = verifyFocused,
                                onVerifyButtonFocusChange = remember {
                                    { it: Boolean -> verifyFocused = it }
                                },
                                onVerifyClick = onVerifyClick,
                                onManageAccount = onManagePortal,
                                d = d,
                                modifier = Modifier.fillMaxWidth(),
                                secondsUntilRetry = secondsUntilRetry,
                                onCompte = onCompte,
                            )
                        }
                    } else {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Bottom,
                            horizontalArrangement = Arrangement.spacedBy(d.endGutter),
                        ) {
                            ActivationDeviceColumn(
                                mac = mac.uppercase(),
                                token = token,
                                emptyKeyDisplay = emptyKeyDisplay,
                                d = d,
                                modifier = Modifier.weight(d.footerWeightLeft),
                            )
                            ActivationStatusActionsColumn(
                                state = state,
                                activationUrl = activationUrl,
                                mac = mac,
                                token = token,
                                isChecking = isChecking,
                                rotation = rotation,
                                verifyFocusRequester = verifyRequester,
                                verifyButtonFocused = verifyFocused,
                                onVerifyButtonFocusChange = remember {
                                    { it: Boolean -> verifyFocused = it }
                                },
                                onVerifyClick = onVerifyClick,
                                onManageAccount = onManagePortal,
                                d = d,
                                modifier = Modifier.weight(d.footerWeightRight),
                                secondsUntilRetry = secondsUntilRetry,
                                onCompte = onCompte,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Binds the view model to the layout. Polling starts once, when the screen enters composition,
 * with onActivated passed to the view model. The verify action calls checkNow with the same
 * callback.
 */
@Composable
fun ActivationScreen(
    viewModel: ActivationViewModel = hiltViewModel(),
    onActivated: () -> Unit,
    onCompte: () -> Unit = {},
) {
    LaunchedEffect(Unit) { viewModel.startPolling(onActivated) }
    // Back navigation is swallowed while activation is pending
    BackHandler(enabled = true) {}

    // One shared infinite animation turns from 0 to 360 degrees every second at constant speed;
    // the layout applies it to the refresh icon only while isChecking.
    val infiniteTransition = rememberInfiniteTransition(label = "spin")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing)),
        label = "rot",
    )
    // The retry countdown from the view model is collected as state, so the status panel
    // recomposes as it changes; a positive value switches the panel's second line to the busy
    // message.
    val secondsUntilRetry by viewModel.getSecondsUntilRetry().collectAsState()

    // versionName is a fixed literal here. requestInitialFocus keeps its default, so focus moves
    // to the manage-account button 320 ms after the screen is shown.
    ActivationScreenLayout(
        state = viewModel.activationState,
        isChecking = viewModel.isChecking,
        mac = viewModel.macAddress,
        token = viewModel.token,
        versionName = "1.2.44",
        rotation = rotation,
        onVerifyClick = { viewModel.checkNow(onActivated) },
        secondsUntilRetry = secondsUntilRetry,
        onCompte = onCompte,
    )
}
/**
 * Renders the NotActivated layout inside the theme with a sample MAC and key.
 */
@Composable
private fun ActivationPreview1080pFullHd() {
    RSTVTheme {
        ActivationScreenLayout(
            state = ActivationState.NotActivated,
            isChecking = false,
            mac = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            versionName = "1.2.44",
            rotation = 0f,
            onVerifyClick = {},
            onCompte = {},
        )
    }
}

// Canvas 1920 px = dp 640 approx (on density 3× par défaut)
@Preview(
    name = "Activation — Canvas 1920px",
    widthDp = 640, heightDp = 360,
    showBackground = true,
    backgroundColor = 0xFF080808,
)
@Composable
private fun ActivationPreview1920dpCanvas() {
    // At 640x360 dp the canvas is Compact. layoutScale and textScale both sit at their floors,
    // 0.68 and 0.72, and both the header and the footer stack.
    RSTVTheme {
        ActivationScreenLayout(
            state = ActivationState.NotActivated,
            isChecking = false,
            mac = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            versionName = "1.2.44",
            rotation = 0f,
            onVerifyClick = {},
            onCompte = {},
        )
    }
}

/**
 * 960x540 falls in the full-HD window, so layoutScale is exactly 1 and the footer sits side by
 * side with 46/54 weights. Expired with default arguments shows the expired kind and the unknown
 * expiry.
 */
@Preview(name = "ActivationScreen — Essai terminé", widthDp = 960, heightDp = 540, showBackground = true)
@Composable
private fun ActivationScreenLayoutPreviewTrialEnded() {
    RSTVTheme {
        ActivationScreenLayout(
            state = ActivationState.Expired(),
            isChecking = false,
            mac = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-1234-ABCD",
            versionName = "1.4.9",
            rotation = 0f,
            onVerifyClick = {},
            onCompte = {},
        )
    }
}

/**
 * An expired subscription with the panel's renewal message.
 */
@Preview(name = "ActivationScreen — Abonnement expiré", widthDp = 960, heightDp = 540, showBackground = true)
@Composable
private fun ActivationScreenLayoutPreviewExpired() {
    // activationStatusCopy reads no fields of Expired, so the status lines here match the
    // trial-ended preview; the message stays on the state object.
    RSTVTheme {
        ActivationScreenLayout(
            state = ActivationState.Expired("Renouvelez votre abonnement sur portal.example pour continuer à profiter du service."),
            isChecking = false,
            mac = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-1234-ABCD",
            versionName = "1.4.9",
            rotation = 0f,
            onVerifyClick = {},
            onCompte = {},
        )
    }
}

/**
 * 1280x720 takes the large-screen branch: 1280/1920 and 720/1080 both clamp to 0.72, textScale is
 * 0.7536, and the Expanded breakpoint caps contentMaxWidth at 1040 dp.
 */
@Preview(name = "Activation — Leanback_720p", widthDp = 1280, heightDp = 720, showBackground = true)
@Composable
private fun ActivationPreview720p() {
    RSTVTheme {
        ActivationScreenLayout(
            state = ActivationState.NotActivated,
            isChecking = false,
            mac = "AA:BB:CC:DD:EE:FF",
            token = "RSTV-7A3F-9K2B",
            versionName = "1.2.44",
            rotation = 0f,
            onVerifyClick = {},
            onCompte = {},
        )
    }
}
