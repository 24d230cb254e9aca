/*
 * Exposes EPG program lists to the UI. Callers choose a channel id or a stream, and each choice
 * switches a repository query that is held as a StateFlow in viewModelScope. Choosing a stream
 * also starts a background full-EPG fetch.
 */
package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EpgViewModel @Inject constructor(
    private val repository: PlaylistRepository,
) : ViewModel() {
    private val _programs = MutableStateFlow<List<EpgProgram>>(emptyList())

    val programs: StateFlow<List<EpgProgram>> = _programs.asStateFlow()

    private val _currentChannelId = MutableStateFlow<String?>(null)
    /**
     * Emits an empty list until setChannel runs because null is filtered out. flatMapLatest
     * cancels the previous channel's query on each new id. The upstream stops five seconds after
     * the last subscriber leaves.
     */
    val channelPrograms: StateFlow<List<EpgProgram>> =
        _currentChannelId
            .filterNotNull()
            .flatMapLatest { repository.getProgramsForChannel(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** Stream whose catchup programs are exposed through [streamPrograms]. */
    private val _currentStream = MutableStateFlow<Stream?>(null)
    /**
     * Keyed on the whole Stream, so the query receives both its id and its epgChannelId.
     */
    val streamPrograms: StateFlow<List<EpgProgram>> =
        _currentStream
            .filterNotNull()
            .flatMapLatest { stream ->
                repository.getCatchupProgramsForChannel(stream.id, stream.epgChannelId)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun setChannel(channelId: String) {
        _currentChannelId.value = channelId
    }

    fun setStream(stream: Stream) {
        _currentStream.value = stream
        viewModelScope.launch {
            // Fetch failures are swallowed, and the result is discarded; updated programs reach
            // the UI through streamPrograms.
            runCatching { repository.fetchFullEpgForStream(stream.id) }
        }
    }

    fun loadCurrentProgram(channelId: String): Flow<EpgProgram?> = repository.getCurrentProgram(channelId)

    fun refreshEpg(playlistId: Long) {
        viewModelScope.launch {
            // The empty collector runs the update flow to completion and ignores every emitted
            // value.
            repository.updateEpg(playlistId).collect { }
        }
    }
}
