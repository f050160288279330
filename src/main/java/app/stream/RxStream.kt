/*
 * Adapts an RxJava Flowable so it can be consumed both as a Scarlet Stream and as a Reactive
 * Streams Publisher. Each start call makes a new subscription that forwards items, errors and
 * completion to the observer. Publisher subscribers are handed straight to the flowable.
 */
package app.stream

import com.tinder.scarlet.Stream
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import io.reactivex.Flowable

class RxStream<T>(private val flowable: Flowable<T>) : Stream<T>, Publisher<T> {
    override fun start(observer: Stream.Observer<in T>): Stream.Disposable {
        val disposable = flowable.subscribe(Consumer<T> { observer.onNext(it) }, Consumer<Throwable> { observer.onError(it) }, Action {
            observer.onComplete()
        });
        return StreamDisposable(disposable)
    }

    /**
     * Wraps the Rx Disposable, so disposing or checking the Stream handle acts on the subscription
     * made in start.
     */
    class StreamDisposable(private val disposable: Disposable) : Stream.Disposable {
        override fun dispose() {
            disposable.dispose()
        }

        override fun isDisposed(): Boolean {
            return disposable.isDisposed()
        }
    }

    override fun subscribe(subscriber: Subscriber<in T>?) {
        flowable.subscribe(subscriber)
    }
}
