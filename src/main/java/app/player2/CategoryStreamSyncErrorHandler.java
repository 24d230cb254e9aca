/*
 * Handles uncaught failures in a stream sync coroutine for one stream type. Each failure is logged
 * together with that type and then mapped to an ErrorState, which is placed on the view model's
 * errorFlow.
 */
package app.player2;

import android.util.Log;

import androidx.annotation.NonNull;

import app.error.ErrorMapper;
import app.playlist3.ErrorState;
import com.evrino.player.domain.model.StreamType;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * syncStreamsForType 的协程异常处理器：记录日志并发布错误状态。
 */
public final class CategoryStreamSyncErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    
    public final StreamType streamType;
    public final CategoryViewModel viewModel;
    
    public CategoryStreamSyncErrorHandler(StreamType type, CategoryViewModel vm) {
        // Registering under CoroutineExceptionHandler.Key is what lets the coroutine context find
        // this element as its handler.
        super(CoroutineExceptionHandler.Key);
        this.streamType = type;
        this.viewModel = vm;
    }
    
    @Override
    public final void handleException(@NonNull CoroutineContext context, @NonNull Throwable ex) {
        // The message may be null, in which case the log line shows the text null; the ErrorState
        // receives ex.toString(), which also carries the class name.
        String it = ex.getMessage();
        StringBuilder sb = new StringBuilder();
        sb.append("syncStreamsForType crash ").append(streamType).append(" : ").append(it);
        Log.w("CategoryViewModel", sb.toString(), ex);
        viewModel.errorFlow.setValue(new ErrorState(ErrorMapper.toAppError(ex), ex.toString()));
    }
}
