package app.people.di

/**
 * Thrown when a value is read before anything was stored.
 */
class MissingValueException : IllegalStateException("No value has been set yet")
