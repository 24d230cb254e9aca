/*
 * Assisted factory for maintenance workers that passes in the database, its EPG DAO and the
 * playback tracker, all read from the SwitchProvider's component on each call.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.MaintenanceWorker;
import com.evrino.player.data.worker.MaintenanceWorker_AssistedFactory;


public final class MaintenanceWorkerFactory implements MaintenanceWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public MaintenanceWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final MaintenanceWorker create(Context context, WorkerParameters workerParams) {
    // The database and the DAO both come through the same appDatabase provider.
    return new MaintenanceWorker(context, workerParams, componentImpl.component.appDatabase.get(), componentImpl.component.epgDao(), componentImpl.component.playbackActivityTracker.get());
  }
}
