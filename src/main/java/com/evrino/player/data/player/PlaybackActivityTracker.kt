package com.evrino.player.data.player

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Traqueur d'activité de lecture.
 *
 * Considère l'app comme occupée lorsque :
 *  - une vidéo/chaîne est en cours de lecture, OU
 *  - une lecture a été active récemment (période de grâce).
 */
@Singleton
class PlaybackActivityTracker @Inject constructor() {

    /**
     * Volatile makes the latest write visible to any thread, but the two fields are updated
     * separately, not as one unit.
     */
    @Volatile
    private var lastActiveAtMs: Long = 0L

    @Volatile
    private var playing: Boolean = false

    /** Met à jour l'état "en lecture". On marque aussi l'instant d'activité au démarrage et à l'arrêt. */
    fun setPlaying(active: Boolean) {
        if (active || playing) lastActiveAtMs = System.currentTimeMillis()
        playing = active
    }

    /**
     * @return true si l'app doit être considérée comme occupée :
     *  - lecture en cours, OU
     *  - dernière activité il y a moins de [graceMs] ms (défaut 30 s).
     */
    fun isBusy(graceMs: Long = 30_000L): Boolean {
        if (playing) return true
        // While lastActiveAtMs is 0, nothing has played yet, so this is false; a graceMs of 0 or
        // less is false unless playing.
        return System.currentTimeMillis() - lastActiveAtMs < graceMs
    }
}
