/*
 * Writes JoinOrganizationEventMutation's variables into request JSON as a single "eventId" key;
 * parsing them is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object JoinOrganizationEventMutation_VariablesAdapter : Adapter<JoinOrganizationEventMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation
    {
        // Fails on every call, because these variables are only written into requests and never
        // read from a response.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinOrganizationEventMutation)
    {
        writer.name("eventId")
        // eventId is written through the adapter that customScalarAdapters holds for
        // GraphQLID.type, so that registration decides how the ID appears in the JSON.
        customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.eventId)
    }
}
