/*
 * Draws the row for one index of the stream list, or nothing when the list has no stream there. It
 * reads the current EPG program for the stream from the state map, marks the row selected or
 * focused by comparing ids, and builds four no-argument callbacks. Each callback is kept in a
 * composer slot and rebuilt only when its inputs change. These callbacks, together with the
 * program handle for the stream id from the KeyedStore, go to IptvComposables.StreamRow.
 */
package app.channel.ui;

import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import java.util.Map;

import app.catchup.KeyedStore;
import app.player2.StreamBrowseViewModel;
import app.ui.helpers.IptvComposables;

// Lazy list item content: renders one stream row with its remembered callbacks.
public final class StreamListItemContent implements t9.g_2 {
    public final t4.b_2 $streams;
    public final Stream $selectedStream;
    public final Stream $focusedStream;
    public final t9.e_2 $onStreamSelected;
    public final t9.c_2 $onStreamAction;
    public final StreamBrowseViewModel $streamSelector;
    public final t9.e_2 $onStreamLongPress;
    public final KeyedStore $streamProgramHandles;
    public final v0.b2_2 $streamEpgNow;
    public final v0.x0_2 $streamMenuIndex$delegate;

    public StreamListItemContent(t4.b_2 streams, Stream selectedStream, Stream focusedStream, t9.e_2 onStreamSelected, t9.c_2 onStreamAction, StreamBrowseViewModel streamBrowseViewModel, t9.e_2 onStreamLongPress, KeyedStore keyedStore, v0.b2_2 epgNowState, v0.x0_2 menuIndexState) {
        this.$streams = streams;
        this.$selectedStream = selectedStream;
        this.$focusedStream = focusedStream;
        this.$onStreamSelected = onStreamSelected;
        this.$onStreamAction = onStreamAction;
        this.$streamSelector = streamBrowseViewModel;
        this.$onStreamLongPress = onStreamLongPress;
        this.$streamProgramHandles = keyedStore;
        this.$streamEpgNow = epgNowState;
        this.$streamMenuIndex$delegate = menuIndexState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        u9.j_2.f(lazyItemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set, the index is checked with composer.d: 32 is added
        // if it reports a change, otherwise 16. Example: 0 becomes 16 when d returns false.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // 145 masks bits 128, 16 and 1; skipping needs 128 and 16 set and 1 clear, for example 144
        // or 146, plus composer.D() returning true.
        if ((intValue2 & 145) == 144 && composer.D()) {
            composer.Q();
        } else {
            Stream stream = (Stream) this.$streams.b(intValue);
            if (stream != null) {
                // A stream whose EPG channel id has no entry in the map yields a null program,
                // which is still passed to the row and to the long-press action.
                EpgProgram epgProgram = (EpgProgram) ((Map) this.$streamEpgNow.getValue()).get(stream.getEpgChannelId());
                Stream selectedStream = this.$selectedStream;
                // A null selected or focused stream leaves its flag false; otherwise only equal
                // ids set it.
                boolean isSelected = selectedStream != null && selectedStream.getId() == stream.getId();
                Stream focusedStream = this.$focusedStream;
                boolean isFocused = (focusedStream == null || focusedStream.getId() != stream.getId()) ? false : true;
                composer.W(-741680997);
                t9.e_2 function2 = this.$onStreamSelected;
                // (intValue2 & 112) == 32 holds only when the index was reported changed above, so
                // a new index position also rebuilds the select action, which captures intValue.
                boolean selectChanged = composer.f(function2) | ((intValue2 & 112) == 32) | composer.h(stream);
                Object remembered = composer.M();
                v0.o0 empty = v0.l_2.a;
                // The slot value is replaced through g0 whenever an input changed or the slot
                // still holds v0.l_2.a, so a first composition always stores a new action.
                if (selectChanged || remembered == empty) {
                    remembered = new StreamSelectAction(intValue, function2, stream, this.$streamMenuIndex$delegate);
                    composer.g0(remembered);
                }
                t9.a_2 onSelect = (t9.a_2) remembered;
                t9.c_2 function1 = this.$onStreamAction;
                boolean actionChanged = f1.u_2.w(-741675295, function1, composer, false) | composer.h(stream);
                Object remembered2 = composer.M();
                if (actionChanged || remembered2 == empty) {
                    remembered2 = new StreamCallback(function1, stream, 1);
                    composer.g0(remembered2);
                }
                t9.a_2 onAction = (t9.a_2) remembered2;
                composer.p(false);
                // Each W group opened here is closed by the composer.p(false) that follows its
                // remembered action, keeping the groups balanced.
                composer.W(-741673071);
                StreamBrowseViewModel streamBrowseViewModel = this.$streamSelector;
                boolean selectorChanged = composer.h(streamBrowseViewModel) | composer.h(stream);
                Object remembered3 = composer.M();
                if (selectorChanged || remembered3 == empty) {
                    remembered3 = new StreamViewModelAction(streamBrowseViewModel, stream, 2);
                    composer.g0(remembered3);
                }
                t9.a_2 onSelectorAction = (t9.a_2) remembered3;
                composer.p(false);
                composer.W(-741670506);
                t9.e_2 onLongPressCallback = this.$onStreamLongPress;
                // The long-press action is also rebuilt when the EPG program changes, since it
                // captures that program.
                boolean longPressChanged = composer.f(onLongPressCallback) | composer.h(stream) | composer.f(epgProgram);
                Object remembered4 = composer.M();
                if (longPressChanged || remembered4 == empty) {
                    remembered4 = new StreamLongPressAction(onLongPressCallback, stream, epgProgram, 0);
                    composer.g0(remembered4);
                }
                t9.a_2 onLongPress = (t9.a_2) remembered4;
                composer.p(false);
                IptvComposables.StreamRow(stream, epgProgram, isSelected, isFocused, onSelect, onAction, onSelectorAction, onLongPress, this.$streamProgramHandles.getOrCreate(stream.getId()), h1.l_2.b, true, composer, Stream.$stable | 0x30000000);
            }
        }
        return e9.b0_2.a;
    }
}
