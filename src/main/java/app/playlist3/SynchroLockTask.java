/*
 * One-argument suspend lambda that runs a single NettoyageSynchro call on the stored database and
 * name: kind 0 calls ouvrir, and any other kind calls fermer. invoke builds a fresh instance
 * through create and runs its body at once. The body never suspends, so the call finishes before
 * invoke returns Unit.
 */
package app.playlist3;

import com.evrino.player.data.database.NettoyageSynchro;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SynchroLockTask extends SuspendLambda implements Function1 {
   public final int kind;
   public final c5.a_2 database;
   public final String name;

   public SynchroLockTask(c5.a_2 database, String name, Continuation completion, int kind) {
      super(1, completion);
      this.kind = kind;
      this.database = database;
      this.name = name;
   }

   @Override
   public final Object invoke(Object completion) {
      switch (this.kind) {
         case 0: {
            // Running the body on a copy from create gives it the caller's completion instead of
            // the one this instance was built with.
            SynchroLockTask task = (SynchroLockTask)this.create((Continuation)completion);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
         default: {
            SynchroLockTask task = (SynchroLockTask)this.create((Continuation)completion);
            task.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion) {
      switch (this.kind) {
         case 0:
            // Any kind other than 0 becomes 1 in the copy, which selects the same fermer branch.
            return new SynchroLockTask(this.database, this.name, completion, 0);

         default:
            return new SynchroLockTask(this.database, this.name, completion, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // throwOnFailure rethrows when the incoming result is a failure, so neither
            // NettoyageSynchro call runs then. invoke passes Unit, which is not a failure.
            ResultKt.throwOnFailure(result);
            NettoyageSynchro.INSTANCE.ouvrir(this.database, this.name);
            return Unit.INSTANCE;
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            NettoyageSynchro.INSTANCE.fermer(this.database, this.name);
            return Unit.INSTANCE;
         }
      }
   }
}
