/*
 * Reports download progress as a fraction by dividing the source's percent by 100, the same for
 * every kind.
 */
package app.player.ui;

import app.player2.Downloading;

public final class PercentFractionProvider implements t9.a_2 {
    public final int kind;
    public final Downloading source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Float division, so 45 gives 0.45.
                return Float.valueOf(this.source.percent / 100.0f);
            default:
                return Float.valueOf(this.source.percent / 100.0f);
        }
    }

    public PercentFractionProvider(Downloading downloading, int i) {
        this.kind = i;
        this.source = downloading;
    }
}
