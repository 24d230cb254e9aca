/*
 * Renders one row of a lazily built episode list. For each index it takes the Stream from streams
 * and looks up its EpisodeInfo by episode number. Both go to DetailComposablesKt.StreamHeader
 * together with three prepared objects: a focus-and-key modifier wrapping a KeyPressHandler, a
 * StateResetAction in mode 1 over focusedState and valueState, and a StreamClickAction that
 * forwards the stream to onSelect. Each object is kept in the composer slot and rebuilt only when
 * one of its inputs reports a change or the slot holds v0.l_2.a.
 */
package app.detail.ui;

import com.evrino.player.domain.model.Stream;

import java.util.List;
import java.util.Map;

import app.store.o0;
import app.store.t0_2;

import app.playlist3.EpisodeInfo;

public final class EpisodeItem extends u9.k implements t9.g_2 {
    public final List streams;
    public final Map episodeImages;
    public final Stream stream;
    public final long position;
    public final List focusRequesters;
    public final List keyFocusList;
    public final Integer selectedId;
    public final List keyCodes;
    public final t0_2 focusedState;
    public final t0_2 valueState;
    public final t9.c_2 onSelect;

    public EpisodeItem(List list, Map map, Stream stream, long j, List list2, List list3, Integer num, List list4, t0_2 mutableState, t0_2 mutableState2, t9.c_2 function1) {
        super(4);
        this.streams = list;
        this.episodeImages = map;
        this.stream = stream;
        this.position = j;
        this.focusRequesters = list2;
        this.keyFocusList = list3;
        this.selectedId = num;
        this.keyCodes = list4;
        this.focusedState = mutableState;
        this.valueState = mutableState2;
        this.onSelect = function1;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        j5.r_2 itemScope = (j5.r_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // dirty starts from the caller's changed bits. When the slot under mask 14 is empty it
        // gets 4 or 2 from composer.f(itemScope). The index slot under mask 112 likewise gets 32
        // or 16 from composer.d(index).
        if ((changed & 14) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // The body is skipped through composer.Q only when dirty masked with 731 equals 146
        // (2|16|128) and composer.D() is true; any other pattern rebuilds the row.
        if ((dirty & 731) != 146 || !composer.D()) {
            Stream stream = (Stream) this.streams.get(index);
            composer.W(1447258551);
            Integer episode = stream.getEpisode();
            // A null episode number becomes key -1. Such streams, like those whose number has no
            // map entry, reach StreamHeader with a null episodeInfo.
            EpisodeInfo episodeInfo = (EpisodeInfo) this.episodeImages.get(episode != null ? episode.intValue() : -1);
            h1.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(h1.l_2.b, (m1.n_2) this.focusRequesters.get(index));
            composer.W(462332285);
            boolean keyHandlerChanged = composer.h(this.keyFocusList) | composer.f(this.selectedId) | composer.h(this.keyCodes);
            Object keyHandler = composer.M();
            o0 empty = v0.l_2.a;
            if (keyHandlerChanged || keyHandler == empty) {
                keyHandler = new KeyPressHandler(this.keyFocusList, this.selectedId, this.keyCodes);
                composer.g0(keyHandler);
            }
            t9.c_2 function1 = (t9.c_2) keyHandler;
            composer.p(false);
            h1.o_2 modifier = androidx.compose.ui.input.key.a_2.b(focusModifier, function1);
            composer.W(462338033);
            boolean focusChanged = composer.f(this.focusedState);
            // With index bits 32, (32 ^ 48) is 16, so the first test fails, but (32 & 48) == 32
            // holds and the action is rebuilt. With 16 both tests fail. A value such as 64 gives
            // 112 > 32 and defers to composer.d(index).
            boolean indexChanged = ((dirty & 112 ^ 48) > 32 && composer.d(index) || (dirty & 48) == 32) | focusChanged;
            boolean resetChanged = indexChanged | composer.f(this.valueState);
            Object resetAction = composer.M();
            if (resetChanged || resetAction == empty) {
                resetAction = new StateResetAction(index, this.focusedState, this.valueState, 1);
                composer.g0(resetAction);
            }
            t9.a_2 actionCallback = (t9.a_2) resetAction;
            t9.c_2 function12 = this.onSelect;
            boolean selectChanged = f1.u_2.w(462339195, function12, composer, false) | composer.h(stream);
            Object selectAction = composer.M();
            if (selectChanged || selectAction == empty) {
                selectAction = new StreamClickAction(function12, stream, 0);
                composer.g0(selectAction);
            }
            t9.a_2 actionCallback2 = (t9.a_2) selectAction;
            composer.p(false);
            int stable = Stream.$stable;
            // Stream.$stable is placed at shift 0 and shift 6, matching the two Stream arguments:
            // the row's stream and this.stream.
            DetailComposablesKt.StreamHeader(stream, episodeInfo, this.stream, this.position, modifier, actionCallback, actionCallback2, composer, stable | stable << 6);
            composer.p(false);
        } else {
            composer.Q();
        }
        return e9.b0_2.a;
    }
}
