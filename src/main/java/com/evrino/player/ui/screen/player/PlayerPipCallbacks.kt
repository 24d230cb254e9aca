/*
 * These callbacks receive lifecycle events for every activity in the application, so each handler
 * first checks that the event belongs to hostActivity.
 */
package com.evrino.player.ui.screen.player

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evrino.player.ui.viewmodel.PlayerViewModel

// Hides the controls when the host activity goes into picture-in-picture and pauses playback when it stops outside of it.
internal class PlayerPipCallbacks(
    private val hostActivity: Activity,
    private val viewModel: PlayerViewModel
) : Application.ActivityLifecycleCallbacks {
    /**
     * The other lifecycle events need no handling here.
     */
    override fun onActivityCreated(target: Activity, savedState: Bundle?) = Unit

    override fun onActivityStarted(target: Activity) = Unit

    override fun onActivityResumed(target: Activity) = Unit

    override fun onActivityPaused(target: Activity) {
        // Entering picture-in-picture pauses the activity while it stays visible, so the controls
        // are hidden then; an ordinary pause leaves them alone.
        if (target == hostActivity && target.isInPictureInPictureMode) {
            viewModel.hideControls()
        }
    }

    override fun onActivityStopped(target: Activity) {
        // A stop while in picture-in-picture keeps playback running; only a stop in full-screen
        // mode pauses it.
        if (target == hostActivity && !target.isInPictureInPictureMode) {
            viewModel.pausePlayback()
        }
    }

    override fun onActivitySaveInstanceState(target: Activity, savedState: Bundle) = Unit

    override fun onActivityDestroyed(target: Activity) = Unit
}
