/*
 * Coroutine body that takes the player view model's pendingRestoreStream, if there is one, and
 * replays it on the browse view model for live and radio screens. create copies the four stored
 * values into a new instance and keeps the scope in pendingStream. invoke builds that instance and
 * runs invokeSuspend once. Nothing in the body suspends, so the work finishes inside that single
 * call. An exception thrown during the restore is caught, turned into a failure result and logged
 * as a warning under the CategoryScreen tag.
 */
package app.category;

import android.util.Log;

import app.catchup.ReturnFromFullscreen;
import app.player2.PlayerViewModel;
import app.player2.StreamBrowseViewModel;

import com.evrino.player.domain.model.Stream;
import com.evrino.player.domain.model.StreamType;

import e9.n_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PendingChannelRestoreJob extends SuspendLambda implements Function2 {

    public final boolean fullscreen;

    /**
     * Set by create to its CoroutineScope argument. invokeSuspend casts it back but makes no
     * further use of it.
     */
    public Object pendingStream;

    public final PlayerViewModel playerController;

    public final StreamBrowseViewModel viewModel;

    public final StreamType streamType;

    public PendingChannelRestoreJob(StreamType streamType, PlayerViewModel playerViewModel, StreamBrowseViewModel streamBrowseViewModel, boolean bl, Continuation continuation) {
        super(2, continuation);
        this.streamType = streamType;
        this.playerController = playerViewModel;
        this.viewModel = streamBrowseViewModel;
        this.fullscreen = bl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreamType streamType = this.streamType;
        PlayerViewModel playerViewModel = playerController;
        StreamBrowseViewModel streamBrowseViewModel = viewModel;
        boolean z = this.fullscreen;
        PendingChannelRestoreJob pendingChannelRestoreJob = new PendingChannelRestoreJob(streamType, playerViewModel, streamBrowseViewModel, z, continuation);
        pendingChannelRestoreJob.pendingStream = obj;
        return pendingChannelRestoreJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other object fails here with
        // ClassCastException.
        PendingChannelRestoreJob pendingChannelRestoreJob = (PendingChannelRestoreJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pendingChannelRestoreJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Throwable exceptionOrNull;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) pendingStream;
        StreamType streamType = StreamType.LIVE;
        Unit unit = Unit.INSTANCE;
        StreamType streamType2 = this.streamType;
        // Only LIVE and RADIO screens take the pending stream. For other screen types,
        // pendingRestoreStream stays set on the player view model.
        if (streamType2 == streamType || streamType2 == StreamType.RADIO) {
            PlayerViewModel playerViewModel = playerController;
            StreamBrowseViewModel streamBrowseViewModel = viewModel;
            boolean z = fullscreen;
            // The pending stream is taken once; any failure is only logged
            Object fullscreen2;
            try {
                Stream stream = playerViewModel.pendingRestoreStream;
                // The field is cleared before the stream is used, so the stream is consumed once
                // even when a later step throws.
                playerViewModel.pendingRestoreStream = null;
                if (stream == null) {
                    fullscreen2 = null;
                } else {
                    // A pending stream of another type is still consumed and counted as success,
                    // but no event is sent.
                    if (stream.getType() == streamType || stream.getType() == StreamType.RADIO) {
                        streamBrowseViewModel.onEvent(new ReturnFromFullscreen(stream, false));
                        if (z) {
                            playerViewModel.stopHomePreview(true);
                        } else {
                            playerViewModel.previewLiveStream(stream);
                        }
                    }
                    fullscreen2 = unit;
                }
            } catch (Throwable th) {
                fullscreen2 = ResultKt.createFailure(th);
            }
            // When the result holds an exception, a warning is logged with its message. The
            // pending stream has already been cleared in every case.
            if ((exceptionOrNull = n_2.a(fullscreen2)) != null) {
                Log.w("CategoryScreen", "consumePendingChannelListRestore err: " + exceptionOrNull.getMessage());
            }
        }
        return unit;
    }
}
