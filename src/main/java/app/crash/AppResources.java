package app.crash;

import android.content.res.Resources;

// ──────────────────────────────────────────────
// AppResources : accès aux strings Android
// ──────────────────────────────────────────────

/**
 * Permet d'accéder aux strings Android sans Contexte ;
 * renvoie "" tant que {@link #resources} n'est pas renseigné.
 */
public final class AppResources {

    public static final AppResources INSTANCE = new AppResources();

    private AppResources() {}

    public static volatile Resources resources;

    public static String getString3(Object[] args,int resId) {
        Resources r = resources;
        if (r == null) return "";
        if (args.length == 0) return r.getString(resId);
        return r.getString(resId, args);
    }

}
