/*
 * Saved state for a suspended EnrichmentRepository.enrichStream call. Between suspension points
 * its fields hold the method's working values: the current StreamEntity, an Iterator, the
 * TitleYearQuery in use, a long timestamp and intermediate results. invokeSuspend records the
 * resumed value, sets the top bit of state and re-enters enrichStream with 0L and this object.
 */
package app.playlist3;

import com.evrino.player.data.database.StreamEntity;

import java.util.Iterator;

// État de la coroutine suspendue de EnrichmentRepository.enrichStream.
public final class StreamSyncContinuation extends k9.c_2 {
    public StreamSyncContinuation(EnrichmentRepository owner, k9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final EnrichmentRepository owner;

    public Object groupKey;

    public StreamEntity stream;

    public Object title;

    public Object candidate;

    public Object result2;

    public Iterator iterator;

    public TitleYearQuery query;

    public long now;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.enrichStream(0L, StreamSyncContinuation.this);
    }
}
