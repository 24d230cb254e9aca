/*
 * Saved state for a suspended PlaylistRepository.loadPlaylist call. invokeSuspend stores the
 * resumed value in result and sets the top bit of state. It then re-enters loadPlaylist with a
 * null argument and this object, and loadPlaylist reads its progress back from these fields.
 */
package app.playlist3;

// État de la coroutine suspendue de PlaylistRepository.loadPlaylist.
public final class LoadPlaylistContinuation extends k9.c_2 {
    public LoadPlaylistContinuation(PlaylistRepository owner, k9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final PlaylistRepository owner;

    public PlaylistRepository tempOwner;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadPlaylist(null, LoadPlaylistContinuation.this);
    }
}
