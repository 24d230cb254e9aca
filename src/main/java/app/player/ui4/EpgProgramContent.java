/*
 * Captures every input of SettingsScreenKt.LiveOverlay and replays it when Compose invokes the
 * object as a two-argument function. The inputs are the stream, the current and next EpgProgram,
 * player state, a time format, an image loader, the current time, the live and favorite flags, and
 * seven callbacks. Nothing is computed or changed on the way; the composer comes from the first
 * invoke argument.
 */
package app.player.ui4;

import app.catchup.Codec;
import app.player2.PlayerState;
import app.settings.SettingsScreenKt;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import java.text.SimpleDateFormat;

import t9.Function0;
import t9.Function2;

import e9.Unit;

public final class EpgProgramContent implements Function2 {

    public final Stream stream;

    public final EpgProgram currentProgram;

    public final PlayerState controller;

    public final SimpleDateFormat timeFormat;

    public final Codec imageLoader;

    public final Function0 onPlay;

    public final m1.n_2 listState;

    public final EpgProgram nextProgram;

    public final long nowMs;

    public final boolean isLive;

    public final Function0 onFavorite;

    public final Function0 onReminder;

    public final Function0 onInfo;

    public final boolean isFavorite;

    public final Function0 onRecord;

    public final Function0 onSchedule;

    public final Function0 onBack;

    public final int flags;

    /**
     * Each argument is stored unchanged, and the order here matches the argument order of the
     * LiveOverlay call in invoke.
     */
    public EpgProgramContent(Stream stream, EpgProgram currentProgram, PlayerState controller, SimpleDateFormat timeFormat, Codec imageLoader, Function0 onPlay, m1.n_2 listState, EpgProgram nextProgram, long nowMs, boolean isLive, Function0 onFavorite, Function0 onReminder, Function0 onInfo, boolean isFavorite, Function0 onRecord, Function0 onSchedule, Function0 onBack, int flags) {
        this.stream = stream;
        this.currentProgram = currentProgram;
        this.controller = controller;
        this.timeFormat = timeFormat;
        this.imageLoader = imageLoader;
        this.onPlay = onPlay;
        this.listState = listState;
        this.nextProgram = nextProgram;
        this.nowMs = nowMs;
        this.isLive = isLive;
        this.onFavorite = onFavorite;
        this.onReminder = onReminder;
        this.onInfo = onInfo;
        this.isFavorite = isFavorite;
        this.onRecord = onRecord;
        this.onSchedule = onSchedule;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        v0.o_2 composer_obj = (v0.o_2) composer;
        ((Integer) p2).intValue();
        // Forces the low bit of flags on before passing it to v0.d_2.c0. For example, 0 becomes 1
        // and 6 becomes 7, while an odd value stays as it is.
        int comp = v0.d_2.c0(flags | 1);
        SettingsScreenKt.LiveOverlay(stream, currentProgram, controller, timeFormat, imageLoader, onPlay, listState, nextProgram, nowMs, isLive, onFavorite, onReminder, onInfo, isFavorite, onRecord, onSchedule, onBack, composer_obj, comp);
        return Unit.a;
    }
}
