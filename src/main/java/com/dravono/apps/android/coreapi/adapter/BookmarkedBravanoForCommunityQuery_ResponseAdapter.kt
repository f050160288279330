/*
 * Converts the JSON response of BookmarkedBravanoForCommunityQuery to and from its nested models,
 * along the path Data → communities → nodes → bravano → nodes, pageInfo and totalCount. Each
 * nested adapter loops over selectName to fill local variables, then builds its model, and toJson
 * writes the same fields back in a fixed order. Node1 and PageInfo read __typename, rewind the
 * reader and give the same JSON object to a fragment adapter. That rewind works only because
 * Bravano reads both of them through obj(true).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

public object BookmarkedBravanoForCommunityQuery_ResponseAdapter {
  public object Data : Adapter<BookmarkedBravanoForCommunityQuery.Data> {
    /**
     * The position of each name is the number selectName returns, and the when branches match on
     * that number, so the list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("communities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.Data {
      var communities: BookmarkedBravanoForCommunityQuery.Communities? = null
      // Reads fields in whatever order they arrive until selectName stops returning an index from
      // RESPONSE_NAMES; a field that never appears leaves its variable null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Communities.fromJson, which
          // itself only reads names and values.
          0 -> communities = Communities.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // communities is required: if the response lacked it, the !! throws a NullPointerException
      // instead of building Data.
      return BookmarkedBravanoForCommunityQuery.Data(
        communities = communities!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.Data,
    ) {
      // The name is written before its value; the obj() wrapper used by the caller has already
      // opened the enclosing object.
      writer.name("communities")
      Communities.obj().toJson(writer, customScalarAdapters, value.communities)
    }
  }

  public object Communities : Adapter<BookmarkedBravanoForCommunityQuery.Communities> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.Communities {
      var nodes: List<BookmarkedBravanoForCommunityQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON array is read element by element with Node's adapter; with no nullable()
          // around Node.obj(), each element must be an object.
          0 -> nodes = Node.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return BookmarkedBravanoForCommunityQuery.Communities(
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.Communities,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  public object Node : Adapter<BookmarkedBravanoForCommunityQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("bravano")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.Node {
      var bravano: BookmarkedBravanoForCommunityQuery.Bravano? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null "bravano" is kept as null, unlike the required fields in the other objects
          // of this query.
          0 -> bravano = Bravano.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike Data and Communities, no !! is applied here, so a missing bravano simply gives
      // Node(bravano = null).
      return BookmarkedBravanoForCommunityQuery.Node(
        bravano = bravano
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.Node,
    ) {
      writer.name("bravano")
      Bravano.obj().nullable().toJson(writer, customScalarAdapters, value.bravano)
    }
  }

  public object Bravano : Adapter<BookmarkedBravanoForCommunityQuery.Bravano> {
    /**
     * There are three names, so indices 0, 1 and 2 match the three branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.Bravano {
      var nodes: List<BookmarkedBravanoForCommunityQuery.Node1>? = null
      var pageInfo: BookmarkedBravanoForCommunityQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object, and the rewind in Node1 relies on that buffer.
          0 -> nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // totalCount is read as a plain Int with no nullable() wrapper, so a JSON null is not
          // accepted here.
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; if any one was absent from the response, its !! throws.
      return BookmarkedBravanoForCommunityQuery.Bravano(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.Bravano,
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object Node1 : Adapter<BookmarkedBravanoForCommunityQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.Node1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Goes back to the start of this element's object, so the fragment adapter reads its fields
      // from the same JSON that __typename came from.
      reader.rewind()
      // The fragment is parsed from the fields of this same object, not from a nested key.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(
          reader, customScalarAdapters)
      return BookmarkedBravanoForCommunityQuery.Node1(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // mirroring how fromJson read both from one object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicExhibitorInfo)
    }
  }

  public object PageInfo : Adapter<BookmarkedBravanoForCommunityQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BookmarkedBravanoForCommunityQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This is the same second pass as in Node1; Bravano wraps PageInfo with obj(true) so the
      // rewind can happen.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes the !! throw, just as in Node1.
      return BookmarkedBravanoForCommunityQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedBravanoForCommunityQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in Node1, these fields go into the same object that "__typename" was written to.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }
}
