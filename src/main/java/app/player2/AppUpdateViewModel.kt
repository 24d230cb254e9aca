/*
 * Runs the in-app update flow: at creation it asks UpdateInstaller for the latest release and, at
 * the same time, restores an update saved in SettingsStore, publishing the result as an
 * UpdateState flow. An accepted release is saved and shown as Available, and a mandatory one goes
 * straight to fetchUpdateInfo. fetchUpdateInfo either downloads and installs, or opens a settings
 * screen when installs are not allowed and moves to PermissionRequired or Failed. startDownload
 * stores a non-mandatory update's version code as dismissed, so later checks set checking to true
 * for it.
 */
package app.player2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import app.update.UpdateAccepted
import app.update.UpdateFailed
import app.update.UpdateInfo
import app.update.UpdateInstaller
import app.update.UpToDate
import app.settings3.SettingsStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.pro.player.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val updater: UpdateInstaller,
    private val settingsDataStore: SettingsStore
) : ViewModel() {
    private val mutableUpdateState = MutableStateFlow<UpdateState>(Idle)
    val updateState: StateFlow<UpdateState> = mutableUpdateState.asStateFlow()
    /**
     * True when there is no update to show: a version code of 96 or less, or a non-mandatory one
     * the user dismissed. UpdateFailed resets it to false.
     */
    private val mutableChecking = MutableStateFlow(false)
    val checking: StateFlow<Boolean> = mutableChecking.asStateFlow()
    var pendingUpdate: UpdateInfo? = null
    /**
     * True only while the state is Downloading. The upstream stops five seconds after the last
     * collector leaves.
     */
    val busy: StateFlow<Boolean> =
        mutableUpdateState
            .map { it is Downloading }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    val lastUpdateCheck = settingsDataStore.lastUpdateCheckFlow
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            0L
        )

    /**
     * Both jobs run concurrently, so the one that finishes last sets the starting state. An
     * UpToDate result calls restoreSavedUpdate a second time.
     */
    init {
        viewModelScope.launch {
            checkForUpdate()
        }
        viewModelScope.launch {
            restoreSavedUpdate()
        }
    }

    private suspend fun checkForUpdate() {
        when (val latest = updater.checkUpdate()) {
            is UpToDate -> {
                restoreSavedUpdate()
            }
            is UpdateFailed -> {
                settingsDataStore.clearSavedUpdate()
                mutableChecking.value = false
                mutableUpdateState.value = Idle
            }
            is UpdateAccepted -> {
                val info = latest.info
                // Example: versionCode 100, not mandatory and dismissed 100 gives checking =
                // !(true && false) = true. Dismissed 98 gives false, and a mandatory 100 gives
                // false whatever was dismissed.
                val dismissedVersionCode = settingsDataStore.dismissedVersionCodeFlow.first()
                // Only builds newer than 96 are offered, unless already dismissed and not mandatory
                mutableChecking.value = !(info.versionCode > 96 &&
                    (info.mandatory || info.versionCode != dismissedVersionCode))
                // These are the fields restoreSavedUpdate reads back to rebuild the offer.
                settingsDataStore.saveUpdate(
                    info.versionCode,
                    info.versionName,
                    info.downloadUrl,
                    info.releaseNotes,
                    info.mandatory
                )
                pendingUpdate = info
                mutableUpdateState.value = Available(info)
                // A mandatory update skips the user's choice and goes straight to the permission
                // check or the download.
                if (info.mandatory && mutableUpdateState.value !is Downloading) {
                    fetchUpdateInfo()
                }
            }
        }
    }

    /**
     * Only Available, PermissionRequired and Failed carry an update. Idle and every other state
     * yield null.
     */
    val currentUpdate: UpdateInfo? get() {
        return when (val state = mutableUpdateState.value) {
            is Available -> state.info
            is PermissionRequired -> state.info
            is Failed -> state.update
            else -> null
        }
    }

    /**
     * A mandatory update leaves everything unchanged. Otherwise a present update has its version
     * code stored as dismissed in a new coroutine and checking becomes true. With no update, the
     * state returns to Idle.
     */
    fun startDownload() {
        val info = currentUpdate
        if (info == null || !info.mandatory) {
            if (info != null) {
                viewModelScope.launch {
                    settingsDataStore.setDismissedVersionCode(info.versionCode)
                }
            }
            mutableChecking.value = true
            if (info == null) {
                mutableUpdateState.value = Idle
            }
        }
    }

    /**
     * Rebuilds Available from the saved values, reading each flow once. A saved version code of 96
     * or less returns early and changes nothing. The last two UpdateInfo fields get an empty
     * string and 0L because saveUpdate does not store them.
     */
    suspend fun restoreSavedUpdate() {
        val versionCode = settingsDataStore.savedVersionCodeFlow.first()
        if (versionCode <= 96) {
            return
        }
        val dismissedVersionCode = settingsDataStore.dismissedVersionCodeFlow.first()
        val mandatory = settingsDataStore.savedMandatoryFlow.first()
        mutableChecking.value = !(versionCode > 96 &&
            (mandatory || versionCode != dismissedVersionCode))
        val versionName = settingsDataStore.savedVersionNameFlow.first()
        val downloadUrl = settingsDataStore.savedDownloadUrlFlow.first()
        val releaseNotes = settingsDataStore.savedReleaseNotesFlow.first()
        mutableUpdateState.value = Available(
            UpdateInfo(versionCode, versionName, downloadUrl, releaseNotes, mandatory, "", 0L)
        )
    }

    fun fetchUpdateInfo() {
        val update = currentUpdate
        if (update != null) {
            pendingUpdate = update
            // From API 26 the app needs permission to install packages. Below that, the check is
            // skipped and the download starts at once.
            val canInstall = if (Build.VERSION.SDK_INT >= 26) {
                updater.context.getPackageManager().canRequestPackageInstalls()
            } else {
                true
            }
            if (!canInstall) {
                val context = updater.context
                // Tried from the most specific screen to general settings, and the first one that
                // starts wins.
                val intents = listOf(
                    Intent(
                        "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + context.getPackageName())
                    ),
                    Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES"),
                    Intent("android.settings.SECURITY_SETTINGS"),
                    Intent("android.settings.SETTINGS")
                )
                var index = 0
                var opened = false
                // Example: if the app-specific screen throws and the generic one opens, index goes
                // from 0 to 1, fallback #1 is logged and the loop stops. If all four throw, opened
                // stays false.
                for (settings in intents) {
                    val i = index + 1
                    val s = index
                    val intent = settings
                    try {
                        context.startActivity(
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        if (s > 0) {
                            Log.w(
                                "AppUpdate",
                                "Écran d'autorisation de repli #$s"
                            )
                        }
                        opened = true
                        break
                    } catch (inner: Exception) {
                        Log.w(
                            "AppUpdate",
                            "Écran d'autorisation #$s indisponible : ${inner.message}"
                        )
                        index = i
                    }
                }
                val msg: String? = if (opened) {
                    null
                } else {
                    Log.e("AppUpdate", "Aucun écran d'autorisation d'installation sur cet appareil")
                    context.getString(R.string.update_permission_no_screen)
                }
                // Both states keep the update, so currentUpdate still returns it.
                mutableUpdateState.value = if (msg == null) {
                    PermissionRequired(update)
                } else {
                    Failed(
                        msg,
                        update
                    )
                }
            } else {
                // This runs in viewModelScope, so clearing this view model cancels the download.
                viewModelScope.launch {
                    updater.downloadAndInstall(update)
                }
            }
        }
    }
}
