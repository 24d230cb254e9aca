/*
 * Manages a growable array of reusable d_2 slots, guarded by a lock on this object. e counts
 * allocated slots, f marks where the next search starts, and g, once k creates it, is passed +1 or
 * -1 after each allocation or release. Allocation scans circularly for a slot whose a(this)
 * accepts it. Release resumes the continuations returned by b(this) only after leaving the lock.
 */
package ja

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class b_2 {

    var d: Array<d_2?>? = null

    var e: Int = 0

    var f: Int = 0

    var g: y_2? = null

    abstract fun h(): d_2

    abstract fun i(): Array<d_2?>

    fun e(): d_2 {
        var count: y_2? = null
        var allocatedSlot: d_2? = null
        synchronized(this) {
            var currentSlots = d
            if (currentSlots == null) {
                val newSlots = i()
                d = newSlots
                currentSlots = newSlots
            } else if (e >= currentSlots.size) {
                val grownSlots = currentSlots.copyOf(currentSlots.size * 2)
                d = grownSlots
                currentSlots = grownSlots
            }
            var index = f
            do {
                allocatedSlot = currentSlots!![index]
                if (allocatedSlot == null) {
                    allocatedSlot = h()
                    currentSlots[index] = allocatedSlot
                }
                index++
                if (index >= currentSlots.size) index = 0
            } while (allocatedSlot!!.a(this).not())
            f = index
            e++
            count = g
        }
        count?.y(1)
        return allocatedSlot!!
    }

    fun j(slot: d_2) {
        var count: y_2? = null
        var waiters: Array<Continuation<Unit>?> = arrayOfNulls(0)
        synchronized(this) {
            e--
            count = g
            if (e == 0) f = 0
            waiters = slot.b(this)
        }
        var i = 0
        while (i < waiters.size) {
            val value = waiters[i]
            if (value != null) {
                value.resume(Unit)
            }
            i++
        }
        count?.y(-1)
    }

    fun k(): y_2 {
        synchronized(this) {
            var count = g
            if (count == null) {
                count = y_2(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)
                // Seeded with the current allocation count so that later +1 and -1 updates start
                // from the right total.
                count.g(e)
                g = count
            }
            return count
        }
    }
}
