package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.UpdateCheckWorker;
import com.evrino.player.data.worker.UpdateCheckWorker_AssistedFactory;

import com.evrino.player.data.settings.SettingsDataStore;
import com.evrino.player.data.update.AppUpdateManager;

public final class UpdateCheckWorkerFactory implements UpdateCheckWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public UpdateCheckWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final UpdateCheckWorker create(Context context, WorkerParameters workerParams) {
    // Each call creates a new worker. A cast that does not match a provider's result fails only
    // when a worker is created, not at startup.
    return new UpdateCheckWorker(context, workerParams, (AppUpdateManager) componentImpl.component.appUpdateManager.get(), (SettingsDataStore) componentImpl.component.settingsRepository.get());
  }
}
