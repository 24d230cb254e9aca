package com.evrino.player.ui.screen.category.layouts

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// A single stream card that animates its scale, border and title on focus
// and shows the favourite and watch-progress overlays.
@Composable
fun NetflixCard(
    stream: Stream,
    onClick: () -> Unit,
    onFocused: (() -> Unit)? = null,
    onToggleFavorite: (() -> Unit)? = null
) {
    var focused by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val longPressJobRef = remember { mutableStateOf<Job?>(null) }
    val longPressTriggeredRef = remember { mutableStateOf(false) }

    // A damping ratio below 1 lets the scale overshoot 1.13 slightly before settling.
    val scale by animateFloatAsState(
        if (focused) 1.13f else 1f,
        animationSpec = spring(dampingRatio = 0.65f, stiffness = 1500f), label = "cardScale"
    )
    val titleAlpha by animateFloatAsState(
        if (focused) 1f else 0.55f,
        animationSpec = tween(180), label = "titleAlpha"
    )
    val borderAlpha by animateFloatAsState(
        if (focused) 1f else 0f,
        animationSpec = tween(150), label = "borderAlpha"
    )

    // Keyed on focused, so this runs once per focus change, not on every recomposition. It reports
    // only gaining focus.
    LaunchedEffect(focused) { if (focused) onFocused?.invoke() }

    Column(
        modifier = Modifier
            .padding(4.dp)
            .zIndex(if (focused) 1f else 0f)
            .graphicsLayer {
                // Scaling in the graphics layer leaves the layout size unchanged, so neighbouring
                // cards do not move. The zIndex above draws the enlarged card over them.
                scaleX = scale
                scaleY = scale
                shadowElevation = if (focused) 20f else 0f
            }
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            // Enter/center: holding the key toggles the favourite, a short press opens the stream.
            .onKeyEvent { e: KeyEvent ->
                when {
                    (e.key == Key.Enter || e.key == Key.DirectionCenter) -> {
                        when (e.type) {
                            KeyEventType.KeyDown -> {
                                // Clear the flag from any earlier press, so that a previous long
                                // press cannot swallow this press's click.
                                longPressTriggeredRef.value = false
                                // Only one timer may be pending, so any older one is cancelled
                                // before starting a new one.
                                longPressJobRef.value?.cancel()
                                // The timer toggles the favourite only if the key is still held
                                // after 650 ms. A release before then cancels it and counts as a
                                // click instead.
                                longPressJobRef.value = scope.launch {
                                    delay(650)
                                    // The flag is set before the toggle so that the matching KeyUp
                                    // knows the press was used up and skips onClick.
                                    longPressTriggeredRef.value = true
                                    onToggleFavorite?.invoke()
                                }
                                // Consuming both Enter/center events keeps parents from acting on
                                // the same press. Other keys return false so D-pad navigation
                                // still reaches the focus system.
                                true
                            }
                            KeyEventType.KeyUp -> {
                                // Cancelling here stops a favourite toggle when the key is
                                // released early. If the job already ran, this does nothing.
                                longPressJobRef.value?.cancel()
                                if (!longPressTriggeredRef.value) onClick()
                                // Reset so the next press starts with no leftover long-press
                                // state.
                                longPressTriggeredRef.value = false
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            AsyncImage(
                model = stream.logo, contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2f / 3f)
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        2.5.dp,
                        Color.White.copy(alpha = borderAlpha),
                        RoundedCornerShape(8.dp)
                    ),
                contentScale = ContentScale.Crop
            )
            if (focused) {
                // This uses the same 2:3 ratio and corner clip as the image, so the dim layer
                // covers it exactly.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2f / 3f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.Black.copy(alpha = 0.22f)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier.size(38.dp)
                            .background(Color.Black.copy(alpha = 0.55f), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.PlayArrow, contentDescription = null,
                            modifier = Modifier.size(22.dp), tint = Color.White
                        )
                    }
                }
            }
            // The badge follows stream.isFavorite. A toggle from this card shows only after the
            // caller passes in an updated stream.
            if (stream.isFavorite) {
                Icon(
                    Icons.Default.Favorite, contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(4.dp)
                        .size(14.dp),
                    tint = Color(0xFFE50914)
                )
            }
            // Both values must be positive, which also rules out dividing by zero. For example, 30
            // of 120 gives 0.25, and a position past the duration is clamped to 1.
            if (stream.watchPosition > 0 && stream.watchDuration > 0) {
                val fraction = (stream.watchPosition.toFloat() / stream.watchDuration.toFloat()).coerceIn(0f, 1f)
                LinearProgressIndicator(
                    progress = { fraction },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(3.dp)
                        .align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp)),
                    color = Color(0xFFE50914),
                    trackColor = Color.Black.copy(alpha = 0.4f)
                )
            }
        }
        Text(
            text = stream.name,
            color = Color.White.copy(alpha = titleAlpha),
            fontSize = 11.sp,
            fontWeight = if (focused) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1, overflow = TextOverflow.Ellipsis, softWrap = false,
            modifier = Modifier.padding(top = 5.dp, start = 2.dp, end = 2.dp)
        )
    }
}
