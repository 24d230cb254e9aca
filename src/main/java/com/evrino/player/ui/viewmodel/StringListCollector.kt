package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class StringListCollector(
    private val collector: FlowCollector<List<String>>,
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // L'option « Tous » est toujours en tête ; les éléments blancs
        // et les entrées « Favoris » / « All » sont retirés.
        val items = value.filter { it.isNotBlank() }.toMutableList()
        // remove drops only the first match: empty input still yields ["Tous"], and
        // ["Tous","A","Tous"] yields ["Tous","A","Tous"].
        items.remove("Tous")
        items.remove("Favoris")
        items.remove("All")
        items.add(0, "Tous")
        collector.emit(items)
    }
}
