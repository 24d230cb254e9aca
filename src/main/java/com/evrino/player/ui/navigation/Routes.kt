package com.evrino.player.ui.navigation

/**
 * Routes de navigation de l'application.
 */
object Routes {
    const val WELCOME = "welcome"
    const val LEGAL_DISCLAIMER = "legal_disclaimer"
    const val INFO = "info"
    const val HOME = "home"
    // Argument `type` dans le chemin.
    const val CATEGORY = "category/{type}"
    // Argument `type` optionnel en query string.
    const val SEARCH = "search?type={type}"
    /**
     * Takes no argument: the stream to play is handed over through shared state.
     */
    const val PLAYER = "player"
    /**
     * Filled with a stream id. StreamDetailDestination reads it with getLong and uses 0 when it is
     * absent.
     */
    const val DETAILS = "details/{id}"
    const val SETTINGS = "settings"
    const val ACCOUNT = "account"
    const val LOAD_ALL = "load_all"
    const val ACTIVATION = "activation"
    const val POST_ACTIVATION = "post_activation"
    const val XTREAM = "xtream"
    const val INJECTION = "injection"
    const val SIDEBAR_PREVIEW = "sidebar_group_preview"
    const val RADIO = "radio"
}
