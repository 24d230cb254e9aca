/*
 * Shows a full-screen loading view while the catalog is prefetched. On first composition it asks
 * the view model to start loading the given stream types, then collects the view model's progress
 * state to draw one animated bar per type and an overall percentage. A second one-shot effect
 * waits on the same progress flow until every requested type reports a fraction of at least 1, or
 * until timeoutMs elapses, and calls onReady in either case.
 */
package com.evrino.player.ui.screen.loading

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evrino.player.R
import com.evrino.player.data.repository.CatalogPrefetchProgress
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.RstvLogoMark
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.CatalogLoadingViewModel
import com.evrino.player.util.Txt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/*
 * “Chargement datas” : une ligne par catégorie (Direct TV, Films, Séries) avec une barre
 * alimentée par la progression de cette catégorie, plus le % global. L'écran attend qu'on
 * ait le 100 % de toutes les catégories, puis appelle onReady. Un filet de sécurité (timeout)
 * évite de rester bloqué.
 */

private fun StreamType.frLabel(): String = when (this) {
    // LIVE and RADIO get the same fixed label, so a list holding both shows two rows with
    // identical text.
    StreamType.LIVE, StreamType.RADIO -> "Direct TV"
    StreamType.VOD -> Txt.s(R.string.cat_movies)
    StreamType.SERIES -> Txt.s(R.string.cat_series)
    else -> name
}

/** Fraction chargée pour un type. */
private fun CatalogPrefetchProgress.State.forType(type: StreamType): Float = when (type) {
    // LIVE and RADIO read the same live fraction; any other type reports 1f, so it never delays
    // onReady and its row shows as ready.
    StreamType.LIVE, StreamType.RADIO -> live
    StreamType.VOD -> vod
    StreamType.SERIES -> series
    else -> 1f
}

@Composable
fun CatalogLoadingScreen(
    types: List<StreamType>,
    onReady: () -> Unit,
    timeoutMs: Long = 20_000L,
    viewModel: CatalogLoadingViewModel = hiltViewModel()
) {
    // Keyed on Unit, so startLoading runs once per entry into composition and a later change to
    // types is not passed on.
    LaunchedEffect(Unit) { viewModel.startLoading(types) }

    // Each new state from the view model recomposes the bars and the overall figure.
    val progress by viewModel.progress.collectAsState()

    // Attend que TOUTES les catégories aient atteint 100% (avec filet de sécurité) puis
    // appelle onReady. Exécuté une seule fois.
    LaunchedEffect(Unit) {
        // withTimeoutOrNull returns null instead of throwing when time runs out, so onReady below
        // still runs; with the default 20_000 ms, a stalled category ends the wait after 20 s.
        withTimeoutOrNull(timeoutMs) {
            // first suspends until some emitted state satisfies the predicate; with an empty types
            // list all() is true at once, so onReady fires without waiting.
            viewModel.progress.first { state ->
                types.all { type -> state.forType(type) >= 1f }
            }
        }
        // Runs at most once, and not at all if the screen leaves composition first, since that
        // cancels this coroutine.
        onReady()
    }

    // Plain mean of the raw, unanimated fractions; e.g. live 1.0, vod 0.5 and series 0.0 give 0.5,
    // shown as 50 %.
    val overall = if (types.isEmpty()) 1f
    else types.map { type -> progress.forType(type) }.average().toFloat()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0f to RSTVColors.black, 0.5f to RSTVColors.abyss, 1f to Color.Black
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Faint red radial glow over the top 60% of the screen, drawn behind the column because it
        // is declared first.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.6f)
                .align(Alignment.TopCenter)
                .background(
                    Brush.radialGradient(
                        colors = listOf(RSTVColors.redGlow.copy(alpha = 0.10f), Color.Transparent),
                        radius = 900f
                    )
                )
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(0.62f)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RstvLogoMark(size = 260)

            Spacer(Modifier.height(36.dp))
            androidx.compose.material3.Text(
                stringResource(R.string.ui_catalog_preparing),
                color = RSTVColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            androidx.compose.material3.Text(
                stringResource(R.string.ld_please_wait),
                color = RSTVColors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(36.dp))

            // One row per requested type in the given order, with 18 dp between rows and none
            // before the first.
            types.forEachIndexed { index, type ->
                if (index > 0) Spacer(Modifier.height(18.dp))
                CatalogProgressRow(type.frLabel(), progress.forType(type))
            }

            Spacer(Modifier.height(32.dp))
            // toInt truncates, so an overall of 0.999 shows 99 % until every fraction is complete.
            androidx.compose.material3.Text(
                "${(overall * 100).toInt()} %",
                color = RSTVColors.amberPrimary, fontSize = 26.sp, fontWeight = FontWeight.Black
            )
        }
    }
}

@Composable
private fun CatalogProgressRow(label: String, value: Float) {
    // Clamps the value to 0..1 and eases to it over 500 ms; the label includes the row text so
    // each row's animation has its own name.
    val animated by animateFloatAsState(
        targetValue = value.coerceIn(0f, 1f), animationSpec = tween(500), label = "catRow_$label"
    )
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            androidx.compose.material3.Text(
                label, color = RSTVColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold
            )
            // Reads the animated value, so the ready text appears only once the animation reaches
            // 1, not when the raw value does.
            androidx.compose.material3.Text(
                if (animated >= 1f) stringResource(R.string.ld_ready) else "${(animated * 100).toInt()} %",
                color = if (animated >= 1f) RSTVColors.green else RSTVColors.textSecondary,
                fontSize = 13.sp, fontWeight = FontWeight.Medium
            )
        }
        Spacer(Modifier.height(8.dp))
        // The bar's color switches to green only once the animated value reaches 1, in step with
        // the ready text above.
        LinearProgressIndicator(
            progress = { animated },
            modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
            color = if (animated >= 1f) RSTVColors.green else RSTVColors.redPrimary,
            trackColor = Color.White.copy(alpha = 0.08f)
        )
    }
}
