/*
 * Sealed root for the app's own exceptions, forwarding message and cause.
 */
package app.exception

sealed class BaseAppException(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause)
