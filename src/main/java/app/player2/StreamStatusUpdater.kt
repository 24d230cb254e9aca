/*
 * Handles app updates for AppUpdateViewModel: checking the server and mapping the result into
 * update state and stored info, recording a version to skip, and streaming download progress to
 * onDownloadProgress.
 */
package app.player2

import androidx.datastore.preferences.core.edit
import app.settings.dataStore
import app.update.UpdateInfo
import app.update.UpdateInfoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

private class StreamStatusUpdater(
    private val viewModel2: AppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // In each case _updateState is set last, after the stored info and _resolve are updated.
        when (val result = viewModel2.getAttachmentUrl.checkUpdate()) {
            is UpdateInfoResult.ServerError -> {
                // A server error leaves the stored update info and _resolve unchanged and passes
                // on only the result's seconds.
                viewModel2._updateState.value = AppUpdateState.CheckFailed(result.seconds)
            }
            is UpdateInfoResult.UpToDate -> {
                viewModel2.preferenceManager.clearUpdateInfo()
                viewModel2._resolve.value = false
                viewModel2._updateState.value = AppUpdateState.UpToDate
            }
            is UpdateInfoResult.Available -> {
                val info = result.info
                val skippedVersion = viewModel2.preferenceManager.skippedVersionCode.first()
                val versionCode = info.versionCode
                val isMandatory = info.isMandatory
                // _resolve is false only when versionCode exceeds 96 and the update is either
                // mandatory or not the skipped version. For example, code 100, not mandatory, with
                // 100 skipped gives true. Code 100 mandatory gives false, and so does code 100
                // with 99 skipped.
                viewModel2._resolve.value = !(versionCode > 96 && (isMandatory || versionCode != skippedVersion))
                viewModel2.preferenceManager.saveUpdateInfo(
                    info.versionCode,
                    info.versionName,
                    info.downloadUrl,
                    info.changelog,
                    info.isMandatory,
                )
                viewModel2._updateState.value = AppUpdateState.Available(info)
            }
        }
    }
}

private class UpdateVersionSkipper(
    private val viewModel2: AppUpdateViewModel,
    private val info: UpdateInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val settingsStore = viewModel2.preferenceManager
        val versionCode = info.versionCode
        // Overwrites any earlier skipped version with this one.
        settingsStore.context.dataStore.edit { preferences ->
            preferences[settingsStore.skippedVersionKey] = versionCode
        }
    }
}

private class UpdateDownloader(
    private val viewModel2: AppUpdateViewModel,
    private val info: UpdateInfo,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Each progress emission is passed on with the same info, and invoke suspends until the
        // download flow completes.
        viewModel2.getAttachmentUrl.downloadUpdate(info.size, info.downloadUrl, info.checksum)
            .collect { progress ->
                viewModel2.onDownloadProgress(info, progress)
            }
    }
}
