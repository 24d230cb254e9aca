/*
 * Renders one entry of a stream list from an index-based item callback. It takes the Stream at the
 * index, builds three click actions bound to that stream and keeps them in composer slots. It then
 * passes them with $compact to PlayerUiUtils.VodCard. super(4) sets the arity to match the
 * four-argument i method.
 */
package app.ui.home;

import app.detail.ui.StreamClickAction;
import app.ui.screens.PlayerUiUtils;

import com.evrino.player.domain.model.Stream;

import java.util.List;

public final class StreamItemList extends u9.k implements t9.g_2 {
    /**
     * Read by item index, so it must hold at least index + 1 elements. List.get throws
     * IndexOutOfBoundsException otherwise, and a non-Stream element fails the cast.
     */
    public final List $streams;
    public final t9.c_2 $onPlay;
    public final t9.c_2 $onFavorite;
    public final t9.c_2 $onRemove;
    public final boolean $compact;

    public StreamItemList(List streams, t9.c_2 onPlay, t9.c_2 onFavorite, t9.c_2 onRemove, boolean compact) {
        super(4);
        this.$streams = streams;
        this.$onPlay = onPlay;
        this.$onFavorite = onFavorite;
        this.$onRemove = onRemove;
        this.$compact = compact;
    }

    @Override
    public final Object i(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        j5.r_2 itemScope = (j5.r_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change flags for the item scope and index parameters.
        if ((changed & 14) == 0) {
            // If the caller left the scope bits empty, this sets 4 when composer.f(itemScope) is
            // true and 2 otherwise. The index bits get 32 or 16 the same way from
            // composer.d(index).
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 146 needs bits 2, 16 and 128 set, with bits 1, 8, 64 and 512 of the 731 mask clear.
        // Starting from 0 with both tests false gives 18, so the composer.Q() branch runs only if
        // the caller already set 128.
        if ((changed & 731) == 146 && composer.D()) {
            composer.Q();
        } else {
            Stream stream = (Stream) this.$streams.get(index);
            composer.W(-496358719);
            composer.W(1785105994);
            t9.c_2 onPlay = this.$onPlay;
            boolean playChanged = composer.f(onPlay) | composer.h(stream);
            Object playRemembered = composer.M();
            v0.o0 empty = v0.l_2.a;
            // Each action is rebuilt when its callback or the stream differs from the last pass,
            // or when the slot still holds v0.l_2.a. Otherwise the stored action is reused.
            if (playChanged || playRemembered == empty) {
                // The last StreamClickAction argument is 2 for play, 3 for favorite and 4 for
                // remove. Keep each number paired with its callback.
                playRemembered = new StreamClickAction(onPlay, stream, 2);
                composer.g0(playRemembered);
            }
            t9.a_2 playClick = (t9.a_2) playRemembered;
            t9.c_2 onFavorite = this.$onFavorite;
            boolean favoriteChanged = f1.u_2.w(1785107723, onFavorite, composer, false) | composer.h(stream);
            Object favoriteRemembered = composer.M();
            if (favoriteChanged || favoriteRemembered == empty) {
                favoriteRemembered = new StreamClickAction(onFavorite, stream, 3);
                composer.g0(favoriteRemembered);
            }
            t9.a_2 favoriteClick = (t9.a_2) favoriteRemembered;
            t9.c_2 onRemove = this.$onRemove;
            boolean removeChanged = f1.u_2.w(1785109714, onRemove, composer, false) | composer.h(stream);
            Object removeRemembered = composer.M();
            if (removeChanged || removeRemembered == empty) {
                removeRemembered = new StreamClickAction(onRemove, stream, 4);
                composer.g0(removeRemembered);
            }
            t9.a_2 removeClick = (t9.a_2) removeRemembered;
            composer.p(false);
            PlayerUiUtils.VodCard(stream, playClick, favoriteClick, removeClick, null, this.$compact, composer, Stream.$stable);
            composer.p(false);
        }
        return e9.b0_2.a;
    }
}
