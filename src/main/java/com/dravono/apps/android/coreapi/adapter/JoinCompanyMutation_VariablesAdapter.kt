/*
 * Writes the variables of JoinCompanyMutation into request JSON as a single "companyId" key;
 * reading them back is not supported.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

object JoinCompanyMutation_VariablesAdapter : Adapter<JoinCompanyMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinCompanyMutation
    {
        // Every call fails, because these variables are only ever written and never parsed.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinCompanyMutation)
    {
        writer.name("companyId")
        // The ID is written by whatever adapter customScalarAdapters holds for GraphQLID.type, so
        // that registration decides its JSON form.
        customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters, value.companyId)
    }
}
