/*
 * Polynomial over a GaloisField with coefficients stored highest degree first. The constructor
 * strips leading zeros, so the first entry is nonzero except for the zero polynomial, which is
 * stored as the single coefficient 0; degree and isZero both rely on that form. add XORs
 * coefficients aligned at the constant term, and toString writes each coefficient as a power of
 * the field generator a.
 */
package app.ecc;

public final class GaloisPoly
{
    public final int[] coefficients;
    public final GaloisField field;
    
    public GaloisPoly(final GaloisField field, final int[] coefficients) {
        // An empty array has no degree, so it is rejected outright.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int i = coefficients.length;
        // Example: {0, 0, 5, 1} drops two leading zeros and becomes {5, 1} of degree 1, and {0, 0}
        // becomes {0}; an array whose first entry is nonzero, or any single-entry array, is kept
        // as the same object.
        if (i > 1 && coefficients[0] == 0) {
            int n = 1;
            for (; n < i && coefficients[n] == 0; ++n) {}
            if (n == i) {
                this.coefficients = new int[] { 0 };
            }
            else {
                System.arraycopy(coefficients, n, this.coefficients = new int[i - n], 0, i - n);
            }
        }
        else {
            this.coefficients = coefficients;
        }
    }
    
    public final GaloisPoly add(final GaloisPoly galoisPoly) {
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a new polynomial.
        if (this.isZero()) {
            return galoisPoly;
        }
        if (galoisPoly.isZero()) {
            return this;
        }
        int[] array = galoisPoly.coefficients;
        int[] array2 = this.coefficients;
        // Swaps so that array is the longer coefficient list and array2 the shorter.
        if (array2.length > array.length) {
            final int[] array3 = array;
            array = array2;
            array2 = array3;
        }
        final int[] array4 = new int[array.length];
        final int n = array.length - array2.length;
        // High-order coefficients with no partner are copied as they are and the rest are XORed,
        // which is addition in a field of characteristic 2. Example: {1, 2} + {1, 3} gives {0, 1},
        // which the constructor trims to {1}.
        System.arraycopy(array, 0, array4, 0, n);
        for (int i = n; i < array.length; ++i) {
            array4[i] = array2[i - n] ^ array[i];
        }
        return new GaloisPoly(this.field, array4);
    }
    
    public final int degree() {
        return this.coefficients.length - 1;
    }
    
    public final boolean isZero() {
        // Correct only because the constructor leaves a leading zero solely in the zero
        // polynomial.
        return this.coefficients[0] == 0;
    }
    
    @Override
    public final String toString() {
        if (this.isZero()) {
            return "0";
        }
        final StringBuilder sb = new StringBuilder(this.degree() * 8);
        int degree = this.degree();
        while (degree >= 0) {
            // Index length - 1 - degree maps a degree back to its slot in the highest-first array.
            final int n = this.coefficients[this.coefficients.length - 1 - degree];
            if (n != 0) {
                int n2;
                // A negative coefficient prints a minus sign followed by its magnitude; the
                // leading term gets a bare - with no spaces.
                if (n < 0) {
                    if (degree == this.degree()) {
                        sb.append("-");
                    }
                    else {
                        sb.append(" - ");
                    }
                    n2 = -n;
                }
                else if (sb.length() > 0) {
                    sb.append(" + ");
                    n2 = n;
                }
                else {
                    n2 = n;
                }
                // The coefficient is left out when it is 1 on a non-constant term; otherwise it is
                // written as a power of the generator via the log table, so in QR_FIELD the
                // coefficient 29, whose log is 8, prints a^8.
                if (degree == 0 || n2 != 1) {
                    final GaloisField field = this.field;
                    if (n2 == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    final int n3 = field.logTable[n2];
                    if (n3 == 0) {
                        sb.append('1');
                    }
                    else if (n3 == 1) {
                        sb.append('a');
                    }
                    else {
                        sb.append("a^");
                        sb.append(n3);
                    }
                }
                // Constant terms get no x; degree 1 prints x and higher degrees x^k, so {1, 29, 1}
                // in QR_FIELD prints x^2 + a^8x + 1.
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    }
                    else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
            --degree;
        }
        return sb.toString();
    }
}
