/*
 * X509 trust manager that forwards every check to the platform's default X509TrustManager, looked
 * up once through a TrustManagerFactory initialised with a null KeyStore and then cached in a
 * static volatile field. A CertificateException from the delegate is rethrown unchanged through
 * sneakyThrow, because these overrides declare no checked exceptions.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager
{
    /**
     * Cache shared by all instances; concurrent first calls may each perform the lookup, and the
     * last write wins.
     */
    private static volatile X509TrustManager platformManager;
    
    @Override
    public final void checkClientTrusted(final X509Certificate[] chain, final String authType) {
        try {
            platformTrustManager().checkClientTrusted(chain, authType);
        }
        catch (final CertificateException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final void checkServerTrusted(final X509Certificate[] chain, final String authType) {
        try {
            platformTrustManager().checkServerTrusted(chain, authType);
        }
        catch (final CertificateException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager().getAcceptedIssuers();
    }
    
    private static X509TrustManager platformTrustManager() {
        // Reads the volatile field once into a local so the null check and the return use the same
        // value.
        X509TrustManager manager = platformManager;
        if (manager != null) {
            return manager;
        }
        try {
            final TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            factory.init((KeyStore)null);
            // The first X509TrustManager in the factory's list is taken; other kinds of trust
            // manager are skipped.
            for (final TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    manager = (X509TrustManager)trustManager;
                    platformManager = manager;
                    return manager;
                }
            }
        }
        catch (final GeneralSecurityException e) {
            // Algorithm or initialisation failures surface as an IllegalStateException with the
            // cause attached.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }
    
    /**
     * Throws the Throwable as an unchecked T; the return type exists only so callers can write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
