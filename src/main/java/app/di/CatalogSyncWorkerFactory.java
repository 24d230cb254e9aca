/*
 * Assisted factory that builds catalog sync workers from WorkManager's context and parameters,
 * plus two singleton dependencies read through the SwitchProvider's component.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.CatalogSyncWorker;
import com.evrino.player.data.worker.CatalogSyncWorker_AssistedFactory;


public final class CatalogSyncWorkerFactory implements CatalogSyncWorker_AssistedFactory {
  /**
   * Only its component field is read, to reach the singleton providers.
   */
  public final SwitchProvider componentImpl;

  public CatalogSyncWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final CatalogSyncWorker create(Context context, WorkerParameters workerParams) {
    // Each call creates a new worker.
    return new CatalogSyncWorker(context, workerParams, componentImpl.component.playlistRepository.get(), componentImpl.component.playbackActivityTracker.get());
  }
}
