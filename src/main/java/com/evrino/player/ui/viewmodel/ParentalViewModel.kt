/*
 * Exposes the parental-control flag as a StateFlow and makes every PIN change or toggle depend on
 * SettingsDataStore first verifying a PIN. Each action runs in viewModelScope, so it is cancelled
 * when the ViewModel is cleared, and callbacks run on that scope's main dispatcher once the
 * suspending check returns.
 */
package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ParentalViewModel @Inject constructor(private val settings: SettingsDataStore) : ViewModel() {
    // WhileSubscribed(5000) : le partage continue 5 s après le dernier abonné ;
    // « désactivé » tant que la valeur n'est pas lue.
    val pinEnabled: StateFlow<Boolean> = settings.parentalEnabledFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * onSuccess fires only when the PIN matches; a wrong PIN triggers no callback at all, unlike
     * the other two actions.
     */
    fun verifyPin(pin: String, onSuccess: () -> Unit) {
        viewModelScope.launch {
            if (settings.verifyParentalPin(pin)) {
                onSuccess()
            }
        }
    }

    fun updatePin(oldPin: String, newPin: String, onSuccess: () -> Unit, onError: (AppError) -> Unit) {
        viewModelScope.launch {
            if (!settings.verifyParentalPin(oldPin)) {
                onError(AppError.PIN_INCORRECT)
                return@launch
            }
            // Reached only after the old PIN checked out; the new value itself gets no validation
            // here.
            settings.saveParentalPin(newPin)
            onSuccess()
        }
    }

    fun toggleParentalControl(enabled: Boolean, pin: String, onSuccess: () -> Unit, onError: (AppError) -> Unit) {
        viewModelScope.launch {
            if (!settings.verifyParentalPin(pin)) {
                onError(AppError.PIN_INCORRECT)
                return@launch
            }
            settings.saveParentalEnabled(enabled)
            onSuccess()
        }
    }

}
