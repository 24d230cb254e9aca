/*
 * These composables draw the player's decorative layer: a dark backdrop with soft glows,
 * translucent panels, a focus treatment, a small label, a pulsing marker line and drifting dots.
 * Colors and brushes are read from RSTVColors and RSTVBrushes each time a composable runs. No
 * state is shared between the functions. Each animated piece owns its own transition, so it
 * animates only while it is in composition. The backdrop and glass surface host caller content in
 * a BoxScope, and the controls bar hosts it in a ColumnScope.
 */
package com.evrino.player.ui.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evrino.player.ui.theme.LocalAppThemePalette
import com.evrino.player.ui.theme.RSTVBrushes
import com.evrino.player.ui.theme.RSTVColors

import kotlin.random.Random

/**
 * Layered atmosphere backdrop.
 */
@Composable
fun PremiumAtmosphereBackground(
    modifier: Modifier = Modifier,
    ambilightColor: Color? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // A passed ambilight color replaces the red glow, and null falls back to redPrimary; the amber
    // glow never changes.
    val glow = ambilightColor ?: RSTVColors.redPrimary
    val amber = RSTVColors.amberPrimary
    // Reads the current palette so the backdrop follows theme changes.
    LocalAppThemePalette.current.id
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(RSTVColors.abyss)
            .drawBehind {
                // The gradient and the circle share one center and radius, so the glow fades to
                // transparent right at the circle's edge; on 1920x1080 the center is (345.6, 86.4)
                // and the radius is 0.55 × 1920 = 1056 px.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(glow.copy(alpha = 0.14f), Color.Transparent),
                        center = Offset(size.width * 0.18f, size.height * 0.08f),
                        radius = size.maxDimension * 0.55f,
                    ),
                    radius = size.maxDimension * 0.55f,
                    center = Offset(size.width * 0.18f, size.height * 0.08f),
                )
                // This second, fainter glow sits right of center; on 1920x1080 its center is
                // (1574.4, 486) and its radius is 864 px.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(amber.copy(alpha = 0.07f), Color.Transparent),
                        center = Offset(size.width * 0.82f, size.height * 0.45f),
                        radius = size.maxDimension * 0.45f,
                    ),
                    radius = size.maxDimension * 0.45f,
                    center = Offset(size.width * 0.82f, size.height * 0.45f),
                )
            },
        content = content,
    )
}

/**
 * Provides an 82%-opaque surface with a 1 dp stroke, and lays a white sheen inside it that fades
 * from top to bottom.
 */
@Composable
fun PremiumGlassSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(16.dp),
    content: @Composable BoxScope.() -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = RSTVColors.surface.copy(alpha = 0.82f),
        border = BorderStroke(1.dp, RSTVColors.stroke2),
    ) {
        // This inner Box has no size modifier, so it wraps the content and the sheen covers only
        // the content's bounds.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0.06f), Color.Transparent),
                    ),
                )
                .padding(0.dp),
            content = content,
        )
    }
}

/**
 * Scales the element toward scaleFocused with a spring of damping 0.5, which overshoots a little
 * before settling; the border and glow exist only while isFocused is true.
 */
@Composable
fun Modifier.premiumFocusRing(
    isFocused: Boolean,
    shape: Shape = RoundedCornerShape(12.dp),
    scaleFocused: Float = 1.04f,
    scaleDefault: Float = 1f,
): Modifier {
    // The animated scale is state held at this call site, so the modifier has to be built during
    // composition, not in a remembered or non-composable context.
    val scale by animateFloatAsState(
        targetValue = if (isFocused) scaleFocused else scaleDefault,
        animationSpec = spring(dampingRatio = 0.5f),
        label = "premiumFocusScale",
    )
    val focusStroke = RSTVBrushes.focusStroke
    val redGlow = RSTVColors.redGlow
    // Scale is applied before the border and glow, so both are drawn at the scaled size together
    // with the element.
    return this.scale(scale).then(
        if (isFocused) {
            Modifier
                .border(
                    width = 2.dp,
                    brush = focusStroke,
                    shape = shape,
                )
                .drawBehind {
                    // The glow radius is 65% of the longer side, so a 200x100 element gets a 130
                    // px glow that reaches past its own 100 px height.
                    drawCircle(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                redGlow,
                                Color.Transparent,
                            ),
                            center = center,
                            radius = size.maxDimension * 0.65f,
                        ),
                        radius = size.maxDimension * 0.65f,
                        center = center,
                    )
                }
        } else {
            // When not focused only the scale remains, and it springs back to scaleDefault.
            Modifier
        },
    )
}

