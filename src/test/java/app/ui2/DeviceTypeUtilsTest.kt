package app.ui2

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The device class the program's content reads: a television, else the width class. */
@OptIn(InternalComposeApi::class)
@RunWith(RobolectricTestRunner::class)
class DeviceTypeUtilsTest {
    @get:Rule val rule = createComposeRule()

    private fun provided(): DeviceType? {
        var seen: DeviceType? = null
        val content = composableLambdaInstance(2, true, { c: Composer, _: Int ->
            seen = c.consume(DeviceTypeUtils.DeviceTypeLocal) as DeviceType
        })
        rule.setContent { DeviceTypeUtils.ProvideDeviceType(content, currentComposer, 0) }
        rule.waitForIdle()
        return seen
    }

    @Test @Config(qualifiers = "w960dp-h540dp-land-television")
    fun aTelevisionGetsTheTelevisionClass() {
        // Robolectric's UiModeManager doesn't follow the qualifier: the device says it is a TV.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val uiModes = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        shadowOf(uiModes).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        assertTrue(DeviceTypeUtils.isTelevision(context))
        assertEquals(DeviceType.TELEVISION, provided())
    }

    @Test @Config(qualifiers = "w700dp-h1000dp")
    fun aTabletGetsItsWidthClass() {
        assertEquals(DeviceType.MOYEN, provided())
    }
}
