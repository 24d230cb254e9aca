/*
 * One coroutine body class serves sixteen separate background jobs, chosen by classId, and each
 * job works on the single object captured at construction. A coroutine builder calls invoke with a
 * receiver, and invoke calls create to make a fresh copy with the same captured object and classId
 * before running invokeSuspend on that copy. invokeSuspend switches on classId and runs the job to
 * completion in one pass. The jobs include an update check against the API servers, cache-writer
 * flushing, repository loads and player teardown. Shared state lives only in the captured objects,
 * such as the cache writer's lock and the player view model's state flow.
 */
package app.update;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.work.impl.model.WorkSpec;

import app.account.TvLinkApi;
import app.activation2.HomeViewModel;
import app.activation3.ActivationReporter;
import app.cache.CacheManager;
import app.cache.CacheWriter;
import app.city.QrState;
import app.crash.SecretCodec;
import app.media.model.PagerFlow;
import app.memory.SynchronizedCache;
import app.player.stream2.StreamScope;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.schedule.ScheduleStore;
import app.servers.ServerUrls;
import app.support.AppUtils;
import app.ui.ComposeScreens;
import app.ui.screens.WorkLogger;

import home.ui.MainViewModel;

import images.ImageLoaderComponent;
import images.ImageLoaders;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import work.LogTags;

public final class BackgroundTask extends SuspendLambda implements Function2 {
    /**
     * Selects the job: values 0 to 14 pick a branch, and any other value runs the last branch.
     */
    public final int classId;
    /**
     * The job's only input, cast to the type its branch expects. A mismatched type throws
     * ClassCastException when the job is copied or run.
     */
    public final Object captured;

