package app.apollo.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.annotations.CheckReturnValue
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.rx3.asCoroutineDispatcher
import kotlinx.coroutines.rx3.asFlowable

/**
 * Converts an [ApolloCall] to a [Flowable] of the responses from [ApolloCall.toFlow].
 */
@CheckReturnValue
fun <D : Operation.Data> ApolloCall<D>.toRxObservable(scheduler: Scheduler): Flowable<ApolloResponse<D>> =
	toFlow().asFlowable(scheduler.asCoroutineDispatcher())
