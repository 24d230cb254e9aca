/*
 * Sits between an upstream flow of category-name lists and a downstream collector, reshaping each
 * list before forwarding it. Mode 0 forwards the cleaned names, with "Tous" added for VOD, series
 * and radio. Any other mode sorts the names, pins Favoris and the recent-section markers in front,
 * and emits Category objects.
 */
package app.playlist3

import app.catchup.CategoryNames
import app.player2.GeneralCategoryFilter
import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector

class CategoryFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val streamType: StreamType,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Category names, with "Tous" in front for VOD, series and radio
                val raw = value as List<String>
                val sanitizedList = CategoryNames.distinctNonBlank(raw).toMutableList()

                if (streamType == StreamType.VOD || streamType == StreamType.SERIES || streamType == StreamType.RADIO) {
                    // The contains check keeps a second "Tous" out when the source list already
                    // has one.
                    if (!sanitizedList.contains("Tous")) {
                        sanitizedList.add(0, "Tous")
                    }
                }

                downstream.emit(sanitizedList)
            }
            else -> {
                // Sort, put the fixed sections in front, add the recent sections and map to the model
                val raw = value as List<String>
                val sorted = raw.toMutableList()
                sorted.sortWith(GeneralCategoryFilter)

                // These names are stripped before being re-added at the front, so they don't also
                // sit at their sorted position; each remove drops only the first match.
                sorted.remove("Favoris")
                sorted.remove("Tous")
                sorted.remove("All")

                if (streamType == StreamType.RADIO) {
                    sorted.add(0, "Tous")
                }

                sorted.add(0, "Favoris")

                val recentSections = buildList {
                    if (streamType == StreamType.VOD || streamType == StreamType.SERIES) {
                        add("__recent_added__")
                    }
                    if (streamType == StreamType.LIVE || streamType == StreamType.VOD || streamType == StreamType.SERIES) {
                        add("__recent_watched__")
                    }
                }

                // Inserting at index 1 keeps Favoris first: for VOD the list becomes Favoris,
                // __recent_added__, __recent_watched__, then the sorted names, while RADIO gets no
                // markers and stays Favoris, Tous, then names.
                sorted.addAll(1, recentSections)

                // Map to Category domain objects
                val finalNames = CategoryNames.distinctNonBlank(sorted)
                val categories = finalNames.map { name -> Category(name = name) }

                downstream.emit(categories)
            }
        }
    }
}
