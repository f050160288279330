/*
 * Converts a meeting slot fragment between the JSON response stream and its Kotlin data class, in
 * both directions. The outer adapter reads the id and the start and end times through custom
 * scalar adapters looked up by GraphQL type. It hands each entry of places to the Place adapter,
 * which is used as a nullable list element. Place reads only the type name, then rewinds so the
 * meeting place adapter can parse the same object again from its start. On write, the type name
 * and the meeting place fields go into one shared object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object MeetingSlotImpl_ResponseAdapter {
    object MeetingSlot : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingSlot> {
        /**
         * selectName returns an index into this list, so the order here must match the when
         * branches 0 to 3.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "places")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingSlot {
            var id: String? = null
            var starts: ZonedDateTime? = null
            var ends: ZonedDateTime? = null
            var places: List<com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place?>? = null
            // Fields may arrive in any order; any index outside 0 to 3 ends the loop.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
                    1 -> starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
                    // Elements may be JSON null; obj(true) buffers each place object so that
                    // Place.fromJson can rewind within it.
                    3 -> places = com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter.Place.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required: the !! throws if its key never appeared in the object, so a
            // partial response fails here rather than building a slot.
            return com.dravono.apps.android.coreapi.fragment.MeetingSlot(
                id = id!!,
                starts = starts!!,
                ends = ends!!,
                places = places!!
            )
        }

        /**
         * Writes only names and values without opening or closing an object, so the caller must
         * already be inside one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingSlot) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
            writer.name("starts")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)
            writer.name("ends")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)
            writer.name("places")
            com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter.Place.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.places)
        }
    }

    object Place : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the buffered object, so the next adapter also sees
            // __typename and every other field.
            reader.rewind()
            // The meeting place is parsed from the very same JSON object, not from a nested key.
            val meetingPlace = com.dravono.apps.android.coreapi.fragment.MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)
            return com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place(
                __typename!!,
                meetingPlace
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The meeting place fields are written into the same object right after __typename,
            // which mirrors how fromJson reads them.
            com.dravono.apps.android.coreapi.fragment.MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
        }
    }
}
