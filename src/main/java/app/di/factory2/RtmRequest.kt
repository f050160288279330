package app.di.factory2

/**
 * Root of all requests; T names the payload a request family carries.
 */
sealed class RtmRequest<out T>
