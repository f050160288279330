package errors

/**
 * Thrown when a value is read before one was set.
 */
class ValueNotSetException(message: String) : IllegalStateException(message)
