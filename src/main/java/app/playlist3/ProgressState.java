/*
 * Progress variant of ApiResult that carries a float progress value and a step label. Equality,
 * hashing and toString all use both fields.
 */
package app.playlist3;

public final class ProgressState extends ApiResult {
    public final float progress;
    public final String step;

    public ProgressState(float progression, String etape) {
        super();
        u9.j_2.f(etape, "step");
        this.progress = progression;
        this.step = etape;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        ProgressState that = (ProgressState) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
        // This keeps equals consistent with the floatToIntBits-based hash.
        if (Float.compare(this.progress, that.progress) != 0 || !u9.j_2.a(this.step, that.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is floatToIntBits(progress) times 31 plus the step's hash, using the same float
        // view as Float.compare in equals.
        return this.step.hashCode() + ((Float.floatToIntBits(this.progress) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("Progress(progress=").append(this.progress).append(", step=").append(this.step).append(")");
        return append.toString();
    }
}
