/*
 * Adapts a java.util.Random to the Kotlin Random API, forwarding each call to the generator the
 * subclass exposes through random. Because random is read on every call, a subclass may return a
 * different generator each time.
 */
package app.random

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    abstract val random: java.util.Random

    /**
     * Keeps the top bitCount bits of one 32-bit draw.
     */
    public override fun nextBits(bitCount: Int): Int =
        RandomUtils.takeBits(random.nextInt(), bitCount)

    public override fun nextBoolean(): Boolean = random.nextBoolean()

    /**
     * Fills the given array in place and returns that same array.
     */
    public override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    public override fun nextInt(): Int = random.nextInt()

    public override fun nextInt(until: Int): Int = random.nextInt(until)

    public override fun nextLong(): Long = random.nextLong()

    public override fun nextDouble(): Double = random.nextDouble()

    public override fun nextFloat(): Float = random.nextFloat()
}
