/*
 * Reads and writes the JSON response of SuggestedEventsListQuery, with one nested adapter object
 * for each level. Data holds communities, whose nodes list gives each node an optional
 * suggestedEvents. That object holds a list of Node1 event entries and a PageInfo. Each fromJson
 * collects its listed field names into locals and then builds the model with non-null checks, and
 * each toJson writes the same names back in a fixed order. Node1 and PageInfo read their object
 * twice, once for __typename and again through a fragment adapter after a rewind, which is why
 * their parent asks for buffered readers with obj(true).
 */
@file:Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "unused"
)

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object SuggestedEventsListQuery_ResponseAdapter {
  object Data : Adapter<SuggestedEventsListQuery.Data> {
    /**
     * The position of each name in RESPONSE_NAMES is the index matched by the when branches below,
     * so the list order and the branch numbers must change together, here and in every adapter in
     * this file.
     */
    val RESPONSE_NAMES = listOf("communities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Data {
      var communities:SuggestedEventsListQuery.Communities? = null
      while(true) {
        // selectName gives the index of the next field name found in RESPONSE_NAMES. Any other
        // result leaves the loop, and this is how the loop ends once the object has no more fields
        // to match.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Communities adapter so the value is read as a nested JSON object
          // rather than as a scalar.
          0 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // communities is required, so if the JSON never had that field the !! throws a
      // NullPointerException instead of building Data.
      return SuggestedEventsListQuery.Data(
        communities = communities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.Data) {
      writer.name("communities")
      // No null check is needed before writing because communities cannot be null in the model.
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  object Communities : Adapter<SuggestedEventsListQuery.Communities> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Communities {
      var nodes:List<SuggestedEventsListQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field is a JSON array, and each element is read as a Node object. Neither the list
          // nor its elements may be null.
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedEventsListQuery.Communities(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.Communities) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<SuggestedEventsListQuery.Node> {
    val RESPONSE_NAMES = listOf("suggestedEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Node {
      var suggestedEvents:SuggestedEventsListQuery.SuggestedEvents? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null suggestedEvents instead of parsing it as an
          // object, which is why Node has no !! check when it returns.
          0 -> suggestedEvents =
              SuggestedEvents.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestedEventsListQuery.Node(
        suggestedEvents = suggestedEvents
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.Node) {
      writer.name("suggestedEvents")
      SuggestedEvents.obj().nullable().toJson(writer, customScalarAdapters, value.suggestedEvents)
    }
  }

  object SuggestedEvents : Adapter<SuggestedEventsListQuery.SuggestedEvents> {
    /**
     * "nodes" is index 0 and "pageInfo" is index 1. Because selectName matches by name, the two
     * fields may arrive in either order.
     */
    val RESPONSE_NAMES = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.SuggestedEvents {
      var nodes:List<SuggestedEventsListQuery.Node1>? = null
      var pageInfo:SuggestedEventsListQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form. It is needed because Node1.fromJson calls
          // reader.rewind() on the same object to read it a second time.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          // PageInfo is read buffered for the same reason, since its fromJson also rewinds.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nodes and pageInfo must both have appeared in the JSON, and a missing one throws at its
      // !!.
      return SuggestedEventsListQuery.SuggestedEvents(
        nodes = nodes!!,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.SuggestedEvents) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      // pageInfo is written after nodes. This order only fixes the output and does not limit the
      // field order that fromJson accepts.
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node1 : Adapter<SuggestedEventsListQuery.Node1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.Node1 {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only field this loop picks out. The other fields of the event object
          // are left for the fragment adapter that runs after the rewind below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // The fragment's result is kept whole as eventBasicInfo rather than copied field by field
      // into Node1.
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
      return SuggestedEventsListQuery.Node1(
        __typename = __typename!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment adapter runs, so its fields land in the same JSON
      // object as __typename. This mirrors how fromJson reads both from one object.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  object PageInfo : Adapter<SuggestedEventsListQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedEventsListQuery.PageInfo {
      var __typename:String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields.
      reader.rewind()
      // This follows the same two-pass pattern as Node1: __typename from the first pass and the
      // PageInfoBis fragment from the rewound object.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return SuggestedEventsListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedEventsListQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Node1, the fragment writes into the current object with no enclosing name.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
