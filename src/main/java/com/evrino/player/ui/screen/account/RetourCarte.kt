package com.evrino.player.ui.screen.account

/**
 * Indique, en mémoire vive pour la durée du process, qu'un retour est attendu.
 */
internal object RetourCarte {
    /**
     * Volatile so a write on one thread is seen by readers on others.
     */
    @Volatile var attendu: Boolean = false
}
