package com.evrino.player.data

/**
 * Origines du **cockpit** — testées dans cet ordre.
 */
object PanelEndpoints {

    private val FALLBACKS: List<String> = listOf(
        "https://cockpit.example",
        "",
    )

    /** Origines à tester, sans suffixe « /api », vides et doublons retirés. */
    fun bases(): List<String> =
        (listOf(com.evrino.player.BuildConfig.LINK_API_BASE_URL) + FALLBACKS)
            .map { it.trim().trimEnd('/').removeSuffix("/api").trimEnd('/') }
            .filter { it.isNotBlank() }
            .distinct()
}
