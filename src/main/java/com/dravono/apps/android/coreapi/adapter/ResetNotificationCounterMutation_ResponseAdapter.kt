/*
 * Converts the ResetNotificationCounterMutation response, a single integer counter field, to and
 * from its Kotlin model.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments")
object ResetNotificationCounterMutation_ResponseAdapter {
    object Data : Adapter<ResetNotificationCounterMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("counter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    ResetNotificationCounterMutation.Data {
            var counter: Int? = null

            // Reads until selectName reports no further counter field; any other names are
            // skipped.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> counter = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing counter throws NullPointerException through !!, so a response without it
            // never yields a Data.
            return ResetNotificationCounterMutation.Data(
                counter = counter!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value:
            ResetNotificationCounterMutation.Data
        ) {
            writer.name("counter")
            // IntAdapter writes the value as a JSON number.
            IntAdapter.toJson(writer, customScalarAdapters, value.counter)
        }
    }
}
