/*
 * Assisted factory that builds EPG cleanup workers and supplies the EPG DAO taken from the
 * component's database.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evrino.player.data.worker.EpgCleanupWorker;
import com.evrino.player.data.worker.EpgCleanupWorker_AssistedFactory;

public final class EpgCleanupWorkerFactory implements EpgCleanupWorker_AssistedFactory {
  public final SwitchProvider componentImpl;

  public EpgCleanupWorkerFactory(SwitchProvider componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public final EpgCleanupWorker create(Context context, WorkerParameters workerParams) {
    // epgDao() fetches the database on each call and throws if it returns a null DAO, in which
    // case no worker is built.
    return new EpgCleanupWorker(context, workerParams, componentImpl.component.epgDao());
  }
}
