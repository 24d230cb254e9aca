package com.evrino.player.util

import com.evrino.player.BuildConfig

/**
 * Clés du panel. Aucune clé réelle n'est livrée : la clé d'application vient de la
 * configuration de build (vide par défaut) et la clé de signature est vide, si bien que
 * les requêtes partent sans signature et que le panel les juge lui-même.
 */
object Secrets {
    val panelAppKey: String get() = BuildConfig.LINK_API_KEY
    val requestSigningKey: String get() = ""
}
