/*
 * Replays one of three card calls with stored arguments: variant 0 calls PlayerUiUtils.VodCard, 1
 * calls AccountScreens.NowSection and 2 calls ComposeScreens.StreamCard. Each constructor fixes
 * the variant and spreads its arguments over shared Object fields whose names fit only some
 * variants, so invoke casts each field back to the type its constructor stored there.
 */
package app.player.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;
import core.Unit;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import app.home.ui.AccountScreens;
import modifier.Modifier;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import screens.ComposeScreens;
import app.ui.screens.PlayerUiUtils;
import viewmodel.PlayerViewModel;

public final class ProgramRowLambdas implements Function2 {
    public final int variant;
    public final int $changed;
    public final boolean $selected;
    /**
     * What onClick, program, service and modifier hold depends on the variant; check the matching
     * constructor before reading any of them directly.
     */
    public final Object onClick;
    public final Object program;
    public final Object service;
    public final Stream stream;
    public final Object modifier;

    /**
     * Variant 2: program holds the EpgProgram, service the PlayerViewModel, onClick the callback
     * and modifier the Modifier.
     */
    public ProgramRowLambdas(Stream stream, EpgProgram epgProgram, PlayerViewModel playerViewModel, boolean z10, ActionCallback actionCallback, Modifier modifier, int i10) {
        this.variant = 2;
        this.stream = stream;
        this.program = epgProgram;
        this.service = playerViewModel;
        this.$selected = z10;
        this.onClick = actionCallback;
        this.modifier = modifier;
        this.$changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch sets bit 1 on the stored $changed before updateChangedFlags, so a
                // stored 4 goes in as 5.
                PlayerUiUtils.VodCard(this.stream, (ActionCallback) this.onClick, (ActionCallback) this.program, (ActionCallback) this.service, (ActionCallback) this.modifier, this.$selected, composer, ComposeRuntimeKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AccountScreens.NowSection(this.stream, (EpgProgram) this.onClick, (PlayerViewModel) this.program, this.$selected, (Function1) this.service, (Modifier) this.modifier, composer2, ComposeRuntimeKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeScreens.StreamCard(this.stream, (EpgProgram) this.program, (PlayerViewModel) this.service, this.$selected, (ActionCallback) this.onClick, (Modifier) this.modifier, composer3, ComposeRuntimeKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: onClick holds the EpgProgram, program the PlayerViewModel and service the
     * Function1, matching the casts in case 1.
     */
    public ProgramRowLambdas(Stream stream, EpgProgram epgProgram, PlayerViewModel playerViewModel, boolean z10, Function1 function1, Modifier modifier, int i10) {
        this.variant = 1;
        this.stream = stream;
        this.onClick = epgProgram;
        this.program = playerViewModel;
        this.$selected = z10;
        this.service = function1;
        this.modifier = modifier;
        this.$changed = i10;
    }

    /**
     * Variant 0 stores four callbacks in onClick, program, service and modifier, which VodCard
     * receives in that order; this variant has no Modifier.
     */
    public ProgramRowLambdas(Stream stream, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, boolean z10, int i10) {
        this.variant = 0;
        this.stream = stream;
        this.onClick = actionCallback;
        this.program = actionCallback2;
        this.service = actionCallback3;
        this.modifier = actionCallback4;
        this.$selected = z10;
        this.$changed = i10;
    }
}
