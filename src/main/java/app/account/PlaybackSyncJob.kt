package app.account

object PlaybackSyncJob {

    // Sans jeton de compte stocké, rien n'est fait ; sinon active le verrou,
    // envoie l'état puis lance la boucle si l'envoi a abouti.
    suspend fun start(lock: LectureStreamLock) {
        // Returns before touching active when no token is stored.
        if (lock.api.awaitStoredSettings().isBlank()) return
        lock.active = true
        // When the patch fails, active stays true and the loop is not started.
        if (!lock.patch(initial = false)) return
        lock.heartbeatLoop()
    }

    // Reprise : active le verrou et envoie l'état ; en cas de succès, émet
    // REPRENDRE puis lance la boucle.
    suspend fun resume(lock: LectureStreamLock) {
        // Unlike start, this does not check for a stored token.
        lock.active = true
        if (lock.patch(initial = true)) {
            lock.events.g(PlayerAction.REPRENDRE)
            lock.heartbeatLoop()
        }
    }
}
