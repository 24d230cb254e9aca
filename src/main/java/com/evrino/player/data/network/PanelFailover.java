package com.evrino.player.data.network;

import kotlin.text.StringsKt;

/**
 * Outils de manipulation des origines du panel (scheme + autorité) utilisés par
 * [PanelFailoverInterceptor].
 */
public final class PanelFailover {
    /**
     * Single shared instance; the class holds no state, so one object serves every caller.
     */
    public static final int $stable = 0;
    public static final PanelFailover INSTANCE = new PanelFailover();

    private PanelFailover() {}

    /**
     * Extrait l'**origine** (scheme + autorité, ex. `http://panel.example:8080`) d'un
     * `base_url` de compte (qui peut être host nu, `http(s)://host` ou `host/chemin`).
     */
    public final String origineDe(String baseUrl) {
        String t = StringsKt.trim((CharSequence) baseUrl).toString();
        int schemeEnd = StringsKt.indexOf(t, "://", 0, false);
        // Without a scheme the whole trimmed value is kept minus trailing slashes, so "host/path/"
        // gives "host/path", not just the host.
        if (schemeEnd < 0) {
            return StringsKt.trimEnd(t, '/');
        }
        // Skips the 3 characters of "://" so the search starts inside the authority.
        int start = schemeEnd + 3;
        int slash = StringsKt.indexOf(t, '/', start, false);
        if (slash < 0) {
            return StringsKt.trimEnd(t, '/');
        }
        return t.substring(0, slash);
    }

    /**
     * Réécrit une URL en remplaçant son origine [depuisOrigine] par [versOrigine] (chemin +
     * query préservés). Retourne `null` si l'URL n'appartient pas à [depuisOrigine] ou si
     * l'une des origines est vide.
     */
    public final String rebaser(String url, String depuisOrigine, String versOrigine) {
        String de = StringsKt.trimEnd(StringsKt.trim((CharSequence) depuisOrigine).toString(), '/');
        String vers = StringsKt.trimEnd(StringsKt.trim((CharSequence) versOrigine).toString(), '/');
        if (de.length() == 0 || vers.length() == 0) return null;
        // Same origin on both sides returns the URL unchanged without checking its prefix.
        if (de.equals(vers)) return url;
        // Prefix match is case-sensitive.
        if (!StringsKt.startsWith(url, de, false)) return null;
        String reste = url.substring(de.length());
        // "de" ne doit pas coller au début d'un autre segment : reste doit commencer par / ou ?.
        if (reste.length() > 0 && reste.charAt(0) != '/' && reste.charAt(0) != '?') return null;
        return vers.concat(reste);
    }
}
