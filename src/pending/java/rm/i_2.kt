/*
 * Lazy holder that runs the initializer at most once, using double-checked reads of the volatile
 * field b under lock c, and then drops the initializer.
 */
package rm

import java.io.Serializable
import kotlin.InitializedLazyImpl

internal class i_2<T>(initializer: bn.a_2<T>, lock: Any? = null) : d_2<T>,
    Serializable {
    /**
     * Holds l_2 until the value is computed; a() and the unlocked fast path compare against it.
     */
    @Volatile
    private var b: Any? = l_2
    private var a: bn.a_2<T>? = initializer
    private val c: Any = lock ?: this
    /**
     * Serializes as InitializedLazyImpl, so serializing forces the value to be computed.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
    fun a(): Boolean = b !== l_2

    override val value: T
        get() {
            if (b !== l_2) {
                @Suppress("UNCHECKED_CAST")
                return b as T
            }
            return synchronized(c) {
                if (b === l_2) {
                    b = a!!.invoke()
                    a = null
                }

                @Suppress("UNCHECKED_CAST")
                return@synchronized b as T
            }

        }

    override fun toString(): String =
        if (a()) value.toString() else "Lazy value not initialized yet."
}
