/*
 * A single Function1 whose behaviour is fixed by the kind given at construction. invoke switches
 * on that kind and casts its argument to the type the chosen branch expects. The branches build
 * item keys from streams, categories and EPG programs, format a byte as two hex digits, turn off
 * focus, fill lazy lists and grids, set up or release player views, and build a content transform.
 * An argument of the wrong type for the kind fails with ClassCastException. Any kind without its
 * own case falls through to the focus branch.
 */
package app.account;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.evrino.player.domain.model.Category;
import com.evrino.player.domain.model.EpgProgram;
import com.evrino.player.domain.model.Stream;

import app.channel.ui.AlternateComposables;
import app.channel.ui.ChannelDimens;
import app.channel.ui.GridComposables;
import app.channel.ui.PlayerOverlayComposables;
import app.channel.ui.SidebarComposables;
import animation.LazyListScope;
import e0.LazyGridScope;
import app.player.stream.KeyboardActionScope;
import app.lazy.items.TvLazyListScope;
import m1.FocusProperties;
import q1.DrawScope;
import v.ContentTransform;
import t9.Function1;
import u9.Intrinsics;
import e9.Unit;

import java.util.Arrays;

public final class CallbackDispatcher implements Function1 {
    /**
     * Picks the branch of invoke. It is final, so one instance always runs the same branch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Branches that only act return Unit.INSTANCE, and the others return the value they build.
     * Intrinsics.checkNotNullParameter fails fast on a null argument, and the unboxing branches
     * throw NullPointerException on null.
     */
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Byte value = (Byte) obj;
                value.byteValue();
                // For a Byte, the %02x conversion adds 256 to negative values, so -1 gives "ff"
                // and 10 gives "0a". The one-element array is the varargs list for format. Kinds
                // 21 and 22 do the same in upper case.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            case 1:
                ((Boolean) obj).booleanValue();
                float baseSize = ChannelDimens.baseSize;
                return unit;
            case 2:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "it");
                return category.getName();
            case 3:
                FocusProperties focusProperties = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setCanFocus(false);
                return unit;
            case 4:
                FocusProperties focusProperties2 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                focusProperties2.setCanFocus(false);
                return unit;
            case 5:
                Stream stream = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream, "it");
                // Builds a key of the form id_url; for example, id 42 with url "a" gives "42_a".
                // Kinds 9, 11, 14, 15, 18, 23, 24 and 28 build the same key.
                return stream.getId() + "_" + stream.getUrl();
            case 6:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Passes the LazyColumn scope, the value 10 and the placeholder composable to
                // a2.b_2.t. Kind 8 does the same for a TvLazyColumn, with 12, through f1.u_2.g.
                a2.b_2.t(lazyListScope, 10, null, PlayerOverlayComposables.placeholderComposable, 6);
                return unit;
            case 7:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                // Both offsets take their first coordinate from the same n1.f_2.e(drawScope.f())
                // value. They differ only in the second: 0.0f against n1.f_2.b(drawScope.f()).
                m0.i_2.f(drawScope, o1.v_2.c(o1.v_2.f, 0.08f), m5.h0_2.f(n1.f_2.e(drawScope.f()), 0.0f),
                        m5.h0_2.f(n1.f_2.e(drawScope.f()), n1.f_2.b(drawScope.f())), drawScope.O(1), 0, 496);
                return unit;
            case 8:
                TvLazyListScope tvLazyListScope = (TvLazyListScope) obj;
                Intrinsics.checkNotNullParameter(tvLazyListScope, "$this$TvLazyColumn");
                f1.u_2.g(tvLazyListScope, 12, null, AlternateComposables.alternateComposable, 6);
                return unit;
            case 9:
                Stream stream2 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream2, "it");
                return stream2.getId() + "_" + stream2.getUrl();
            case 10:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                return unit;
            case 11:
                Stream stream3 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream3, "it");
                return stream3.getId() + "_" + stream3.getUrl();
            case 12:
                EpgProgram epgProgram = (EpgProgram) obj;
                Intrinsics.checkNotNullParameter(epgProgram, "it");
                // Builds the key channelId_startTime, so two programs on one channel share a key
                // only when their start times match.
                return epgProgram.getChannelId() + "_" + epgProgram.getStartTime();
            case 13:
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                // Kinds 13 and 16 make this same call on a LazyVerticalGrid scope. They differ
                // only in the value (12 or 10) and the composable passed.
                a2.b_2.u(lazyGridScope, 12, null, GridComposables.gridComposable, 14);
                return unit;
            case 14:
                Stream stream4 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream4, "it");
                return stream4.getId() + "_" + stream4.getUrl();
            case 15:
                Stream stream5 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream5, "it");
                return stream5.getId() + "_" + stream5.getUrl();
            case 16:
                LazyGridScope lazyGridScope2 = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope2, "$this$LazyVerticalGrid");
                a2.b_2.u(lazyGridScope2, 10, null, SidebarComposables.sidebarComposable, 14);
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((v.l_2) obj, "$this$AnimatedContent");
                // Combines a transition built from w.d_2.p(600, ...) with one built from
                // w.d_2.p(400, ...). It then sets field d on the result before returning it.
                ContentTransform transform = p0.c_2.s(v.c0_2.a(w.d_2.p(600, 6, null), 2), v.c0_2.b(w.d_2.p(400, 6, null), 2));
                transform.d = new v.o0(false);
                return transform;
            case 18:
                Stream stream6 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream6, "it");
                return stream6.getId() + "_" + stream6.getUrl();
            case 19:
                lb.g_2 entry = (lb.g_2) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                kb.a0 path = lb.f_2.i;
                // The result comes only from entry.a, passed through kb.k.r.
                return kb.k.r(entry.a);
            case 20:
                Intrinsics.checkNotNullParameter((lb.g_2) obj, "it");
                // Accepts every non-null entry.
                return Boolean.TRUE;
            case 21:
                Byte value2 = (Byte) obj;
                value2.byteValue();
                return String.format("%02X", Arrays.copyOf(new Object[]{value2}, 1));
            case 22:
                Byte value3 = (Byte) obj;
                value3.byteValue();
                return String.format("%02X", Arrays.copyOf(new Object[]{value3}, 1));
            case 23:
                Stream stream7 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream7, "it");
                return stream7.getId() + "_" + stream7.getUrl();
            case 24:
                Stream stream8 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream8, "it");
                return stream8.getId() + "_" + stream8.getUrl();
            case 25:
                YouTubePlayerView youTubePlayerView = (YouTubePlayerView) obj;
                Intrinsics.checkNotNullParameter(youTubePlayerView, "view");
                youTubePlayerView.release();
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((Stream) obj, "it");
                return unit;
            case 27:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                // Builds a new PlayerView on each call, with its controller hidden and focus
                // refused in both normal and touch mode, so the view never takes key focus. Resize
                // mode 4 and shutter background 0 are passed as given.
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                playerView.setResizeMode(4);
                playerView.setShutterBackgroundColor(0);
                playerView.setFocusable(false);
                playerView.setFocusableInTouchMode(false);
                return playerView;
            case 28:
                Stream stream9 = (Stream) obj;
                Intrinsics.checkNotNullParameter(stream9, "it");
                return stream9.getId() + "_" + stream9.getUrl();
            default:
                // Reached for kind 29 and for any other value without a case, including negatives.
                // It turns off focus just like kinds 3 and 4.
                FocusProperties focusProperties3 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties3, "$this$focusProperties");
                focusProperties3.setCanFocus(false);
                return unit;
        }
    }
}
