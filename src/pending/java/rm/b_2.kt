/*
 * Passes another throwable to wm.b_2.a.a, unless both are the same instance.
 */
@file:JvmName("b_2")

package rm

internal fun Throwable.a(exception: Throwable) {
    if (this !== exception) {
        wm.b_2.a.a(this, exception)
    }
}
