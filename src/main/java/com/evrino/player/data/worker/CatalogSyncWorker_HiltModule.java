package com.evrino.player.data.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

import k4.c_2;

/**
 * Installed in SingletonComponent, so this binding is available for the whole application.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CatalogSyncWorker.class
)
public interface CatalogSyncWorker_HiltModule {
    c_2 bind(CatalogSyncWorker_AssistedFactory factory);
}
