package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

/**
 * Each nested adapter is a stateless singleton. Parent adapters wrap it with obj() or list() at
 * each call instead of keeping an instance.
 */
public object ListBravanoLinkedToExhibitorQuery_ResponseAdapter {
  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Data].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Data : Adapter<ListBravanoLinkedToExhibitorQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "bravano",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBravanoLinkedToExhibitorQuery.Data {
      var _bravano: ListBravanoLinkedToExhibitorQuery.Bravano? = null
      // selectName maps the next known key to its index in RESPONSE_NAMES. Any index not handled
      // here, such as the one returned when no listed key is left, falls to else and ends the
      // loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The object is buffered (obj(true)) because Bravano.fromJson calls reader.rewind(),
          // which needs the whole object held in memory.
          0 -> _bravano = Bravano.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing "bravano" key leaves the variable null, so !! throws instead of returning
      // partial Data.
      return ListBravanoLinkedToExhibitorQuery.Data(
        bravano = _bravano!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBravanoLinkedToExhibitorQuery.Data
    ) {
      // The name must be written before its value. The obj wrapper opens and closes the nested
      // JSON object around the fields.
      writer.name("bravano")
      Bravano.obj(true).toJson(writer, customScalarAdapters,
          value.bravano)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Bravano].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Bravano : Adapter<ListBravanoLinkedToExhibitorQuery.Bravano> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBravanoLinkedToExhibitorQuery.Bravano {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This returns to the start of the same object, so the connection adapter can read nodes,
      // totalCount and pageInfo after __typename was already consumed.
      reader.rewind()
      val onCore_BravanoConnection =
          OnCore_BravanoConnection.fromJson(reader, customScalarAdapters)
      // __typename is required. If it is absent, !! throws, but only after the connection fields
      // have already been read.
      return ListBravanoLinkedToExhibitorQuery.Bravano(
        __typename = _typename!!,
        onCore_BravanoConnection = onCore_BravanoConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBravanoLinkedToExhibitorQuery.Bravano
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The connection fields go into the same JSON object as __typename, not into a nested object
      // of their own.
      OnCore_BravanoConnection.toJson(writer, customScalarAdapters,
          value.onCore_BravanoConnection)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.Node].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object Node : Adapter<ListBravanoLinkedToExhibitorQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBravanoLinkedToExhibitorQuery.Node {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader goes back to this node's first key so the fragment adapter reads the same
      // object again, __typename included.
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      return ListBravanoLinkedToExhibitorQuery.Node(
        __typename = _typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBravanoLinkedToExhibitorQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are appended to the object that already holds __typename.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.OnCore_BravanoConnection].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object OnCore_BravanoConnection :
      Adapter<ListBravanoLinkedToExhibitorQuery.OnCore_BravanoConnection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "totalCount",
      "pageInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBravanoLinkedToExhibitorQuery.OnCore_BravanoConnection {
      var _nodes: List<ListBravanoLinkedToExhibitorQuery.Node>? = null
      var _totalCount: kotlin.Int? = null
      var _pageInfo: ListBravanoLinkedToExhibitorQuery.PageInfo? = null
      // Keys may arrive in any order. A repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered on its own, since Node.fromJson rewinds inside every
          // element.
          0 -> _nodes =
              Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three keys are required, and any missing one throws here. An empty nodes array is
      // accepted and gives an empty list.
      return ListBravanoLinkedToExhibitorQuery.OnCore_BravanoConnection(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBravanoLinkedToExhibitorQuery.OnCore_BravanoConnection
    ) {
      // Keys are written in RESPONSE_NAMES order, so this output reads back cleanly through
      // fromJson.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Adapter in which fields are read from a json and mapped to a
   * [com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery.PageInfo].
   * The Adapter ignores fields that are not defined in the fragment
   *
   */
  public object PageInfo : Adapter<ListBravanoLinkedToExhibitorQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ListBravanoLinkedToExhibitorQuery.PageInfo {
      var _typename: kotlin.String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader rewinds to the start of the pageInfo object so the fragment adapter sees all of
      // its keys, not only those after __typename.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ListBravanoLinkedToExhibitorQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ListBravanoLinkedToExhibitorQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
