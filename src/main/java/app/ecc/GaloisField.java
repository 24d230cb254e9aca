/*
 * Arithmetic over the finite field of the given size, defined by a primitive polynomial. The
 * constructor fills an exponent table by repeated doubling reduced by the polynomial and inverts
 * it into a log table, and multiply then works by adding logarithms modulo size - 1. QR_FIELD
 * holds the 256-element field built from polynomial 285 with generator base 0.
 */
package app.ecc;

import app.search.MessageBuilder;

public final class GaloisField
{
    public static final GaloisField QR_FIELD;
    public final int[] expTable;
    public final int generatorBase;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final GaloisPoly zeroPoly;
    
    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_FIELD = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }
    
    public GaloisField(final int primitive, final int size, final int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int n = 1;
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = n;
            // Doubling multiplies by the generator; once the result reaches size the polynomial is
            // XORed in and masked. Example in QR_FIELD: 128 * 2 = 256, and (256 ^ 285) & 255 = 29,
            // so expTable[8] = 29.
            if ((n = n * 2) >= size) {
                n = (n ^ primitive) & size - 1;
            }
        }
        // The loop stops before size - 1 because expTable[size - 1] wraps back to 1 and would
        // overwrite logTable[1] = 0; zero has no logarithm, so callers must screen it out, as
        // multiply does.
        for (int j = 0; j < size - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zeroPoly = new GaloisPoly(this, new int[] { 0 });
    }
    
    public final int multiply(int n, int n2) {
        if (n != 0) {
            if (n2 != 0) {
                // Example in QR_FIELD: 2 * 128 adds logs 1 + 7 = 8, and expTable[8] = 29, the same
                // reduction the constructor performed.
                n = this.expTable[(this.logTable[n] + this.logTable[n2]) % (this.size - 1)];
                return n;
            }
        }
        // A zero operand always gives zero, bypassing the log table.
        n = 0;
        return n;
    }
    
    @Override
    public final String toString() {
        return MessageBuilder.C(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
    }
}
