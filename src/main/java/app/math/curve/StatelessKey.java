package app.math.curve;

// Holds no state: every instance is equal and hashes from the fixed values 0.3 and 0.0.
public final class StatelessKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatelessKey)) {
            return false;
        }
        // Any other StatelessKey is equal, since there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        int firstHash = Float.floatToIntBits(0.3f) * 31;
        return Float.floatToIntBits(0.0f) + firstHash;
    }
}
