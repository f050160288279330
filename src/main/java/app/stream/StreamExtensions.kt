/*
 * Wraps any Flowable in RxStream with no extra setup.
 */
package app.stream

import io.reactivex.Flowable

fun <T> Flowable<T>.toStream() = RxStream(this)
