/*
 * Pairs a list of startups with an optional ConfigProvider.
 */
package app.startup.model

import startup.AndroidStartup
import app.config2.ConfigProvider

data class StartupProviderStore(
    val result: List<AndroidStartup<*>>,
    val config: ConfigProvider?
)
