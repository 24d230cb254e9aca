/*
 * Assisted factory for EPG update workers that combines WorkManager's context and parameters with
 * three DAOs and three singleton services from the SwitchProvider's component.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.EpgUpdateWorker;
import com.evrino.player.data.worker.EpgUpdateWorker_AssistedFactory;



public final class EpgUpdateWorkerFactory implements EpgUpdateWorker_AssistedFactory {
  /**
   * Used only to reach component, whose providers and DAO methods are read on every create call.
   */
  public final SwitchProvider componentImpl;

  public EpgUpdateWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final EpgUpdateWorker create(Context context, WorkerParameters workerParams) {
    // All three DAOs come through the same appDatabase provider. The other three dependencies are
    // singleton providers.
    return new EpgUpdateWorker(context, workerParams, componentImpl.component.playlistDao(), componentImpl.component.epgDao(), componentImpl.component.streamDao(), componentImpl.component.httpClient.get(), componentImpl.component.settingsRepository.get(), componentImpl.component.playbackActivityTracker.get());
  }
}
