/*
 * Assisted factory for update-check workers that adds the app update manager and the settings
 * store, read from the SwitchProvider's component, to WorkManager's context and parameters.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.UpdateCheckWorker;
import com.evrino.player.data.worker.UpdateCheckWorker_AssistedFactory;


public final class UpdateCheckWorkerFactory implements UpdateCheckWorker_AssistedFactory {
  /**
   * Used only to reach component, whose providers are read on each create call.
   */
  public final SwitchProvider componentImpl;

  public UpdateCheckWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final UpdateCheckWorker create(Context context, WorkerParameters workerParams) {
    // Each call creates a new worker.
    return new UpdateCheckWorker(context, workerParams, componentImpl.component.appUpdateManager.get(), componentImpl.component.settingsRepository.get());
  }
}
