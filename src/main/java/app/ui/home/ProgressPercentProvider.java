package app.ui.home;

import com.evrino.player.domain.model.EpgProgram;
import kotlin.jvm.functions.Function0;

/**
 * Every variant returns the same value: the program's progress percent boxed as a Float. It is
 * fetched on each invoke, never stored.
 */
public final class ProgressPercentProvider implements Function0 {
    public final int variant;
    public final EpgProgram program;

    public ProgressPercentProvider(EpgProgram program, int variant) {
        this.variant = variant;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.program.getProgressPercent());
            case 1:
                return Float.valueOf(this.program.getProgressPercent());
            default:
                return Float.valueOf(this.program.getProgressPercent());
        }
    }
}
