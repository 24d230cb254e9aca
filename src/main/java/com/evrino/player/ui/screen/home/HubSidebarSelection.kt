package com.evrino.player.ui.screen.home

/** Entries of the home hub sidebar. */
enum class HubSidebarSelection { LIVE, MOVIES, SERIES, REPLAY, RADIO, SEARCH, EPG, SETTINGS }
