/*
 * Routes each call to the object that the chosen constructor stored in target. The write methods
 * cast target to n_2 and append text to it, r and X cast it to e1_2, and isLeftToRight casts it to
 * JsonSettings, so each call succeeds only on a writer built with the matching constructor. The
 * enabled flag stays true unless a constructor or disable() clears it; it makes r and X return
 * zero and is the fallback answer of isLeftToRight.
 */
package app.json

import a1.n_2
import b3.o_2
import ua.g0_2
import z.e1_2
import z1.a_2

public open class JsonWriter : a_2 {

    val target: Any?
    var enabled = true

    constructor(language: JsonSettings?, enabled: Boolean) {
        this.target = language
        this.enabled = enabled
    }

    constructor(output: n_2) {
        this.target = output
    }

    constructor(typefaceCacheHashCodeGenerator: e1_2, enabled: Boolean) {
        this.target = typefaceCacheHashCodeGenerator
        this.enabled = enabled
    }

    public fun isEnabled(): Boolean {
        return enabled
    }

    // Looks at the first [index] chars for the first strong directionality: true when it is
    // right-to-left, false when it is left-to-right, otherwise isEnabled().
    public fun isLeftToRight(csq: CharSequence?, index: Int): Boolean {
        // An index equal to csq.length passes this check and scans the whole sequence; a larger
        // one, a negative one or a null csq throws.
        if (csq == null || index < 0 || csq.length - index < 0) {
            throw IllegalArgumentException()
        }
        return if (target == null) isEnabled() else target.let {
            it as JsonSettings
            var out: CharSequence = csq
            // lastL stays 2 until a strong char is seen, which ends the loop. For example, "abc"
            // with index 3 stops at 'a', giving 1 and so false; index 0 never enters the loop and
            // falls back to isEnabled().
            var lastL = 2
            var i = 0
            while (i < index && lastL == 2) {
                // The cases are the Character directionality constants: 0 is left-to-right, 1 and
                // 2 are right-to-left and Arabic, 14 and 15 are the left-to-right embedding and
                // override, and 16 and 17 are the right-to-left ones.
                when (Character.getDirectionality(out[i]).toInt()) {
                    0 -> {
                        lastL = 1
                    }
                    1, 2 -> {
                        lastL = 0
                    }
                    14, 15 -> lastL = 1
                    16, 17 -> lastL = 0
                    else -> lastL = 2
                }
                i += 1
            }
            when (lastL) {
                0 -> true
                1 -> false
                else -> isEnabled()
            }
        }
    }

    public fun disable() { enabled = false }

    override suspend fun L(value: Long): o_2 {
        return o_2(0L)
    }

    override fun D(f: Int, f2: Long): Long {
        return 0L
    }

    /**
     * The result does not depend on position; when enabled, the a of the o_2 that b returns for f2
     * is combined with f2 through o_2.d.
     */
    override suspend fun r(position: Long, f2: Long): o_2 {
        return o_2(
            if (!enabled) 0L else target.let {
                o_2.d(f2, ((it as e1_2).b(f2) as o_2).a)
            }
        )
    }

    /**
     * Returns 0 when disabled or when logic.a.a() is true; otherwise length passes through f, c,
     * a.e, c and g, innermost first.
     */
    public override fun X(sequence: Int, charSequence: Long, length: Long): Long {
        return if (!enabled) 0L else target.let {
            val logic = it as e1_2
            if (logic.a.a()) 0L else logic.g(logic.c(logic.a.e(logic.c(logic.f(length)))))
        }
    }

    /**
     * Prints [b] as a decimal number.
     */
    public fun writeByte(b: Byte) {
        // Widening to Long keeps the sign, so a byte of -5 prints as "-5".
        target.let {
            (it as n_2).l(b.toLong().toString())
        }
    }

    /**
     * Prints [v] as a decimal number.
     */
    public fun writeShort(v: Short) {
        target.let {
            (it as n_2).l(v.toLong().toString())
        }
    }

    /**
     * Prints [i] as a decimal number.
     */
    public fun writeInt(i: Int) {
        target.let {
            (it as n_2).l(i.toLong().toString())
        }
    }

    /**
     * Prints [v] as a decimal number.
     */
    public fun writeLong(v: Long) {
        target.let {
            (it as n_2).l(v.toString())
        }
    }

    /**
     * Prints [v] as is.
     */
    public fun writeRaw(v: String) {
        target.let {
            (it as n_2).l(v)
        }
    }

    /**
     * Appends the char [ch] as is.
     */
    public fun writeChar(ch: Char) {
        (target as n_2).let {
            it.f(it.b, 1)
            (it.c as CharArray)[it.b++] = ch
        }
    }

    /**
     * Prints [v] in double quotes, escaping the characters that need it.
     */
    public fun writeString(v: String) {
        // First the quotes and v are copied unescaped into room reserved for v.length + 2 chars,
        // then the copy is scanned; only a char that needs escaping switches to rewriting.
        val writer = target as n_2
        writer.f(writer.b, v.length + 2)
        val text = writer.c as CharArray
        val sb = writer.b
        var writeIndex = sb
        text[writeIndex++] = '\"'
        val length = v.length
        v.toCharArray(text, writeIndex, 0, length)
        // With b at 10 and v = "ab", the quote goes at 10, the chars at 11 and 12, and result is
        // 13, so the closing quote lands at 13 and leaves b at 14.
        val result = writeIndex + length
        for (i in writeIndex until result) {
            val ch = text[i]
            if (ch.code < g0_2.b.size && g0_2.b[ch.code].toInt() != 0) {
                // Chars before i are already in place, so rewriting restarts at i's position and
                // at index i - writeIndex of v.
                var outIndex = i
                for (i2 in i - writeIndex until v.length) {
                    writer.f(outIndex, 2)
                    val ch2 = v[i2]
                    if (ch2.code < g0_2.b.size) {
                        val marker = g0_2.b[ch2.code]
                        // Entry 0 copies the char, entry 1 writes the non-null string that g0_2.a
                        // holds for that code, and any other entry writes a backslash and then the
                        // char with that entry's code.
                        if (marker.toInt() == 0) {
                            (writer.c as CharArray)[outIndex++] = ch2
                        } else if (marker.toInt() == 1) {
                            val replacement = g0_2.a[ch2.code]!!
                            writer.f(outIndex, replacement.length)
                            replacement.toCharArray(writer.c as CharArray, outIndex, 0, replacement.length)
                            outIndex += replacement.length
                            writer.b = outIndex
                        } else {
                            (writer.c as CharArray)[outIndex++] = '\\'
                            (writer.c as CharArray)[outIndex++] = marker.toInt().toChar()
                            writer.b = outIndex
                        }
                    } else {
                        (writer.c as CharArray)[outIndex++] = ch2
                    }
                }
                // Returning here keeps the fast path's closing quote from being written at result.
                writer.f(outIndex, 1)
                (writer.c as CharArray)[outIndex] = '\"'
                writer.b = outIndex + 1
                return
            }
        }
        text[result] = '\"'
        writer.b = result + 1
    }

    public fun flush() {
        // Do nothing
    }

    public fun close() {
        // Do nothing
    }

}
