/*
 * Holds two static string checks: one accepts a URL only when it parses, uses https and has a host
 * under a fixed list of allowed domains; the other accepts exactly 64 hexadecimal digits.
 */
package app.update;

import java.net.URI;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlUtils {
    /**
     * Compared against the lowercased host, which must equal an entry or end with a dot followed
     * by the entry.
     */
    public static final List ALLOWED_HOSTS = f9.m_2.n0(new String[]{"streamhost.example", "mediaportal.example"});

    // Accepts only https URLs whose host is an allowed domain or one of its subdomains
    public static boolean isAllowedUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Object parsed;
        try {
            parsed = new URI(ca.o_2.U0(url).toString());
        } catch (Throwable error) {
            parsed = fb.d_2.D(error);
        }
        // A parse failure ends up as null here, so malformed input returns false instead of
        // throwing.
        if (parsed instanceof e9.m_2) {
            parsed = null;
        }
        URI uri = (URI) parsed;
        String domain = null;
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String host = uri.getHost();
        if (host != null) {
            String lowerHost = host.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
            domain = ca.o_2.W0(lowerHost, '.');
        }
        // With an empty list no host can pass, and the method returns false.
        if (domain != null && (ALLOWED_HOSTS == null || !ALLOWED_HOSTS.isEmpty())) {
            for (String allowed : (List<String>) ALLOWED_HOSTS) {
                if (domain.equals(allowed) || ca.u_2.b0(domain, "." + allowed, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    // True for exactly 64 hexadecimal characters
    public static boolean isHex64(String value) {
        if (value.length() != 64) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // ':' follows '9' and 'g' and 'G' follow 'f' and 'F', so the allowed ranges are 0-9,
            // a-f and A-F; any other character fails.
            if (('0' > ch || ch >= ':') && (('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G'))) {
                return false;
            }
        }
        return true;
    }
}
