/*
 * Resolves typed channel-number input to a stream and shows its name or a not-found message. After
 * a delay it selects the match, then clears the input and the message.
 */
package app.player2

import app.crash.AppResources
import com.evrino.player.domain.model.Stream
import com.evrino.pro.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class ChannelNumberResolver(
    private val input: String,
    private val viewModel2: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val number = input.toIntOrNull()
        // Non-numeric input yields null and therefore the not-found text. In-memory channels are
        // searched first, and a failed repository lookup also counts as no match.
        val match: Stream? = number?.let { target ->
            viewModel2.getChannels().firstOrNull { it.channelNumber == target }
                ?: runCatching {
                    withContext(Dispatchers.IO) {
                        viewModel2.streamRepository.findByChannelNumber(target)
                    }
                }.getOrNull()
        }
        val name = match?.name
            ?: AppResources.resources?.getString(R.string.pl_channel_not_found)
            ?: ""
        viewModel2.isBufferingLiveData.value = name

        delay(viewModel2.calculateAndSet)
        if (match != null) {
            viewModel2.get.value = match
        }
        // Clearing runs even when nothing matched, so the message stays up for calculateAndSet
        // plus 300 ms.
        delay(300)
        viewModel2.resolve.value = ""
        viewModel2.isBufferingLiveData.value = null
    }
}
