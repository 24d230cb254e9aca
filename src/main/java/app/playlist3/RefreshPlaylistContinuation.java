/*
 * Saved state for a suspended PlaylistRepository.refreshPlaylist call. invokeSuspend records the
 * resumed value and sets the top bit of state. It then re-enters refreshPlaylist with 0L and this
 * object, and the method reads its saved progress from here.
 */
package app.playlist3;

// État de la coroutine suspendue de PlaylistRepository.refreshPlaylist.
public final class RefreshPlaylistContinuation extends k9.c_2 {
    public RefreshPlaylistContinuation(PlaylistRepository owner, k9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final PlaylistRepository owner;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshPlaylist(0L, RefreshPlaylistContinuation.this);
    }
}
