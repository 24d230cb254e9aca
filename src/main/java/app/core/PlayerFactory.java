/*
 * Assembles an ExoPlayer from injected parts: a renderers factory, fixed audio attributes with
 * focus handling, pausing on noisy output, a wake mode, the given load control wrapped in
 * LiveAwareLoadControl, and the live speed control. Media sources come from a
 * DefaultMediaSourceFactory over the given extractors, reading data through the OkHttp data source
 * factory held by NetworkComponents and sending load errors to RetryPolicy. Each call builds a new
 * Builder and therefore a new player.
 */
package app.core;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;

import app.player.LiveAwareLoadControl;
import app.player.NetworkComponents;

public abstract class PlayerFactory
{
    public static final ExoPlayer buildPlayer(final Context context, final NetworkComponents networkComponents, final DefaultLoadControl delegate, final DefaultLivePlaybackSpeedControl livePlaybackSpeedControl, final DefaultExtractorsFactory defaultExtractorsFactory, final RetryPolicy retryPolicy, final DefaultRenderersFactory defaultRenderersFactory) {
        // Passing true with the audio attributes lets the player manage audio focus itself;
        // setHandleAudioBecomingNoisy pauses playback when output turns noisy, for example when
        // headphones are unplugged.
        final ExoPlayer.Builder wakeMode = new ExoPlayer.Builder(context).setRenderersFactory(defaultRenderersFactory).setAudioAttributes(new AudioAttributes.Builder().setUsage(1).setContentType(3).build(), true).setHandleAudioBecomingNoisy(true).setWakeMode(2);
        // The delegate is wrapped instead of being used directly, so every load decision passes
        // through LiveAwareLoadControl.
        final LiveAwareLoadControl loadControl = new LiveAwareLoadControl(delegate);
        final ExoPlayer.Builder wakeMode2 = wakeMode.setLoadControl(loadControl);
        final DefaultLivePlaybackSpeedControl livePlaybackControl = livePlaybackSpeedControl;
        // networkComponents.f is read with getValue and cast to OkHttpDataSource.Factory;
        // DefaultDataSource.Factory uses it for network URIs and handles local ones itself.
        return wakeMode2.setLivePlaybackSpeedControl(livePlaybackControl).setMediaSourceFactory(new DefaultMediaSourceFactory(context, defaultExtractorsFactory).setDataSourceFactory(new DefaultDataSource.Factory(context, (OkHttpDataSource.Factory)networkComponents.f.getValue())).setLoadErrorHandlingPolicy(retryPolicy)).build();
    }
}
