/*
 * Thin wrappers that take colours as packed Longs and sizes as plain Floats, turn them into Color,
 * Dp or sp, and hand them to the matching Compose modifier or composable. @file:JvmName puts them
 * all under one ComposeCalls class for Java. The palette getters return that same packed form, so
 * their results pass straight into background, border, icon or text.
 */
@file:JvmName("ComposeCalls")

package app.player.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.evrino.player.ui.theme.AppThemePalette

// Java can't name Compose functions that take Dp, Color or TextUnit (their JVM names are mangled)
// nor Updater.set; the decompiled Java of app.player.ui calls them through these.

fun <T, V> setNode(value: V, setter: T.(V) -> Unit, composer: Composer) =
    Updater<T>(composer).set(value, setter)

/**
 * The Long must be a packed Color, not 0xAARRGGBB, because toULong only restores its bits.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

/**
 * Horizontal applies to both start and end, and vertical to top and bottom, all in dp.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

/**
 * Sides follow layout direction, so start is the right edge in a right-to-left layout.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/**
 * One radius, in dp, rounds all four corners alike.
 */
fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

/**
 * The tap position Compose passes is dropped, so onTap gets no arguments. This suspends for as
 * long as the pointer input scope keeps listening.
 */
suspend fun detectTaps(scope: PointerInputScope, onTap: () -> Unit) =
    scope.detectTapGestures(onTap = { onTap() })

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

/**
 * Overflow is always Ellipsis, so text past maxLines is cut with an ellipsis, and fontSizeSp
 * becomes sp units.
 */
@Composable
fun text(text: String, modifier: Modifier, color: Long, fontSizeSp: Float, fontWeight: FontWeight?, maxLines: Int) =
    Text(
        text, modifier, Color(color.toULong()), fontSizeSp.sp, fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis, maxLines = maxLines,
    )

// Colours of the theme's palette (LocalAppThemePalette) for the Java.
fun surface(palette: AppThemePalette): Long = palette.surface.value.toLong()

/**
 * The stroke colour is the palette's stroke1 field.
 */
fun stroke(palette: AppThemePalette): Long = palette.stroke1.value.toLong()

fun focusBackground(palette: AppThemePalette): Long = palette.focusBg.value.toLong()

fun textPrimary(palette: AppThemePalette): Long = palette.textPrimary.value.toLong()

fun textSecondary(palette: AppThemePalette): Long = palette.textSecondary.value.toLong()
