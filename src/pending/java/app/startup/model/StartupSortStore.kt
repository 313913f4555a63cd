/*
 * Holds a startup list, startups by key, and child key lists.
 */
package app.startup.model

import startup.Startup

data class StartupSortStore(
    val result: MutableList<Startup<*>>,
    val startupMap: Map<String, Startup<*>>,
    val startupChildrenMap: Map<String, List<String>>
)
