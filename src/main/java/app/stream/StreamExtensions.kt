package app.stream

import reactive.ReactiveSource

/**
 * Wraps the source without subscribing; each start or subscribe subscribes anew.
 */
fun <T> ReactiveSource<T>.toStream() = RxStream(this)
