package com.evrino.player.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

private val ShimmerBackground = Color(0xFF1E1E1E)
private val ShimmerHighlight = Color(0xFF2E2E2E)
private val ShimmerSurface = Color(0xFF3A3A3A)

/**
 * Loading placeholder: a 600 px gradient band sweeps from -600 to 1200 over 1400 ms across the
 * clipped box.
 */
@Composable
fun ShimmerPlaceholder(modifier: Modifier = Modifier, shape: Shape = RoundedCornerShape(12.dp)) {
    val x by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = -600f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(tween(1400, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerX",
    )
    val colors = listOf(ShimmerBackground, ShimmerBackground, ShimmerHighlight, ShimmerSurface, ShimmerHighlight, ShimmerBackground, ShimmerBackground)
    Box(modifier.clip(shape).background(Brush.linearGradient(colors, Offset(x, 0f), Offset(x + 600f, 0f))))
}

/** A channel's logo, or its initial on a dark tile when it has none. */
@Composable
fun StreamLogo(stream: com.evrino.player.domain.model.Stream, modifier: Modifier = Modifier) {
    Box(modifier.clip(RoundedCornerShape(6.dp)).background(ShimmerBackground), contentAlignment = androidx.compose.ui.Alignment.Center) {
        if (stream.logo.isNotBlank()) {
            coil3.compose.AsyncImage(model = stream.logo, contentDescription = null, modifier = Modifier.matchParentSize(),
                contentScale = androidx.compose.ui.layout.ContentScale.Fit)
        } else {
            androidx.compose.material3.Text(stream.name.take(1).uppercase(), color = Color.White)
        }
    }
}
