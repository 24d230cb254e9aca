package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k4.c_2;

import app.ui.screens.u_2;

/**
 * The Impl narrows create's return type to CatalogSyncWorker, which must therefore be a subtype of
 * u_2.
 */
public interface CatalogSyncWorker_AssistedFactory extends c_2 {
    @Override
    u_2 create(Context context, WorkerParameters workerParameters);
}
