/*
 * Serializes the variables of RejectRequestMutation into the variables object of the request. It
 * only writes; reading is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object RejectRequestMutation_VariablesAdapter : Adapter<RejectRequestMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                RejectRequestMutation {
        // Variables are sent and never parsed, so any fromJson call throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value:
        RejectRequestMutation
    ) {
        // The id variable goes through the adapter registered for the GraphQLID scalar, the same
        // lookup used when reading ids from the response.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
            value.id)
    }
}
