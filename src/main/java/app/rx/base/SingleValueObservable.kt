package app.rx.base

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * Extendable Observable which notifies [Observer]s with a value as soon as they subscribe.
 */
abstract class SingleValueObservable<T : Any> : Observable<T>() {

    /**
     * Sets up the [Observer] for future updates, then emits the current value to it.
     */
    override fun subscribeActual(observer: Observer<in T>) {
        // The observer is registered for updates before the current value is read. An update that
        // arrives after produceValue still reaches it.
        emitValue(observer)
        // Every subscriber gets exactly one value right away, even when nothing has changed since
        // the last emission.
        observer.onNext(produceValue())
    }

    /**
     * Returns the most up-to-date value for the [SingleValueObservable] that should be emitted upon subscription.
     *
     * @return the most up-to-date value for the [SingleValueObservable] that should be emitted upon subscription.
     */
    protected abstract fun produceValue(): T

    /**
     * Setup [Observer] for future updates (events emitted).
     *
     * @param observer the observer to setup for future updates.
     */
    protected abstract fun emitValue(observer: Observer<in T>)

}
