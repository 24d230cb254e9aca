package app.playlist3

import kotlinx.coroutines.channels.ProducerScope

/**
 * Sert à envoyer vers le Channel le pourcentage d’avancement
 * et le message qui explique à l’utilisateur où on en est.
 */
class ProgressEmitter(val progressSink: ProducerScope<PlaylistState>) {
    /**
     * send suspends while the channel is full rather than dropping progress.
     */
    suspend operator fun invoke(value: Float, message: String ) {
        progressSink.send(element = ProgressState(value,
            message))
    }
}
