/*
 * Converts the JSON of a BaseRequest fragment to and from its Kotlin model, and does the same for
 * its four nested objects. Each fromJson walks the fields of the current object by matching them
 * against RESPONSE_NAMES. It keeps each value in a local and builds the model once the object
 * ends, failing on any required field that never arrived. The community and event objects carry
 * only an id. The user and eventPerson objects are read buffered, so their adapters can read the
 * same object a second time through the BasicUserInfo and BasicEventPersonInfo fragment adapters.
 * Each toJson writes the fields back in the order of RESPONSE_NAMES.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestStatus_ResponseAdapter
import java.time.ZonedDateTime

@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
        "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
/**
 * Holds one adapter per object type in the BaseRequest fragment; the outer BaseRequest adapter
 * hands its nested fields to the other four.
 */
object BaseRequestImpl_ResponseAdapter {
  object BaseRequest : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest> {
    /**
     * selectName returns a field's index in this list, so the when branches 0 to 8 in fromJson
     * must stay in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "community", "event", "user",
        "eventPerson", "message", "date", "seen", "status")

    /**
     * selectName gives the index of the next known field, skipping unknown ones, and -1 once the
     * object has no more, which ends the loop through the else branch. Fields may arrive in any
     * order, and a repeated field keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest {
      // Every field starts as null so that a field absent from the response can be detected after
      // the loop.
      var id: String? = null
      var community: com.dravono.apps.android.coreapi.fragment.BaseRequest.Community? = null
      var event: com.dravono.apps.android.coreapi.fragment.BaseRequest.Event? = null
      var user: com.dravono.apps.android.coreapi.fragment.BaseRequest.User? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson? = null
      var message: String? = null
      var date: ZonedDateTime? = null
      var seen: Boolean? = null
      var status: Core_RequestStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is a custom scalar: its adapter is looked up by GraphQL type in
          // customScalarAdapters and the result is cast to String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                  customScalarAdapters) as String
          // Community and event may be JSON null, which nullable() turns into Kotlin null.
          1 -> community = Community.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          2 -> event = Event.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          // obj(true) buffers the nested object, which is what lets User.fromJson rewind it; with
          // no nullable() wrapper, user is required.
          3 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          4 -> eventPerson = EventPerson.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          5 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date goes through whatever adapter is registered for Core_DateTime, and the result
          // is cast to ZonedDateTime.
          6 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
                  customScalarAdapters) as ZonedDateTime
          7 -> seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = Core_RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, user, date, seen and status throws NullPointerException when the response
      // lacked that field; for example, a response with only id and user fails at date. Community,
      // event, eventPerson and message may stay null.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest(
          id = id!!,
          community = community,
          event = event,
          user = user!!,
          eventPerson = eventPerson,
          message = message,
          date = date!!,
          seen = seen!!,
          status = status!!)
    }

    /**
     * Writes only the name/value pairs, using the same adapters as fromJson; beginning and ending
     * the enclosing object is left to the caller or to an obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("community")
      // nullable() writes JSON null when the community is null.
      Community.obj().nullable().toJson(writer, customScalarAdapters,
          value.community)

      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters,
          value.event)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("eventPerson")
      EventPerson.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.eventPerson)

      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.date)

      writer.name("seen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.seen)

      writer.name("status")
      Core_RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads and writes the community reference, which carries only an id; a missing id throws at
   * id!!.
   */
  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.Community {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                  customScalarAdapters) as String
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.Community(
          id = id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.Community,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as Community, for the event reference.
   */
  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.Event {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
                  customScalarAdapters) as String
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.Event(
          id = id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.Event,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * The model holds the __typename plus the BasicUserInfo fragment data, both read from the same
   * JSON object.
   */
  object User : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first, then rewinds and passes the whole object to the fragment adapter.
     * This relies on the reader being buffered, which the obj(true) call in BaseRequest.fromJson
     * provides.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of the current object; without it, the fragment adapter would
      // begin after the fields already consumed and find none of them.
      reader.rewind()
      val basicUserInfo =
          BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.User(
          __typename = __typename!!,
          basicUserInfo = basicUserInfo)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.User,
    ) {
      // __typename is written once here; the fragment adapter then adds its own fields to the same
      // JSON object, not to a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters,
          value.basicUserInfo)
    }
  }

  /**
   * Same pattern as User, with the BasicEventPersonInfo fragment in place of BasicUserInfo.
   */
  object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the object's start so the fragment adapter sees every field, including those
      // already read for __typename.
      reader.rewind()
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson(
          __typename = __typename!!,
          basicEventPersonInfo = basicEventPersonInfo)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}
