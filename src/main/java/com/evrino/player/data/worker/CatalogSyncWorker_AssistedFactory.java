package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

/**
 * The Impl narrows create's return type to CatalogSyncWorker, which must therefore be a subtype of
 * ListenableWorker.
 */
public interface CatalogSyncWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
