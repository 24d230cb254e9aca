package com.evrino.player.data.activation

import android.content.Context
import android.util.Log
import com.evrino.player.R
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.OkHttpClient

/**
 * MAC-based activation check with a short-lived result cache and a
 * persisted 429 back-off.
 */
@Singleton
class MacActivationService @Inject constructor(
    private val repository: PlaylistRepository,
    @Named("SecureClient") private val okHttpClient: OkHttpClient,
    private val settingsDataStore: SettingsDataStore,
    private val watchReporter: WatchReporter,
    @ApplicationContext private val context: Context
) {
    private val checkMutex = Mutex()

    /** Cached result from the last check. */
    @Volatile private var lastResult: ActivationState? = null
    @Volatile private var lastResultAt = 0L
    @Volatile private var backoffUntil = 0L
    @Volatile private var consecutive429 = 0
    @Volatile private var lastTriedTizenFallback = false

    private var prefetchJob: Job? = null
    /**
     * limitedParallelism(1) runs prefetch work one coroutine at a time, while injection work may
     * run concurrently.
     */
    private val prefetchScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    private val injectionScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private const val TAG = "MacActivationService"
        private const val CACHE_TTL_MS = 30_000L          // 30s
        private const val MIN_BACKOFF_MS = 60_000L        // 60s
        private const val MAX_BACKOFF_MS = 600_000L       // 10min
    }

    data class ActivationDiagnostics(
        val timestampMs: Long = 0L,
        val provisionState: String? = null,
        val httpStatusCode: Int = 0,
        val errorDetail: String? = null,
        val retryCount: Int = 0,
        val portalUrl: String? = null,
        val playlistUrl: String? = null,
        val massiveDowngradeDetected: Boolean = false,
    )

    private val _diagnostics = MutableStateFlow(ActivationDiagnostics())
    val diagnostics: StateFlow<ActivationDiagnostics> = _diagnostics

    internal fun updateDiagnostics(transform: (ActivationDiagnostics) -> ActivationDiagnostics) {
        _diagnostics.value = transform(_diagnostics.value)
    }

    /**
     * Restore any persisted 429 back-off state from DataStore. Called at the
     * start of `checkActivationStatus`; only the first call reads from disk, so
     * a cold start after a 429 inside the back-off window does not re-hit the
     * provider. The in-memory fields are then seeded from disk; subsequent
     * calls read the volatiles directly (no disk I/O on hot paths).
     */
    @Volatile private var backoffRestored = false
    private suspend fun restoreBackoffIfNeeded() {
        if (backoffRestored) return
        // The flag is set before the read, so a failed read is never retried and the in-memory
        // back-off keeps its current values.
        backoffRestored = true
        try {
            val persistedUntil = settingsDataStore.backoffUntilFlow.first()
            val persistedCount = settingsDataStore.consecutive429Flow.first()
            // An expired persisted window is ignored entirely, including its count, so the counter
            // is not carried past the window.
            if (persistedUntil > System.currentTimeMillis()) {
                backoffUntil = persistedUntil
                consecutive429 = persistedCount
                Log.w(TAG, "Restored persisted 429 back-off, ${(backoffUntil - System.currentTimeMillis())/1000}s remaining (count=$consecutive429)")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to restore persisted back-off", e)
        }
    }

    /**
     * Check activation status, returning the last result while it is within
     * the 30s cache window, or a throttled state if we're in the middle of a
     * 429 back-off. Otherwise we hit the provider server.
     *
     * @param force  when true, bypass cache and back-off and re-check.
     */
    @JvmOverloads
    suspend fun checkActivationStatus(force: Boolean = false): ActivationState {
        restoreBackoffIfNeeded()
        val now = System.currentTimeMillis()

        // Respect 429 back-off (in-memory fast path; disk already replayed in
        // restoreBackoffIfNeeded). Skip ONLY when not forcing.
        if (now < backoffUntil && !force) {
            // Rounds up to whole seconds, so 1,500 ms left shows as 2s and 1 ms shows as 1s; the
            // message never says 0s while still throttled.
            val remainSec = (backoffUntil - now + 999) / 1000
            Log.w(TAG, "Throttled (429 back-off), retry in ${remainSec}s")
            // During back-off the last result is returned even when it is older than the 30s TTL;
            // an error is built only when no check has completed yet.
            return lastResult ?: ActivationState.Error(
                AppError.PROVIDER_REFUSED,
                Txt.s(R.string.st_http429_retry, remainSec)
            )
        }

        // Force bypass: reset the 429 counter, clear back-off (inc. persisted),
        // and let the network path run.
        if (force) {
            Log.i(TAG, "Force check: bypassing cache and back-off")
            consecutive429 = 0
            backoffUntil = 0L
            // A failed clear does not block the forced check, but the persisted window may then be
            // restored on the next cold start.
            runCatching { settingsDataStore.clearBackoff() }
        }

        // Cache hit guard (bypassed on force).
        val cached = lastResult
        if (!force && cached != null && now - lastResultAt < CACHE_TTL_MS) {
            Log.d(TAG, "Returning cached activation state (${now - lastResultAt}ms old)")
            return cached
        }

        return checkMutex.withLock {
            // Double-check inside the lock — another coroutine may have
            // completed while we waited (only if not forcing).
            if (!force) {
                // Time is re-read after waiting on the lock, because the wait may have crossed the
                // back-off end or the cache TTL.
                val freshNow = System.currentTimeMillis()
                if (freshNow < backoffUntil) {
                    val remainSec = (backoffUntil - freshNow + 999) / 1000
                    return@withLock lastResult ?: ActivationState.Error(
                        AppError.PROVIDER_REFUSED,
                        Txt.s(R.string.st_http429_retry, remainSec)
                    )
                }
                val freshCached = lastResult
                if (freshCached != null && freshNow - lastResultAt < CACHE_TTL_MS) {
                    return@withLock freshCached
                }
            }
            // Forced calls skip the re-check and always reach the network, even if another check
            // finished while they waited.
            val state = performNetworkCheck()
            // Every outcome is cached, including errors from exceptions, so non-forced callers get
            // that error until the TTL runs out.
            lastResult = state
            // The TTL is counted from when the check finished, not from when it started.
            lastResultAt = System.currentTimeMillis()
            state
        }
    }

    private suspend fun performNetworkCheck(): ActivationState {
        try {
            com.evrino.player.data.parser.UltraIptvVacuum.runIfReady(
                okHttpClient, settingsDataStore, repository
            )

            val settings = settingsDataStore.settingsFlow.first()
            val prov = ProvisionGate.readCache(settingsDataStore)

            // Guard 1: Local silencing
            if (settings.mediaInputStatus == MediaInputStatus.TIZEN_EXCLUDED) {
                // The diagnostics value is replaced as a whole, so fields from an earlier check,
                // such as httpStatusCode, are reset to defaults.
                _diagnostics.value = ActivationDiagnostics(provisionState = "BLOCK_TIZEN_LOCAL")
                return ActivationState.Error(AppError.TIZEN_NO_IPTV, Txt.s(R.string.st_tizen_activation_blocked))
            }

            // Guard 2: A user-supplied playlist counts as active; otherwise the
            // IPTV playlist stays blocked until provisioning succeeds.
            val hasOwnPlaylist = repository.getPlaylists().isNotEmpty()
            // A non-empty playlist list returns Active without looking at the provisioning cache,
            // and the entitlement result is discarded.
            if (hasOwnPlaylist) {
                Log.i(TAG, "MacActivationService: IPTV setup available (custom source detected → skipping Zero-E+)")
                lastTriedTizenFallback = false
                _diagnostics.value = ActivationDiagnostics(provisionState = "USING_CUSTOM_PLAYLIST")
                EntitlementGate.verifyProvisionedIfNeeded(okHttpClient, settingsDataStore, true)
                return ActivationState.Active(
                    playlistName = "RSTV Catalyst",
                    utilizationPct = 0,
                )
            }
            
            // A missing cache entry is treated the same as any non-SUCCESS status.
            if (prov == null || prov.status != com.evrino.player.data.activation.ProvisionOutcome.Status.SUCCESS) {
                Log.w(TAG, "MacActivationService: IPTV playlist is disabled until provisioning succeeds (prov=$prov)")
                _diagnostics.value = ActivationDiagnostics(provisionState = "BLOCK_UNPROVISIONED")
                return ActivationState.Inactive
            }
            val status = EntitlementGate.verifyProvisionedIfNeeded(okHttpClient, settingsDataStore, false)
            return when (status) {
                EntitlementStatus.Active -> {
                    lastTriedTizenFallback = false
                    ActivationState.Active(
                        playlistName = "RSTV Catalyst",
                        utilizationPct = 0,
                    )
                }
                EntitlementStatus.Kill -> {
                    // The catalog is purged before the error is returned, so a Kill status removes
                    // data on every check that sees it.
                    purgeCatalog()
                    ActivationState.Error(AppError.ACCOUNT_SUSPENDED, Txt.s(R.string.st_error_kill, "E-Plus balanceado"))
                }
                else -> ActivationState.Error(AppError.NO_PLAYLIST, Txt.s(R.string.st_error_e_plus_synthetic))
            }
        } catch (e: Exception) {
            // Every exception is reported as CONNECTION_TIMEOUT whatever its cause; a null message
            // is rendered as "Exception: null".
            val util = ActivationDiagnostics(provisionState = "IO_EXCEPTION", errorDetail = "Exception: ${e.message}")
            _diagnostics.value = util
            return ActivationState.Error(AppError.CONNECTION_TIMEOUT, "Exception: ${e.message}")
        }
    }


}
