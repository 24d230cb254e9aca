/*
 * Maps a case index to an argument and passes a CallbackInvoker built from it to p1_2.d.
 */
package app.player.ui

import app.search.s0_2
import t9.a_2
import z.p1_2

object RefreshAction {
    suspend fun run(caseIndex: Int, scope: s0_2, source: a_2) {
        // Index 1 gives 2; negative or larger indices give 4.
        val arg = when (caseIndex) {
            0 -> 0
            1 -> 2
            2 -> 3
            else -> 4
        }
        p1_2.d(scope, null, CallbackInvoker(source, arg), 7)
    }
}
