package app.di.factory2

/**
 * A singleton with no data, so compare it by identity.
 */
object RtmEmpty : RtmMessage()
