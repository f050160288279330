/*
 * Writes the since variable of ResetNotificationCounterMutation into the request; reading
 * variables is refused.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import com.dravono.apps.android.coreapi.type.Core_DateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object ResetNotificationCounterMutation_VariablesAdapter :
            Adapter<ResetNotificationCounterMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ResetNotificationCounterMutation {
        // Any attempt to parse this mutation from JSON throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ResetNotificationCounterMutation
    ) {
        writer.name("since")
        // since is encoded by the adapter registered for the Core_DateTime scalar, looked up as an
        // adapter of Any. Its JSON form therefore depends on what that registration writes.
        customScalarAdapters.responseAdapterFor<Any>(Core_DateTime.type).toJson(writer, customScalarAdapters,
            value.since)
    }
}
