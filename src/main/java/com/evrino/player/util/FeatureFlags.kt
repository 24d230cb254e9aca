package com.evrino.player.util

/** Interrupteurs de fonctionnalités fixés à la compilation. */
object FeatureFlags {
    /** Ajout manuel d'une playlist (URL M3U, Xtream) depuis l'accueil et le Welcome. */
    const val allowManualPlaylist: Boolean = true
}
