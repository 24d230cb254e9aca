/*
 * On creation, starts two coroutines in viewModelScope: one calls refresh once, the other forwards
 * every SharedState.state value to onSharedStateChanged.
 */
package app.player2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.update.SharedState
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeViewModelFactory @Inject constructor() : ViewModel() {

    init {
        viewModelScope.launch { refresh() }
        viewModelScope.launch {
            SharedState.state.collect { onSharedStateChanged(it) }
        }
    }
}
