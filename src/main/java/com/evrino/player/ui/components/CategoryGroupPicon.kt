/*
 * Draws a small rounded square badge for a sidebar category. The badge has a gradient fill and
 * either a vector icon or a single-letter fallback, both taken from the style that
 * CategoryGroupPiconResolver derives from the name and stream type. Selection and focus change
 * only the border colour and the icon opacity, and selection takes priority over focus.
 */
package com.evrino.player.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.theme.RSTVColors

/**
 * [PURE UI COMPONENT] Picône premium pour les groupes/catégories de la sidebar.
 *
 * Pictogramme ImageVector (ou initiale en repli) sur un fond gradient linéaire selon le type
 * et le nom. État actif = liseré `redPrimary` ; état focus = liseré blanc 1dp.
 */
@Composable
fun PremiumGroupPicon(
    name: String,
    streamType: StreamType,
    isSelected: Boolean,
    isFocused: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 28.dp,
) {
    // The style is keyed on name and streamType, so the resolver runs again only when one of them
    // changes. A selection or focus change recomposes the badge without resolving it again.
    val style = remember(name, streamType) { CategoryGroupPiconResolver.resolve(name, streamType) }
    val shape = RoundedCornerShape(8.dp)
    // A badge that is both selected and focused gets the red border. A badge that is neither still
    // gets a faint white border at 0.12 alpha.
    val borderColor = when {
        isSelected -> RSTVColors.redPrimary.copy(alpha = 0.85f)
        isFocused -> androidx.compose.ui.graphics.Color.White.copy(alpha = 0.55f)
        else -> androidx.compose.ui.graphics.Color.White.copy(alpha = 0.12f)
    }
    // Clipping before the background keeps the gradient inside the rounded corners, and the border
    // reuses the same 8dp shape.
    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .background(Brush.linearGradient(style.gradient))
            .border(1.dp, borderColor, shape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is 52% of the badge, so the default 28dp gives 14.56dp, with full opacity when
        // selected or focused and 0.88 otherwise. Without an icon, the initial is drawn at 42% of
        // the size (28dp gives 11.76sp), or "?" when there is no initial.
        if (style.icon != null) {
            Icon(
                imageVector = style.icon,
                contentDescription = null,
                modifier = Modifier.size(size * 0.52f),
                tint = style.iconTint.copy(alpha = if (isSelected || isFocused) 1f else 0.88f),
            )
        } else {
            // Fallback lettre : utilisé quand aucun pictogramme n'est résolu.
            Text(
                text = style.initial?.toString() ?: "?",
                color = style.iconTint,
                fontSize = (size.value * 0.42f).sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
