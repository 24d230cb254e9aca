/*
 * Creates the static POOL once, at class load, from new ObjectPool(16).
 */
package app.cache;

import app.activation.ObjectPool;
import e9.p_2;

public abstract class Pools {
    public static final p_2 POOL = android.support.v4.media.session.b_2.K(new ObjectPool(16));
}
