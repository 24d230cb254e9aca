package com.evrino.player

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.panel.PanelStandIn
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the program as Android does: Robolectric creates the application class of the manifest
 * (RSTVApp) and builds MainActivity on a 1080p TV configuration, with the panel backend's stand-in
 * on the port of BuildConfig.LINK_API_BASE_URL (127.0.0.1:18080 unless -Dlink.api.base.url says otherwise). It answers the
 * first launch's privacy choice with "essential only" (reports off), lets the program settle, writes
 * target/screenshots/launch.png and prints which screen it reached (the texts shown).
 * Run: mvn -q test -Dtest=LaunchApp   or   mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LaunchApp {
    @Test fun launch() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val name = System.getProperty("launch.activity", "com.evrino.player.MainActivity")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<out Activity>
            // Frames come only as the clock moves: the screen's endless animations would otherwise never let the looper idle.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(cls).setup().get()
            val root = activity.window.decorView
            // A fresh install shows the privacy choice first: answered as a user would, reports off.
            settle()
            println("first screen: ${screenTexts(root)}")
            activity.getString(com.evrino.pro.player.R.string.privacy_btn_essential).takeIf { it in screenTexts(root) }?.let { click(root, it) }
            settle { panel.requests.any { it.contains("/api/check-mac") } }
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png")
            out.parentFile.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("launched ${activity.application.javaClass.name} / $name -> $out (${bmp.width}x${bmp.height})")
            println("panel requests: ${panel.requests}")
            println("screen reached: ${screenTexts(root)}")
        }
    }

    companion object {
        /**
         * Runs the main looper (and the delayed tasks due) for [rounds] rounds of 100 ms, then on
         * until [until] holds (at most 10 s more) and for a few rounds after, so that the work the
         * program started off the main thread can come back and be drawn.
         */
        fun settle(rounds: Int = 20, until: () -> Boolean = { true }) {
            fun round() {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            repeat(rounds) { round() }
            var waited = 0
            while (!until() && waited++ < 100) round()
            repeat(10) { round() }
        }

        /** The texts of the Compose screen under [root], in drawing order. */
        fun screenTexts(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walkNode(n: SemanticsNode) {
                n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
                n.children.forEach { walkNode(it) }
            }
            fun walk(v: View) {
                if (v is ViewRootForTest) walkNode(v.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(root)
            return out
        }

        /** Clicks the control of the Compose screen under [root] that reads [text] (as its merged semantics show it). */
        fun click(root: View, text: String) {
            fun find(n: SemanticsNode): SemanticsNode? =
                n.takeIf { n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                    ?: n.children.firstNotNullOfOrNull { find(it) }
            fun walk(v: View): SemanticsNode? = (v as? ViewRootForTest)?.let { find(it.semanticsOwner.rootSemanticsNode) }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
            val node = checkNotNull(walk(root)) { "no control reads $text" }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** Entry point for exec:java: runs the JUnit class above and exits with its status. */
        @JvmStatic fun main(args: Array<String>) {
            val r = JUnitCore.runClasses(LaunchApp::class.java)
            r.failures.forEach { println(it.trace) }
            println("${r.runCount - r.failureCount} passed, ${r.failureCount} failed")
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
