package app.player2;

import app.update.UpdateInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension de checkForUpdate
 */
public final class RepositoryFetchContinuation extends ContinuationImpl {
    /** Référence conservée entre les suspensions. */
    public AppUpdateViewModel repository;
    /** Informations de mise à jour reçues. */
    public UpdateInfo request;
    /** Objet résultat transmis à la reprise. */
    public Object result;
    /** Flag de suspension pour checkForUpdate. */
    public int label;
    /** Objet propriétaire de la coroutine. */
    public final AppUpdateViewModel owner;

    public RepositoryFetchContinuation(AppUpdateViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label, then checkForUpdate is re-entered with this object as its
        // continuation. repository and request hold the values from before the suspension.
        this.label |= 0x80000000;
        return AppUpdateViewModel.checkForUpdate(this.owner, this);
    }
}
