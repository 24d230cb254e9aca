package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.CatalogSyncWorker;
import com.evrino.player.data.worker.CatalogSyncWorker_AssistedFactory;

import com.evrino.player.data.player.PlaybackActivityTracker;
import com.evrino.player.data.repository.PlaylistRepository;

public final class CatalogSyncWorkerFactory implements CatalogSyncWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public CatalogSyncWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final CatalogSyncWorker create(Context context, WorkerParameters workerParams) {
    // Each call creates a new worker. The casts, not the field names, fix the types, so a mismatch
    // throws ClassCastException only when this method runs.
    return new CatalogSyncWorker(context, workerParams, (PlaylistRepository) componentImpl.component.playlistRepository.get(), (PlaybackActivityTracker) componentImpl.component.playbackActivityTracker.get());
  }
}
