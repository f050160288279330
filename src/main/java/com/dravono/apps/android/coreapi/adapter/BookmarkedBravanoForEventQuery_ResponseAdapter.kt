/*
 * Converts the JSON response of BookmarkedBravanoForEventQuery to and from its models, along the
 * path Data → bravano → nodes and pageInfo. Node and PageInfo each read __typename in a first
 * pass, rewind, and hand the same JSON object to a fragment adapter. That depends on the obj(true)
 * buffering set up in Bravano. Bravano also drops null entries from the node list while reading,
 * so the model never holds null nodes.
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
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

/**
 * Unlike the community query, bravano, nodes and pageInfo here may all be null; only __typename
 * stays required.
 */
public object BookmarkedBravanoForEventQuery_ResponseAdapter {
  public object Data : Adapter<BookmarkedBravanoForEventQuery.Data> {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bravano")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForEventQuery.Data {
      var bravano: BookmarkedBravanoForEventQuery.Bravano? = null
      // The loop keeps reading until selectName stops returning index 0; if "bravano" never
      // appears, the variable stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "bravano" leaves Data.bravano null instead of throwing.
          0 -> bravano =
              Bravano.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return BookmarkedBravanoForEventQuery.Data(
        bravano = bravano
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForEventQuery.Data,
    ) {
      writer.name("bravano")
      // nullable() writes a JSON null when value.bravano is null, so the "bravano" key is always
      // present in the output.
      Bravano.obj().nullable().toJson(writer, customScalarAdapters,
          value.bravano)
    }
  }

  public object Bravano : Adapter<BookmarkedBravanoForEventQuery.Bravano> {
    /**
     * Index 0 is "nodes" and index 1 is "pageInfo", matching the two when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForEventQuery.Bravano {
      var nodes: List<BookmarkedBravanoForEventQuery.Node?>? = null
      var pageInfo: BookmarkedBravanoForEventQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets the whole array be null, the inner one lets each element be
          // null, and obj(true) buffers each element so Node can rewind it.
          0 -> nodes =
              Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> pageInfo =
              PageInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // filterNotNull drops null elements, so a response of [A, null, B] gives [A, B], while a
      // null list stays null through ?. and is not turned into an empty list.
      return BookmarkedBravanoForEventQuery.Bravano(
        nodes = nodes?.filterNotNull(),
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForEventQuery.Bravano,
    ) {
      // Both keys are always written, with JSON null for a null list or pageInfo; nulls dropped
      // during reading do not come back here.
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.pageInfo)
    }
  }

  public object Node : Adapter<BookmarkedBravanoForEventQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForEventQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of this node's object, so the fragment adapter reads from the same
      // JSON that __typename came from.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // __typename is the only field checked here: if it is missing, the !! throws.
      return BookmarkedBravanoForEventQuery.Node(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForEventQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, matching
      // how fromJson reads both from one object.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  public object PageInfo : Adapter<BookmarkedBravanoForEventQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForEventQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      // Parsing works the same way as in Node and relies on the obj(true) buffering set up in
      // Bravano.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      // As in Node, a missing __typename throws at the !!.
      return BookmarkedBravanoForEventQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForEventQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow "__typename" inside the same JSON object.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
