/*
 * A class and its name string map to the same prefixed key.
 */
package startup

import a6.b_2

fun Class<out b_2<*>>.getUniqueKey(): String {
    return "com.rousetime.android_startup.defaultKey:$name"
}

fun String.getUniqueKey(): String {
    return "com.rousetime.android_startup.defaultKey:$this"
}
