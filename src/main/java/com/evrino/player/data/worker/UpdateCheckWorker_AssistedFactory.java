package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

/**
 * Implementations may narrow create's return type to a specific ListenableWorker subtype, as the other worker
 * factories do.
 */
public interface UpdateCheckWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
