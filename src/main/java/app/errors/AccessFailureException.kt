package app.errors

/**
 * Exception wrapping an [IllegalAccessException].
 */
@SinceKotlin("1.1")
class AccessFailureException(cause: IllegalAccessException) : Exception(cause)
