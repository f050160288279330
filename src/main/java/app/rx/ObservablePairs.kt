package app.rx

import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.annotations.SchedulerSupport
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction

/**
 * Use this to build a pair from two observables.
 */
object ObservablePairs {

    /**
     * Combines two Observables into a single Pair.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    @CheckReturnValue
    fun <T1 : Any, T2 : Any> combineLatest(source1: Observable<T1>, source2: Observable<T2>): Observable<Pair<T1, T2>> =
        Observable.combineLatest(source1, source2, ObservablePairCombiner<T1, T2, Pair<T1, T2>>())

    /**
     * Stateless, so it keeps the argument order: the first source's value goes first.
     */
    private class ObservablePairCombiner<T1 : Any, T2 : Any, R> : BiFunction<T1, T2, Pair<T1, T2>> {
        override fun apply(t1: T1, t2: T2): Pair<T1, T2> = t1 to t2
    }
}
