package com.evrino.player.data.worker

import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors

/** The parameters WorkManager hands a worker's factory, for its [attempt]-th run. */
internal fun workerParams(attempt: Int = 0) = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
    WorkerParameters.RuntimeExtras(), attempt, 0, Executors.newSingleThreadExecutor(),
    WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(),
    { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
