/*
 * Renders ErrorDisplay for one blocking error and one notice, checking the French texts shown, the
 * retry callback and the timed self-dismissal.
 */
package com.evrino.player.ui.components

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evrino.player.domain.error.AppError
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A blocking error takes the screen with retry and dismiss; a notice is a banner that goes by itself. */
@RunWith(RobolectricTestRunner::class)
class ErrorDisplayTest {
    @get:Rule val rule = createComposeRule()

    @Test fun aBlockingErrorOffersRetryAndShowsItsCode() {
        var retried = 0
        // onDismiss does nothing here; only the retry count is checked.
        rule.setContent { ErrorDisplay(AppError.PLAYBACK_FAILED, onRetry = { retried++ }, onDismiss = {}) }
        rule.onNodeWithText("Lecture impossible").assertExists()
        rule.onNodeWithText("Code : RSK-103").assertExists()
        rule.onNodeWithText("Réessayer").performClick()
        assertEquals(1, retried)
    }

    @Test fun aNoticeDismissesItselfAfterFiveSeconds() {
        var dismissed = 0
        // With auto-advance off, the frame clock moves only through advanceTimeBy, so the timer
        // fires at a known point.
        rule.mainClock.autoAdvance = false
        rule.setContent { ErrorDisplay(AppError.SUBTITLE_NOT_FOUND, onDismiss = { dismissed++ }) }
        rule.mainClock.advanceTimeBy(1_000)
        rule.onNodeWithText("Sous-titres introuvables").assertExists()
        assertEquals(0, dismissed)
        // 1_000 plus 4_500 puts the clock at 5.5 s, past the five-second limit; at 1 s nothing had
        // been dismissed yet.
        rule.mainClock.advanceTimeBy(4_500)
        assertEquals(1, dismissed)
    }
}
