/*
 * Three small lambdas over one AnimatedState, picked by kind. Kind 0 passes the state's float to a
 * graphics layer scope, kind 1 builds a configured media3 PlayerView for a Context, and any other
 * kind tests a PlaylistKind against the state's boolean. The state's value type must match the
 * kind: Number, Codec or Boolean.
 */
package app.ui.home;

import android.content.Context;
import android.graphics.Color;

import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import app.catchup.Codec;
import app.graphics.GraphicsLayerScope;
import app.settings2.PlaylistKind;
import app.store.AnimatedState;
import core.Unit;
import functions.Function1;
import internal.Intrinsics;

public final class VideoPlayerContent implements Function1 {
    public final int kind;
    public final AnimatedState state;

    public VideoPlayerContent(AnimatedState animatedState, int kind) {
        this.kind = kind;
        this.state = animatedState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) value;
                Intrinsics.f(layerScope, "$this$graphicsLayer");
                layerScope.a(((Number) this.state.getValue()).floatValue());
                return Unit.a;
            case 1:
                Context context = (Context) value;
                Intrinsics.f(context, "ctx");
                PlayerView playerView2 = new PlayerView(context);
                playerView2.setUseController(false);
                // The resize mode comes from the Codec held in the state when this branch runs.
                // Controls are off, the view does not keep the screen on, and content is kept when
                // the player resets.
                playerView2.setResizeMode(((Codec) this.state.getValue()).getResizeMode());
                playerView2.setShutterBackgroundColor(0);
                playerView2.setKeepScreenOn(false);
                playerView2.setKeepContentOnPlayerReset(true);
                SubtitleView subtitleView = playerView2.getSubtitleView();
                // getSubtitleView can return null, and then styling is skipped. Embedded styles
                // apply but embedded font sizes do not, so the 0.06396 fractional size sets the
                // text size.
                if (subtitleView != null) {
                    subtitleView.setVisibility(0);
                    subtitleView.setApplyEmbeddedStyles(true);
                    subtitleView.setApplyEmbeddedFontSizes(false);
                    subtitleView.setFractionalTextSize(0.06396f);
                    subtitleView.setBottomPaddingFraction(0.10f);
                    // The caption style uses white text (-1), black at alpha 150 behind it, a
                    // transparent window, edge type 1 and an opaque black edge color.
                    subtitleView.setStyle(new CaptionStyleCompat(-1, Color.argb(150, 0, 0, 0), 0, 1, -16777216, null));
                }
                return playerView2;
            default:
                PlaylistKind playlistKind = (PlaylistKind) value;
                Intrinsics.f(playlistKind, "it");
                // Returns true only for PlaylistKind.UPDATES while the state holds true. Any other
                // PlaylistKind gives false without reading the state, because && short-circuits.
                return Boolean.valueOf(playlistKind == PlaylistKind.UPDATES && ((Boolean) this.state.getValue()).booleanValue());
        }
    }
}
