/*
 * Wraps an initializer in i_2, locking on the holder itself.
 */
@file:JvmName("f_2")

package rm

internal fun <T> a(initializer: bn.a_2<T>): d_2<T> = i_2(initializer)
