/*
 * Packs five unrelated suspend tasks into one class: polling for a schedule reminder, restoring
 * focus by key, fading an overlay, delayed focus, and reloading a repository. Each public
 * constructor fixes stateId and stores its arguments untyped in label and target, sometimes in
 * swapped order. run then casts them back and dispatches on stateId. Callers run the job inside a
 * coroutine, and cancelling that coroutine is what stops the reminder loop.
 */
package app.player.ui

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.catchup.Reminder
import app.schedule.ScheduleStore
import app.settings2.HomeViewModel
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The types held in label and target depend only on which constructor set stateId. For stateId 3,
 * label is null.
 */
class StreamJob private constructor(
    private val stateId: Int,
    private val enabled: Boolean,
    private val label: Any?,
    private val target: Any?,
) {
    constructor(
        overlay: Animatable<Float, AnimationVector1D>,
        visible: Boolean,
        fade: AnimationSpec<Float>,
    ) : this(2, visible, overlay, fade)

    constructor(home: HomeViewModel, query: String, enabled: Boolean) : this(4, enabled, home, query)

    constructor(
        running: Boolean,
        context: Context,
        state: MutableState<Reminder?>,
    ) : this(0, running, context, state)

    constructor(running: Boolean, requester: FocusRequester) : this(3, running, null, requester)

    constructor(
        running: Boolean,
        state: MutableState<String?>,
        requesters: Map<String, FocusRequester>,
    ) : this(1, running, requesters, state)

    /**
     * The unchecked casts hold because each stateId from 0 to 3 is set by exactly one constructor.
     * The else branch is reached only through the HomeViewModel constructor, which sets 4.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) {
        when (stateId) {
            0 -> reminderLoop(
                enabled,
                label as Context,
                target as MutableState<Reminder?>
            )
            1 -> restoreFocus(
                enabled,
                target as MutableState<String?>,
                label as Map<String, FocusRequester>
            )
            2 -> fadeOverlay(
                enabled,
                label as Animatable<Float, AnimationVector1D>,
                target as AnimationSpec<Float>
            )
            3 -> requestFocusLater(
                enabled,
                target as FocusRequester
            )
            else -> reload(
                label as HomeViewModel,
                target as String
            )
        }
    }

    private suspend fun reminderLoop(
        running: Boolean,
        context: Context,
        state: MutableState<Reminder?>,
    ) {
        // running never changes inside the loop. If it is false the method returns at once. If it
        // is true the loop polls every 15 s until the coroutine is cancelled.
        while (running) {
            // An existing reminder is kept until other code sets state back to null, so a shown
            // reminder is not replaced.
            if (state.value == null) {
                // For example, with startMs 100_000 and endMs 200_000, any now from 40_000 to
                // 199_999 selects that entry. If several match, the one that starts first wins.
                val now = System.currentTimeMillis()
                ScheduleStore.loadEntries(context)
                // Earliest entry that starts within a minute or is currently running
                state.value = ScheduleStore.loaded.value
                    .filter { now >= it.startMs - 60_000 && now < it.endMs }
                    .minByOrNull { it.startMs }
            }
            delay(15_000)
        }
    }

    private suspend fun restoreFocus(
        running: Boolean,
        state: MutableState<String?>,
        requesters: Map<String, FocusRequester>,
    ) {
        if (!running) {
            return
        }
        // Waits 120 ms before asking for focus. A null key, a missing requester, or an exception
        // from requestFocus all leave focus unchanged.
        delay(120)
        state.value?.let { key ->
            try {
                requesters[key]?.requestFocus()
            } catch (e: Exception) {
            }
        }
    }

    private suspend fun fadeOverlay(
        visible: Boolean,
        overlay: Animatable<Float, AnimationVector1D>,
        fade: AnimationSpec<Float>,
    ) {
        // Hiding fades the overlay out fully to 0 alpha.
        val targetAlpha = if (visible) 1f else 0f
        // Suspends until the animation ends. Another animateTo on the same Animatable interrupts
        // it.
        overlay.animateTo(targetAlpha, fade)
    }

    private suspend fun requestFocusLater(running: Boolean, requester: FocusRequester) {
        if (!running) {
            return
        }
        // Waits 250 ms, then makes one focus attempt. Any exception it throws is discarded.
        delay(250)
        runCatching { requester.requestFocus() }
    }

    private suspend fun reload(home: HomeViewModel, query: String) {
        val repository = home.repository
        // The stream type is read at call time. Load receives it together with the query and the
        // class-level enabled flag.
        val type: StreamType = home.mutableStreamType.value
        repository.load(type, query, enabled)
    }
}
