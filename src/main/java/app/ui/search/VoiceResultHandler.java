/*
 * Feeds voice-search text into the SearchViewModel and sets a shared MutableState flag, with mode
 * choosing the kind of input. Mode 0 handles an activity result from speech recognition. Any other
 * mode takes a plain String, sets it as the query and sets the flag to false.
 */
package app.ui.search;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.evrino.player.ui.viewmodel.SearchViewModel;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceResultHandler implements kotlin.jvm.functions.Function1 {
    public final SearchViewModel queryHandler;
    public final MutableState listeningState;
    public final int mode;

    public VoiceResultHandler(SearchViewModel queryHandler, MutableState listeningState, int mode) {
        this.mode = mode;
        this.queryHandler = queryHandler;
        this.listeningState = listeningState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList<String> list;
        switch (mode) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Android's RESULT_OK; a cancelled or failed result leaves both the query
                // and the flag untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // Only the first recognized phrase is used; a missing intent, a missing
                    // results list or an empty list each give null.
                    String spoken = (intent == null || (list = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) == null) ? null : (String) CollectionsKt.firstOrNull(list);
                    // Blank text, such as spaces only, is ignored, so the flag becomes true only
                    // when a non-blank query was set.
                    if (spoken != null && !StringsKt.isBlank(spoken)) {
                        queryHandler.setQuery(spoken);
                        listeningState.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                queryHandler.setQuery(it);
                listeningState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
