/*
 * Holds many saved fields for PlaylistRepository.playStream, among them stream type, counters, a
 * PlaylistRefreshAction and start and end times. On resume it stores the value and sets the sign
 * bit of flags. It then calls playStream on owner with three nulls and itself, returning that
 * call's result.
 */
package app.playlist3;

import com.evrino.player.domain.model.StreamType;

import java.io.Serializable;

import suspend.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {

    public Object value;
    public int flags;
    public StreamType streamType;
    public Object repository;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Serializable serialized;
    public Object first;
    public Object second;
    public Object third;
    public Serializable stream;
    public int index;
    public int count;
    public PlaylistRefreshAction info;
    public long start;
    public long end;
    public final PlaylistRepository owner;

    public PlaybackContinuation(PlaylistRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit goes into flags; this class has no label field.
        this.flags |= Integer.MIN_VALUE;
        Object object = owner.playStream(null, null, null, this);
        return object;
    }
}
