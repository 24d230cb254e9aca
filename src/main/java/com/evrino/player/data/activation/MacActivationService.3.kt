package com.evrino.player.data.activation

import android.util.Log
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Singleton
class MacActivationService @Inject constructor(
    private val repository: PlaylistRepository,
    private val settingsDataStore: SettingsDataStore,
    private val prefetchScope: CoroutineScope,
) {

    private var prefetchJob: Job? = null

    /**
     * Cancels any running prefetch and starts a new one that syncs VOD and then series
     * streams in the background, after a 30-second delay.
     */
    internal fun scheduleBackgroundPrefetch() {
        // Only one prefetch runs at a time. Calling again restarts the 30-second wait.
        prefetchJob?.cancel()
        prefetchJob = prefetchScope.launch {
            delay(30_000L)
            Log.d(TAG, "Background prefetch: starting VOD (low priority)...")
            try {
                // The sync flow does its work only while collected. Each type has its own try, so
                // a VOD failure still lets SERIES run.
                repository.syncStreamsForType(StreamType.VOD).collect()
            } catch (e: Exception) {
                Log.w(TAG, "Background VOD prefetch error", e)
            }
            // The pause keeps the two syncs from running back to back.
            delay(10_000L)
            Log.d(TAG, "Background prefetch: starting SERIES (low priority)...")
            try {
                repository.syncStreamsForType(StreamType.SERIES).collect()
            } catch (e: Exception) {
                Log.w(TAG, "Background SERIES prefetch error", e)
            }
            Log.d(TAG, "Background prefetch: complete ✓")
        }
    }

    /** The MAC address currently used for activation. */
    val macAddress: String
        get() = repository.macAddress

    /**
     * If the cached activation state is still valid (known status and not expired), return it.
     * Returns null if the cached status is invalid, has expired, or could not be read —
     * caller should perform a fresh check.
     */
    suspend fun cachedActivationIfValid(): ActivationState.Activated? {
        return try {
            // Each first() reads the current stored value once, not a live stream.
            val cachedStatus = settingsDataStore.getActivationStatusFlow().first()
            val cachedExpiresAt = settingsDataStore.getExpiresAtFlow().first()
            val cachedDaysRemaining = settingsDataStore.getDaysRemainingFlow().first()
                .let { if (cachedStatus == "lifetime") -1 else it }
            val cachedSubExpiresAt = settingsDataStore.getSubExpiresAtFlow().first()
            val cachedSubDaysRemaining = settingsDataStore.getSubDaysFlow().first()

            val isValidStatus = cachedStatus in listOf("trial", "active", "lifetime")
            // expiresAt is in seconds, so it is compared against the clock divided by 1000. A
            // value of 0 means no expiry. For example, 1_700_000_100 is still valid when the clock
            // reads 1_700_000_000_000 ms.
            val notExpired = cachedStatus == "lifetime" ||
                cachedExpiresAt == 0L ||
                cachedExpiresAt > System.currentTimeMillis() / 1000L

            if (isValidStatus && notExpired) {
                Log.d(TAG, "Using cached activation ($cachedStatus, expires_at=$cachedExpiresAt) — skipping network check")
                ActivationState.Activated(
                    status = cachedStatus,
                    expiresAt = cachedExpiresAt,
                    daysRemaining = cachedDaysRemaining,
                    subExpiresAt = cachedSubExpiresAt,
                    subDaysRemaining = cachedSubDaysRemaining,
                )
            } else {
                Log.d(TAG, "Cached activation invalid (status=$cachedStatus, expiresAt=$cachedExpiresAt) → need server check")
                null
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to read cached activation", e)
            null
        }
    }

    /** Marks an announcement as read. Ids <= 0 are ignored; failures are logged. */
    suspend fun markAnnouncementRead(announcementId: Int) {
        if (announcementId <= 0) return
        try {
            repository.markAnnouncementRead(announcementId)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to mark announcement #$announcementId as read", e)
        }
    }

    private companion object {
        const val TAG = "MacActivationService"
    }
}
