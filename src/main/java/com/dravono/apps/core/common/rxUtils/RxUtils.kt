package com.dravono.apps.core.common.rxUtils

import com.google.android.gms.tasks.Task
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import java.util.NoSuchElementException
import java.util.Optional

/**
 * Transforms a google [Task] to a [Single]
 */
fun <T : Any> Task<T>.taskToSingle(): Single<T> =
    Single.create { emitter ->
        addOnSuccessListener {
            // Only the first terminal signal reaches the subscriber. The emitter ignores any later
            // one.
            emitter.onSuccess(it)
        }
        addOnFailureListener { e -> emitter.onError(e) }
    }

/**
 * Transforms a nullable value to a [Single]
 *
 * @param T : The return type of the [Single]
 * @param defaultValue : The default value that will be emitted in the certain [Single]
 * if the nullable value is null. If the default value is null too, an emission of
 * NoSuchElementException will be emitted as a failure
 */
fun <T : Any> T?.nullableToSingle(defaultValue: T? = null): Single<T> {
    // Example: null.nullableToSingle("a") emits "a". null.nullableToSingle() fails with
    // NoSuchElementException. A non-null receiver ignores the default.
    return if (this == null) {
        defaultValue?.let { Single.just(it) } ?: Single.error(NoSuchElementException("Null value passed to asSingle(..)"))
    } else {
        Single.just(this)
    }
}

/**
 * Emits the object passed in first, then emits an error with the Throwable if the
 * source [Observable] has an error.
 * @param item The item to emit before the error
 * @return An [Observable] that emits the item and then the error when the source fails
 */
fun <T : Any> Observable<T>.emitThenError(item: T): Observable<T> =
    this.onErrorResumeNext {
        // The error value is kept rather than swallowed. Subscribers get the item, then the same
        // throwable the source failed with.
        Observable.create { emitter ->
            emitter.onNext(item)
            emitter.onError(it)
        }
    }

/**
 * Flatmaps this Single's value to a new single if the given predicate is true.
 * If the predicate is false, it maps to the same object with Single.just(value)
 * @param predicate the condition to use to trigger or not the mapping to a new Single
 * @param mapper The mapper to convert the value to a new Single
 * @return A new Single that will emit the updated value or this same value
 */
fun <T : Any> Single<T>.flatMapIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> SingleSource<T>,
): Single<T> {
    // When predicate is false, the item passes through unchanged and mapper is never called.
    return this.flatMap { item ->
        if (!predicate(item)) {
            Single.just(item)
        } else {
            mapper(item)
        }
    }
}

/**
 * Relay is itself an Observable. Returning it under this type means holders cannot call accept
 * without a cast.
 */
fun <T : Any> Relay<T>.asObservable(): Observable<T> {
    return this
}

/**
 * A null reference counts as disposed, so a subscription that was never started reads as finished.
 */
fun Disposable?.isDisposedOrNull(): Boolean = this?.isDisposed ?: true

fun <T : Any, R : Any> io.reactivex.rxjava3.core.Observable<T>.flatMapNotNull(mapper: (t: T) -> R?): io.reactivex.rxjava3.core.Observable<R> {
    // Null results are dropped. Each upstream item yields zero or one downstream item.
    return this.flatMap {
        val mapperResult = mapper(it)
        if (mapperResult != null) {
            Observable.just(mapperResult)
        } else {
            Observable.empty()
        }
    }
}

fun <T : Any> Flowable<T>.retryWithDelay(
    delayMillis: Long,
    errorLogMessage: String? = null,
): Flowable<T> {
    // A null message falls back to RetryWithDelay's default text, which includes the delay.
    return if (errorLogMessage == null) {
        this.retryWhen(RetryWithDelay(delayMillis))
    } else {
        this.retryWhen(RetryWithDelay(delayMillis, errorLogMessage))
    }
}

/**
 * An empty completion becomes Optional.empty(), so the Single only fails if the Maybe errors.
 */
fun <T : Any> io.reactivex.rxjava3.core.Maybe<T>.mapToOptional(): io.reactivex.rxjava3.core.Single<Optional<T>> {
    return this.map { Optional.of(it) }.defaultIfEmpty(Optional.empty())
}
