package app.exception

/** Thrown when an action needs a signed-in user; with an optional message and reason */
class LoginRequiredException(
    message: String? = null,
    reason: Throwable? = null,
) : BaseAppException(message, reason)
