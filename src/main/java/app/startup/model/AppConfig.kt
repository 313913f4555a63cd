/*
 * Startup settings built through Builder, where unset values fall back to defaults only at build
 * time.
 */
package app.startup.model

import startup.StartupListener
import com.rousetime.android_startup.model.LoggerLevel

class AppConfig private constructor(
    val level: LoggerLevel,
    val timeout: Long,
    val listener: StartupListener?,
    val waitOnMainThread: Boolean?
) {
    class Builder {
        private var level: LoggerLevel? = null
        private var timeout: Long? = null
        private var listener: StartupListener? = null
        /**
         * This starts as true and has no setter, so every built AppConfig carries true here.
         */
        private var waitOnMainThread: Boolean? = true
        companion object Holder
        fun build(): AppConfig {
            // For example, a builder given only setTimeout(3000) yields level NONE, timeout 3000
            // and a null listener.
            return AppConfig(level ?: LoggerLevel.NONE, timeout ?: 10000L, listener, waitOnMainThread)
        }
        fun setTimeout(timeout: Long) = apply { this.timeout = timeout }
        fun setListener(listener: StartupListener) = apply { this.listener = listener }
        fun setLevel(level: LoggerLevel) = apply { this.level = level }
        fun setAwaitTimeout(timeout: Long) = setTimeout(timeout)
        fun setLoggerLevel(level: LoggerLevel) = setLevel(level)
    }
}
