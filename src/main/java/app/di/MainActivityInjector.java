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
    MainActivity mainActivity0 = mainActivity;
    // The flag is set before any field is filled. A second call returns at once, and a call that
    // throws midway is not retried.
    if (mainActivity0.injected) {
      return;
    }
    mainActivity0.injected = true;
    MainActivityEntryPoint mainActivityEntryPoint = ((MainActivityEntryPoint) (mainActivity0.generatedComponent()));
    MainActivity mainActivity1 = ((MainActivity) (UnsafeCasts.<Object>unsafeCast(mainActivity0)));
    // This works only when the activity's generated component is an ActivityCImpl; otherwise the
    // cast throws ClassCastException.
    ActivityCImpl activityCImpl = ((ActivityCImpl) (mainActivityEntryPoint));
    SingletonCImpl singletonCImpl = activityCImpl.singletonCImpl;
    mainActivity1.activationService = singletonCImpl.macActivationService.get();
    mainActivity1.settingsDataStore = singletonCImpl.settingsRepository.get();
    mainActivity1.parentalControl = singletonCImpl.streamGate.get();
  }
}
