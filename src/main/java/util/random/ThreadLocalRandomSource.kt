/*
 * Backs DelegatingRandom with ThreadLocalRandom, looking up the current thread's generator on each
 * call instead of holding one.
 */
package util.random

import app.random.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * ThreadLocalRandom
 */
class ThreadLocalRandomSource : DelegatingRandom() {
    override val random: Random
        get() {
            return ThreadLocalRandom.current()
        }
    override fun nextDouble(bound: Double): Double {
        return ThreadLocalRandom.current().nextDouble(bound)
    }
    /**
     * Bound is exclusive, and ThreadLocalRandom throws IllegalArgumentException when origin is not
     * below bound, as in nextInt(5, 5).
     */
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }
    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }
    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
