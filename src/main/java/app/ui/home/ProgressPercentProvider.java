package app.ui.home;

import com.evrino.player.domain.model.EpgProgram;
import kotlin.jvm.functions.Function0;

/**
 * Every $r8$classId branch returns the same value: f$0's progress percent boxed as a Float. It is
 * fetched on each invoke, never stored.
 */
public final class ProgressPercentProvider implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ EpgProgram f$0;

    public /* synthetic */ ProgressPercentProvider(EpgProgram epgProgram, int i2) {
        this.$r8$classId = i2;
        this.f$0 = epgProgram;
    }

    @Override // t9.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Float.valueOf(this.f$0.getProgressPercent());
            case 1:
                return Float.valueOf(this.f$0.getProgressPercent());
            default:
                return Float.valueOf(this.f$0.getProgressPercent());
        }
    }
}
