/*
 * Runs as a Hilt-injected WorkManager coroutine worker that asks AppUpdateManager for an update
 * check, records the outcome in SettingsDataStore and may post a notification. A failed check is
 * retried a bounded number of times. An up-to-date result resets the stored update state. An
 * available update is saved first, then the dismissed version code is read and UpdateDecision
 * decides whether notify builds and posts the notification.
 */
package com.evrino.player.data.worker

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.evrino.pro.player.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.data.update.AppUpdateManager
import com.evrino.player.data.update.AppUpdateManager.CheckResult
import com.evrino.player.data.update.AppUpdateManager.UpdateInfo
import com.evrino.player.domain.update.UpdateDecision

/**
 * Vérification périodique des mises à jour : enregistre les informations de la dernière
 * version et notifie si une version plus récente est disponible.
 */
@HiltWorker
class UpdateCheckWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted params: WorkerParameters,
    private val updater: AppUpdateManager,
    private val settingsDataStore: SettingsDataStore,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (val check = updater.check()) {
            is CheckResult.Failed -> {
                // Since runAttemptCount starts at 0, runs 0 to 2 ask for a retry and run 3 returns
                // success, so repeated failures never leave the work in a failed state.
                Log.w(TAG, "Vérification de mise à jour impossible : ${check.message}")
                // Nouvelle tentative tant qu'il y a eu moins de 3 essais, sinon abandon sans erreur.
                if (runAttemptCount < 3) Result.retry() else Result.success()
            }
            is CheckResult.UpToDate -> {
                // An up-to-date result still writes to the store, with version code 0 as the only
                // argument, before the run succeeds.
                settingsDataStore.saveUpdateAvailable(0)
                Result.success()
            }
            is CheckResult.Available -> {
                val info = check.info
                // The details are stored before the notification decision, so they are kept even
                // when no notification is posted.
                settingsDataStore.saveUpdateAvailable(
                    info.versionCode, info.versionName, info.apkUrl, info.changelog, info.mandatory,
                )
                // first() reads the flow's current value once instead of collecting it.
                val dismissed = settingsDataStore.updateDismissedCodeFlow.first()
                // Notifies only when versionCode exceeds the installed 57 and either the update is
                // mandatory or its code differs from the dismissed one, so a mandatory update
                // notifies on every run.
                if (UpdateDecision.shouldNotify(info.versionCode, 57, dismissed, info.mandatory)) {
                    notify(info)
                }
                Result.success()
            }
        }
    }

    /**
     * The lint check is suppressed because posting is guarded by the enabled check below and
     * wrapped in runCatching.
     */
    @SuppressLint("MissingPermission")
    private fun notify(info: UpdateInfo) {
        val nm = NotificationManagerCompat.from(context)
        // When notifications are disabled the worker returns silently, and the run still ends in
        // success.
        if (!nm.areNotificationsEnabled()) return
        // Notification channels exist only from API 26, and creating the same channel ID again
        // does not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.update_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            ).apply { description = context.getString(R.string.update_channel_desc) }
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
        // This can be null, and then the notification is posted without a tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val pending = launch?.let {
            PendingIntent.getActivity(
                context, 0, it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        // When versionName is blank the text falls back to the code, so name "" with code 58 shows
        // "58".
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.update_notif_title))
            .setContentText(
                context.getString(
                    R.string.update_notif_text,
                    info.versionName.ifBlank { info.versionCode.toString() },
                ),
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .apply { if (pending != null) setContentIntent(pending) }
            .build()
        // The fixed ID makes each new notification replace the previous one, and any exception
        // from posting is discarded.
        runCatching { nm.notify(NOTIF_ID, notification) }
    }

    companion object {
        const val UNIQUE_NAME = "update_check_periodic"
        const val CHANNEL_ID = "rstv_updates"
        private const val NOTIF_ID = 4201
        private const val TAG = "UpdateCheckWorker"
    }
}
