/*
 * Picks one Xtream API call from kind: 0 for live, 1 for series and 2 for VOD categories, and any
 * other value for account info, all using the stored credentials.
 */
package app.playlist3

import com.evrino.player.data.network.XtreamApi

class CategoryFetcher(
    private val api: XtreamApi,
    private val username: String,
    private val password: String,
    private val kind: Int
) {

    suspend fun fetch(): Any? {
        return when (kind) {
            0 -> api.getLiveCategories(username, password)
            1 -> api.getSeriesCategories(username, password)
            2 -> api.getVodCategories(username, password)
            else -> api.getAccountInfo(username, password)
        }
    }
}
