/*
 * Reads class names from a metadata bundle and runs each b_2 class once, dependencies first,
 * keeping every result in mInitialized. discoverAndInitialize collects the keys whose value equals
 * the androidx_startup string and whose class is assignable to b_2, then calls doInitialize on
 * each; doInitialize first recurses into the classes listed by a(), then calls b(context). A
 * per-run set of classes still in progress catches cycles, and getInstance hands out one shared
 * loader.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.evrino.pro.player.R;

import e9.f_2;

import app.startup.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupLoader {
    public static final Object LOCK = new Object();
    /**
     * volatile plus the second null check under LOCK means concurrent first calls build one
     * instance; the first caller's context is the one kept.
     */
    public static volatile StartupLoader sInstance;
    public final Context mContext;
    public final HashSet<Class<?>> mDiscovered;
    public final HashMap<Class<?>, Object> mInitialized;

    public StartupLoader(Context context) {
        // Only the application context is kept, so passing an Activity does not keep it
        // referenced.
        this.mContext = context.getApplicationContext();
        this.mDiscovered = new HashSet<>();
        this.mInitialized = new HashMap<>();
    }

    public static StartupLoader getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StartupLoader(context);
                }
            }
        }
        return sInstance;
    }

    // Initializes every component whose bundle entry carries the startup marker value.
    public final void discoverAndInitialize(Bundle bundle) {
        String startupMarker = this.mContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One set serves the whole run; a class leaves it once finished, so it holds only
                // the chain currently being resolved.
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (startupMarker.equals(bundle.getString(key, null))) {
                        // A key that is not a class name throws ClassNotFoundException, rethrown
                        // wrapped in f_2; classes not assignable to b_2 are skipped.
                        Class<?> cls = Class.forName(key);
                        if (b_2.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                // mDiscovered persists across calls, so a second call walks earlier classes again,
                // but mInitialized makes them return their stored result.
                for (Class<?> discovered : this.mDiscovered) {
                    doInitialize(discovered, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new f_2(e);
            }
        }
    }

    public final Object doInitialize(Class<?> cls, HashSet<Class<?>> set) {
        Object result;
        boolean tracing = w9.a_2.D();
        try {
            if (tracing) {
                Trace.beginSection(w9.a_2.X(cls.getSimpleName()));
            }
            // A class already in the chain means a cycle, e.g. A depends on B and B on A:
            // resolving B recurses into A while A is still in the set.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!this.mInitialized.containsKey(cls)) {
                set.add(cls);
                try {
                    // Needs a no-argument constructor; any Throwable in this block, including a
                    // cycle or f_2 from a dependency, is wrapped again in f_2.
                    b_2 initializer = (b_2) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class dependency = (Class) it.next();
                            if (!this.mInitialized.containsKey(dependency)) {
                                doInitialize(dependency, set);
                            }
                        }
                    }
                    result = initializer.b(this.mContext);
                    // The class leaves the chain and its result is stored only after success, so
                    // later requests take the else branch.
                    set.remove(cls);
                    this.mInitialized.put(cls, result);
                } catch (Throwable throwable) {
                    throw new f_2(throwable);
                }
            } else {
                result = this.mInitialized.get(cls);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
