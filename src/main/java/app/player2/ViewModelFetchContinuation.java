package app.player2;

import com.evrino.player.domain.model.Stream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Reprise de l'appel de reconnexion (état du ViewModel)
 */
public final class ViewModelFetchContinuation extends ContinuationImpl {
    /** ViewModel conservé entre les suspensions. */
    public PlayerViewModel viewModel;
    /** Informations de flux récupérées. */
    public Stream stream;
    /** Texte conservé entre les suspensions. */
    public String name;
    /** Verrou mutex pour la synchronisation critique. */
    public oa.c_2 sort;
    /** Objet résultat de l'opération suspendue. */
    public Object result;
    /** Flag de reprise suspension pour liveReconnect (ViewModel). */
    public int label;
    /** Référence au ViewModel propriétaire de la coroutine. */
    public final PlayerViewModel owner;

    public ViewModelFetchContinuation(PlayerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit (0x80000000) is set on label before liveReconnect runs again with this
        // continuation. viewModel, stream, name and sort keep the values saved between
        // suspensions.
        this.label |= 0x80000000;
        return PlayerViewModel.liveReconnect(this.owner, this);
    }
}
