package com.evrino.player.ui.navigation

import com.evrino.player.ui.viewmodel.HomeViewModel

/**
 * Home's start, run once each time home enters composition: while no playlist is loaded, the
 * activation is checked every 60 s until a playlist is ready (a second start while polling is
 * ignored by the view model).
 */
internal fun HomeViewModel.startHomeScreen() = startPlaylistPolling {}
