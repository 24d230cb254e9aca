/*
 * Produces log-friendly URLs. Any userinfo before an '@' in the authority becomes "***@", the two
 * segments after a stream type such as "live" become "***", and each query parameter passes
 * through HexFormatter(4). safeRedactUrl wraps redactUrl so that empty input and any thrown error
 * become fixed placeholder strings.
 */
package app.crash;

import app.activation.HexFormatter;

import app.search2.o_2;

import f1.u_2;

import f9.a0;
import f9.m_2;
import f9.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// ──────────────────────────────────────────────
// UrlRedactor : anonymisation des URLs
// ──────────────────────────────────────────────

public abstract class UrlRedactor {

    public static final Set<String> SENSITIVE_KEYS = a0.W(new String[]{
            "app_key", "", "", "nonce", "", "token", "device_token",
            "password", "pass", "", "username", "user",
            "mac", "key", "device_key"
    });

    public static final Set<String> LIVE_STREAM_TYPES = a0.W(new String[]{
            "live", "movie", "series", "timeshift"
    });

    static {
        m_2.n0(new String[]{
                "password", "pass", "", "username", "user",
                "app_key", "token", "device_token",
                "mac", "key", "device_key",
                "url", "playlist_url", "m3u_url", "stream_url",
                "host", "server", "server_url"
        });
    }

    /**
     * Construit la forme masquée d'une chaîne « a:b:c » (segments
     * intermédiaires remplacés par "**") ; le résultat n'est pas retourné.
     */
    public static void maskSegments(String host) {
        if (o_2.z0(host)) return;

        List<String> parts = o_2.I0(host, new char[]{':'});
        // Fewer than three parts leaves no middle part to hide, so the method stops here.
        if (parts.size() < 3) return;

        List first = y1.c_2.c0(q_2.A0(parts));
        int middleCount = parts.size() - 2;
        ArrayList<String> middle = new ArrayList<>(middleCount);
        for (int i = 0; i < middleCount; i++) {
            middle.add("**");
        }
        q_2.H0(q_2.M0(q_2.M0(first, middle), y1.c_2.c0(q_2.I0(parts))), ":", null, null, null, 62);
    }

    public static String redactUrl(String url) {
        int qIdx = o_2.w0(url, '?', 0, 6);
        // A non-negative index splits the URL at that point. The text before it is redacted as
        // scheme, authority and path, and the text after it becomes the query. A negative index
        // leaves the query null.
        String withoutQuery = qIdx >= 0 ? url.substring(0, qIdx) : url;
        String queryString  = qIdx >= 0 ? url.substring(qIdx + 1) : null;

        int schemeEnd = o_2.x0(withoutQuery, "://", 0, false, 6);
        String scheme = "";
        int pathStart = 0;
        if (schemeEnd >= 0) {
            int authorityStart = schemeEnd + 3;
            pathStart  = o_2.w0(withoutQuery, '/', authorityStart, 4);
            if (pathStart < 0) pathStart = withoutQuery.length();
            String authority = withoutQuery.substring(authorityStart, pathStart);
            // On garde le host visible ; on retire uniquement les credentials userinfo
            int userinfo = o_2.C0(authority, '@', 0, 6);
            // Only the text after the found index survives. An index at the '@' of "u:p@host:80"
            // therefore yields "***@host:80".
            if (userinfo >= 0) {
                authority = "***@" + authority.substring(userinfo + 1);
            }
            // Pas de masquage de port ni d'IPs
            scheme = withoutQuery.substring(0, authorityStart) + authority;
        }

        // When no "://" index was found, pathStart is still 0 and scheme stays empty, so the whole
        // text before the query is handled as path.
        String pathRaw = withoutQuery.substring(pathStart);
        List<String> segments = q_2.b1(o_2.I0(pathRaw, new char[]{}));

        // Après un type de flux, les deux segments suivants sont masqués
        for (int i = 0; i < segments.size(); i++) {
            String seg = segments.get(i).toLowerCase(Locale.ROOT);
            // Masking needs index i + 2 to exist. With segments ["live", "u", "p", "1"], indexes 1
            // and 2 become "***". A "live" that is the next-to-last segment masks nothing.
            if (LIVE_STREAM_TYPES.contains(seg) && i + 2 < segments.size()) {
                segments.set(i + 1, "***");
                segments.set(i + 2, "***");
                i += 2;
            }
        }

        String cleanPath = q_2.H0(segments, "/", null, null, null, 62);
        String urlResult = u_2.o(scheme, cleanPath);

        if (queryString != null) {
            List<String> params = o_2.I0(queryString, new char[]{});
            String redacted = q_2.H0(params, "&", null, null, new HexFormatter(4), 30);
            urlResult = u_2.p(urlResult, "?", redacted);
        }

        return urlResult;
    }

    public static String safeRedactUrl(String url) {
        // Null input and any string o_2.z0 accepts both give "(vide)". Any Throwable from
        // redactUrl gives "(url illisible)", so callers never receive an exception from this
        // method.
        if (url == null || o_2.z0(url)) return "(vide)";
        try {
            return redactUrl(url);
        } catch (Throwable e) {
            return "(url illisible)";
        }
    }

}
