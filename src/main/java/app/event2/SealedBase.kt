package app.event2

/**
 * The constructor is private, so subclasses can be declared only in this file.
 */
sealed class SealedBase private constructor()
