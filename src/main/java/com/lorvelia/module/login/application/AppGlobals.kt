/*
 * Holds a process-wide init flag and application context as @JvmField statics, readable from Java
 * directly.
 */
package com.lorvelia.module.login.application

import android.content.Context
import com.lorvelia.annotation_kotlin.AppLifecycle

@AppLifecycle
class AppGlobals {
    companion object {
        @JvmField
        var inited: Boolean = false
        @JvmField
        var appContext: Context? = null
    }
}
