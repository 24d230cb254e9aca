/*
 * Checks that each consent button writes the tracking choice and calls onDone, using a plain
 * ComponentActivity with native graphics on SDK 35. No compose rule is used here. The click helper
 * walks the window's view tree to each Compose root, searches that root's unmerged semantics for a
 * clickable node carrying the label, invokes its click action directly, and then settles the app
 * through LaunchApp.settle.
 */
package com.evrino.player.ui.screen.privacy

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.evrino.player.LaunchApp
import com.evrino.player.R
import com.evrino.player.util.PrivacyConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The consent screen records the choice that gates the watch and error reports. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PrivacyConsentScreenTest {

    /**
     * Fails with "no button" plus the label when no clickable node carries it. After the click it
     * settles twice so the choice can be written before the test reads it.
     */
    private fun click(root: View, label: String) {
        // Pre-order, depth-first search. A node is accepted when it has OnClick and the label is
        // in its own Text list or in a direct child's. Otherwise its children are searched in
        // order and the first hit wins. Buttons usually keep their label on a child Text node,
        // which is why direct children are checked.
        fun find(n: SemanticsNode): SemanticsNode? {
            val texts = n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
            if (n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (texts.contains(label) || n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true })
            ) return n
            return n.children.firstNotNullOfOrNull { find(it) }
        }
        // Walks the Android view hierarchy depth-first. Any view that is a ViewRootForTest is a
        // Compose root, and its semantics tree is searched before the walk goes deeper.
        fun walk(v: View): SemanticsNode? {
            // The unmerged tree keeps the label on the button's child Text node instead of folding
            // it into the button.
            if (v is ViewRootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        val node = walk(root) ?: error("no button $label")
        // Calls the action directly rather than dispatching a touch; the Boolean it returns is
        // ignored.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        LaunchApp.settle(2)
    }

    @Test fun essentialOnlyRefusesTrackingAndAcceptAllAllowsIt() {
        // Starts with tracking allowed, so the essential-only click has something to turn off.
        PrivacyConsent.enregistrer(suiviAutorise = true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var done = 0
        activity.setContent { PrivacyConsentScreen(premierLancement = true, onDone = { done++ }) }
        // Settling first lets the first composition build the semantics tree before click searches
        // it.
        LaunchApp.settle(5)
        val root = activity.window.decorView
        click(root, activity.getString(R.string.privacy_btn_essential))
        assertFalse(PrivacyConsent.suiviAutorise())
        click(root, activity.getString(R.string.privacy_btn_accept))
        assertTrue(PrivacyConsent.suiviAutorise())
        // onDone runs once per choice, once for essential only and once for accept all, giving 2.
        assertEquals(2, done)
    }
}
