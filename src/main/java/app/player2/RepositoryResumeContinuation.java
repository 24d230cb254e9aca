package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Reprise de l'appel fetchUpdateInfo
 */
public final class RepositoryResumeContinuation extends ContinuationImpl {
    /** Valeurs conservées entre les suspensions. */
    public Object savedOwner;
    public Object savedValue;
    public String savedText;
    public int savedIndex;
    public int savedCount;
    public boolean savedFlag;
    /** Objet résultat transmis à la reprise. */
    public Object result;
    /** Flag de reprise suspension pour fetchUpdateInfo. */
    public int label;
    /** Objet propriétaire de la coroutine. */
    public final AppUpdateViewModel repository;

    public RepositoryResumeContinuation(AppUpdateViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit (0x80000000) is set on label before fetchUpdateInfo is re-entered with this
        // continuation. The saved fields keep its locals across the suspension.
        this.label |= 0x80000000;
        return this.repository.fetchUpdateInfo(this);
    }
}
