package com.evrino.player.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import k4.c_2;

import app.ui.screens.u_2;

/**
 * Implementations may narrow create's return type to a specific u_2 subtype, as the other worker
 * factories do.
 */
public interface UpdateCheckWorker_AssistedFactory extends c_2 {
    @Override
    u_2 create(Context context, WorkerParameters workerParameters);
}
