package app.collections

/**
 * Common base type for sets of map entries.
 *
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K : Any, V : Any> : AbstractMutableSet<E>() {

    /**
     * Checks whether the given entry is contained in this set.
     */
    abstract fun containsEntryImpl(entry: Map.Entry<K, V>): Boolean

    /**
     * Removes the given entry from this set.
     */
    abstract fun removeEntryImpl(entry: Map.Entry<*, *>): Boolean

    /**
     * Final so that membership always goes through containsEntryImpl.
     */
    final override fun contains(element: @UnsafeVariance E): Boolean {
        return containsEntryImpl(element)
    }

    /**
     * Final so that removal always goes through removeEntryImpl.
     */
    final override fun remove(element: @UnsafeVariance E): Boolean {
        return removeEntryImpl(element)
    }
}
