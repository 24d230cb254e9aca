package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Première émission réactive de seasons (liste vide) dans [CategoryViewModel]. */
suspend fun FlowCollector<List<Int>>.emitEmptySeasons() {
    // Seeds the seasons stream with an empty list before any real data arrives.
    emit(emptyList())
}
