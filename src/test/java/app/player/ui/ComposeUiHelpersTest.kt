package app.player.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ActionBannerHost hands its banner holder down; a banner shown there lists its actions, and one picked closes it. */
@OptIn(InternalComposeApi::class)
@RunWith(RobolectricTestRunner::class)
class ComposeUiHelpersTest {
    @get:Rule val rule = createComposeRule()

    @Test fun aBannerShownThroughThePlaceholdersHolderAppearsAndClosesOnAnAction() {
        var holder: ActionBannerHolder? = null
        var opened = 0
        val content = composableLambdaInstance(1, true, { c: Composer, _: Int ->
            holder = c.consume(ComposeUiHelpers.ambientValues) as ActionBannerHolder?
        })
        rule.setContent { ComposeUiHelpers.ActionBannerHost(content, currentComposer, 0) }
        rule.runOnIdle {
            holder!!.showBanner("Sport", listOf(ActionMenu("Ouvrir le groupe", Icons.Filled.PlayArrow, { opened++ })))
        }
        rule.onNodeWithText("Sport").assertExists()
        rule.onNodeWithText("Ouvrir le groupe").performClick()
        rule.runOnIdle {
            assertEquals(1, opened)
            assertNull(holder!!.banner.value)
        }
        rule.onNodeWithText("Sport").assertDoesNotExist()
    }
}
