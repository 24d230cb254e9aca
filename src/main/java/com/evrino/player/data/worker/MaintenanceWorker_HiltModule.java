/*
 * Binds the worker's assisted factory into the singleton component's map of worker factories,
 * under the key given on bind.
 */
package com.evrino.player.data.worker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MaintenanceWorker.class
)
public interface MaintenanceWorker_HiltModule {
    /**
     * The key must equal the worker's fully qualified class name, because worker factories are
     * looked up by that name; a mismatch leaves the worker without a factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.evrino.player.data.worker.MaintenanceWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(MaintenanceWorker_AssistedFactory factory);
}
