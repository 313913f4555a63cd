package app.startup.model

/**
 * Wraps a single result value.
 */
data class ResultModel<T>(val result: T)
