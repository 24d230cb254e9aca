package com.evrino.player.ui.screen.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType.Companion.KeyDown
import androidx.compose.ui.input.key.KeyEventType.Companion.KeyUp
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.key
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.viewmodel.PlayerUiState
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.ui.viewmodel.ZapperState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handler de touches du player : clavier + D-pad.
 *
 * Le prompt de reprise et l'auto-next VOD sont traites en priorite.
 * keyUp retourne false sauf pour la confirmation du zapper.
 * Les touches non gerees retournent false pour laisser passer l'evenement.
 */
internal class PlayerKeyHandler(
    private val viewModel: PlayerViewModel,
    private val isLive: Boolean,
    private val stream: Stream,
    private val onBack: () -> Unit,
    private val uiState: State<PlayerUiState>,
    private val resumeChoice: MutableState<Boolean>,
    private val autoNextStream: State<Stream?>,
    private val autoNextChoice: MutableState<Boolean>,
    private val zapperState: State<ZapperState>,
    private val controlsTimerJob: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val controlsVisible: State<Boolean>,
    private val showDiagnostics: MutableState<Boolean>,
    private val epgVisible: State<Boolean>
) : (KeyEvent) -> Boolean {

    // True once Enter has been held for 10 repeats or more while the zapper is open
    private var enterHeld = false

    /**
     * Handling order is alert, resume prompt, auto-next, KeyUp, then KeyDown. Each earlier stage
     * can return before the later ones run. Returns true only when the event is consumed.
     */
    override fun invoke(event: KeyEvent): Boolean {
        // Toute touche qui reveille l'interface masque l'alerte debit
        if (event.type == KeyDown && uiState.value.lowBandwidthAlert) {
            // This runs before the prompt checks, so even a key the resume prompt consumes still
            // clears the alert.
            viewModel.masquerAlerteDebit()
        }
        // Prompt de reprise : prioritaire sur toutes les autres touches
        if (uiState.value.showResumePrompt) {
            // While the prompt is shown, no key reaches the zapper, seek or Back logic below. Keys
            // the prompt does not handle are returned as unconsumed.
            if (event.type != KeyDown) return false
            return when (event.key) {
                Key.DirectionLeft, Key.DirectionRight -> {
                    resumeChoice.value = !resumeChoice.value
                    true
                }
                Key.Enter, Key.DirectionCenter -> {
                    // Anti-rebond : un appui maintenu ne declenche qu'une fois
                    if (event.nativeKeyEvent.repeatCount == 0) {
                        if (resumeChoice.value) viewModel.resumeFromSavedPosition()
                        else viewModel.dismissResumePrompt()
                    }
                    true
                }
                Key.Back, Key.Escape -> {
                    viewModel.dismissResumePrompt()
                    true
                }
                else -> false
            }
        }

        // Auto-next VOD : prioritaire au keyDown
        if (autoNextStream.value != null && event.type == KeyDown) {
            // Only KeyDown is intercepted here. During auto-next, a KeyUp continues to the KeyUp
            // branch below.
            return when (event.key) {
                Key.DirectionLeft, Key.DirectionRight -> {
                    autoNextChoice.value = !autoNextChoice.value
                    true
                }
                Key.Enter, Key.DirectionCenter -> {
                    // Anti-rebond : un appui maintenu ne declenche qu'une fois
                    if (event.nativeKeyEvent.repeatCount == 0) {
                        if (autoNextChoice.value) viewModel.confirmAutoNext()
                        else viewModel.cancelAutoNext()
                    }
                    true
                }
                Key.Back, Key.Escape -> {
                    viewModel.cancelAutoNext()
                    true
                }
                else -> false
            }
        }

        // --- KeyUp ---
        // Seule exception : confirm zapper au relachement.
        if (event.type == KeyUp) {
            val key = event.key
            if (key == Key.Enter || key == Key.DirectionCenter) {
                val held = enterHeld
                enterHeld = false
                // The release confirms the zapper only when the press was held for fewer than 10
                // repeats. After a longer hold, the release is passed through instead of zapping,
                // which keeps a long hold from also confirming.
                if (zapperState.value.visible && !held) {
                    viewModel.confirmZapper()
                    controlsTimerJob.value?.cancel()
                    return true
                }
            }
            return false // laisser passer
        }

        // --- KeyDown ---
        if (event.type != KeyDown) return false
        val key = event.key

        return when (key) {
            // === Haut/Bas ===
            // Live : navigation dans le zapper
            // VOD : afficher le controller s'il est masque, sinon laisser passer
            Key.DirectionUp -> {
                if (isLive) {
                    viewModel.navigateZapper(-1)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else if (!controlsVisible.value) {
                    viewModel.showControls()
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else {
                    false
                }
            }
            Key.DirectionDown -> {
                if (isLive) {
                    viewModel.navigateZapper(1)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else if (!controlsVisible.value) {
                    viewModel.showControls()
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else {
                    false
                }
            }

            // === Gauche/Droite ===
            // Seek VOD : Left/Right recule/avance de 10s quand le controller n'est pas visible
            Key.DirectionLeft -> {
                if (!isLive && !controlsVisible.value) {
                    // Offset is in milliseconds: -10_000L is 10 s back.
                    viewModel.seekWithFeedback(-10_000L)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else if (!controlsVisible.value) {
                    viewModel.showControls()
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    // Controls are shown but false is returned, so the same press still reaches
                    // whatever element currently holds focus.
                    false
                } else {
                    false
                }
            }
            Key.DirectionRight -> {
                if (!isLive && !controlsVisible.value) {
                    viewModel.seekWithFeedback(10_000L)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    true
                } else if (!controlsVisible.value) {
                    viewModel.showControls()
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    // Same as Left. Controls are shown, and the press is still passed on to the
                    // focused element.
                    false
                } else {
                    false
                }
            }

            // === Confirm (Enter) ===
            Key.Enter, Key.DirectionCenter -> {
                if (zapperState.value.visible) {
                    enterHeld = event.nativeKeyEvent.repeatCount >= 10
                    // Si maintenu (15 repeats), toggle favori
                    if (event.nativeKeyEvent.repeatCount == 15) {
                        // getOrNull skips the toggle when selectedIndex is outside the channel
                        // list, and also when the list is empty.
                        zapperState.value.channels.getOrNull(zapperState.value.selectedIndex)?.let {
                            viewModel.toggleFavorite(it.stream)
                            if (event.nativeKeyEvent.repeatCount == 15) return true // déclencher une fois
                        }
                    }
                    // While the zapper is open, every repeat is consumed, including the ones below
                    // 15, so a held key never reaches other handlers. Only the first press (repeat
                    // 0) is passed through.
                    if (event.nativeKeyEvent.repeatCount != 0) return true
                    // Appui court : laisser passer, le zapping est confirme au keyUp
                    false
                } else {
                    // Pas de zapper : afficher les controles
                    if (event.nativeKeyEvent.repeatCount == 0) {
                        // Controls are shown once per press, but the timer below is reset on every
                        // repeat. Returning false lets a focused control handle Enter too.
                        viewModel.showControls()
                    }
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                    false
                }
            }

            // === Lecture ===
            Key.MediaPlay, Key.MediaPause -> {
                viewModel.showControls()
                resetControlsTimer(scope, controlsTimerJob, viewModel)
                false
            }

            // === Diagnostics ===
            Key.Info, Key(165) -> {
                showDiagnostics.value = !showDiagnostics.value
                true
            }

            // === Saisie directe numerique ===
            Key.Zero, Key.One, Key.Two, Key.Three, Key.Four,
            Key.Five, Key.Six, Key.Seven, Key.Eight, Key.Nine -> {
                val digit = when (key) {
                    Key.Zero -> '0'
                    Key.One -> '1'
                    Key.Two -> '2'
                    Key.Three -> '3'
                    Key.Four -> '4'
                    Key.Five -> '5'
                    Key.Six -> '6'
                    Key.Seven -> '7'
                    Key.Eight -> '8'
                    Key.Nine -> '9'
                    else -> return false
                }
                // Each key maps to exactly one character, so onRemoteDigit always receives '0' to
                // '9'.
                viewModel.onRemoteDigit(digit)
                true
            }

            // === Changement de chaine P+/P- ===
            Key.ChannelUp -> {
                // Consumed even in VOD, where it has no effect, so the key is never passed on.
                if (isLive) {
                    viewModel.zapAdjacentChannel(1)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                }
                true
            }
            Key.ChannelDown -> {
                if (isLive) {
                    viewModel.zapAdjacentChannel(-1)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                }
                true
            }

            // === Favori ===
            Key(183), Key(131), Key(403) -> {
                // After zapping, currentStream may differ from the stream the screen opened with.
                // That constructor stream is used only when currentStream is null.
                val toToggle = uiState.value.currentStream ?: stream
                viewModel.toggleFavorite(toToggle)
                true
            }

            // === Guide EPG ===
            Key(184), Key(132), Key(404) -> {
                viewModel.toggleEpg()
                true
            }

            // === Changer audio/sous-titres ===
            Key(185), Key(133), Key(405) -> {
                viewModel.toggleTracks()
                true
            }

            // === Ouvrir le zapper sans deplacement (Live) ===
            Key(186), Key(134), Key(406) -> {
                if (isLive) {
                    viewModel.navigateZapper(0)
                    resetControlsTimer(scope, controlsTimerJob, viewModel)
                }
                true
            }

            // === Back ===
            Key.Back, Key.Escape -> {
                // Back closes the topmost layer first, in this order: EPG, zapper, auto-next,
                // controls. onBack runs only when none of them is open.
                when {
                    epgVisible.value -> { viewModel.toggleEpg(); true }
                    zapperState.value.visible -> { viewModel.dismissZapper(); true }
                    autoNextStream.value != null -> { viewModel.cancelAutoNext(); true }
                    controlsVisible.value -> { viewModel.hideControls(); true }
                    else -> { onBack(); true }
                }
            }

            // === Touches non gerees : laisser passer ===
            else -> false
        }
    }
}
