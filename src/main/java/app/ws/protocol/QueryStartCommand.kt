/*
 * Command that wraps an Apollo request typed by its operation data D.
 */
package app.ws.protocol

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Operation

public class QueryStartCommand<D : Operation.Data>(public val request: ApolloRequest<D>) : Command
