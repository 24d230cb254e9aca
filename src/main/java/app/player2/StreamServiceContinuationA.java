package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * État de coroutine pour emit
 */
public final class StreamServiceContinuationA extends ContinuationImpl {
    /** Objet résultat de l'opération. */
    public Object result;
    /** État de reprise. */
    public int state;
    /** Référence au StreamSuspendMapper propriétaire de la coroutine. */
    public final StreamSuspendMapper owner;

    public StreamServiceContinuationA(StreamSuspendMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on state before emit is re-entered. The first argument is
        // always null on this path.
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
