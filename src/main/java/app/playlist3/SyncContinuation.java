/*
 * Saved state for a suspended PlaylistRepository.syncPlaylist call. The six stage fields, two
 * LinkedHashMaps and a timestamp keep working values across suspensions. syncPlaylist is static
 * here, so invokeSuspend passes owner explicitly, with null and 0L placeholders for the other
 * arguments and this object last, after storing result and setting the top bit of state.
 */
package app.playlist3;

import java.util.LinkedHashMap;

// État de la coroutine suspendue de PlaylistRepository.syncPlaylist.
public final class SyncContinuation extends k9.c_2 {
    public SyncContinuation(PlaylistRepository owner, k9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final PlaylistRepository owner;

    public Object stageA;

    public Object stageB;

    public Object stageC;

    public Object stageD;

    public Object stageE;

    public Object stageF;

    public LinkedHashMap pendingByName;

    public LinkedHashMap pendingById;

    public long timestamp;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return PlaylistRepository.syncPlaylist(this.owner, null, null, null, null, null, 0L, null, null, SyncContinuation.this);
    }
}
