/*
 * Keeps one lazily built data store in a static holder and returns it for any Context. Class setup
 * records a KProperty describing a dataStore getter and creates the holder with a coroutine scope
 * made from dispatcher ma.d_2.f plus a new job; getDataStore2 builds the store at most once into
 * holder.d and returns that instance on every later call.
 */
package app.settings3;

import android.content.Context;

import java.util.List;

import app.pool.KProperty;
import t9.Function1;
import app.playlist3.CategoryTasks;
import app.home.ui.AccountScreens;

public abstract class DataStoreHolder {
   public static final KProperty[] properties;
   public static final c4.c_2 dataStoreHolder;

   static {
      u9.o_2 property = new u9.o_2(
         DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
      );
      properties = new KProperty[]{property};
      // read only for its class initialization
      ma.e_2 scheduler = fa.m0_2.a;
      ma.d_2 dispatcher = ma.d_2.f;
      fa.u1_2 job = fa.c0_2.c();
      ka.c_2 scope = fa.c0_2.a(app.ui.screens.PlayerUiUtils.plusContext(dispatcher, job));
      dataStoreHolder = new c4.c_2(c4.a_2.d, scope);
   }

   public static final a2.a0 getDataStore2(Context thisRef) {
      c4.c_2 holder = dataStoreHolder;
      a2.a0 instance = holder.d;
      if (instance == null) {
         a2.a0 created;
         synchronized (holder.c) {
            // Rechecked under the lock on holder.c, so if two threads both saw null only the first
            // builds the store and the second returns that same instance.
            if (holder.d == null) {
               // The application context, not the caller's, feeds holder.a's migration list and
               // the c4.b_2 object, so the cached store is built from the app-wide context
               // whatever Context the caller passes.
               Context applicationContext = thisRef.getApplicationContext();
               Function1 produceMigrations = holder.a;
               List migrations = (List)produceMigrations.invoke(applicationContext);
               fa.z_2 holderScope = holder.b;
               c4.b_2 produceFile = new c4.b_2(applicationContext, holder, 0);
               b4.f_2 storage = new b4.f_2(kb.p_2.d, new ab.l_2(3, produceFile));
               a4.a_2 corruptionHandler = new a4.a_2();
               List initTasks = AccountScreens.singletonListOf(new CategoryTasks(migrations, null, 4));
               z3.x_2 delegate = new z3.x_2(storage, initTasks, corruptionHandler, holderScope);
               a2.a0 dataStore = new a2.a0(delegate);
               holder.d = new a2.a0(dataStore);
            }

            created = holder.d;
         }

         return created;
      } else {
         return instance;
      }
   }
}
