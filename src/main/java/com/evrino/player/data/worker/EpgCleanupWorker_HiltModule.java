package com.evrino.player.data.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Installed in SingletonComponent, so this binding is available for the whole application.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = EpgCleanupWorker.class
)
public interface EpgCleanupWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(EpgCleanupWorker_AssistedFactory factory);
}
