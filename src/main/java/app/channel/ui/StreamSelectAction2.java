/*
 * No-argument action that passes its stored stream and programme to onStreamSelected. Kinds 0, 1
 * and any other value all make the same call, so kind does not change the outcome.
 */
package app.channel.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

public final class StreamSelectAction2 implements t9.a_2 {
    public final int kind;
    public final t9.e_2 onStreamSelected;
    public final Stream stream;
    public final EpgProgram program;

    public StreamSelectAction2(t9.e_2 onStreamSelected, Stream stream, EpgProgram program, int kind) {
        this.kind = kind;
        this.onStreamSelected = onStreamSelected;
        this.stream = stream;
        this.program = program;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onStreamSelected.invoke(this.stream, this.program);
                break;
            case 1:
                this.onStreamSelected.invoke(this.stream, this.program);
                break;
            default:
                this.onStreamSelected.invoke(this.stream, this.program);
                break;
        }
        return e9.b0_2.a;
    }
}
