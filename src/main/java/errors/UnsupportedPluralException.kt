package errors

/**
 * Thrown for an operation or a value that has no supported form, such as a time unit without a
 * plural string.
 */
class UnsupportedPluralException(message: String) : UnsupportedOperationException(message)
