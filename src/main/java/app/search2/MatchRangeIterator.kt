/*
 * Splits matcherInput.input into the index ranges lying between matches from its finder, working
 * lazily like a string split. computeNext fills nextRange and state on demand; hasNext and next
 * share that state, so repeated hasNext calls do not search again.
 */
package app.search2

import app.util.MatcherInput

class MatchRangeIterator(
    private val matcherInput: MatcherInput,
) : Iterator<IntRange> {

    private var rangeStart: Int = 0.coerceIn(0, matcherInput.input.length)
    private var nextSearchIndex = rangeStart

    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1
    private var nextRange: IntRange? = null

    private fun computeNext() {
        val input = matcherInput.input
        // -1 means the final tail range was already produced.
        if (nextSearchIndex < 0) {
            state = 0
            nextRange = null
            return
        }
        else if (nextSearchIndex > input.length) {
            // Reached after an empty match at the end, so the remaining tail is still emitted.
            nextRange = rangeStart..<input.length
            nextSearchIndex = -1
        }
        else {
            val match = matcherInput.finder(input, nextSearchIndex)
            if (match == null) {
                nextRange = rangeStart..<input.length
                nextSearchIndex = -1
            } else {
                // For "a,b" with a match at 1 of length 1, this yields 0..<1, then 2..<3 once no
                // match is left.
                val (index, length) = match
                nextRange = rangeStart..<index
                rangeStart = index + length
                // An empty match must still move the search forward
                nextSearchIndex = rangeStart + if (length == 0) 1 else 0
            }
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }
}
