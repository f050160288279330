/*
 * Writes the connections query's variables as JSON, leaving out the "after" cursor unless it is
 * set and always writing "count". Reading variables back is not supported, and fromJson throws
 * instead.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyConnectionsQuery

object MyConnectionsQuery_VariablesAdapter: Adapter<MyConnectionsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            MyConnectionsQuery {
        // These variables are only ever written out, so any attempt to read them back from JSON
        // fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MyConnectionsQuery
    ) {
        // An absent after leaves the key out entirely, while a Present value, including a Present
        // null, is unwrapped by present() and written.
        if (value.after is Optional.Present) {
            writer.name("after")
            StringAdapter.present().toJson(writer, customScalarAdapters,
                    value.after)
        }
        // count is not optional, so it is written on every call.
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
