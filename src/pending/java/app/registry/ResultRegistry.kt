/*
 * Maps registry entry classes to result providers in a concurrent map and returns each provider's
 * current value on request. One shared instance is created lazily through the companion.
 */
package app.registry

import app.registry.entry.RegistryEntry
import app.registry.provider.AppConfig
import app.registry.provider.ResultProvider
import java.util.concurrent.ConcurrentHashMap

class ResultRegistry {
    private val results: ConcurrentHashMap<Class<out RegistryEntry<*>>, ResultProvider<*>> =
        ConcurrentHashMap<Class<out RegistryEntry<*>>, ResultProvider<*>>()
    var configProvider: AppConfig? = null

    fun hasResult(zClass: Class<out RegistryEntry<*>>): Boolean {
        return this.results.containsKey(zClass)
    }

    /**
     * The cast to T is unchecked, so a wrong type argument fails only where the caller uses the
     * value; an unregistered class yields null.
     */
    fun <T> getResult(zClass: Class<out RegistryEntry<*>>): T {
        val provider = results[zClass]
        return (if (provider != null) provider.getValue() else null) as T
    }

    fun putResult(zClass: Class<out RegistryEntry<*>>, result: ResultProvider<*>) {
        // A second put for the same class replaces the earlier provider.
        this.results[zClass] = result
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first read of instance creates it and
         * later reads return the same object.
         */
        private val lazyInstance: Lazy<ResultRegistry> = lazy<ResultRegistry>({ ResultRegistry() })

        val instance: ResultRegistry
            get() = lazyInstance.getValue()
    }
}
