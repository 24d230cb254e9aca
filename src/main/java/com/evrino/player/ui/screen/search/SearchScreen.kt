/*
 * Builds the search screen for one playlist: a text field with a voice button, type filter chips,
 * a status line and a four-column grid of results. Query, results, chosen type and indexing flag
 * are collected from SearchViewModel, and the screen pushes the playlist id and initial type into
 * it. Typed and spoken text both pass through VoiceResultHandler instances that share the
 * fromVoice flag and differ only in their mode argument. Grid cells come from the ItemsIndexed
 * helpers, and SearchItemCard picks a channel or a poster card by stream type.
 */
package com.evrino.player.ui.screen.search

import android.content.Intent
import android.speech.RecognizerIntent
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.search.VoiceResultHandler
import com.evrino.player.R
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.components.LiveChannelCard
import com.evrino.player.ui.components.VodCard
import com.evrino.player.ui.theme.RSTVColors
import com.evrino.player.ui.viewmodel.SearchViewModel
import com.evrino.player.utils.requestFocusSafely

/** Colonnes de la grille de résultats. */
private const val SEARCH_COLUMNS = 4

/**
 * Recherche dans la playlist active : saisie ou voix, filtre par type (tous, direct, films,
 * séries), grille de résultats. Sous deux caractères, les favoris sont proposés.
 */
@Composable
fun SearchScreen(
    playlistId: Long,
    initialType: StreamType?,
    onStreamClick: (Stream) -> Unit,
    onBack: () -> Unit,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // Needed for the toast shown when voice search can't start.
    val context = LocalContext.current
    val query by viewModel.query.collectAsState()
    val results by viewModel.searchResults.collectAsState()
    val selectedType by viewModel.selectedType.collectAsState()
    val isIndexing by viewModel.isIndexing.collectAsState()
    val searchFocusRequester = remember { FocusRequester() }
    // Vrai après un résultat vocal : la saisie vient de la voix et non du clavier.
    val fromVoice = remember { mutableStateOf(false) }

    // Each effect reruns when its key changes, so a new playlist id or initial type is sent again.
    LaunchedEffect(playlistId) { viewModel.setPlaylistId(playlistId) }
    // A null type selects the All chip.
    LaunchedEffect(initialType) { viewModel.setSelectedType(initialType) }
    // Focus goes to the search field once, on first composition.
    LaunchedEffect(Unit) { searchFocusRequester.requestFocusSafely("searchField") }
    BackHandler(onBack = onBack)

    // Le même gestionnaire sert la voix (mode 0, résultat du recognizer) et la saisie (mode 1).
    val voiceHandler = remember(viewModel) { VoiceResultHandler(viewModel, fromVoice, 0) }
    val typedHandler = remember(viewModel) { VoiceResultHandler(viewModel, fromVoice, 1) }
    // Every result the launcher returns, whatever its result code, goes to the mode-0 handler.
    val voiceLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        voiceHandler.invoke(it)
    }
    // Read during composition because stringResource can't be called from the click lambda.
    val voicePrompt = stringResource(R.string.search_say)
    val voiceUnavailable = stringResource(R.string.p3_voix_indispo)
    // Asks for free-form recognition with the prompt. The lambda ends with Unit so that its type
    // is () -> Unit for the button's onClick.
    val startVoice = {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_PROMPT, voicePrompt)
        // Sans reconnaissance vocale sur l'appareil, un toast le dit et la saisie reste possible.
        runCatching { voiceLauncher.launch(intent) }.onFailure {
            // launch throws ActivityNotFoundException when no activity handles speech recognition,
            // and here the failure is logged before the toast.
            Log.w("SearchScreen", "Aucune reconnaissance vocale sur cet appareil : ${it.message}")
            Toast.makeText(context, voiceUnavailable, Toast.LENGTH_LONG).show()
        }
        Unit
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RSTVColors.abyss)
            .padding(24.dp)
            .testTag("search_screen")
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field shows the view model's query, so typed text appears only once the typed
            // handler has passed it on. Key events also reach SearchDownKeyFilter, which decides
            // whether they are consumed.
            OutlinedTextField(
                value = query,
                onValueChange = { typedHandler.invoke(it) },
                singleLine = true,
                placeholder = { Text(stringResource(R.string.search_placeholder)) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(searchFocusRequester)
                    .onKeyEvent(SearchDownKeyFilter)
                    .testTag("search_field")
            )
            IconButton(onClick = startVoice, modifier = Modifier.testTag("search_voice")) {
                Icon(Icons.Default.Mic, contentDescription = stringResource(R.string.search_voice), tint = RSTVColors.textPrimary)
            }
        }
        Spacer(Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.search_filter_by), color = RSTVColors.textSecondary, fontSize = 13.sp)
            // null stands for All, and a chip is selected when its type equals the view model's
            // selectedType.
            listOf(
                null to R.string.filter_all,
                StreamType.LIVE to R.string.menu_live_tv,
                StreamType.VOD to R.string.menu_movies,
                StreamType.SERIES to R.string.menu_series,
            ).forEach { (type, label) ->
                FilterChip(
                    selected = selectedType == type,
                    onClick = { viewModel.setSelectedType(type) },
                    label = { Text(stringResource(label)) },
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // First match wins. Indexing with no results shows the indexing text even with a query
        // typed, and a one-letter query such as a with no results shows none of the three
        // messages.
        when {
            isIndexing && results.isEmpty() ->
                Text(stringResource(R.string.search_indexing), color = RSTVColors.textSecondary)
            query.isBlank() && results.isEmpty() ->
                Text(stringResource(R.string.search_start_typing), color = RSTVColors.textSecondary)
            query.length >= 2 && results.isEmpty() ->
                Text(stringResource(R.string.search_no_result, query), color = RSTVColors.textSecondary)
        }
        // Widened to List<Any> for the helpers. The key lambda casts each item back to Stream for
        // its id, which must be unique within the grid.
        val items: List<Any> = results
        LazyVerticalGrid(
            columns = GridCells.Fixed(SEARCH_COLUMNS),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            modifier = Modifier.fillMaxWidth().testTag("search_results"),
        ) {
            // Built inside the grid scope, with the column count and the search field's requester.
            val content = ItemsIndexedContent(items, onStreamClick, viewModel, SEARCH_COLUMNS, searchFocusRequester)
            // Every cell spans one column, so each row holds four results, and contentType comes
            // from the same list.
            items(
                count = items.size,
                key = ItemsIndexedKey({ _, item -> (item as Stream).id }, items),
                span = ItemsIndexedSpan({ _, _ -> GridItemSpan(1) }, items),
                contentType = ItemsIndexedContentType(items),
            ) { index -> content.invoke(this, index) }
        }
    }
}

/** Carte d'un résultat : chaîne en direct ou affiche de film / série. */
@Composable
internal fun SearchItemCard(
    stream: Stream,
    onClick: () -> Unit,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // LIVE and RADIO get the channel card and every other type the poster card, and focus
    // callbacks are no-ops here.
    Box(modifier) {
        if (stream.type == StreamType.LIVE || stream.type == StreamType.RADIO) {
            LiveChannelCard(stream = stream, onSelected = onClick, onFocused = {}, onToggleFavorite = onToggleFavorite)
        } else {
            VodCard(stream = stream, onSelected = onClick, onFocused = {}, onToggleFavorite = onToggleFavorite)
        }
    }
}
