/*
 * Decodes Base64 text by XOR-ing each byte against KEY and building a String with the charset held
 * in ca.a_2.a. It also holds two Lazy values built by b_2.K around SecretInitializer(2) and
 * SecretInitializer(3); getSecret reads the first one and casts it to String.
 */
package app.crash;

import android.util.Base64;

import app.activation.SecretInitializer;

import kotlin.Lazy;

public abstract class SecretCodec {

    // ======================= XOR (clé de 16 octets) =======================
    public static final byte[] KEY = {};

    // ======================= Decode =======================
    public static String decrypt(String base64) {
        byte[] enc = Base64.decode(base64, Base64.DEFAULT);
        for (int i = 0; i < enc.length; i++) {
            // Index i % 16 cycles over sixteen key positions, so byte 16 reuses position 0 and
            // byte 17 reuses position 1.
            enc[i] ^= KEY[i % 16];
        }
        return new String(enc, ca.a_2.a);
    }

    // ======================= Secret runtime =======================
    public static final Lazy secretLazy = android.support.v4.media.session.b_2.K(
            new SecretInitializer(2)
    );

    public static String getSecret() {
        return (String) secretLazy.getValue();
    }

    public static final Lazy seedLazy = android.support.v4.media.session.b_2.K(
            new SecretInitializer(3)
    );
}
