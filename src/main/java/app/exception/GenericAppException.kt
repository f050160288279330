package app.exception

/** A generic app exception with an optional message and reason */
class GenericAppException(
    message: String? = null,
    reason: Throwable? = null,
) : BaseAppException(message, reason)
