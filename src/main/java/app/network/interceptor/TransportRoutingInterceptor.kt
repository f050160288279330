/*
 * Ends the interceptor chain by sending each request straight to a network transport, chosen by
 * operation kind.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.NetworkTransport
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class TransportRoutingInterceptor(
    private val networkTransport: NetworkTransport,
    private val subscriptionNetworkTransport: NetworkTransport,
    private val dispatcher: CoroutineDispatcher,
) : ApolloInterceptor {
    /**
     * Never calls chain.proceed, so any interceptor placed after this one is never reached.
     * Queries and mutations use networkTransport, subscriptions use subscriptionNetworkTransport,
     * and any other operation kind throws IllegalStateException as soon as intercept is called,
     * not when the flow is collected. flowOn runs the transport flow on dispatcher, while the
     * collector stays in its own context.
     */
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> = when (request.operation) {
        is Query<*> -> networkTransport.execute(request)
        is Mutation<*> -> networkTransport.execute(request)
        is Subscription<*> -> subscriptionNetworkTransport.execute(request)
        else -> error("")
    }.flowOn(dispatcher)
}
