package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelStateContinuation extends ContinuationImpl {
    /** Valeurs conservées entre les suspensions. */
    public HomeStateUpdater savedOwner;
    public String savedText;
    /** Objet résultat. */
    public Object result;
    /** Flag de reprise suspension pour restoreSelection (HomeStateUpdater). */
    public int label;
    /** Référence au HomeStateUpdater propriétaire de la coroutine. */
    public final HomeStateUpdater owner;

    public ChannelStateContinuation(HomeStateUpdater owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before restoreSelection is re-entered with null and this
        // continuation. savedOwner and savedText hold its values across the suspension.
        this.label |= 0x80000000;
        return this.owner.restoreSelection(null, this);
    }
}
