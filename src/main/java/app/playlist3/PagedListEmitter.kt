/*
 * Converts one page of channels into entries through the repository. Mode 0 selects the primary
 * builder and any other value selects the secondary one. Both builders get the same base list,
 * timeout, credentials and offset. The result goes to the sink, and then the running item count is
 * reported.
 */
package app.playlist3

class PagedListEmitter(
    private val sink: suspend (List<ChannelEntry>) -> Unit,
    private val source: PlaylistRepository,
    private val baseList: List<ChannelEntry>,
    private val timeoutMs: Long,
    private val host: String,
    private val username: String,
    private val password: String,
    private val onCount: suspend (Int) -> Unit,
    private val mode: Int,
) {
    suspend fun invoke(items: List<ChannelEntry>, offset: Int) {
        val list = when (mode) {
            0 -> source.buildPrimaryEntries(
                items,
                baseList,
                timeoutMs,
                host,
                username,
                password,
                offset
            )
            else -> source.buildSecondaryEntries(
                items,
                baseList,
                timeoutMs,
                host,
                username,
                password,
                offset
            )
        }
        sink(list)
        // The reported count is the end position of this page: offset 100 with 50 items gives 150.
        onCount(offset + items.size)
    }
}
