/*
 * Ties playback to the lifecycle of one activity. Pausing that activity while it is in
 * picture-in-picture mode hides the player controls. Stopping it outside picture-in-picture pauses
 * a playing stream and records the resume position. Five of the seven callbacks do nothing.
 */
package app.player.ui4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.player.viewmodel.PlayerViewModel;

public final class PipLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final PlayerViewModel playerViewModel;

    public PipLifecycleCallbacks(Activity activity, PlayerViewModel playerViewModel) {
        this.activity = activity;
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The activity argument can be any activity, so the equals check limits the reaction to
        // the one passed to the constructor.
        if (activity.equals(this.activity) && activity.isInPictureInPictureMode()) {
            this.playerViewModel.hideControls();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (activity.equals(this.activity) && !activity.isInPictureInPictureMode()) {
            PlayerViewModel viewModel = this.playerViewModel;
            // Nothing happens when playback is already paused; updateResumePosition is given null
            // and is reached only after pause().
            if (viewModel.isPlaying()) {
                viewModel.pause();
                viewModel.updateResumePosition(null);
            }
        }
    }
}
