package app.player2;

import com.evrino.player.domain.model.Stream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Relance du lecteur sans changer de flux
 */
public final class ViewModelLoadContinuation extends ContinuationImpl {
    /** ViewModel conservé entre les suspensions. */
    public PlayerViewModel viewModel;
    /** Flux à relancer. */
    public Stream stream;
    /** Verrou mutex pour la synchronisation. */
    public oa.c_2 sort;
    /** Objet résultat de l'opération. */
    public Object result;
    /** Flag de suspension pour restartWithoutRewind (ViewModel). */
    public int label;
    /** Référence au ViewModel propriétaire de la coroutine. */
    public final PlayerViewModel owner;

    public ViewModelLoadContinuation(PlayerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The sign bit is set on label, then restartWithoutRewind is re-entered with two null
        // arguments. viewModel, stream and sort hold the values saved before the suspension.
        return PlayerViewModel.restartWithoutRewind(this.owner, null, null, this);
    }
}
