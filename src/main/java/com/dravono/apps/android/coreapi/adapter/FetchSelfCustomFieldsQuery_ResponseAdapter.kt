/*
 * Converts the JSON response of FetchSelfCustomFieldsQuery into nested Data, Event, EventPerson
 * and Field values and writes them back out. Data hands the event object to Event, Event hands
 * eventPerson to EventPerson, and EventPerson reads fields as a list of Field objects. Each level
 * gathers its keys into locals and builds its value once the object ends. Field reads only
 * __typename, then passes the whole object to the FieldUnion fragment adapter, which is why list
 * elements are read buffered.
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
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FetchSelfCustomFieldsQuery_ResponseAdapter {
  object Data : Adapter<FetchSelfCustomFieldsQuery.Data> {
    /**
     * These are the keys this adapter reads; selectName returns an entry's index, and that index
     * picks the branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSelfCustomFieldsQuery.Data {
      var event: FetchSelfCustomFieldsQuery.Event? = null
      // Keys may arrive in any order, and the loop stops once selectName yields something other
      // than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // event is required: if the response had no event key, event!! throws NullPointerException
      // instead of building Data.
      return FetchSelfCustomFieldsQuery.Data(
        event = event!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSelfCustomFieldsQuery.Data) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<FetchSelfCustomFieldsQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "eventPerson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSelfCustomFieldsQuery.Event {
      var _id: String? = null
      var title: String? = null
      var eventPerson: FetchSelfCustomFieldsQuery.EventPerson? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // eventPerson may be JSON null, and Event then keeps null; for example
          // {"_id":"e1","title":"Expo","eventPerson":null} yields an Event with only _id and title
          // set.
          2 -> eventPerson = EventPerson.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and title are required and throw through !! when missing, while eventPerson stays
      // nullable.
      return FetchSelfCustomFieldsQuery.Event(
        _id = _id!!,
        title = title!!,
        eventPerson = eventPerson
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSelfCustomFieldsQuery.Event) {
      writer.name("_id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventPerson")
      EventPerson.obj().nullable().toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  object EventPerson : Adapter<FetchSelfCustomFieldsQuery.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSelfCustomFieldsQuery.EventPerson {
      var id: String? = null
      var fields: List<FetchSelfCustomFieldsQuery.Field>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element in memory, which Field.fromJson needs because it calls
          // rewind on the reader.
          1 -> fields = Field.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and fields must be present; an empty fields array is accepted and gives an empty
      // list.
      return FetchSelfCustomFieldsQuery.EventPerson(
        id = id!!,
        fields = fields!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSelfCustomFieldsQuery.EventPerson) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("fields")
      Field.obj(
          true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Field : Adapter<FetchSelfCustomFieldsQuery.Field> {
    /**
     * Only __typename is read here; the rest of the object is read by the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FetchSelfCustomFieldsQuery.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // fieldUnion is parsed from the whole object after the rewind, so it sees __typename and the
      // remaining keys alike.
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return FetchSelfCustomFieldsQuery.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FetchSelfCustomFieldsQuery.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No object is begun here, so the fragment adapter's fields land in the same JSON object
      // right after __typename.
      com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
}
