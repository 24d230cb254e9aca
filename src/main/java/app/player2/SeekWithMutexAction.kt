package app.player2

// Restarts buffered playback at the resume position while holding the playback mutex.
internal class SeekWithMutexAction {
    private val viewModel: PlayerViewModel
    private val resumeMs: Long

    suspend operator fun invoke() {
        val mutex = this.viewModel.playbackMutex
        // Unlocked in finally so an exception or cancellation during playback start never leaves
        // the mutex held.
        mutex.lock(null)
        try {
            this.viewModel.startBufferedPlayback(this.resumeMs, true)
        } finally {
            mutex.unlock(null)
        }
    }

    constructor(viewModel: PlayerViewModel, resumeMs: Long) {
        this.viewModel = viewModel
        this.resumeMs = resumeMs
    }
}
