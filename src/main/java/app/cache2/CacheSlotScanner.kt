/*
 * Walks a slot table group by group and emits the key of each slot whose control byte is below 128
 * to the given ProviderFour scope. Each long in controls covers eight slots, one byte per slot,
 * read from the low byte upward. The last word scanned sits at index size minus 2, and only its
 * first seven slots are read.
 */
package app.cache2

class CacheSlotScanner(private val table: ComponentFactory) {

    suspend fun scan(scope: ProviderFour) {
        val slotTable = table.slotTable
        val slotKeys = slotTable.slots
        val controlBytes = slotTable.controls
        val maxControlIndex = controlBytes.size - 2

        var controlIndex = 0

        // With fewer than two control words, there is nothing to scan.
        if (maxControlIndex < 0) return

        while (true) {
            var controlWord = controlBytes[controlIndex]
            val specialMask = (controlWord.inv() shl 7) and controlWord and -9187201950435737472L

            if (specialMask == -9187201950435737472L) {
                // All 8 slots in this group are empty/deleted — skip
                if (controlIndex == maxControlIndex) return
            } else {
                val slotsInGroup = if (controlIndex == maxControlIndex) 7 else 8

                for (bitIndex in 0 until slotsInGroup) {
                    if ((controlWord and 255L) < 128L) {
                        // The slot index is the group number times eight plus the byte position,
                        // so group 2, byte 3 gives slot 19.
                        scope.emit(slotKeys[(controlIndex shl 3) + bitIndex])
                    }
                    controlWord = controlWord shr 8
                }

                if (slotsInGroup != 8) {
                    return
                }

                if (controlIndex == maxControlIndex) {
                    return
                }
            }

            controlIndex = controlIndex + 1
        }
    }
}
