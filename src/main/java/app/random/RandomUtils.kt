/*
 * Holds the argument checks and bit helpers used by the random classes.
 */
package app.random

object RandomUtils {
    fun formatRangeError(from: Any, until: Any): String {
        return "Random range is empty: [" + from + ", " + until + ")."
    }

    /**
     * Each check throws IllegalArgumentException unless until is strictly greater than from; for
     * example, [5, 5) gives "Random range is empty: [5, 5).". For doubles, a NaN bound also fails
     * because the comparison is false.
     */
    fun checkRangeDouble(from: Double, until: Double) {
        require(until > from) { formatRangeError(from, until) }
    }

    fun checkRangeInt(from: Int, until: Int) {
        require(until > from) { formatRangeError(from, until) }
    }

    fun checkRangeLong(from: Long, until: Long) {
        require(until > from) { formatRangeError(from, until) }
    }

    // Upper bitCount bits of value; yields 0 when bitCount is 0
    fun takeBits(value: Int, bitCount: Int): Int = (value ushr (32 - bitCount)) and (-bitCount shr 31)

    /**
     * For 8 there are 28 leading zeros, giving 3; 0 gives -1, and any negative value gives 31.
     */
    fun floorLog2(value: Int): Int = (31 - value.countLeadingZeroBits())
}
