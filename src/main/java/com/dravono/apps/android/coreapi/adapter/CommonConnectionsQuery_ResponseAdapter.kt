/*
 * Converts the JSON response of CommonConnectionsQuery to and from its Kotlin model classes, with
 * one adapter object for each nested level. Data reads the connections object, and Connections
 * reads the nodes list and pageInfo. Each node and page info reads __typename and then hands the
 * same JSON object to a fragment adapter. Node and PageInfo rewind the reader to read their object
 * a second time, so Connections wraps them with obj(true), while Data wraps Connections with plain
 * obj(). Each toJson writes back the same field names its fromJson reads.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

public object CommonConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<CommonConnectionsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonConnectionsQuery.Data {
      // Stays null when the response has no connections key, and the model accepts null here.
      var _connections: CommonConnectionsQuery.Connections? = null
      while (true) {
        // Keys may come in any order: index 0 is "connections", and any other result from
        // selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _connections = Connections.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommonConnectionsQuery.Data(
        connections = _connections
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonConnectionsQuery.Data
    ) {
      writer.name("connections")
      Connections.obj().nullable().toJson(writer, customScalarAdapters, value.connections)
    }

    public val RESPONSE_NAMES: List<String> = listOf("connections")
  }

  public object Connections : Adapter<CommonConnectionsQuery.Connections> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonConnectionsQuery.Connections {
      var _nodes: List<CommonConnectionsQuery.Node?>? = null
      var _pageInfo: CommonConnectionsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null, and obj(true) buffers each node so that
          // Node.fromJson can rewind it.
          0 -> _nodes =
              Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull drops null entries, so [n1, null, n2] becomes [n1, n2], while a null list
      // stays null.
      return CommonConnectionsQuery.Connections(
        nodes = _nodes?.filterNotNull(),
        pageInfo = _pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonConnectionsQuery.Connections
    ) {
      // Both keys are written even when their values are null, because the nullable wrappers write
      // a JSON null for them.
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  public object Node : Adapter<CommonConnectionsQuery.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonConnectionsQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when no __typename key was read, because the type test below
      // needs its value.
      check(_typename != null) {
        "__typename was not found"
      }
      // The BasicUserInfo fragment is only read for user types
      var _basicUserInfo: BasicUserInfo? = null
      // The fragment is read only when __typename is one of these six user types:
      // "Core_PublicUser" fills basicUserInfo, while any other type leaves it null.
      if (possibleTypes("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser",
          "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser").evaluate(
          customScalarAdapters.adapterContext.variables(), _typename,
          customScalarAdapters.adapterContext, null))
      {
        // The loop above has already moved through the object, so the reader goes back to its
        // start and the fragment adapter reads its own fields from the whole object.
        reader.rewind()
        _basicUserInfo = BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader,
            customScalarAdapters)
      }
      return CommonConnectionsQuery.Node(
        __typename = _typename,
        basicUserInfo = _basicUserInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonConnectionsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object right after __typename, with no key of their
      // own, and are left out for nodes that are not users.
      if (value.basicUserInfo != null) {
        BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters,
            value.basicUserInfo)
      }
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object PageInfo : Adapter<CommonConnectionsQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommonConnectionsQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Node, this always reads the page info fragment, with no type test.
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      // __typename is required here: if the key is missing, the !! throws NullPointerException.
      return CommonConnectionsQuery.PageInfo(
        __typename = _typename!!,
        pageInfo = _pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommonConnectionsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
