/*
 * Captures the inputs of SettingsScreenKt.showPlaylistSheet, namely both track lists, both
 * selected indices, the selection and offset callbacks, and the search and close actions. On
 * invoke it calls showPlaylistSheet with them and the composer.
 */
package app.player.ui4;

import app.settings.SettingsScreenKt;

import java.util.List;

import t9.Function0;
import t9.Function1;
import t9.Function2;

import e9.Unit;

public final class PlayerTrackSheetContent implements Function2 {

    public final List audioTracks;

    public final List subtitleTracks;

    public final int selectedSubtitleIndex;

    public final int selectedAudioIndex;

    public final Function1 onSubtitleSelected;

    public final Function1 onAudioSelected;

    public final long syncOffsetMs;

    public final Function1 onSyncChange;

    public final Function0 onSearchExternal;

    public final Function0 onClose;

    /**
     * Takes its arguments in the same order and types as the AudioSubtitleSheetContent
     * constructor, so one argument list can build either. The third int is not kept.
     */
    public PlayerTrackSheetContent(int selectedSubtitleIndex, int selectedAudioIndex, int unused, long offsetMs, List list1, List list2, Function0 actionCallback1, Function0 actionCallback2, Function1 function1_1, Function1 function1_2, Function1 function1_3) {
        this.audioTracks = list1;
        this.subtitleTracks = list2;
        this.selectedSubtitleIndex = selectedSubtitleIndex;
        this.selectedAudioIndex = selectedAudioIndex;
        this.onSubtitleSelected = function1_1;
        this.onAudioSelected = function1_2;
        this.syncOffsetMs = offsetMs;
        this.onSyncChange = function1_3;
        this.onSearchExternal = actionCallback1;
        this.onClose = actionCallback2;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        v0.o_2 composer_obj = (v0.o_2) composer;
        ((Integer) p2).intValue();
        int comp = v0.d_2.c0(1);
        // Lists come first here, although the constructor takes the indices first.
        SettingsScreenKt.showPlaylistSheet(this.audioTracks, this.subtitleTracks, this.selectedSubtitleIndex, this.selectedAudioIndex, this.onSubtitleSelected, this.onAudioSelected, this.syncOffsetMs, this.onSyncChange, this.onSearchExternal, this.onClose, composer_obj, comp);
        return Unit.a;
    }
}
