/*
 * Starts a prefetch step for a session only when the session is enabled and has a source. kind 0
 * treats the session as a LiveSession and any other value as a CatchupSession. coroutineScope
 * makes invoke suspend until the step and its children finish.
 */
package app.playlist2

import app.geometry.PackedOffset
import app.input.PlaybackState
import kotlinx.coroutines.coroutineScope

class PlaybackPrefetchLambda(
    private val session: BaseSession,
    private val kind: Int,
) {

    suspend fun invoke(scope: PlaybackState, offset: PackedOffset) {
        val position = offset.packed
        if (kind == 0) {
            // A kind that does not match the session's real class fails here with a
            // ClassCastException.
            val node = session as LiveSession
            if (node.enabled) {
                val source = node.source
                if (source != null) {
                    coroutineScope(PrefetchStep(scope, position, source, node, null))
                }
            }
        } else {
            val node = session as CatchupSession
            if (node.enabled) {
                val source = node.source
                if (source != null) {
                    coroutineScope(PrefetchStep(scope, position, source, node, null))
                }
            }
        }
    }
}
