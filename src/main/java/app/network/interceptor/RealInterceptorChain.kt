/*
 * Runs Apollo interceptors in order, handing each one a chain that starts at the next interceptor.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

class RealInterceptorChain(private val interceptors: List<ApolloInterceptor>, private val index: Int) : ApolloInterceptorChain {
    override fun <D : Operation.Data> proceed(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
        // Throws IllegalStateException when called past the end: with two interceptors, the chain
        // given to interceptor 1 has index 2, so proceed fails there.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
    }
}
