/*
 * Coroutine task that decides whether to remove streams for one account and then calls
 * NettoyageSynchro.fermer. It reads a count with vus and lets purgeSure weigh it against the count
 * captured at creation. Only on approval does it call purger with every StreamType name and the
 * sync start time; otherwise it logs both counts. fermer is called on both branches.
 */
package app.playlist3;

import android.util.Log;

import com.evrino.player.data.database.NettoyageSynchro;
import com.evrino.player.domain.model.StreamType;

import java.util.ArrayList;

public final class PurgeStaleStreams extends k9.i_2 implements t9.c_2 {
   public final c5.a_2 $database;
   public final String $accountKey;
   public final long $storedCount;
   public final long $syncStartTime;

   public PurgeStaleStreams(c5.a_2 database, String accountKey, long storedCount, long syncStartTime, i9.c_2 completion) {
      super(1, completion);
      this.$database = database;
      this.$accountKey = accountKey;
      this.$storedCount = storedCount;
      this.$syncStartTime = syncStartTime;
   }

   public final i9.c_2 create(i9.c_2 completion) {
      return new PurgeStaleStreams(this.$database, this.$accountKey, this.$storedCount, this.$syncStartTime, completion);
   }

   public final Object invoke(Object completion) {
      return ((PurgeStaleStreams)this.create((i9.c_2)completion)).invokeSuspend(e9.b0_2.a);
   }

   public final Object invokeSuspend(Object result) {
      j9.a_2 suspended = j9.a_2.COROUTINE_SUSPENDED;
      fb.d_2.f0(result);
      NettoyageSynchro synchro = NettoyageSynchro.INSTANCE;
      c5.a_2 database = this.$database;
      String accountKey = this.$accountKey;
      long received = synchro.vus(database, accountKey);
      long stored = this.$storedCount;
      if (synchro.purgeSure(received, stored)) {
         StreamType[] types = StreamType.values();
         // Built from values(), so purger receives every stream type, including any constant added
         // later.
         ArrayList names = new ArrayList(types.length);

         for(StreamType type : types) {
            names.add(type.name());
         }

         synchro.purger(this.$database, this.$accountKey, this.$syncStartTime, names, false);
      } else {
         Log.w("PlaylistRepository", "M3U : " + received + " flux re\u00e7us pour " + stored + " en base — rien retiré");
      }

      // Runs after either branch, but an exception from vus, purgeSure or purger skips it.
      NettoyageSynchro.INSTANCE.fermer(database, accountKey);
      return e9.b0_2.a;
   }
}
