/*
 * Exposes an ApolloCall's responses as an RxJava Flowable through a stateless static factory that
 * delegates to the toRxObservable extension. Java callers also get an overload whose scheduler
 * defaults to Schedulers.io().
 */
package app.apollo.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

class ApolloRxObservables {

    /**
     * A [Flowable] factory from an [ApolloCall].
     */
    companion object {

        /**
         * Returns a [Flowable] for the given [ApolloCall].
         */
        @CheckReturnValue
        @JvmStatic
        @JvmOverloads
        fun <D : Operation.Data> create(
            call: ApolloCall<D>,
            scheduler: Scheduler = Schedulers.io()
        ): Flowable<ApolloResponse<D>> =
            call.toRxObservable(scheduler)
    }
}
