/*
 * Provides thirteen shared instances of one single-argument function, MODE_0 to MODE_12, whose
 * invoke branches on mode. Modes 5 to 10 read a SeekContext and turn a target text offset into a
 * SeekOffset measured from the cursor. Backward modes give SeekOffset(distance, 0) and forward
 * modes SeekOffset(0, distance); modes 6 to 10 give null when no target is found. Mode 11 unpacks
 * a two-item list into a RetryPolicy, and any higher mode writes a marker into a
 * SyncStateCollector.
 */
package app.player.stream

import app.edit.SeekOffset
import app.edit.TokenHolder
import app.gesture.SeekBounds
import app.input.SeekContext
import app.render.RenderTarget
import app.search.SeekTrack
import app.search.TextRangeUtils
import app.sync.SeekHelperNames
import app.sync.SyncStateCollector
import kotlin.jvm.internal.Lambda

/**
 * arity goes to Lambda and is 1 for every shared instance; mode is not range-checked, so any value
 * above 11 takes the SyncStateCollector branch.
 */
class StreamSeekFunction(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val MODE_0 = StreamSeekFunction(1, 0)
        @JvmField
        val MODE_1 = StreamSeekFunction(1, 1)
        @JvmField
        val MODE_2 = StreamSeekFunction(1, 2)
        @JvmField
        val MODE_3 = StreamSeekFunction(1, 3)
        @JvmField
        val MODE_4 = StreamSeekFunction(1, 4)
        @JvmField
        val MODE_5 = StreamSeekFunction(1, 5)
        @JvmField
        val MODE_6 = StreamSeekFunction(1, 6)
        @JvmField
        val MODE_7 = StreamSeekFunction(1, 7)
        @JvmField
        val MODE_8 = StreamSeekFunction(1, 8)
        @JvmField
        val MODE_9 = StreamSeekFunction(1, 9)
        @JvmField
        val MODE_10 = StreamSeekFunction(1, 10)
        @JvmField
        val MODE_11 = StreamSeekFunction(1, 11)
        @JvmField
        val MODE_12 = StreamSeekFunction(1, 12)
    }

    /**
     * p must be of the type the mode expects; any other type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val track = p as SeekTrack
                return Unit
            }
            1 -> {
                val track = p as SeekTrack
                return Unit
            }
            2 -> {
                val target = p as RenderTarget
                return Unit
            }
            3 -> {
                val target = p as RenderTarget
                return Unit
            }
            4 -> {
                val tokenHolder = p as TokenHolder
                return Unit
            }
            5 -> {
                val context = p as SeekContext
                // Example: cursor at 10 and precedingIndex returning 7 give SeekOffset(3, 0),
                // three characters before the cursor.
                val selection = context.selection
                // the low 32 bits of the packed selection hold the cursor offset
                val length = (selection and 0xffffffffL).toInt() -
                    SeekHelper.precedingIndex((0xffffffffL and selection).toInt(), context.value.text)
                return SeekOffset(length, 0)
            }
            6 -> {
                val context = p as SeekContext
                val text = context.value.text
                val selection = context.selection
                // A result of -1 means there is no following index and yields null; otherwise
                // cursor 4 and next 9 give SeekOffset(0, 5).
                val next = SeekHelper.followingIndex((selection and 0xffffffffL).toInt(), text)
                val offset = if (next != -1) {
                    val length = next - (0xffffffffL and context.selection).toInt()
                    SeekOffset(0, length)
                } else null
                return offset
            }
            7 -> {
                val context = p as SeekContext
                // A null from offsetBefore yields null; otherwise cursor 12 and target 5 give
                // SeekOffset(7, 0).
                val number = context.offsetBefore()
                val offset = if (number != null) {
                    val intValue = number.toInt()
                    val length = (0xffffffffL and context.selection).toInt() - intValue
                    SeekOffset(length, 0)
                } else null
                return offset
            }
            8 -> {
                val context = p as SeekContext
                // Forward counterpart of mode 7: target 20 with cursor 12 gives SeekOffset(0, 8),
                // and a null target gives null.
                val number = context.offsetAfter()
                val offset = if (number != null) {
                    val intValue = number.toInt()
                    val length = intValue - (0xffffffffL and context.selection).toInt()
                    SeekOffset(0, length)
                } else null
                return offset
            }
            9 -> {
                val context = p as SeekContext
                val mapping = context.mapping
                val layout = context.layout
                // Without a layout there is no line to measure, so the result is null. With a
                // layout, the cursor is mapped into layout space and its line's start is found
                // there, then mapped back, so the distance is counted in the context's own text
                // offsets.
                val number = if (layout != null) {
                    val lineStart = layout.lineStartAt(
                        layout.lineIndexAt(mapping.mapToLayout(TextRangeUtils.offsetOf(context.selection)))
                    )
                    mapping.mapFromLayout(lineStart)
                } else null
                // Example: cursor 15 on a line starting at 10 gives SeekOffset(5, 0); a cursor
                // already at the line start gives SeekOffset(0, 0).
                val offset = if (number != null) {
                    val intValue = number.toInt()
                    val length = (0xffffffffL and context.selection).toInt() - intValue
                    SeekOffset(length, 0)
                } else null
                return offset
            }
            10 -> {
                val context = p as SeekContext
                // A null endOffset yields null; otherwise the distance is measured forward from
                // the cursor, as in mode 8.
                val number = context.endOffset()
                val offset = if (number != null) {
                    val intValue = number.toInt()
                    val length = intValue - (0xffffffffL and context.selection).toInt()
                    SeekOffset(0, length)
                } else null
                return offset
            }
            11 -> {
                val list = p as List<*>
                // Reads the Boolean at index 1 and the Float at index 0, so a list of fewer than
                // two items throws IndexOutOfBoundsException. For example, listOf(0.5f, true)
                // yields RetryPolicy(Vertical, 0.5f).
                val gestureAxis =
                    if (list[1] as Boolean) SeekBounds.Vertical else SeekBounds.Horizontal
                val f = list[0] as Float
                return RetryPolicy(gestureAxis, f)
            }
            else -> {
                // Reached by mode 12 and by any other value not matched above; returns Unit after
                // the single set.
                val syncStateCollector = p as SyncStateCollector
                syncStateCollector.set(SeekHelperNames.marker, Unit)
                return Unit
            }
        }
    }
}
