/*
 * Context-available listener that fills MainActivity's injected fields from the singleton
 * component the first time a context becomes available; the injected flag makes any later call
 * return at once.
 */
package app.di;

import com.evrino.player.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public final class MainActivityInjector implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public MainActivityInjector(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    MainActivity activity = mainActivity;
    if (activity.injected) {
      return;
    }
    // The flag is set before the fields are filled, so if any get() below throws, a later callback
    // does not retry.
    activity.injected = true;
    MainActivityEntryPoint mainActivityEntryPoint = ((MainActivityEntryPoint) (activity.generatedComponent()));
    MainActivity target = ((MainActivity) (UnsafeCasts.<Object>unsafeCast(activity)));
    // The activity's generated component must be an ActivityCImpl; any other type throws
    // ClassCastException here.
    ActivityCImpl activityCImpl = ((ActivityCImpl) (mainActivityEntryPoint));
    SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
    target.activationService = singletonCImpl.macActivationService.get();
    target.settingsDataStore = singletonCImpl.settingsRepository.get();
    target.parentalControl = singletonCImpl.streamGate.get();
  }
}
