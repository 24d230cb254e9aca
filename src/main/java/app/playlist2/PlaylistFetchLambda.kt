/*
 * Packs two suspend bodies into one class, and each body reuses the private constructor's slots.
 * With kind 1, invoke(collector) loads a playlist into a flow collector. With kind 0,
 * invoke(scope) runs a block under a priority-based mutation lock. The playlist path normalizes
 * the URL and tries the Xtream loader when credentials parse from it. If that fails, it walks
 * direct M3U candidate URLs until one connects, and emits one error state if none does. The
 * mutation path installs itself as the current mutation, cancels an equal- or lower-priority
 * predecessor, then holds the mutex while the block runs.
 */
package app.playlist2

import android.util.Log
import app.cancel.CancellationReason
import app.crash.AppResources
import app.common.UrlHistory
import app.errors.AppError
import app.input.GestureReceiver
import app.playlist3.AttemptCollector
import app.playlist3.ErrorState
import app.playlist3.PlaylistRepository
import app.playlist3.ProgressState
import app.catchup.PlaylistUrls
import com.evrino.pro.player.R
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaylistFetchLambda private constructor(
    private val kind: Int,
    private val mutationState: Any?,
    private val repository: Any?,
    private val query: Any?,
    private val receiver: GestureReceiver?,
) {

    /**
     * Kind 1: mutationState holds the raw playlist URL, repository the repository, and query the
     * search text.
     */
    constructor(mutationState: String, repository: PlaylistRepository, query: String) :
        this(1, mutationState, repository, query, null)

    /**
     * Kind 0 stores the lock in mutationState, the priority in repository and the block in query,
     * and invoke(scope) casts them back.
     */
    constructor(
        priority: MutationPriority,
        lock: MutationLock,
        block: suspend GestureReceiver.() -> Any?,
        receiver: GestureReceiver,
    ) : this(0, lock, priority, block, receiver)

    suspend fun invoke(scope: CoroutineScope): Any? {
        val lock = mutationState as MutationLock
        val priority = repository as MutationPriority
        // The caller's Job is stored with the mutation so that a later caller of equal or higher
        // priority can cancel it; !! fails if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val mutation = ActiveMutation(priority, job)
        val current = lock.current
        // Take over the running mutation unless it has a higher priority.
        while (true) {
            val previous = current.get()
            // For example, a new mutation whose priority compares lower than the running one gives
            // up at once and never reaches the mutex.
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller swapped the slot in between, the CAS fails and the loop re-reads
            // it, so exactly one installer wins each round.
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(CancellationReason("Mutation interrupted", 4))
                break
            }
        }
        val mutex = lock.mutex
        @Suppress("UNCHECKED_CAST")
        val block = query as suspend GestureReceiver.() -> Any?
        mutex.lock()
        try {
            try {
                return block.invoke(receiver as GestureReceiver)
            } finally {
                // The slot is cleared only if it still holds this mutation, which leaves a newer
                // mutation that took over untouched.
                current.compareAndSet(mutation, null)
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun invoke(collector: FlowCollector<Any?>) {
        val playlistRepository = repository as PlaylistRepository
        val searchQuery = query as String
        val url = PlaylistUrls.normalizeUrl(mutationState as String)
        // A blank URL after normalization ends the flow with a single load-failed error and makes
        // no loading attempt.
        if (url.isBlank()) {
            collector.emit(ErrorState(AppError.LOAD_FAILED))
            return
        }
        val credentials = PlaylistUrls.parseCredentials(url)
        if (credentials != null) {
            val host = credentials.first
            val user = credentials.second
            val password = credentials.third
            val xtreamLoaded = Ref.BooleanRef()
            try {
                playlistRepository.loadXtream(host, user, password, searchQuery)
                    .collect(ia.t1_2(xtreamLoaded, collector, 1))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("PlaylistRepository", "Xtream auto-port exception", e)
            }
            // The flag is handed to the Xtream collector above; when it ends true, no M3U attempt
            // is made.
            if (xtreamLoaded.element) {
                return
            }
            Log.w("PlaylistRepository", "Xtream KO \u2192 fallback M3U direct")
            val resources = AppResources.resources
            // Without loaded resources, the progress message is empty.
            val message = if (resources == null) "" else resources.getString(R.string.ld_xtream_down_m3u)
            collector.emit(ProgressState(0.05f, message))
            // Fall back to direct M3U: the given URL first, then candidates for every known host.
            val hosts = playlistRepository.resolveHosts(host)
            val connected = Ref.BooleanRef()
            val lastError = Ref.ObjectRef<String?>()
            val candidates = buildList {
                add(url)
                for (base in hosts) {
                    addAll(PlaylistUrls.buildCandidateUrls(4, base, user, password))
                }
            }
            val iterator = f9.q_2.w0(candidates).iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next() as String
                // The flag is checked before each attempt, so once a candidate connects, no
                // further URLs are recorded or tried.
                if (connected.element) {
                    break
                }
                UrlHistory.record(candidate)
                playlistRepository.loadM3u(searchQuery, candidate, null)
                    .collect(AttemptCollector(connected, collector, lastError, 0))
            }
            if (!connected.element) {
                // The error text prefers the last attempt's message, then the no-port string
                // naming the host, then an empty string.
                val error = lastError.element
                    ?: AppResources.resources?.getString(R.string.ld_no_port, host)
                    ?: ""
                collector.emit(ErrorState(AppError.LOAD_FAILED, error))
            }
            return
        }
        // A URL without credentials goes straight to M3U loading, and every state that flow emits
        // is forwarded unchanged.
        UrlHistory.record(url)
        collector.emitAll(playlistRepository.loadM3u(searchQuery, url, null))
    }
}
