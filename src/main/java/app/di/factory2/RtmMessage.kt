package app.di.factory2

/**
 * Root of incoming messages; sealed so a when over it is exhaustive.
 */
sealed class RtmMessage
