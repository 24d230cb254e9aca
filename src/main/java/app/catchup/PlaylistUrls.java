/*
 * Builds and reads playlist URLs that carry a username and password in their query string.
 * buildCandidateUrls pairs a host with each playlist path and a fixed list of type and output
 * settings. parseCredentials recovers a base URL, user and password, first through urlPattern and
 * then through Android query parsing. parseCredentials and resolveUrl both pass their input
 * through normalizeUrl first. looksLikeStreamUrl is a separate test on lower-cased text.
 */
package app.catchup;

import android.net.Uri;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class PlaylistUrls {

    /**
     * Path segments placed between host and query when building URLs. parseCredentials also checks
     * normalized URLs against these entries before it falls back to query parsing.
     */
    public static final List playlistPaths;

    /**
     * Group 1 captures scheme and host, group 2 get or playlist, group 3 the username or user
     * value and group 4 the password or pass value. The username must come before the password in
     * the query for the pattern to fit.
     */
    public static final ca.l_2 urlPattern;

    static {
        playlistPaths = f9.m_2.n0(new String[]{"", "playlist.php"});
        urlPattern = new ca.l_2("^(https?://[^/]+)/(get|playlist)\\.php\\?.*(?:username|user)=([^&]+).*(?:password|pass)=([^&]+)", 0);
    }

    /**
     * The format loop is outer and the path loop inner, so all paths for one format come before
     * the next format. With two paths and seven formats, fourteen URLs are built. Any nb below 1
     * is raised to 1 before it reaches the final helper.
     */
    public static final List buildCandidateUrls(int nb, String host, String user, String pass) {
        try {
            u9.j_2.f(host, "host");
            u9.j_2.f(user, "user");
            u9.j_2.f(pass, "pass");
            String baseUrl = ca.o_2.W0(host, '/');
            Charset charset = ca.a_2.a;
            // User and password are URL-encoded with the charset from ca.a_2.a, so characters such
            // as & or = cannot break the query.
            String encodedUser = URLEncoder.encode(user, charset.name());
            String encodedPass = URLEncoder.encode(pass, charset.name());
            Iterable formats = f9.m_2.n0(new String[]{"type=m3u_plus&output=ts", "type=m3u_plus&output=mpegts", "type=m3u_plus&output=hls", "type=m3u&output=ts", "type=m3u&output=mpegts", "type=m3u&output=hls", "type=m3u_plus&output=m3u8"});
            ArrayList arrayList = new ArrayList();
            for (String str : (Iterable<String>) formats) {
                Iterable<String> iterable = playlistPaths;
                ArrayList urls = new ArrayList(f9.n_2.s0(iterable, 10));
                Iterator<String> it = iterable.iterator();
                while (it.hasNext()) {
                    urls.add(baseUrl + "/" + it.next() + "?username=" + encodedUser + "&password=" + encodedPass + "&" + str);
                }
                f9.q_2.t0(arrayList, urls);
            }
            return f9.q_2.V0(f9.q_2.w0(arrayList), nb < 1 ? 1 : nb);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final e9.q_2 parseCredentials(String url) {
        u9.j_2.f(url, "url");
        String normalized = normalizeUrl(url);
        ca.i_2 match = urlPattern.a(normalized);
        if (match != null) {
            String str = (String) ((ca.h_2) match.a()).get(1);
            String decodedUser = Uri.decode((String) ((ca.h_2) match.a()).get(3));
            String decodedPass = Uri.decode((String) ((ca.h_2) match.a()).get(4));
            u9.j_2.c(decodedUser);
            if (!ca.o_2.z0(decodedUser)) {
                u9.j_2.c(decodedPass);
                if (!ca.o_2.z0(decodedPass)) {
                    return new e9.q_2(str, decodedUser, decodedPass);
                }
            }
        }
        // The fallback runs only when a playlist path or player_api.php passes the n0 check. It
        // reads parameters in any order, including password before username, which the pattern
        // cannot match.
        boolean matchesPath = false;
        for (Object path : playlistPaths) {
            if (ca.o_2.n0(normalized, "/" + (String) path, true)) {
                matchesPath = true;
                break;
            }
        }
        if (!matchesPath && !ca.o_2.n0(normalized, "player_api.php", true)) {
            return null;
        }
        // Uri.parse and getQueryParameter can throw, for example on a non-hierarchical URI. Such
        // failures are swallowed, so the method returns null.
        try {
            Uri uri = Uri.parse(normalized);
            String queryParameter = uri.getQueryParameter("username");
            if (queryParameter == null) {
                queryParameter = uri.getQueryParameter("user");
            }
            String passwordParameter = uri.getQueryParameter("password");
            if (passwordParameter == null) {
                passwordParameter = uri.getQueryParameter("pass");
            }
            if (queryParameter != null && !ca.o_2.z0(queryParameter) && passwordParameter != null && !ca.o_2.z0(passwordParameter)) {
                // The base is rebuilt from scheme and authority only, dropping path and query as
                // group 1 does on the pattern path. getQueryParameter already returns decoded
                // values.
                return new e9.q_2(uri.getScheme() + "://" + uri.getAuthority(), queryParameter, passwordParameter);
            }
        } catch (Exception unused) {
        }
        return null;
    }

    public static final boolean looksLikeStreamUrl(String url) {
        u9.j_2.f(url, "url");
        if (ca.o_2.z0(url)) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing free of locale rules. The text is then tested against
        // http and the /live/, /movie/ and /series/ segments.
        String lowerCase = url.toLowerCase(Locale.ROOT);
        u9.j_2.e(lowerCase, "toLowerCase(...)");
        return ca.u_2.i0(lowerCase, "http", false) || ca.u_2.i0(lowerCase, "", false) || ca.u_2.i0(lowerCase, "", false) || ca.o_2.n0(lowerCase, "", false) || ca.o_2.n0(lowerCase, "", false) || ca.o_2.n0(lowerCase, "/live/", false) || ca.o_2.n0(lowerCase, "/movie/", false) || ca.o_2.n0(lowerCase, "/series/", false);
    }

    public static final String normalizeUrl(String raw) {
        u9.j_2.f(raw, "raw");
        String cleaned = ca.o_2.F0(ca.o_2.U0(raw).toString(), "");
        return (ca.o_2.z0(cleaned) || ca.o_2.n0(cleaned, "://", true)) ? cleaned : "http://".concat(cleaned);
    }

    public static final String resolveUrl(String playlistUrl, String url) {
        u9.j_2.f(playlistUrl, "playlistUrl");
        String string = ca.o_2.U0(url).toString();
        if (ca.u_2.i0(string, "http://", true) || ca.u_2.i0(string, "https://", true) || ca.u_2.i0(string, "", true) || ca.u_2.i0(string, "", true) || ca.o_2.z0(playlistUrl)) {
            return string;
        }
        try {
            return new URI(normalizeUrl(playlistUrl)).resolve(string).toString();
        } catch (Exception unused) {
            return string;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast performs no runtime
        // check and the original Throwable propagates. The return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