@Composable
fun PremiumSectionEyebrow(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The label is upper-cased before display and drawn in red with 2 sp letter spacing.
    androidx.compose.material3.Text(
        text = text.uppercase(),
        modifier = modifier,
        color = RSTVColors.redPrimary,
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 2.sp,
    )
}

@Composable
fun PremiumGlassControlsBar(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The fill darkens from transparent at the top to 92% abyss at the bottom, and the top-rounded
    // border fades out at both horizontal ends.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        RSTVColors.abyss.copy(alpha = 0.55f),
                        RSTVColors.abyss.copy(alpha = 0.92f),
                    ),
                ),
            )
            .border(
                width = 1.dp,
                brush = Brush.horizontalGradient(
                    listOf(
                        Color.Transparent,
                        RSTVColors.stroke2,
                        Color.Transparent,
                    ),
                ),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            )
            .padding(horizontal = 48.dp, vertical = 28.dp),
    ) {
        // Caller content is stacked in a Column inside 48 dp horizontal and 28 dp vertical
        // padding.
        Column(content = content)
    }
}

@Composable
fun PremiumNowLine(
    modifier: Modifier = Modifier,
    width: Dp = 3.dp,
) {
    // Alpha goes from 0.65 to 1 in 1200 ms and reverses, so one full pulse takes 2.4 s.
    val inf = rememberInfiniteTransition(label = "nowPulse")
    val alpha by inf.animateFloat(
        initialValue = 0.65f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "nowAlpha",
    )
    // The line fills the parent's height, running from faint red at the top through solid red to
    // half-transparent amber at the bottom.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(width)
            .alpha(alpha)
            .background(
                Brush.verticalGradient(
                    listOf(
                        RSTVColors.redPrimary.copy(alpha = 0.2f),
                        RSTVColors.redPrimary,
                        RSTVColors.amberPrimary.copy(alpha = 0.5f),
                    ),
                ),
            ),
    )
}

@Composable
fun PremiumSplashParticles(modifier: Modifier = Modifier) {
    // Twenty-four particles get a fractional x and y in [0, 1) and a radius of 1.5 to 4.5 px;
    // remember keeps this set fixed across recompositions, and a new set is drawn only when the
    // composable re-enters composition.
    val particles = remember {
        List(24) {
            Triple(
                Random.nextFloat(),
                Random.nextFloat(),
                Random.nextFloat() * 3f + 1.5f,
            )
        }
    }
    val inf = rememberInfiniteTransition(label = "particles")
    // Phase runs linearly from 0 to 360 over 12 s and then restarts; 0 and 360 degrees give the
    // same sine and cosine, so the restart shows no jump.
    val phase by inf.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(12000, easing = LinearEasing)),
        label = "particlePhase",
    )
    val amber = RSTVColors.amberPrimary
    val red = RSTVColors.redPrimary
    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                // Phase is read only inside the draw lambda, so each frame redraws without
                // recomposing; fx also offsets each particle's angle, for example fx = 0.25 starts
                // at 90 degrees, so the particles do not move in step.
                particles.forEach { (fx, fy, radius) ->
                    val wobble = kotlin.math.sin(Math.toRadians((phase + fx * 360).toDouble())).toFloat() * 8f
                    val wobbleX = kotlin.math.cos(Math.toRadians((phase + fx * 360).toDouble())).toFloat() * 12f
                    drawCircle(
                        color = if (fx > 0.5f) {
                            amber.copy(alpha = 0.25f)
                        } else {
                            red.copy(alpha = 0.2f)
                        },
                        radius = radius,
                        center = Offset(size.width * fx + wobbleX, size.height * fy + wobble),
                    )
                }
            },
    )
}
