/*
 * Callable whose kind field picks the job. Kinds 0 and 1 pass a byte array or a Uri to
 * DataSourceBitmapLoader helpers. Any other kind treats the target as a worker ResultWrapper and
 * the argument as a WorkSpecRecord, and applies that outcome through the record's DAOs. On success
 * it first runs the tag DAO statement for the id inside a transaction, then branches on the stored
 * state: running work is marked succeeded (saving output and re-enqueuing dependents that are no
 * longer blocked), rescheduled, failed, or given a stop reason. Failures go to the record's fail
 * method, and retries reset the spec to ENQUEUED.
 */
package androidx.media3.datasource;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkSpec;

import checks.NullChecks;
import app.core2.DependencyDao;
import app.core2.WorkDatabaseDaos;
import app.core2.WorkSpecDao;
import app.core2.WorkTagDao;
import db.SqliteStatement;
import errors.UnmatchedBranchException;
import app.ui.helpers.IptvComposables;
import app.support.AppUtils;
import app.ui.screens.OutputData;
import app.ui.screens.RetryResult;
import app.ui.screens.SuccessResult;
import app.ui.screens.WorkInfoState;
import app.ui.screens.WorkLogger;
import app.ui.screens.WorkerResult;

import work.FailureWrapper;
import work.LogTags;
import work.ResultWrapper;
import work.RetryWrapper;
import work.SuccessWrapper;
import work.WorkSpecRecord;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class e_2 implements Callable {
    /**
     * Branch selector for call: 0 and 1 go to DataSourceBitmapLoader, and every other value takes
     * the work-result path, so b and c must hold the matching types or the casts throw
     * ClassCastException.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public e_2(Object target, Object argument, int kind) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object call() {
        // Starts true and is cleared by each branch that settles the work. Only success with
        // RUNNING state plus RetryResult, success with an unfinished non-running state, and a
        // retry of unfinished work return TRUE.
        boolean outcome = true;
        int kind = this.a;
        Object argument = this.c;
        Object target = this.b;
        switch (kind) {
            case 0:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) target, (byte[]) argument);
            case 1:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) target, (Uri) argument);
            default:
                ResultWrapper resultWrapper = (ResultWrapper) target;
                WorkSpecRecord workSpecRecord = (WorkSpecRecord) argument;
                String workSpecId = workSpecRecord.workSpecId;
                WorkSpecDao workSpecDao = workSpecRecord.workSpecDao;
                boolean isSuccess = resultWrapper instanceof SuccessWrapper;
                boolean result = false;
                // ENQUEUED is the state both re-enqueued dependents and retried work are moved
                // into.
                WorkInfoState workInfoState = WorkInfoState.ENQUEUED;
                if (isSuccess) {
                    WorkerResult workerResult = ((SuccessWrapper) resultWrapper).result;
                    // The state is read before the tag statement runs, and it drives every later
                    // branch of the success path.
                    WorkInfoState state = workSpecDao.getState(workSpecId);
                    WorkDatabaseDaos daos = workSpecRecord.daosHolder.get();
                    WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) daos.database;
                    workDatabase_Impl.assertNotSuspendingTransaction();
                    WorkTagDao workTagDao = (WorkTagDao) daos.workTagDao;
                    // The pooled statement is bound to the id, and the outer finally hands it back
                    // to the DAO even if the update throws.
                    SqliteStatement acquire = workTagDao.acquire();
                    acquire.bindString(1, workSpecId);
                    try {
                        // endTransaction commits only if setTransactionSuccessful was reached; an
                        // exception from the update rolls back.
                        workDatabase_Impl.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            workDatabase_Impl.setTransactionSuccessful();
                        } finally {
                            workDatabase_Impl.endTransaction();
                        }
                    } finally {
                        workTagDao.release(acquire);
                    }
                    // A null state means no stored row for the id, so nothing is changed and FALSE
                    // is returned.
                    if (state != null) {
                        if (state == WorkInfoState.RUNNING) {
                            WorkSpec workSpec = workSpecRecord.workSpec;
                            if (workerResult instanceof SuccessResult) {
                                // Only the logger lookup is left of the log call.
                                String tag = LogTags.TAG;
                                WorkLogger.get().getClass();
                                // Periodic work is rescheduled instead of being marked SUCCEEDED,
                                // and its output is not stored.
                                if (workSpec.isPeriodic()) {
                                    workSpecRecord.reschedule();
                                } else {
                                    workSpecDao.setState(WorkInfoState.SUCCEEDED, workSpecId);
                                    OutputData outputData = ((SuccessResult) workerResult).outputData;
                                    // Throws if the success result carries no output data, before
                                    // anything is written for it.
                                    NullChecks.checkNotNull(outputData, "success.outputData");
                                    workSpecDao.setOutput(workSpecId, outputData);
                                    workSpecRecord.clock.getClass();
                                    // One timestamp is taken so every dependent unblocked in this
                                    // pass gets the same last-enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    DependencyDao dependencyDao = workSpecRecord.dependencyDao;
                                    ArrayList dependentIds = dependencyDao.getDependentIds(workSpecId);
                                    int size = dependentIds.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object item = dependentIds.get(index);
                                        index++;
                                        String dependentId = (String) item;
                                        // Only dependents still BLOCKED are checked; dependents in
                                        // any other state are left as they are.
                                        if (workSpecDao.getState(dependentId) == WorkInfoState.BLOCKED) {
                                            TreeMap treeMap = RoomSQLiteQuery.queryPool;
                                            // Yields 1 when none of the dependent's prerequisites
                                            // has a state other than 2. For example, with two
                                            // prerequisites where one has state 2 and the other
                                            // does not, the count is 1, the comparison gives 0,
                                            // and the dependent stays blocked.
                                            RoomSQLiteQuery obtainSqlQuery = AppUtils.obtainSqlQuery(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                                            obtainSqlQuery.bindString(1, dependentId);
                                            WorkDatabase_Impl workDatabase_Impl2 = (WorkDatabase_Impl) dependencyDao.database;
                                            workDatabase_Impl2.assertNotSuspendingTransaction();
                                            Cursor queryCursor = IptvComposables.queryCursor(workDatabase_Impl2, obtainSqlQuery);
                                            boolean unblocked;
                                            try {
                                                // An empty cursor counts as still blocked.
                                                unblocked = queryCursor.moveToFirst() && queryCursor.getInt(0) != 0;
                                            } finally {
                                                // Closing the cursor and releasing the query back to
                                                // the pool happen even if reading the row throws.
                                                queryCursor.close();
                                                obtainSqlQuery.release();
                                            }
                                            if (unblocked) {
                                                String enqueueTag = LogTags.TAG;
                                                WorkLogger.get().getClass();
                                                workSpecDao.setState(workInfoState, dependentId);
                                                workSpecDao.setLastEnqueueTime(currentTimeMillis, dependentId);
                                            }
                                        }
                                    }
                                }
                                outcome = false;
                            } else if (workerResult instanceof RetryResult) {
                                String tag = LogTags.TAG;
                                WorkLogger.get().getClass();
                                // A retry result for running work sets stop reason -256 and leaves
                                // outcome true.
                                workSpecRecord.setStopReason(-256);
                            } else {
                                // Any other worker result counts as a failure: periodic work is
                                // rescheduled, one-off work is failed.
                                String tag = LogTags.TAG;
                                WorkLogger.get().getClass();
                                if (workSpec.isPeriodic()) {
                                    workSpecRecord.reschedule();
                                } else {
                                    workSpecRecord.fail(workerResult);
                                }
                                outcome = false;
                            }
                        } else if (!state.isFinished()) {
                            // Work that is neither running nor finished gets stop reason -512, and
                            // the call returns TRUE.
                            workSpecRecord.setStopReason(-512);
                        } else {
                            outcome = false;
                        }
                    } else {
                        outcome = false;
                    }
                    result = outcome;
                } else if (resultWrapper instanceof FailureWrapper) {
                    // A failure wrapper always returns FALSE, because result keeps its initial
                    // value.
                    workSpecRecord.fail(((FailureWrapper) resultWrapper).result);
                } else if (resultWrapper instanceof RetryWrapper) {
                    int runAttemptCount = ((RetryWrapper) resultWrapper).runAttemptCount;
                    WorkInfoState state2 = workSpecDao.getState(workSpecId);
                    // Only unfinished work is re-queued: its state becomes ENQUEUED, the attempt
                    // count is stored, and schedule-requested time is reset to -1.
                    if (state2 != null && !state2.isFinished()) {
                        String tag = LogTags.TAG;
                        WorkLogger logger = WorkLogger.get();
                        state2.toString();
                        logger.getClass();
                        workSpecDao.setState(workInfoState, workSpecId);
                        workSpecDao.setRunAttemptCount(workSpecId, runAttemptCount);
                        workSpecDao.setScheduleRequestedAt(-1L, workSpecId);
                    } else {
                        String tag = LogTags.TAG;
                        WorkLogger logger = WorkLogger.get();
                        Objects.toString(state2);
                        logger.getClass();
                        outcome = false;
                    }
                    result = outcome;
                } else {
                    // A wrapper that is neither success, failure nor retry throws instead of
                    // returning.
                    throw new UnmatchedBranchException();
                }
                return Boolean.valueOf(result);
        }
    }
}
