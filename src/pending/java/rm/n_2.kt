/*
 * Unsigned comparison and radix formatting for Long bits read as unsigned.
 */
@file:JvmName("n_2")

package rm

/**
 * Flipping the sign bit maps unsigned order onto signed order, so -1 (the unsigned maximum)
 * becomes Long.MAX_VALUE.
 */
internal fun a(x: Long, y: Long) = (x xor Long.MIN_VALUE).compareTo(y xor Long.MIN_VALUE)

internal fun b(i: Long, radix: Int): String {
    return if (i >= 0) i.toString(radix) else {
        val rad: Long = radix.toLong()
        // ushr 1 halves i as unsigned; the doubled quotient is at most one short, which the rem
        // check corrects.
        var quotient = (i ushr 1) / rad shl 1
        var rem = i - quotient * rad
        if (rem >= rad) {
            rem -= rad
            quotient++
        }
        quotient.toString(radix) + rem.toString(radix)
    }
}
