package app.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.evrino.player.MainActivity
import com.evrino.player.data.system.DemarrageAppareilReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The boot task of [DemarrageAppareilReceiver] (kind 0 of [ActionSuspendLambda] before): opens
 * MainActivity when the autostart setting is on, then finishes the pending broadcast.
 */
class BootStartAction(
    private val receiver: DemarrageAppareilReceiver,
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (receiver.settings.autostartBootFlow.first()) {
                val intent = Intent(context, MainActivity::class.java).addFlags(335544320)
                // Starting an activity from a boot broadcast can be refused by the system,
                // so the failure is only logged and the result is still finished.
                try {
                    context.startActivity(intent)
                } catch (th: Throwable) {
                    val message: String? = th.message
                    Log.w("DemarrageAppareil", "Ouverture refusée par le système : " + message)
                }
            }
        } finally {
            // Finishing in finally releases the pending broadcast result even when reading
            // the setting or starting the activity throws.
            pendingResult.finish()
        }
    }
}
