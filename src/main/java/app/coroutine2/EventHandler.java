/*
 * Serves both as an okhttp Callback and as a one-argument function, with kind choosing the
 * function's behaviour. As a Callback it resumes the fa.l_2 held in continuation with the Response
 * or with a failure. As a function, kind 0 cancels the RealCall in owner, and any other kind
 * handles a key event against the playlist state held in continuation.
 */
package app.coroutine2;

import android.view.KeyEvent;

import app.settings.KeyMapper;
import app.ui.common.TypefaceCompatBase;

import com.evrino.player.data.database.PlaylistEntity;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import app.okhttp.RealCall;

import app.store.t0_2;

public final class EventHandler implements Callback, Function1 {
    public final int kind;
    public final Object owner;
    public final Object continuation;

    public EventHandler(Object owner, Object continuation, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        // owner must be a RealCall for kind 0 and a Function0 for every other kind; any non-zero
        // kind takes the key branch.
        switch (this.kind) {
            case 0:
                try {
                    ((RealCall) this.owner).cancel();
                } catch (Throwable failure) {
                    // Errors while cancelling are ignored.
                }
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = ((y1.b_2) obj).a;
                t0_2 mutableState = (t0_2) this.continuation;
                int mapKeyAction = y1.c_2.a0(keyEvent);
                boolean z = false;
                // Back key released: clear the selected playlist, or else run the back action.
                if (mapKeyAction == 2 && y1.a_2.a(KeyMapper.toKeyType(keyEvent.getKeyCode()), y1.a_2.b)) {
                    PlaylistEntity playlistEntity = (PlaylistEntity) mutableState.getValue();
                    // Two matching presses in a row therefore first clear a selected playlist,
                    // then run the owner action on the second press.
                    if (playlistEntity != null) {
                        mutableState.setValue(null);
                    } else {
                        ((Function0) this.owner).invoke();
                    }
                    z = true;
                }
                // True marks the event as handled; every other key or action returns false.
                return Boolean.valueOf(z);
        }
    }

    @Override
    public void onFailure(Call flowResult, IOException iOException) {
        // No failure is delivered while the call's p flag is true.
        if (!((RealCall) flowResult).p) {
            ((fa.l_2) this.continuation).resumeWith(TypefaceCompatBase.failure(iOException));
        }
    }

    @Override
    public void onResponse(Call flowResult, Response response) {
        ((fa.l_2) this.continuation).resumeWith(response);
    }
}
