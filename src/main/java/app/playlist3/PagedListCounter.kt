/*
 * Turns one page of channels into scan entries built against a fixed base list, sends them to the
 * sink, then reports progress.
 */
package app.playlist3

class PagedListCounter(
    private val sink: suspend (List<ChannelEntry>) -> Unit,
    private val api: PlaylistRepository,
    private val baseList: List<ChannelEntry>,
    private val timeoutMs: Long,
    private val onCount: suspend (Int) -> Unit
) {
    suspend operator fun invoke(it: List<ChannelEntry>, offset: Int ) {
        val list = api.buildScanEntries(
            countList = it,
            list = baseList,
            timeoutMs = timeoutMs,
            offset = offset
        )
        // The count is reported only after the sink returns: offset 40 with 20 items gives 60.
        sink( list)
        // Mise à jour incrémentale du compteur
        onCount(offset + it.size)
    }
}
