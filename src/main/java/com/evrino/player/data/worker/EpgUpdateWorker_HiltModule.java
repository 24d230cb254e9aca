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
    topLevelClass = EpgUpdateWorker.class
)
public interface EpgUpdateWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(EpgUpdateWorker_AssistedFactory factory);
}
