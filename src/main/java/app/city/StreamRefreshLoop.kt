package app.city

import app.account.CodeTv
import app.account.Status
import app.account.StreamFailure
import app.channel.ui.DelegatingFlow
import app.channel.ui.StreamStatePair
import app.flow.collect
import app.store.createFlow
import app.ui.activation.ActivationScreens
import app.catchup.KeyedStore
import androidx.compose.runtime.State
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import m1.PlayerHandle
import t4.ApiClient

/**
 * Variant 0 ([refreshActivation]) reuses the cached TV code while it is still fresh, otherwise
 * requests a new device code, publishes it as a [QrState], then polls the pairing status on the
 * code's interval until it succeeds or the code expires, in which case a new code is requested.
 *
 * Variant 1 ([playStream]) waits for the provider's flow, then ~80 ms, then starts playback of
 * [stream] unless another stream was selected meanwhile.
 */
class StreamRefreshLoop(
    private val variant: Int,
    private val useCache: Boolean,
    private val stream: Stream? = null,
    private val nextStream: State<Stream?>? = null,
    private val action: PlayerHandle? = null,
    private val scope: KeyedStore? = null,
    private val provider: ApiClient? = null,
    private val viewModel: ActivationViewModel? = null,
    private val info: Int? = null,
) {
    suspend fun run(scope: CoroutineScope) {
        if (variant == 0) refreshActivation(scope) else playStream()
    }

    private suspend fun refreshActivation(scope: CoroutineScope) {
        val vm = viewModel!!
        // The cached code is reused only with more than 15 s left: one expiring 20 s from now is
        // reused, one expiring in 10 s is not.
        var cachedCode = if (useCache && System.currentTimeMillis() < vm.codeExpiry - 15_000L) vm.codeTv else null
        if (cachedCode == null) {
            vm.state.value = ActivationStatus.LOADING
        }
        // Only the first published code carries [info].
        var pendingInfo = info

        while (scope.isActive) {
            val code: CodeTv
            val expiry: Long
            if (cachedCode != null) {
                code = cachedCode
                expiry = vm.codeExpiry
            } else {
                val requested = vm.api.requestDeviceCode()
                if (requested == null) {
                    vm.state.value = ActivationStatus.FAILED
                    return
                }
                code = requested
                // expireDansSec is in seconds, so 600 puts the expiry 600,000 ms after the
                // request.
                expiry = System.currentTimeMillis() + code.expireDansSec * 1000L
            }
            // After the first round, every later round requests a fresh code.
            cachedCode = null
            vm.codeTv = code
            vm.codeExpiry = expiry

            vm.state.value = QrState(code.url, code.code, code.urlComplete, expiry, pendingInfo)

            // Leaving this loop on expiry or an error status restarts the outer loop with a new
            // code.
            while (scope.isActive && System.currentTimeMillis() < expiry) {
                // The wait comes before each poll, so the first poll happens one interval after
                // the code is shown.
                delay(code.intervalleSec * 1000L)
                val status = vm.api.pollDeviceCode(code)
                // A failure ends the whole flow after passing its account to the view model.
                if (status is StreamFailure) {
                    ActivationViewModel.handleFailure(vm, status.account)
                    return
                }
                if (status == Status.error) {
                    break
                }
            }
            pendingInfo = null
        }
    }

    private suspend fun playStream() {
        val focusedStream = stream ?: return
        val channel = focusedStream.id
        if (!useCache) return
        collect(StreamStatePair(createFlow(DelegatingFlow(provider!!, 1)), 1))
        delay(80L)
        // If the selection changed during the 80 ms wait, skip this stale start request.
        val latest = nextStream?.value
        if (latest != null && latest.id != channel) return
        try {
            ActivationScreens.tryRun(action!!)
            ActivationScreens.tryRunAndLog(scope!!.getOrCreate(channel), "")
        } catch (e: Exception) {
        }
    }
}
