/*
 * Converts the JSON response of the join-organization-event mutation into
 * JoinOrganizationEventMutation.Data and back. Data reads the required "payload" object, which
 * Payload splits into an optional "event" and an optional list of "errors". Event and Error each
 * scan their object for "__typename", rewind, and let EventBasicInfoImpl_ResponseAdapter or
 * PayloadErrorImpl_ResponseAdapter read the fragment fields from that same object. The rewind
 * depends on Payload wrapping both adapters with obj(true), which buffers each object first. The
 * writers emit the same keys in the same order, "__typename" before the fragment's fields.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter

object JoinOrganizationEventMutation_ResponseAdapter {
    object Data : Adapter<JoinOrganizationEventMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Data
        {
            var _payload: JoinOrganizationEventMutation.Payload? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A plain obj() without buffering is enough here, because Payload reads
                    // straight through and never rewinds.
                    0 -> _payload = Payload.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // _payload!! throws NullPointerException when "payload" is missing, so a payload is
            // required, unlike the nullable event and errors inside it.
            return JoinOrganizationEventMutation.Data(
                payload = _payload!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinOrganizationEventMutation.Data)
        {
            writer.name("payload")
            Payload.obj().toJson(writer, customScalarAdapters, value.payload)
        }

        val RESPONSE_NAMES = listOf(
            "payload"
        )
    }

    object Payload : Adapter<JoinOrganizationEventMutation.Payload> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Payload
        {
            var _event: JoinOrganizationEventMutation.Event? = null
            // Both values stay null if their keys are absent, so an empty payload object yields
            // Payload(event = null, errors = null).
            var _errors: List<JoinOrganizationEventMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _event = Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // list() reads the JSON array, and obj(true) buffers each element separately
                    // so Error can rewind it. nullable() maps a JSON null to a null list rather
                    // than an empty one.
                    1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return JoinOrganizationEventMutation.Payload(
                event = _event,
                errors = _errors
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinOrganizationEventMutation.Payload)
        {
            writer.name("event")
            Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
            // Both keys are written on every call, with a null value when the field is null, so
            // neither key is left out of the output.
            writer.name("errors")
            Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
        }

        /**
         * "event" has index 0 and "errors" has index 1, matching the branches in fromJson.
         */
        val RESPONSE_NAMES = listOf(
            "event",
            "errors"
        )
    }

    object Event : Adapter<JoinOrganizationEventMutation.Event> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Event
        {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The scan has moved past the keys, so this rewinds the buffered event object.
            // EventBasicInfo then sees every key, including "__typename" a second time.
            reader.rewind()
            val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException if the scan found no "__typename".
            return JoinOrganizationEventMutation.Event(
                __typename = __typename!!,
                eventBasicInfo = eventBasicInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinOrganizationEventMutation.Event)
        {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow "__typename" inside the object that obj() opened around
            // this adapter.
            EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
        }

        val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }

    object Error : Adapter<JoinOrganizationEventMutation.Error> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinOrganizationEventMutation.Error
        {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This is the same rewind step as in Event: the PayloadError fragment re-reads the
            // whole buffered error object from its start.
            reader.rewind()
            val payloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
            // As with Event, an error object without "__typename" makes this throw
            // NullPointerException.
            return JoinOrganizationEventMutation.Error(
                __typename = __typename!!,
                payloadError = payloadError
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinOrganizationEventMutation.Error)
        {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters, value.payloadError)
        }

        val RESPONSE_NAMES = listOf(
            "__typename"
        )
    }
}
