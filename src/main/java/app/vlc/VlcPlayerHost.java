/*
 * Embeds a LibVLC player in a Compose UI through VlcPlayer and loads one URL into a player through
 * loadMedia. VlcPlayer first folds the changed, changed1 and defaults flags into dirty masks and
 * skips its body when every slot allows it. Otherwise it resolves the process-wide LibVLC from
 * PlayerHolder. If there is none, it hands onError to a BackgroundTask and returns; if there is
 * one, it keeps a MediaPlayer, a current-URL state and a scaling flag in composer slots, builds
 * volume, scale and listener effects, and passes a view factory and update block to a_2.b. Both
 * exits attach a VlcPlayerRestarter holding the call's arguments.
 */
package app.vlc;

import app.activation.HexFormatter;
import app.activation.ZipMapper;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.catchup.Codec;

import app.update.BackgroundTask;

import e9.b0_2;
import e9.n_2;

import f9.m_2;

import h1.o_2;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import u9.j_2;

import app.store.h1_2;
import app.store.l_2;
import app.store.o0;
import app.store.t0_2;

public abstract class VlcPlayerHost {
    /**
     * The defaults bits make later arguments optional: 0x20 tracksChanged, 0x40 timeChanged, 0x80
     * endReached, 0x100 buffering, 0x200 contentScale (becomes FIT) and 0x400 useTextureView
     * (becomes true).
     */
    public static final void VlcPlayer(String url, o_2 modifier, float volume, t9.a_2 onPlaying, t9.c_2 onError,
            t9.a_2 onTracksChanged, t9.c_2 onTimeChanged, t9.a_2 onEndReached, t9.a_2 onBuffering,
            Codec contentScale, boolean useTextureView, v0.o_2 composer, int changed, int changed1, int defaults) {
        j_2.f(url, "url");
        composer.Y(-283004309);
        int dirty;
        // Each argument owns a three-bit slot of dirty, and a slot whose bits in changed are zero
        // is filled from a composer check. The value 2 lets the skip test pass and 4 blocks it.
        // Example: volume sits at shift 6, so it adds 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.f(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(volume) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPlaying) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onError) ? 16384 : 8192;
        }
        // A defaulted argument gets the value 3 in its slot, whose middle bit satisfies the skip
        // test as an unchanged argument would.
        int defaultTracksChanged = defaults & 0x20;
        if (defaultTracksChanged != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(onTracksChanged) ? 131072 : 65536;
        }
        int defaultTimeChanged = defaults & 0x40;
        t9.c_2 timeChanged;
        if (defaultTimeChanged != 0) {
            dirty |= 0x180000;
            timeChanged = onTimeChanged;
        } else {
            timeChanged = onTimeChanged;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.h(onTimeChanged) ? 1048576 : 524288;
            }
        }
        int defaultEndReached = defaults & 0x80;
        t9.a_2 endReached;
        if (defaultEndReached != 0) {
            dirty |= 0xc00000;
            endReached = onEndReached;
        } else {
            endReached = onEndReached;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.h(onEndReached) ? 8388608 : 4194304;
            }
        }
        int defaultBuffering = defaults & 0x100;
        t9.a_2 buffering;
        if (defaultBuffering != 0) {
            dirty |= 0x6000000;
            buffering = onBuffering;
        } else {
            buffering = onBuffering;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.h(onBuffering) ? 67108864 : 33554432;
            }
        }
        int defaultContentScale = defaults & 0x200;
        if (defaultContentScale != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.f(contentScale) ? 536870912 : 268435456;
        }
        int defaultTextureView = defaults & 0x400;
        int dirty1;
        if (defaultTextureView != 0) {
            // 6 sets the middle bit of the useTextureView slot, so a defaulted flag never blocks
            // skipping.
            dirty1 = 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(useTextureView) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        t9.a_2 tracksChanged;
        Codec scale;
        t9.c_2 timeChangedArg;
        boolean textureViewArg;
        // The mask 0x12492493 keeps bit 0 and the middle bit of every slot. Skipping needs bit 0
        // clear and every middle bit set, plus the same for dirty1 and composer.D() true. Example:
        // a url slot of 4 clears its middle bit, so the body runs.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.Q();
            // When skipped, the locals keep the passed arguments, so the restarter below is built
            // from them.
            tracksChanged = onTracksChanged;
            textureViewArg = useTextureView;
            timeChangedArg = timeChanged;
            scale = contentScale;
        } else {
            // A defaulted callback becomes a ZipMapper or HexFormatter created only when its slot
            // holds l_2.a. Later runs at the same position reuse the stored object.
            if (defaultTracksChanged != 0) {
                composer.W(686479576);
                Object remembered = composer.M();
                if (remembered == l_2.a) {
                    remembered = new ZipMapper(21);
                    composer.g0(remembered);
                }
                tracksChanged = (t9.a_2) remembered;
                composer.p(false);
            } else {
                tracksChanged = onTracksChanged;
            }
            if (defaultTimeChanged != 0) {
                composer.W(686481144);
                Object remembered = composer.M();
                if (remembered == l_2.a) {
                    remembered = new HexFormatter(23);
                    composer.g0(remembered);
                }
                timeChanged = (t9.c_2) remembered;
                composer.p(false);
            }
            if (defaultEndReached != 0) {
                composer.W(686484920);
                Object remembered = composer.M();
                if (remembered == l_2.a) {
                    remembered = new ZipMapper(21);
                    composer.g0(remembered);
                }
                endReached = (t9.a_2) remembered;
                composer.p(false);
            }
            if (defaultBuffering != 0) {
                composer.W(686488088);
                Object remembered = composer.M();
                if (remembered == l_2.a) {
                    remembered = new ZipMapper(21);
                    composer.g0(remembered);
                }
                buffering = (t9.a_2) remembered;
                composer.p(false);
            }
            if (defaultContentScale != 0) {
                scale = Codec.FIT;
            } else {
                scale = contentScale;
            }
            if (defaultTextureView != 0) {
                useTextureView = true;
            }
            // This Context serves only to reach the application context when LibVLC is first
            // created.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(686506654);
            Object cached = composer.M();
            if (cached == l_2.a) {
                // Shared LibVLC instance, created once; a failed creation is remembered and yields null.
                PlayerHolder holder = PlayerHolder.INSTANCE;
                j_2.f(context, "context");
                cached = PlayerHolder.libVlc;
                resolved: {
                    if (cached == null) {
                        if (!PlayerHolder.unavailable) {
                            // Both libVlc and unavailable are read again under the PlayerHolder
                            // lock, so two callers cannot both construct LibVLC.
                            synchronized (holder) {
                                cached = PlayerHolder.libVlc;
                                if (cached != null) {
                                    break resolved;
                                }
                                if (!PlayerHolder.unavailable) {
                                    Object created;
                                    try {
                                        // The shared instance is built from the application
                                        // context, not the composable's own. The options request
                                        // verbose logging, HTTP reconnection and no statistics.
                                        created = new LibVLC(context.getApplicationContext(),
                                                m_2.k0(new String[]{"-vv", "--http-reconnect", "--no-stats"}));
                                    } catch (Throwable throwable) {
                                        created = fb.d_2.D(throwable);
                                    }
                                    // created is either the LibVLC or an e9.m_2 failure value from
                                    // which n_2.a recovers the throwable. A success is stored in
                                    // libVlc. A failure leaves libVlc null and sets unavailable,
                                    // so later calls return null without retrying.
                                    if (!(created instanceof e9.m_2)) {
                                        PlayerHolder.libVlc = (LibVLC) created;
                                    }
                                    Throwable error = n_2.a(created);
                                    if (error != null) {
                                        PlayerHolder.unavailable = true;
                                        Log.e("LibVlcProvider",
                                                "LibVLC indisponible sur cet appareil \u2192 repli ExoPlayer", error);
                                    }
                                    cached = (LibVLC) (created instanceof e9.m_2 ? null : created);
                                    break resolved;
                                }
                            }
                        }
                        // Reached when unavailable was set, either before or under the lock.
                        cached = null;
                    }
                }
                // The result, null included, is stored in this slot, so the lookup runs only while
                // the slot is empty.
                composer.g0(cached);
            }
            LibVLC vlc = (LibVLC) cached;
            composer.p(false);
            composer.W(686513212);
            if (vlc == null) {
                // LibVLC is unavailable: report it through onError.
                b0_2 unit = b0_2.a;
                composer.W(686514772);
                // A new BackgroundTask is made when the onError slot reads 16384 or nothing is
                // stored yet; otherwise the stored one is reused.
                boolean errorChanged = (0xe000 & dirty) == 16384;
                Object fallback = composer.M();
                if (errorChanged || fallback == l_2.a) {
                    fallback = new BackgroundTask(onError, null, 3);
                    composer.g0(fallback);
                }
                t9.e_2 fallbackEffect = (t9.e_2) fallback;
                composer.p(false);
                v0.d_2.h(unit, fallbackEffect, composer);
                composer.p(false);
                // This branch returns early, so it attaches its own restarter, with 1 as the final
                // argument instead of the 0 used at the end.
                h1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new VlcPlayerRestarter(url, modifier, volume, onPlaying, onError, tracksChanged,
                            timeChanged, endReached, buffering, scale, useTextureView, changed, changed1, defaults, 1);
                }
                return;
            }
            Object rememberedPlayer = m0.i_2.o(686517174, composer, false);
            o0 empty = l_2.a;
            // The MediaPlayer is created from the shared vlc only while its slot is empty, then
            // reused.
            if (rememberedPlayer == empty) {
                rememberedPlayer = new MediaPlayer(vlc);
                composer.g0(rememberedPlayer);
            }
            MediaPlayer player = (MediaPlayer) rememberedPlayer;
            Object rememberedUrl = m0.i_2.o(686526272, composer, false);
            if (rememberedUrl == empty) {
                // currentUrl starts as a null-valued state and is handed to both the view factory
                // and the update block.
                rememberedUrl = v0.d_2.P(null, o0.i);
                composer.g0(rememberedUrl);
            }
            t0_2 currentUrl = (t0_2) rememberedUrl;
            composer.p(false);
            Float volumeKey = volume;
            composer.W(686563089);
            // The volume block is rebuilt when the volume slot reads 256 or composer.h reports the
            // player. It is passed to v0.d_2.h with the volume as its key.
            boolean volumeChanged = (dirty & 0x380) == 256 | composer.h(player);
            Object rememberedVolume = composer.M();
            if (volumeChanged || rememberedVolume == empty) {
                rememberedVolume = new VolumeUpdater(player, volume, null);
                composer.g0(rememberedVolume);
            }
            t9.e_2 volumeEffect = (t9.e_2) rememberedVolume;
            composer.p(false);
            v0.d_2.h(volumeKey, volumeEffect, composer);
            composer.W(686571928);
            Object rememberedScaling = composer.M();
            if (rememberedScaling == empty) {
                // isScaling starts false, so ScaleModeUpdater ignores FIT until another mode has
                // been applied.
                rememberedScaling = v0.d_2.P(Boolean.FALSE, o0.i);
                composer.g0(rememberedScaling);
            }
            t0_2 isScaling = (t0_2) rememberedScaling;
            composer.p(false);
            composer.W(686574510);
            boolean scaleChanged = (0x70000000 & dirty) == 536870912 | composer.h(player);
            Object rememberedScale = composer.M();
            if (scaleChanged || rememberedScale == empty) {
                rememberedScale = new ScaleModeUpdater(scale, isScaling, player, null);
                composer.g0(rememberedScale);
            }
            t9.e_2 scaleEffect = (t9.e_2) rememberedScale;
            composer.p(false);
            v0.d_2.h(scale, scaleEffect, composer);
            b0_2 unit = b0_2.a;
            composer.W(686595775);
            // The listener object is rebuilt when any captured callback's slot reads its blocking
            // value: onPlaying 2048, timeChanged 1048576, endReached 8388608, tracksChanged
            // 131072, onError 16384, buffering 67108864. It is also rebuilt when composer.h
            // reports the player.
            boolean listenerChanged = (dirty & 0x1c00) == 2048 | ((0x380000 & dirty) == 1048576 | composer.h(player))
                    | (0x1c00000 & dirty) == 8388608 | (0x70000 & dirty) == 131072;
            int errorDirty = dirty & 0xe000;
            boolean listenerChangedAll = listenerChanged | errorDirty == 16384 | (0xe000000 & dirty) == 67108864;
            Object rememberedListener = composer.M();
            timeChangedArg = timeChanged;
            if (listenerChangedAll || rememberedListener == empty) {
                rememberedListener = new AppNavHostLambda(timeChanged, player, onPlaying, endReached, tracksChanged,
                        onError, buffering);
                composer.g0(rememberedListener);
            }
            t9.c_2 listenerEffect = (t9.c_2) rememberedListener;
            composer.p(false);
            v0.d_2.d(unit, listenerEffect, composer);
            composer.W(686651208);
            // The factory depends on useTextureView (dirty1 slot reads 4), url (slot reads 4),
            // onError, player and vlc.
            boolean textureViewChanged = (dirty1 & 0xe) == 4;
            boolean playerChanged = composer.h(player) | textureViewChanged | composer.h(vlc);
            int urlDirty = dirty & 0xe;
            boolean factoryChanged = playerChanged | errorDirty == 16384 | urlDirty == 4;
            Object rememberedFactory = composer.M();
            textureViewArg = useTextureView;
            if (factoryChanged || rememberedFactory == empty) {
                rememberedFactory = new VideoLayoutFactory(useTextureView, player, url, vlc, currentUrl, onError);
                composer.g0(rememberedFactory);
            }
            t9.c_2 factory = (t9.c_2) rememberedFactory;
            composer.p(false);
            composer.W(686664445);
            // The update block is rebuilt on url, vlc, player or onError, the same inputs
            // loadMedia needs.
            boolean updateChanged = urlDirty == 4 | composer.h(vlc) | composer.h(player) | errorDirty == 16384;
            Object rememberedUpdate = composer.M();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new PlayerComposeLambda(url, vlc, player, onError, currentUrl);
                composer.g0(rememberedUpdate);
            }
            t9.c_2 update = (t9.c_2) rememberedUpdate;
            composer.p(false);
            // Only the modifier's bits (dirty & 0x70) are forwarded with the factory and update
            // block.
            androidx.compose.ui.viewinterop.a_2.b(factory, modifier, update, composer, dirty & 0x70, 0);
        }
        // Both exits attach a restarter carrying the arguments as resolved here, including
        // replaced defaults.
        h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VlcPlayerRestarter(url, modifier, volume, onPlaying, onError, tracksChanged, timeChangedArg,
                    endReached, buffering, scale, textureViewArg, changed, changed1, defaults, 0);
        }
    }

    /**
     * Builds a Media for url with hardware decoding on and adds caching, clock and time-stretch
     * options. It then attaches the Media, releases it, starts playback and stores url in
     * currentUrl. A throwable at any step is caught and sent once to onError. A failure before
     * play() completes leaves currentUrl unchanged.
     */
    public static final void loadMedia(String url, LibVLC libVlc, MediaPlayer mediaPlayer, t9.c_2 onError, t0_2 currentUrl) {
        Object result;
        try {
            Media media = new Media(libVlc, Uri.parse(url));
            media.setHWDecoderEnabled(true, false);
            media.addOption(":network-caching=3000");
            media.addOption(":clock-jitter=0");
            media.addOption(":clock-synchro=0");
            media.addOption(":no-audio-time-stretch");
            mediaPlayer.setMedia(media);
            // The local Media is released once it has been handed to the player.
            media.release();
            mediaPlayer.play();
            currentUrl.setValue(url);
            result = b0_2.a;
        } catch (Throwable throwable) {
            result = fb.d_2.D(throwable);
        }
        Throwable error = n_2.a(result);
        if (error != null) {
            String message = error.getMessage();
            // Example: an IllegalStateException with no message gives "VLC media error:
            // IllegalStateException".
            if (message == null) {
                message = error.getClass().getSimpleName();
            }
            onError.invoke("VLC media error: ".concat(message));
        }
    }
}
