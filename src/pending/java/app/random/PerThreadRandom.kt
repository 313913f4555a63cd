/*
 * Supplies DelegatingRandom with the generator returned by its holder, which is asked again on
 * every call.
 */
package app.random

internal class PerThreadRandom : DelegatingRandom() {
    private val threadRandom: RandomHolder = RandomHolder()

    override val random: java.util.Random
        get() = threadRandom.get()
}
