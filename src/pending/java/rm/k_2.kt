/*
 * Unsigned 64-bit wrapper that compares with rm.a and prints in decimal with rm.b.
 */
package rm

@JvmInline
value class k_2(val a: Long) :
    Comparable<k_2> {
    override fun compareTo(other: k_2): Int =
        rm.a(a, other.a)

    override fun toString(): String = rm.b(a, 10)

    companion object a_2
}
