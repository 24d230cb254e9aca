package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.EpgUpdateWorker;
import com.evrino.player.data.worker.EpgUpdateWorker_AssistedFactory;

import wa.a0;

import app.player.CacheWindow;
import app.settings3.SettingsStore;

public final class EpgUpdateWorkerFactory implements EpgUpdateWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public EpgUpdateWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final m5.u_2 create(Context context, WorkerParameters workerParams) {
    // All three DAOs come through the same appDatabase provider. The other three dependencies are
    // singleton providers whose types are fixed by the casts.
    return new EpgUpdateWorker(context, workerParams, componentImpl.component.playlistDao(), componentImpl.component.epgDao(), componentImpl.component.streamDao(), (a0) componentImpl.component.httpClient.get(), (SettingsStore) componentImpl.component.settingsRepository.get(), (CacheWindow) componentImpl.component.workerScheduler.get());
  }
}
