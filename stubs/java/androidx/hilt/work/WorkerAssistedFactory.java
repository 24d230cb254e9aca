// Stand-in for androidx.hilt:hilt-work, which no registry reachable here serves: the interface that
// a worker's assisted factory implements (the project's Worker_AssistedFactory interfaces extend it,
// and RSTVApp's worker factory calls it).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