    public BackgroundTask(Object captured, Continuation continuation, int classId) {
        // Arity 2 matches invoke's receiver and completion arguments.
        super(2, continuation);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new BackgroundTask((UpdateInstaller) this.captured, continuation, 0);
            case 1:
                return new BackgroundTask((Callable) this.captured, continuation, 1);
            case 2:
                return new BackgroundTask((CacheWriter) this.captured, continuation, 2);
            case 3:
                return new BackgroundTask((Function1) this.captured, continuation, 3);
            case 4:
                return new BackgroundTask((Context) this.captured, continuation, 4);
            case 5:
                return new BackgroundTask((Function0) this.captured, continuation, 5);
            case 6:
                return new BackgroundTask((QrState) this.captured, continuation, 6);
            case 7:
                return new BackgroundTask((TvLinkApi) this.captured, continuation, 7);
            case 8:
                return new BackgroundTask((HomeViewModel) this.captured, continuation, 8);
            case 9:
                return new BackgroundTask((ActivationReporter) this.captured, continuation, 9);
            case 10:
                return new BackgroundTask((PagerFlow) this.captured, continuation, 10);
            case 11:
                return new BackgroundTask((app.settings2.HomeViewModel) this.captured, continuation, 11);
            case 12:
                return new BackgroundTask((MainViewModel) this.captured, continuation, 12);
            case 13:
                return new BackgroundTask((WorkSpec) this.captured, continuation, 13);
            case 14:
                return new BackgroundTask((Job) this.captured, continuation, 14);
            default:
                return new BackgroundTask((PlayerViewModel) this.captured, continuation, 15);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.classId) {
            case 0:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 6:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                BackgroundTask backgroundTask = (BackgroundTask) create((FlowCollector) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 12:
                return ((BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13: {
                BackgroundTask backgroundTask = (BackgroundTask) create((StreamScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                BackgroundTask backgroundTask = (BackgroundTask) create((FlowCollector) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
            default: {
                BackgroundTask backgroundTask = (BackgroundTask) create((CoroutineScope) receiver, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                backgroundTask.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked exceptions leave this method unchanged, as they would from Kotlin.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.classId) {
                case 0: {
                    // Each branch starts by rethrowing a failed Result. invoke always passes Unit,
                    // so this only fires when the coroutine is resumed with a failure.
                    ResultKt.throwOnFailure(result);
                    UpdateInstaller updateInstaller = (UpdateInstaller) this.captured;
                    // Base URLs are tried in order, and the first one that answers decides the
                    // outcome, whatever its HTTP status. Only an exception moves the loop on to
                    // the next base.
                    List<String> apiUrls = ServerUrls.getApiUrls();
                    String message = null;
                    for (String baseUrl : apiUrls) {
                        String[] abis = Build.SUPPORTED_ABIS;
                        // Joins all supported ABIs with commas, so arm64-v8a and armeabi-v7a
                        // become "arm64-v8a,armeabi-v7a". URL-encoding then turns each comma into
                        // %2C.
                        String abi = URLEncoder.encode(ArraysKt.joinToString(abis, ",", "", "", -1, "...", null), "UTF-8");
                        // Sends the installed version as current=96, the same number the
                        // response's version_code is compared against below.
                        String url = baseUrl + "/api/app-version?platform=ANDROID&app_key=" + SecretCodec.getSecret() + "&current=96&abi=" + abi;
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        requestBuilder.header("User-Agent", "RSTV-Player/1.2.83");
                        try {
                            // execute blocks the running thread until the response arrives.
                            // Network or TLS failures go to the per-base catch below, which moves
                            // on to the next base.
                            Response response = updateInstaller.secureClient.newCall(requestBuilder.build()).execute();
                            UpdateCheckResult checkResult;
                            try {
                                if (response.isSuccessful()) {
                                    ResponseBody responseBody = response.body();
                                    if (responseBody != null) {
                                        JSONObject json = new JSONObject(responseBody.string());
                                        // Missing or non-numeric fields fall back to 0 and the
                                        // empty string, so an empty JSON object lands in the first
                                        // branch below.
                                        int versionCode = json.optInt("version_code", 0);
                                        String apkUrl = json.optString("apk_url", "");
                                        // A version code of 96 or lower, or an empty or
                                        // whitespace-only apk_url, means there is nothing newer to
                                        // offer. For example, version_code 96 gives UpdateFailed,
                                        // while 97 with a URL goes on to the checks.
                                        if (versionCode <= 96 || StringsKt.isBlank(apkUrl)) {
                                            checkResult = UpdateFailed.instance;
                                        } else {
                                            String rawSha256 = json.optString("sha256", "");
                                            // Trims the digest and lowercases it with Locale.ROOT,
                                            // so a digest sent in uppercase or with spaces still
                                            // matches whatever the device's locale.
                                            String sha256 = StringsKt.trim(rawSha256).toString().toLowerCase(Locale.ROOT);
                                            // The download address is checked before the digest,
                                            // so a refused address stops here even when a valid
                                            // digest was sent.
                                            if (!UrlUtils.isAllowedUrl(apkUrl)) {
                                                Log.e("AppUpdate", "Adresse de mise à jour refusée");
                                                checkResult = new UpToDate("adresse de mise à jour refusée");
                                            } else if (UrlUtils.isSha256Hex(sha256)) {
                                                String versionName = json.optString("version_name", "");
                                                String changelog = json.optString("changelog", "");
                                                boolean mandatory = json.optBoolean("mandatory", false);
                                                String rawSha256Again = json.optString("sha256", "");
                                                String normalizedSha256 = StringsKt.trim(rawSha256Again).toString().toLowerCase(Locale.ROOT);
                                                // The size defaults to 0 when the field is absent.
                                                checkResult = new UpdateAccepted(new UpdateInfo(versionCode, versionName, apkUrl, changelog, mandatory, normalizedSha256, json.optLong("size", 0L)));
                                            } else {
                                                Log.w("AppUpdate", "Version " + versionCode + " annoncée sans empreinte : non proposée");
                                                checkResult = new UpToDate("empreinte de la mise à jour absente");
                                            }
                                        }
                                    } else {
                                        // A successful status with no body is reported as up to
                                        // date and is not retried on another base.
                                        checkResult = new UpToDate("r\u00e9ponse vide");
                                    }
                                } else {
                                    // Any non-2xx status, for example 404 or 503, ends the loop
                                    // with this reason.
                                    checkResult = new UpToDate("HTTP " + response.code());
                                }
                            } catch (Throwable error) {
                                // Closes the response, attaching any close failure to the original
                                // error, then rethrows that error. If it is an Exception, the
                                // per-base handler below catches it and the next base is tried.
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(response, error);
                                    throw rethrown;
                                }
                            }
                            // Reached only on the normal path, because the error path already
                            // closed the response above.
                            response.close();
                            return checkResult;
                        } catch (Exception exception) {
                            // Falls back to the exception's class name when there is no message,
                            // so message is never null after a failure.
                            message = exception.getMessage();
                            if (message == null) {
                                message = exception.getClass().getSimpleName();
                            }
                            Log.w("AppUpdate", "check injoignable (" + baseUrl + ") : " + message);
                        }
                    }
                    // message stays null only when the URL list is empty, so the default reason
                    // appears only in that case. Otherwise the last base's failure message is
                    // reported.
                    return new UpToDate(message == null ? "aucune base panel joignable" : message);
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    return ((Callable) this.captured).call();
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CacheWriter cacheWriter = (CacheWriter) this.captured;
                    // The flush and the compaction run under the writer's lock, and only while the
                    // writer is running and not stopped; otherwise the job does nothing.
                    synchronized (cacheWriter.lock) {
                        if (cacheWriter.running && !cacheWriter.stopped) {
                            try {
                                // lets javac accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A flush failure only sets writeFailed, and the compaction step
                                // still runs.
                                cacheWriter.flush();
                            } catch (IOException e) {
                                cacheWriter.writeFailed = true;
                            }
                            try {
                                // lets javac accept the IOException handler below
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Compacts once 2000 or more bytes are pending: 2000 compacts,
                                // while 1999 leaves the bytes for a later run.
                                if (cacheWriter.pendingBytes >= 2000) {
                                    cacheWriter.compact();
                                }
                            } catch (IOException e) {
                                // On failure, marks flushFailed and swaps in a new buffered sink
                                // in place of the one that failed.
                                cacheWriter.flushFailed = true;
                                cacheWriter.sink = AppUtils.bufferedSink(new kb.f_2());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    ResultKt.throwOnFailure(result);
                    ((Function1) this.captured).invoke("VLC_UNAVAILABLE");
                    return Unit.INSTANCE;
                case 4: {
                    ResultKt.throwOnFailure(result);
                    MutableStateFlow mutableStateFlow = ScheduleStore.entriesFlow;
                    // Loads schedule entries for the captured context; this job itself returns
                    // Unit.
                    ScheduleStore.loadEntries((Context) this.captured);
                    return Unit.INSTANCE;
                }
                case 5:
                    ResultKt.throwOnFailure(result);
                    ((Function0) this.captured).invoke();
                    return Unit.INSTANCE;
                case 6:
                    ResultKt.throwOnFailure(result);
                    // Renders the QR state's URL into a bitmap with size argument 512, which is
                    // returned through invoke.
                    return ComposeScreens.createQrBitmap(512, ((QrState) this.captured).url);
                case 7:
                    ResultKt.throwOnFailure(result);
                    // Runs the repository load on this coroutine and returns its result through
                    // invoke.
                    return ((TvLinkApi) this.captured).playlistRepository.load();
                case 8:
                    ResultKt.throwOnFailure(result);
                    return ((HomeViewModel) this.captured).repository.load();
                case 9:
                    ResultKt.throwOnFailure(result);
                    ActivationReporter.checkMac((ActivationReporter) this.captured);
                    return Unit.INSTANCE;
                case 10:
                    ResultKt.throwOnFailure(result);
                    ((PagerFlow) this.captured).getClass();
                    return Unit.INSTANCE;
                case 11: {
                    ResultKt.throwOnFailure(result);
                    Context context = ((app.settings2.HomeViewModel) this.captured).context;
                    // Shuts down the image loader's cache manager and then clears its memory
                    // cache, skipping either one that is null.
                    CacheManager cacheManager = (CacheManager) ((ImageLoaderComponent) ImageLoaders.get(context)).config.lazyCacheManager.getValue();
                    if (cacheManager != null) {
                        cacheManager.shutdown();
                    }
                    SynchronizedCache memoryCache = ((ImageLoaderComponent) ImageLoaders.get(context)).memoryCache();
                    if (memoryCache != null) {
                        memoryCache.clear2();
                    }
                    return Unit.INSTANCE;
                }
                case 12:
                    ResultKt.throwOnFailure(result);
                    return ((MainViewModel) this.captured).repository.load();
                case 13: {
                    ResultKt.throwOnFailure(result);
                    String tag = LogTags.TAG;
                    WorkSpec workSpec = (WorkSpec) this.captured;
                    WorkLogger logger = WorkLogger.get();
                    Objects.toString(workSpec);
                    logger.getClass();
                    return Unit.INSTANCE;
                }
                case 14:
                    ResultKt.throwOnFailure(result);
                    ((Job) this.captured).start();
                    return Unit.INSTANCE;
                default: {
                    ResultKt.throwOnFailure(result);
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.captured;
                    Player player = playerViewModel.exoPlayer;
                    try {
                        // Stop and clear are wrapped so that a player failure is only logged, and
                        // the state update below still happens.
                        player.stop();
                        player.clearMediaItems();
                    } catch (Exception exception) {
                        Log.e("PlayerViewModel", "ExoPlayer op failed [vlcFallbackStop]", exception);
                    }
                    MutableStateFlow uiState = playerViewModel.uiState;
                    Object value;
                    // Retries until compareAndSet succeeds. If another thread changes the state
                    // between the read and the write, its change is not overwritten; the copy is
                    // rebuilt from the new value.
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, PlayerUiState.copy((PlayerUiState) value, null, null, null, true, null, true, false, null, 0L, 0L, false, 0, null, null, 16327)));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the erased type T is never checked at run time, so the original Throwable is
     * thrown unchanged and no value is ever returned. The RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
