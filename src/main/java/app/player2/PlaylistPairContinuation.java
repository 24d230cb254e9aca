/*
 * A suspend lambda that combines four inputs into a CatalogueKey without suspending. The string
 * and the int become a Pair, the long is boxed, and the playlist becomes its id, or null when no
 * playlist is given.
 */
package app.player2;

import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.coroutine.CoroutineSingletons;
import app.functions.Function5;
import app.result.ResultChecks;
import app.util.CatalogueKey;
import app.util.Pair;
import app.util.Unit;

import com.evrino.player.data.database.PlaylistEntity;

import java.io.Serializable;

/** Combine ((texte, entier), valeur longue, id de la playlist ou null) en un triplet. */
public final class PlaylistPairContinuation extends SuspendLambda implements Function5 {
    public String stringValue;
    public int intValue;
    public long longValue;
    public PlaylistEntity playlist;

	public PlaylistPairContinuation(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Object invoke(Object str, Object num, Object l, Object entity, Serializable continuation) {
		// Each call fills a fresh instance, so this receiver's fields never change. Arity 5 counts
		// the four values plus the continuation.
		PlaylistPairContinuation lambda = new PlaylistPairContinuation(5, (Continuation) continuation);
		lambda.stringValue = (String) str;
		lambda.intValue = ((Number) num).intValue();
		lambda.longValue = ((Number) l).longValue();
        lambda.playlist = (PlaylistEntity) entity;
        return lambda.invokeSuspend(Unit.INSTANCE);
	}

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the passed value is a failure result. invoke passes Unit, so this step
        // continues.
        ResultChecks.throwOnFailure(obj);
        String str = this.stringValue;
        int i = this.intValue;
        long j = this.longValue;
        PlaylistEntity entity = this.playlist;
        // For example, "a", 3, 7 and a playlist with id 12 give CatalogueKey(Pair("a", 3), 7L,
        // 12L). A null playlist gives null as the third element.
        return new CatalogueKey(new Pair(str, new Integer(i)), new Long(j), entity != null ? new Long(entity.getId()) : null);
    }
}
