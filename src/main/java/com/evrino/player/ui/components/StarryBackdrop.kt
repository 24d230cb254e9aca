package com.evrino.player.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.evrino.player.ui.theme.RSTVColors
import kotlin.random.Random

/**
 * Fond étoilé de l'accueil : dégradé sombre du thème et 80 étoiles fixes. La graine fixe garde le
 * même ciel d'une composition à l'autre.
 */
@Composable
fun StarryBackdrop(modifier: Modifier = Modifier) {
    val stars = remember {
        val rnd = Random(7)
        List(80) { Triple(rnd.nextFloat(), rnd.nextFloat(), rnd.nextFloat() * 1.6f + 0.4f) }
    }
    Box(
        modifier = modifier
            .background(Brush.verticalGradient(listOf(RSTVColors.abyss, Color.Black)))
            .drawBehind {
                stars.forEach { (fx, fy, radius) ->
                    drawCircle(
                        color = Color.White.copy(alpha = 0.15f + radius / 4f),
                        radius = radius,
                        center = Offset(size.width * fx, size.height * fy),
                    )
                }
            }
    )
}
