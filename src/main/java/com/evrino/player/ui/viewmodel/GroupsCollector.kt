/*
 * Turns each emitted list of group names into categories. Default-named, blank and reserved names
 * are stripped, and "Favoris" is put first. Virtual groups chosen by stream type follow it. The
 * list is passed through GroupNames.sanitize before reaching the downstream collector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.GroupNames
import kotlinx.coroutines.flow.FlowCollector

internal class GroupsCollector<T>(
    private val collector: FlowCollector<List<Category>>,
    private val type: StreamType
) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Assumes each emitted value is a List<String> and works on a new mutable copy of it.
            val groupNames: MutableList<String> = (value as List<String>).toMutableList()
            groupNames.removeAll(DefaultGroupNameFilter)
            groupNames.remove("Favoris")
            groupNames.remove("Tous")
            groupNames.remove("All")
            if (type == StreamType.RADIO) {
                groupNames.add(0, "Tous")
            }
            groupNames.add(0, "Favoris")
            // Insérer les groupes virtuels "Derniers ajouts" (VOD et Séries) et "En cours"
            // juste après "Favoris".
            val extraGroups = buildList {
                if (type == StreamType.VOD || type == StreamType.SERIES) add("__recent_added__")
                // "En cours" apparaît pour Live, VOD et Séries.
                if (type == StreamType.LIVE || type == StreamType.VOD || type == StreamType.SERIES) {
                    add("__recent_watched__")
                }
            }
            // For VOD, [Action] becomes [Favoris, __recent_added__, __recent_watched__, Action].
            // For RADIO nothing is inserted, leaving [Favoris, Tous, Action].
            groupNames.addAll(1, extraGroups)
            val categories: List<Category> =
                GroupNames.sanitize(groupNames)
                    .map { Category(name = it) }
            collector.emit(categories)
        }
}
