/*
 * Item-content lambda for lazy lists of streams, where mode chooses the row: mode 0 draws
 * PlayerUiUtils.StreamItem and any other mode draws DialogComposables.DialogStreamItem. Both
 * branches read the stream at the item index from the ApiClient and render nothing when it yields
 * null. They then hand the row a remembered PlaylistDeleteBlock built from the view model, the
 * stream, the index and selectedState, with a block mode of 0 or 1 to match. The block is rebuilt
 * only when the view model, the stream or the index check changes, or when nothing has been
 * remembered yet.
 */
package app.channel.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import app.api.ApiClient;
import app.functions.ActionCallback;
import app.player2.StreamBrowseViewModel;
import app.store.ComposerDefaults;
import app.ui.dialogs.DialogComposables;
import app.ui.screens.PlayerUiUtils;
import com.evrino.player.domain.model.Stream;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StreamItemContent implements t9.g_2 {
    /**
     * 0 selects the player row. Any other value selects the dialog row with a mode 1
     * PlaylistDeleteBlock.
     */
    public final int mode;
    public final ApiClient streams;
    public final StreamBrowseViewModel repository;
    public final MutableState selectedState;

    /**
     * The constructor takes mode last, unlike the field order.
     */
    public StreamItemContent(ApiClient apiClient, StreamBrowseViewModel streamBrowseViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.streams = apiClient;
        this.repository = streamBrowseViewModel;
        this.selectedState = mutableState;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // If neither bit 16 nor bit 32 is set, one is filled in from composer.d(index): 32
                // when it returns true and 16 otherwise.
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // A result of 144 under mask 145 means bits 128 and 16 are set and bit 1 is clear.
                // When composer.D() is also true, the item is skipped through composer.Q().
                if ((flags & 145) == 144 && composer.D()) {
                    composer.Q();
                } else {
                    // A null lookup renders nothing for this index, so gaps in the list produce
                    // empty items.
                    Stream stream = (Stream) this.streams.get(index);
                    if (stream != null) {
                        composer.W(-2100563422);
                        StreamBrowseViewModel streamBrowseViewModel = this.repository;
                        // The non-short-circuit | runs both composer.h calls every time. The
                        // (flags & 112) == 32 test adds the index check.
                        boolean changed = composer.h(streamBrowseViewModel) | composer.h(stream) | ((flags & 112) == 32);
                        Object rememberedValue = composer.M();
                        // A new block is stored through composer.g0 when any input changed or the
                        // slot holds ComposerDefaults.Empty. Otherwise the instance read from
                        // composer.M() is kept.
                        if (changed || rememberedValue == ComposerDefaults.Empty) {
                            rememberedValue = new PlaylistDeleteBlock(streamBrowseViewModel, stream, index, this.selectedState, 0);
                            composer.g0(rememberedValue);
                        }
                        ActionCallback actionCallback = (ActionCallback) rememberedValue;
                        composer.p(false);
                        PlayerUiUtils.StreamItem(stream, actionCallback, composer, Stream.$stable);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int flags = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 145) == 144 && composer.D()) {
                    composer.Q();
                } else {
                    Stream stream = (Stream) this.streams.get(index);
                    if (stream != null) {
                        // These are the same steps as mode 0, but with a different W key and a
                        // mode 1 PlaylistDeleteBlock.
                        composer.W(1104201401);
                        StreamBrowseViewModel streamBrowseViewModel = this.repository;
                        boolean changed = composer.h(streamBrowseViewModel) | composer.h(stream) | ((flags & 112) == 32);
                        Object rememberedValue = composer.M();
                        if (changed || rememberedValue == ComposerDefaults.Empty) {
                            rememberedValue = new PlaylistDeleteBlock(streamBrowseViewModel, stream, index, this.selectedState, 1);
                            composer.g0(rememberedValue);
                        }
                        ActionCallback actionCallback = (ActionCallback) rememberedValue;
                        composer.p(false);
                        DialogComposables.DialogStreamItem(stream, actionCallback, composer, Stream.$stable);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
