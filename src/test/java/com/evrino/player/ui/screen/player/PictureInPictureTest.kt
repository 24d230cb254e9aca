/*
 * Tests the player's picture-in-picture behaviour in two Robolectric classes. The first builds
 * PlayerViewModel from the application's singleton component, registers PlayerPipCallbacks on the
 * application for a fresh MainActivity, and stops the activity once inside and once outside
 * picture-in-picture. It then compares the controls, playback and parental gate against whether
 * picture-in-picture was entered. The second swaps the process's activity client controller for a
 * reflective proxy that records every PictureInPictureParams the activity sends while the player
 * screen shows a live channel and then a film, and it restores the real controller in a finally
 * block.
 */
package com.evrino.player.ui.screen.player

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Rational
import androidx.compose.runtime.mutableStateOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityRetainedCImpl
import app.di.SingletonCImpl
import app.di.ViewModelCImpl
import com.evrino.player.MainActivity
import com.evrino.player.RSTVApp
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.buildMainActivity
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.media.MediaStandIn
import java.lang.reflect.Proxy
import java.time.Duration

/** The player screen's activity callbacks on MainActivity, as the activity goes into picture-in-picture and as it stops outside it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PictureInPictureTest {
    /**
     * The application's singleton component, cast so the view model can be built without a
     * composition or a ViewModelStore.
     */
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl

    @Test fun inPictureInPicturePlaybackGoesOnAndTheGateStaysOpenOutsideItBothStop() {
        // Holds back frame callbacks, so the choreographer does not run frames on its own during
        // the test.
        ShadowChoreographer.setPaused(true)
        MediaStandIn(files = mapOf("/film.ts" to ("video/mp2t" to ByteArray(0)))).start().use { server ->
            val vm = ViewModelCImpl(component, ActivityRetainedCImpl(component), SavedStateHandle())
                .playerViewModelProvider.get() as PlayerViewModel
            // A VOD stream, so the outcome depends only on the picture-in-picture flag and not on
            // the stream type.
            val stream = Stream(id = 3, name = "Film", url = "${server.baseUrl}/film.ts", type = StreamType.VOD)
            // The same steps run with pip true, then false; the view model is shared by both
            // rounds, so each round sets its state again.
            for (pip in listOf(true, false)) {
                // A fresh activity each round, created, started and resumed by setup().
                val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                val activity = controller.get()
                // What the player screen's DisposableEffect does with its activity.
                val callbacks = PlayerPipCallbacks(activity, vm)
                // Registered on the application, so the callbacks see the lifecycle of this
                // round's activity.
                activity.application.registerActivityLifecycleCallbacks(callbacks)
                vm.promotePreviewToFullscreen(stream)
                vm.showControls()
                vm.player.playWhenReady = true
                // Opens the gate directly through its mutable state, with no PIN, so the stop can
                // be seen to close it or not.
                activity.parentalControl.mutableUnlocked.value = true
                if (pip) {
                    // enterPictureInPictureMode returns true only when the activity actually went
                    // into picture-in-picture.
                    assertTrue(activity.enterPictureInPictureMode(
                        PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build()))
                }
                // Pause and then stop, the order the activity goes through when it leaves the
                // screen.
                controller.pause().stop()
                // In picture-in-picture the controls hide, playback and the unlocked gate go on.
                assertFalse(vm.controlsVisible.value == pip)
                // playWhenReady and the gate both equal pip: they carry on only in
                // picture-in-picture and are both turned off outside it.
                assertTrue(vm.player.playWhenReady == pip)
                assertTrue(activity.parentalControl.unlocked.value == pip)
                // Unregistered before the next round, so the old callbacks do not react to the
                // next activity.
                activity.application.unregisterActivityLifecycleCallbacks(callbacks)
                controller.destroy()
            }
            // No ViewModelStore ever clears this view model, so its scope is cancelled by hand.
            vm.viewModelScope.cancel()
        }
    }
}

/**
 * The picture-in-picture params the player screen gives MainActivity for the stream it shows. A class of its own, so a JVM of its
 * own: the choreographer of an earlier test's activity takes the frames Robolectric schedules for the next one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PictureInPictureParamsTest {
    @Test fun aLiveChannelLetsTheActivityGoIntoPictureInPictureOnLeavingTheAppAFilmDoesNot() {
        // Robolectric's activity keeps no params: a stand-in for the system's activity client records them.
        val client = Class.forName("android.app.ActivityClient")
        val controllerType = Class.forName("android.app.IActivityClientController")
        // The real controller, read through the private static getter, so calls can be forwarded
        // to it and it can be put back afterwards.
        val system = client.getDeclaredMethod("getActivityClientController").apply { isAccessible = true }.invoke(null)
        val setController = client.getMethod("setActivityClientController", controllerType)
        val sent = mutableListOf<PictureInPictureParams>()
        // Every call goes on to the real controller; setPictureInPictureParams also records its
        // second argument first.
        val recorder = Proxy.newProxyInstance(controllerType.classLoader, arrayOf(controllerType)) { _, method, args ->
            if (method.name == "setPictureInPictureParams") sent += args[1] as PictureInPictureParams
            method.invoke(system, *args.orEmpty())
        }
        // The shadow package manager reports picture-in-picture support, so the activity has
        // reason to send params.
        shadowOf(ApplicationProvider.getApplicationContext<RSTVApp>().packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        MediaStandIn(files = mapOf("/live.ts" to ("video/mp2t" to ByteArray(0)), "/film.ts" to ("video/mp2t" to ByteArray(0))))
            .start().use { server ->
                val stream = mutableStateOf(Stream(id = 1, name = "Une", url = "${server.baseUrl}/live.ts", type = StreamType.LIVE))
                // The proxy is installed before the activity is built, so it catches the first
                // params too.
                setController.invoke(null, recorder)
                try {
                    // The screen reads stream.value, so changing that state recomposes it with the
                    // new stream.
                    buildMainActivity { PlayerScreen(stream.value, hiltViewModel()) {} }
                    // Lets the main looper run the screen's effects, which send the params for the
                    // live channel.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // Switching to a VOD stream has to send new params, this time without
                    // auto-enter.
                    stream.value = Stream(id = 2, name = "Film", url = "${server.baseUrl}/film.ts", type = StreamType.VOD)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                } finally {
                    // The real controller is restored even if building the activity fails.
                    setController.invoke(null, system)
                }
            }
        // Exactly two sends: the live channel with auto-enter on, then the film with it off.
        assertEquals(listOf(true, false), sent.map { it.isAutoEnterEnabled })
        // Both sends ask for a 16:9 aspect ratio.
        assertTrue(sent.all { it.aspectRatio == Rational(16, 9) })
    }
}
