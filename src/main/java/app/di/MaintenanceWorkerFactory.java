package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.database.AppDatabase;
import com.evrino.player.data.worker.MaintenanceWorker;
import com.evrino.player.data.worker.MaintenanceWorker_AssistedFactory;

import com.evrino.player.data.player.PlaybackActivityTracker;

public final class MaintenanceWorkerFactory implements MaintenanceWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public MaintenanceWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final MaintenanceWorker create(Context context, WorkerParameters workerParams) {
    // The worker gets both the database and its EPG DAO, and both come through the same
    // appDatabase provider.
    return new MaintenanceWorker(context, workerParams, (AppDatabase) componentImpl.component.appDatabase.get(), componentImpl.component.epgDao(), (PlaybackActivityTracker) componentImpl.component.playbackActivityTracker.get());
  }
}
