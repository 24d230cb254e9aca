/*
 * Renders one stream card by calling IptvComposables.StreamEpgCard with the stream, its index, its
 * EPG program and three callbacks, using the first argument as the composer; the second argument
 * is ignored.
 */
package app.diagnostics.ui;

import app.ui.helpers.IptvComposables;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreamItemContent implements Function2 {
    public final Stream stream;
    public final int index;
    public final EpgProgram program;
    public final Function0 onPlay;
    public final Function0 onToggle;
    public final Function0 onLongPress;
    public final int flags;

    public StreamItemContent(Stream stream, int index, EpgProgram epgProgram, Function0 onPlay, Function0 onToggle, Function0 onLongPress, int flags) {
        this.stream = stream;
        this.index = index;
        this.program = epgProgram;
        this.onPlay = onPlay;
        this.onToggle = onToggle;
        this.onLongPress = onLongPress;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        v0.o_2 composer = (v0.o_2) obj;
        // flags is passed through v0.d_2.c0 with bit 0 set, so 0 becomes 1 and 4 becomes 5.
        IptvComposables.StreamEpgCard(this.stream, this.index, this.program, this.onPlay, this.onToggle, this.onLongPress, composer, v0.d_2.c0(this.flags | 1));
        unit = Unit.INSTANCE;
        return unit;
    }
}
