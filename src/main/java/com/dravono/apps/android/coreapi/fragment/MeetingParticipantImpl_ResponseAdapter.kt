/*
 * Converts meeting participant JSON to and from the MeetingParticipant model. The outer adapter
 * reads id, status, exhibitor and person in any order and hands the nested objects to the
 * Exhibitor and Person adapters through buffered, nullable wrappers. Each nested adapter first
 * reads its __typename, then rewinds to the start of the same object so the matching info-fragment
 * adapter can read it a second time. The wrappers must buffer the object for that rewind to work.
 * Writing emits the fields in a fixed order and never opens or closes the enclosing object itself.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipantStatusEnum_ResponseAdapter

object MeetingParticipantImpl_ResponseAdapter {
  object MeetingParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below
     * depend on those indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "exhibitor", "person")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingParticipant {
      var id: String? = null
      var status: Core_MeetingParticipantStatusEnum? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor? = null
      var person: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person? = null
      // Reads fields in any order. Any index outside 0 to 3 leaves the loop.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar goes through whatever adapter is registered for GraphQLID in
          // customScalarAdapters, not through a fixed string adapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> status = Core_MeetingParticipantStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Exhibitor.fromJson can rewind it, and
          // nullable() turns a JSON null into a null property.
          2 -> exhibitor = Exhibitor.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> person = Person.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and status are required: if either never appeared, !! throws NullPointerException. A
      // missing exhibitor or person simply stays null.
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant(
        id = id!!,
        status = status!!,
        exhibitor = exhibitor,
        person = person
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingParticipant
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      Core_MeetingParticipantStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("exhibitor")
      // A null exhibitor or person is written as JSON null by the nullable wrapper, keeping the
      // output readable by fromJson.
      Exhibitor.obj(true).nullable().toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("person")
      Person.obj(true).nullable().toJson(writer, customScalarAdapters, value.person)
    }
  }

  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this buffered object, so the fragment
      // adapter sees every field, __typename included. It depends on the caller wrapping this
      // adapter with obj(true).
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // __typename must have been present in the object, or !! throws.
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor
    ) {
      // Writes __typename, then the fragment's own fields into the same JSON object, giving the
      // flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicExhibitorInfo)
    }
  }

  /**
   * Uses the same two-pass read as Exhibitor, but the second pass fills the event person info
   * fragment.
   */
  object Person : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: for an object holding __typename T plus person fields, the loop stores T,
      // rewind() returns to the object's first field, and BasicEventPersonInfo reads all of it
      // again.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }
}
