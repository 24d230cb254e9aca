/*
 * Runs a playlist fetch and a post-sync cleanup. fetch stores converted progress in the owner's
 * holder and builds a PlaybackPrefs filter from the holder. It then runs FetchSupport with a
 * ProgressCallback that can flag a connection error, and calls owner.finish on both the success
 * and failure paths. sync removes streams and categories only when NettoyageSynchro.purgeSure
 * accepts the counted entries against expected.
 */
package app.playlist

import account.PlaylistAccount
import android.util.Log
import callback.ProgressCallback
import com.evrino.player.data.database.NettoyageSynchro
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class PlaylistSyncContinuation {

    suspend fun fetch(owner: PlaylistFetchBlock, arg: Any?, plan: FetchPlan, startTime: Long): ProviderTwo {
        try {
            val holder = owner.holder
            // This must run before the copy below, which reads holder.progress.
            holder.progress = owner.converter.toVector(arg)
            owner.target = plan.target
            owner.active = true

            val value = holder.value
            val items = FetchSupport.copy(holder.progress)
            val id = holder.id
            val source = holder.source
            val seen = holder.seen

            val filter = PlaybackPrefs(id, value, items, seen, Long.MIN_VALUE, source)

            // Handed to the callback, which may set it during the run
            val hasConnError = Ref.BooleanRef()

            FetchSupport.run(filter, plan, startTime, ProgressCallback(owner, filter, hasConnError, 20))

            // If the callback set the flag during the run, the result type is 1; otherwise it is
            // 2.
            val mappedType = if (!hasConnError.element) 2 else 1
            owner.finish()
            return ProviderTwo(mappedType, filter)
        } catch (e: Throwable) {
            // Any failure, cancellation included, still releases the owner, then is rethrown so a
            // cancelled coroutine ends as cancelled.
            owner.finish()
            throw e
        }
    }

    suspend fun sync(
        provider: PlaylistAccount,
        urlBase: String,
        expected: Int,
        timeProcess: Long,
        type: StreamType,
        allCategories: List<XtreamCategory>,
        counter: Ref.IntRef
    ): Int {
        val reçus = NettoyageSynchro.vus(provider, urlBase)
        // When this check fails, nothing is purged and only a warning is logged.
        return if (NettoyageSynchro.purgeSure(reçus, expected)) {
             // Limits the stream purge to this one type.
             val singleNom = listOf(type.name)
             val suppr = NettoyageSynchro.purger(provider, urlBase, timeProcess, singleNom)
             // Categories with a null category_id are dropped, so they are not passed to the
             // purge.
             val autoCategoriesNom = allCategories.mapNotNull { it.category_id }
             val supprCat = NettoyageSynchro.purgerCategories(provider, timeProcess, type.name, autoCategoriesNom)
             // The logged count comes from the caller's counter, not from reçus.
             Log.d("PlaylistRepository", "Synchro $type : ${counter.element} reçus, $suppr flux et $supprCat groupes retirés")
        } else {
             Log.w("PlaylistRepository", "Synchro $type : $reçus reçus pour $expected en base — rien retiré")
        }
    }
}
