/*
 * Holds a fixed overscroll glow color and drawing padding, and gives the type value semantics: two
 * instances are equal, hash alike and print alike when both properties match.
 */
package app.playlist2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfig {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherClass = other?.javaClass
        // The exact class is compared, so a subclass instance is never equal to an
        // OverscrollConfig.
        if (OverscrollConfig::class.java == otherClass) {
            val config = other as OverscrollConfig
            return this.glowColor == config.glowColor && this.drawPadding == config.drawPadding
        }
        return false
    }

    override fun hashCode(): Int {
        return (this.glowColor.hashCode() * 31) + this.drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        builder.append(glowColor.toString()).append(", drawPadding=")
        return builder.append(drawPadding).append(')').toString()
    }

    val glowColor: Color = Color(4284900966L)
    val drawPadding: PaddingValues = PaddingValues()
}
