/*
 * Writes the key and secret variables of ResetAndLoginMutation into the variables object of the
 * request as two required strings.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetAndLoginMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object ResetAndLoginMutation_VariablesAdapter : Adapter<ResetAndLoginMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ResetAndLoginMutation {
        // Variables are only ever written, so any attempt to read them throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value:
        ResetAndLoginMutation
    ) {
        // Both values go through StringAdapter, which writes each one as a JSON string.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)

        writer.name("secret")
        StringAdapter.toJson(writer, customScalarAdapters, value.secret)
    }
}
