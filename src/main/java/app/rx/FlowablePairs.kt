/*
 * Pairs the latest values of two Flowables: combineLatest passes both sources to
 * Flowable.combineLatest with a PairCombiner, which turns each pair of newest items into a Kotlin
 * Pair.
 */
package app.rx

import io.reactivex.rxjava3.annotations.BackpressureKind
import io.reactivex.rxjava3.annotations.BackpressureSupport
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Use this to build a pair from two flowables.
 */
object FlowablePairs {

    /**
     * Combines two Flowables into a single Pair.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    @BackpressureSupport(BackpressureKind.FULL)
    fun <T1 : Any, T2 : Any> combineLatest(source1: Flowable<T1>, source2: Flowable<T2>): Flowable<Pair<T1, T2>> =
        Flowable.combineLatest(source1, source2, PairCombiner<T1, T2, Pair<T1, T2>>())

    private class PairCombiner<T1 : Any, T2 : Any, R> : BiFunction<T1, T2, Pair<T1, T2>> {
        // Called on every emission once both sources have emitted at least once, with the newest
        // item from each.
        override fun apply(t1: T1, t2: T2): Pair<T1, T2> = t1 to t2
    }
}
