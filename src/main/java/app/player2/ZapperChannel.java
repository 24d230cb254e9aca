/*
 * Immutable row for the zapper: a stream, the name of the program on air, which may be null, and
 * its progress value. Equality covers all three fields. The float is compared with Float.compare
 * and hashed with Float.floatToIntBits, so both treat NaN as equal to itself and 0.0f as different
 * from -0.0f.
 */
package app.player2;

import com.evrino.player.domain.model.Stream;
import kotlin.jvm.internal.Intrinsics;

/**
 * Chaîne du zapper : flux, programme en cours et progression du programme
 */
public final class ZapperChannel {
    /** Entrée de flux associée à cette chaîne. */
    public final Stream stream;
    /** Nom du programme actuellement diffusé sur ce canal. */
    public final String currentProgram;
    /** Avancement du programme en cours. */
    public final float progressPercent;

    public ZapperChannel(final Stream stream,
                         final String currentProgram,
                         final float progressPercent) {
        this.stream = stream;
        this.currentProgram = currentProgram;
        this.progressPercent = progressPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ZapperChannel)) {
            return false;
        }
        ZapperChannel other = (ZapperChannel) obj;
        if (!Intrinsics.areEqual(this.stream, other.stream)
                || !Intrinsics.areEqual(this.currentProgram, other.currentProgram)
                || !(Float.compare(this.progressPercent, other.progressPercent) == 0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // currentProgram contributes 0 when null, while the stream's hash is taken directly.
        int result = (this.stream.hashCode() * 31)
                + (this.currentProgram == null ? 0 : this.currentProgram.hashCode());
        // Example: a progressPercent of 0.5f contributes floatToIntBits 0x3F000000, which is
        // 1056964608.
        return (result * 31) + Float.floatToIntBits(this.progressPercent);
    }

    @Override
    public final String toString() {
        return "ZapperChannel(stream=" + this.stream
                + ", currentProgram=" + this.currentProgram
                + ", progressPercent=" + this.progressPercent + ")";
    }
}
