/*
 * Stores a theme key and a group text size, composes RSTVTheme over that store and captures what
 * its content sees. The capture holds the palette id, the group text size, and whether Material's
 * primary colour is the palette's red primary.
 */
package com.evrino.player.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.SettingsDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app theme follows the theme and text sizes stored in the settings. */
@RunWith(RobolectricTestRunner::class)
class RSTVThemeTest {
    @get:Rule val rule = createComposeRule()
    private val settings = SettingsDataStore(ApplicationProvider.getApplicationContext())

    private fun shown(theme: String, groupSize: String): Triple<AppThemeId, TailleTexte, Boolean> {
        runBlocking { settings.saveTheme(theme); settings.saveGroupTextSize(groupSize) }
        var seen: Triple<AppThemeId, TailleTexte, Boolean>? = null
        rule.setContent {
            RSTVTheme(settings) {
                val palette = LocalAppThemePalette.current
                seen = Triple(palette.id, LocalTaillesTexte.current.groupes, MaterialTheme.colorScheme.primary == palette.redPrimary)
            }
        }
        // For a known key, the wait ends when the composed palette's storage key equals it. retro
        // matches none, so any first composition ends the wait, and waitForIdle lets later
        // recompositions land before the result is read.
        rule.waitUntil(5_000) { seen?.first?.storageKey == theme || (theme == "retro" && seen != null) }
        rule.waitForIdle()
        return seen!!
    }

    @Test fun theStoredThemeAndTextSizeApply() {
        assertEquals(Triple(AppThemeId.LIGHT, TailleTexte.GRAND, true), shown("light", "grand"))
    }

    @Test fun anUnknownThemeKeyFallsBackToTheOriginalPalette() {
        // Unknown stored values fall back: retro gives the original palette and enorme gives the
        // normal group size.
        assertEquals(Triple(AppThemeId.ORIGINAL, TailleTexte.NORMAL, true), shown("retro", "enorme"))
    }
}
