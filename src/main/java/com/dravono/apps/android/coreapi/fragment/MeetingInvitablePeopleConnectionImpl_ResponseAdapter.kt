/*
 * Converts the connection fragment between GraphQL JSON and its Kotlin model, with one adapter per
 * nested type. The top adapter reads nodes through Node, which hands each person to Person, while
 * PageInfo handles page info. Person and PageInfo read their __typename first, then rewind and
 * pass the same object to a fragment adapter. Each fromJson requires its non-null fields to be
 * present, and each toJson writes fields under the same names that fromJson reads.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.android.coreapi.type.adapter.Core_NotInvitableMeetingReason_ResponseAdapter

object MeetingInvitablePeopleConnectionImpl_ResponseAdapter {
  object MeetingInvitablePeopleConnection :
      Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection> {
    /**
     * Each name's index in this list is the value selectName returns for it, so the when branches
     * below depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
      "totalCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection {
      var nodes: List<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node>? =
          null
      var pageInfo: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo? =
          null
      var totalCount: Int? = null
      // Loops until selectName returns something other than 0 to 2, taking fields in whatever
      // order the JSON gives them.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the page info object, which is what lets PageInfo.fromJson rewind it
          // and read it a second time.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its field never appeared in the JSON, so a response without nodes,
      // pageInfo or totalCount fails here rather than producing a partial object.
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection(nodes!!,
          pageInfo!!, totalCount!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection,
    ) {
      writer.name("nodes")
      // Writes nodes as a JSON array in which each element is an object written by Node.toJson.
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer,
          customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node :
      Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isAvailable",
      "person",
      "reason"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node {
      var isAvailable: Boolean? = null
      var person: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person? =
          null
      var reason: Core_NotInvitableMeetingReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This is buffered like pageInfo, because Person.fromJson rewinds the person object.
          1 -> person = Person.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null reason before the enum adapter is called.
          2 -> reason = Core_NotInvitableMeetingReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is passed without !!, so a node with a missing or null reason still builds, but a
      // missing isAvailable or person throws.
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node(isAvailable!!, person!!, reason)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Node,
    ) {
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("person")
      Person.obj(true).toJson(writer, customScalarAdapters,
          value.person)
      writer.name("reason")
      // Writes null when value.reason is null, matching the nullable read in fromJson.
      Core_NotInvitableMeetingReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.reason)
    }
  }

  object Person :
      Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read in this pass, and the other fields are left for the fragment
          // adapter after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // The fragment adapter parses the rewound object on its own, so Person holds two views of
      // one JSON object.
      val personCardFragment =
          PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person(__typename!!, personCardFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.Person,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight into the current object next to __typename,
      // with no nested key, which mirrors how fromJson reads them from the same object.
      PersonCardFragmentImpl_ResponseAdapter.PersonCardFragment.toJson(writer, customScalarAdapters,
          value.personCardFragment)
    }
  }

  object PageInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Person, this pass keeps only __typename.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      // PageInfoBis is built from the same object as __typename, reread from its start after the
      // rewind.
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo(__typename!!, pageInfoBis)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like Person.toJson, this adds the fragment's fields to the same object after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
