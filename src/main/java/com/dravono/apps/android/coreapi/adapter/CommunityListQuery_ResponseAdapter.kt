/*
 * Converts the JSON response of CommunityListQuery to and from its model classes. Data holds a
 * required communities object, which holds nodes, pageInfo and totalCount. Node and PageInfo each
 * read __typename, rewind, and pass the whole object to a fragment adapter, so only they are
 * wrapped with obj(true). Unlike the connections query, these fields are required: a missing key
 * makes a !! throw NullPointerException when the model is built.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.fragment.BasicCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object CommunityListQuery_ResponseAdapter {
  public object Data : Adapter<CommunityListQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Data {
      var _communities: CommunityListQuery.Communities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here, because Communities never rewinds its reader.
          0 -> _communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a communities key fails here with NullPointerException.
      return CommunityListQuery.Data(
        communities = _communities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Data
    ) {
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }

    public val RESPONSE_NAMES: List<String> = listOf("communities")
  }

  public object Communities : Adapter<CommunityListQuery.Communities> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Communities {
      var _nodes: List<CommunityListQuery.Node?>? = null
      var _pageInfo: CommunityListQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but each entry may be null, and each node is buffered so
          // that Node.fromJson can rewind it.
          0 -> _nodes = Node.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field must have been read: filterNotNull turns [a, null, b] into [a, b], and a
      // missing nodes, pageInfo or totalCount key makes its !! throw.
      return CommunityListQuery.Communities(
        nodes = _nodes!!.filterNotNull(),
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Communities
    ) {
      writer.name("nodes")
      // The same wrapper chain as in fromJson, so null entries in a list would be written as JSON
      // null.
      Node.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }

  public object Node : Adapter<CommunityListQuery.Node> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every node is read as a community fragment whatever its __typename, after the reader goes
      // back to the start of the node object.
      reader.rewind()
      val _basicCommunity =
          BasicCommunityImpl_ResponseAdapter.BasicCommunity.fromJson(reader, customScalarAdapters)
      return CommunityListQuery.Node(
        __typename = _typename!!,
        basicCommunity = _basicCommunity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object, right after __typename.
      BasicCommunityImpl_ResponseAdapter.BasicCommunity.toJson(writer, customScalarAdapters,
          value.basicCommunity)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object PageInfo : Adapter<CommunityListQuery.PageInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommunityListQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Node, the whole page info object is read again by the PageInfoBis fragment, with
      // no type test.
      reader.rewind()
      val _pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return CommunityListQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = _pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommunityListQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename inside the same JSON object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
