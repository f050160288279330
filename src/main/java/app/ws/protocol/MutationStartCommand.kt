/*
 * Command that wraps an Apollo request whose operation returns data of type D.
 */
package app.ws.protocol

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation

public class MutationStartCommand<D : Operation.Data>(public val request: ApolloRequest<D>) : Command
