package com.evrino.player.domain.update

/**
 * Logique PURE (aucune dépendance Android) qui décide s'il faut afficher la carte Mise à jour.
 *
 * Règles :
 *  - une mise à jour existe (`avail > current`),
 *  - l'utilisateur n'a PAS déjà différé cette précise version (`avail != dismissed`) — un différé
 *    est valable pour UNE version ; une version PLUS RÉCENTE réaffiche la carte,
 *  - sauf si la version est OBLIGATOIRE : alors jamais différable.
 */
object UpdateDecision {

    fun isPending(availableCode: Int, currentCode: Int): Boolean =
        availableCode > currentCode

    /**
     * @param availableCode versionCode de la dernière version publiée.
     * @param currentCode   versionCode de l'app installée.
     * @param dismissedCode versionCode que l'utilisateur a différé.
     * @param mandatory     true si `availableCode` est une version OBLIGATOIRE.
     */
    fun shouldPrompt(availableCode: Int, currentCode: Int, dismissedCode: Int, mandatory: Boolean): Boolean {
        // With no newer build there is no prompt, even when mandatory is true.
        if (!isPending(availableCode, currentCode)) return false
        if (mandatory) return true
        // Example with available 13 and current 10: dismissed 12 gives true, and dismissed 13
        // gives false.
        return availableCode != dismissedCode
    }

    /**
     * NOTIFICATION système « une mise à jour est disponible » : mêmes règles que [shouldPrompt].
     */
    fun shouldNotify(availableCode: Int, currentCode: Int, dismissedCode: Int, mandatory: Boolean): Boolean {
        // This delegates, so the card and the notification can never disagree.
        return shouldPrompt(availableCode, currentCode, dismissedCode, mandatory)
    }
}
