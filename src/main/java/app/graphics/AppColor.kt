/*
 * Holds a Compose colour's 64-bit packed value as a plain Long so Java can store, compare and
 * print it, with named colours and helpers as statics on those same Longs. of() packs and toULong
 * unpacks without losing a bit, so any Long produced here can go back into any helper or
 * ComposeCalls wrapper.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * A Compose [Color] as the decompiled Java sees it: the boxed colour (built with `new AppColor(long)`)
 * and, as statics, the named colours and the Color helpers that Java cannot call by their mangled
 * names.
 */
class AppColor(private val packed: Long) {
    /**
     * Two boxes are equal only when their packed bits match, so the same colour with another alpha
     * or colour space is a different value.
     */
    override fun equals(other: Any?): Boolean = other is AppColor && other.packed == packed
    override fun hashCode(): Int = packed.hashCode()
    override fun toString(): String = toColorString(packed)

    companion object {
        private fun of(color: Color): Long = color.value.toLong()

        // Every alias below is initialised from its base colour, so aliases of one colour hold
        // identical bits and compare equal.
        @JvmField val black: Long = of(Color.Black)
        @JvmField val BLACK: Long = black
        @JvmField val b: Long = black
        @JvmField val value: Long = black
        @JvmField val base: Long = black
        @JvmField val iconFill: Long = black
        @JvmField val defaultFill: Long = black
        @JvmField val defaultColor: Long = black
        @JvmField val white: Long = of(Color.White)
        @JvmField val WHITE: Long = white
        @JvmField val f: Long = white
        @JvmField val text: Long = white
        @JvmField val TEXT: Long = white
        @JvmField val TEXT_PRIMARY: Long = white
        @JvmField val primaryText: Long = white
        @JvmField val textColor: Long = white
        @JvmField val foreground: Long = white
        @JvmField val focusedContent: Long = white
        @JvmField val iconTint: Long = white
        @JvmField val highlight: Long = white
        @JvmField val neutral: Long = white
        @JvmField val background: Long = white
        @JvmField val accent: Long = white
        @JvmField val baseColor: Long = white
        @JvmField val gray: Long = of(Color.Gray)
        @JvmField val d: Long = gray
        @JvmField val textDim: Long = gray
        @JvmField val mutedTint: Long = gray
        @JvmField val cardBackground: Long = of(Color.DarkGray)
        @JvmField val containerColor: Long = cardBackground
        @JvmField val transparent: Long = of(Color.Transparent)
        @JvmField val TRANSPARENT: Long = transparent
        @JvmField val l: Long = transparent
        @JvmField val idleBackground: Long = transparent
        @JvmField val gradientEnd: Long = transparent

        /** Compose's stability marker of the class (`$stable`). */
        @JvmField val stable: Int = 0
        @JvmField val flags: Int = 0
        @JvmField val defaultIndex: Int = 0
        @JvmField val MARKER: Int = 0

        // Rebuilds the Color from the packed bits, replaces only its alpha and repacks. Red,
        // green, blue and colour space are kept.
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = of(Color(color.toULong()).copy(alpha = alpha))
        @JvmStatic fun c(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        @JvmStatic fun copyWithAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        @JvmStatic fun copyAlpha(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        // Reads a 0xAARRGGBB value, of which only the low 32 bits count. For example, 0xFF00FF00
        // gives opaque green, returned in packed form rather than as ARGB.
        @JvmStatic fun fromArgb(argb: Long): Long = of(Color(argb))
        @JvmStatic fun toColorString(color: Long): String = Color(color.toULong()).toString()
        @JvmStatic fun isEqual(a: Long, b: Long): Boolean = a == b
    }
}
