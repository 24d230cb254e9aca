package com.evrino.player.ui.navigation

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst

/**
 * Clicks the card titled [name]: the click area in the title's column nearest its centre, the
 * smallest if several hold it (a TV card draws its title over or under its click area, beside
 * the heart, rather than inside it).
 */
internal fun ComposeTestRule.clickCard(name: String) {
    val at = onAllNodes(hasText(name)).onFirst().fetchSemanticsNode().boundsInRoot.center
    val area = onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { at.x in it.boundsInRoot.left..it.boundsInRoot.right }
        .minWith(compareBy({ maxOf(0f, it.boundsInRoot.top - at.y, at.y - it.boundsInRoot.bottom) }, { it.boundsInRoot.width * it.boundsInRoot.height }))
    runOnUiThread { area.config[SemanticsActions.OnClick].action!!.invoke() }
    waitForIdle()
}
