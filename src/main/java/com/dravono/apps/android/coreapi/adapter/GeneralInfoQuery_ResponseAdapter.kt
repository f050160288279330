/*
 * Converts the JSON response of a GraphQL query into GeneralInfoQuery model objects and back. Data
 * reads three top-level connections, upcoming, past and suggested, and hands each to its own
 * adapter, which decodes a nodes array and a pageInfo object. Node and page adapters first read
 * __typename, then rewind the reader so a shared fragment adapter can decode the same object
 * again. That rewind depends on the caller wrapping them in buffered obj(true) readers. On write,
 * each adapter emits its names and values in a fixed order into an object that the surrounding
 * obj() wrapper or top-level caller opens and closes.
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
import com.dravono.apps.android.coreapi.GeneralInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

object GeneralInfoQuery_ResponseAdapter {
  object Data : Adapter<GeneralInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): GeneralInfoQuery.Data {
      var _upcoming: GeneralInfoQuery.Upcoming? = null
      var _past: GeneralInfoQuery.Past? = null
      var _suggested: GeneralInfoQuery.Suggested? = null
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index; any result
        // outside the listed branches ends the loop, so a key that never appears leaves its
        // variable null instead of failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing upcoming key both give a null upcoming; obj() begins and
          // ends the nested object around the Upcoming adapter.
          0 -> _upcoming = Upcoming.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _past = Past.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _suggested = Suggested.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GeneralInfoQuery.Data(
        upcoming = _upcoming,
        past = _past,
        suggested = _suggested
      )
    }

    /**
     * Writes names and values only, with nulls written as JSON null through nullable().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Data,
    ) {
      writer.name("upcoming")
      Upcoming.obj().nullable().toJson(writer, customScalarAdapters, value.upcoming)
      writer.name("past")
      Past.obj().nullable().toJson(writer, customScalarAdapters, value.past)
      writer.name("suggested")
      Suggested.obj().nullable().toJson(writer, customScalarAdapters, value.suggested)
    }

    /**
     * Order matters: the index from selectName picks the when branch, so "past" at index 1 goes to
     * Past, and reordering this list without the branches would misroute fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "upcoming",
      "past",
      "suggested",
    )
  }

  /**
   * Decodes the upcoming connection, whose two fields are both optional.
   */
  object Upcoming : Adapter<GeneralInfoQuery.Upcoming> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Upcoming {
      var _nodes: List<GeneralInfoQuery.Node?>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node so Node.fromJson can rewind inside it; the array and each
          // element may be null.
          0 -> _nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null elements are dropped, so [n1, null, n2] yields a two-item list, while a null or
      // absent nodes array stays null.
      return GeneralInfoQuery.Upcoming(
        nodes = _nodes?.filterNotNull(),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Upcoming,
    ) {
      writer.name("nodes")
      // Uses the same adapter chain as reading, so the array shape is kept; entries removed by
      // filterNotNull are not restored.
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
    )
  }

  /**
   * Reads one node in two passes over the same buffered object: first only __typename, then the
   * whole object through the EventBasicInfo fragment adapter.
   */
  object Node : Adapter<GeneralInfoQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // rewind() returns to the start of this object so the fragment adapter sees every field
      // again, including those the first loop passed over. This works only on the buffered reader
      // that obj(true) provides.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)

      // !! throws if the object carried no __typename key.
      return GeneralInfoQuery.Node(
        __typename = __typename_!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node,
    ) {
      // __typename is written first, and the fragment adapter then adds its fields to the same
      // JSON object instead of nesting one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Follows the two-pass pattern of Node, with the page fields decoded by the PageInfo fragment
   * adapter.
   */
  object PageInfo : Adapter<GeneralInfoQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Relies on the buffer from PageInfo.obj(true) in Upcoming.
      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw here.
      return GeneralInfoQuery.PageInfo(__typename = __typename_!!, pageInfo = pageInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Mirrors Upcoming field for field, using Node1 and PageInfo1 so the produced types are the Past
   * ones.
   */
  object Past : Adapter<GeneralInfoQuery.Past> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Past {
      var _nodes: List<GeneralInfoQuery.Node1?>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Upcoming, null nodes are filtered out and an absent array remains null.
      return GeneralInfoQuery.Past(
        nodes = _nodes?.filterNotNull(),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Past,
    ) {
      writer.name("nodes")
      Node1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo1.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
    )
  }

  /**
   * Reads and writes exactly like Node; only the produced type differs.
   */
  object Node1 : Adapter<GeneralInfoQuery.Node1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Relies on the buffer from Node1.obj(true) in Past.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)

      return GeneralInfoQuery.Node1(
        __typename = __typename_!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Matches PageInfo except for the produced type.
   */
  object PageInfo1 : Adapter<GeneralInfoQuery.PageInfo1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      reader.rewind()
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return GeneralInfoQuery.PageInfo1(__typename = __typename_!!, pageInfo = pageInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Unlike upcoming and past, both fields here are required and node entries are non-null.
   */
  object Suggested : Adapter<GeneralInfoQuery.Suggested> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Suggested {
      var _nodes: List<GeneralInfoQuery.Node2>? = null
      var _pageInfo: GeneralInfoQuery.PageInfo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // These adapters are not wrapped by nullable(), so a JSON null for nodes, an element or
          // pageInfo is not turned into a Kotlin null.
          0 -> _nodes = Node2.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws when either key is absent, so an object with nodes but no pageInfo fails here.
      return GeneralInfoQuery.Suggested(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Suggested,
    ) {
      writer.name("nodes")
      // Written without nullable(), matching the non-null fields of Suggested.
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
    )
  }

  /**
   * Uses the same two-pass decoding as Node and produces the Suggested node type.
   */
  object Node2 : Adapter<GeneralInfoQuery.Node2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      // Relies on the buffer from Node2.obj(true) in Suggested.
      reader.rewind()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
          customScalarAdapters)

      return GeneralInfoQuery.Node2(
        __typename = __typename_!!,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters,
          value.eventBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }

  /**
   * Follows the PageInfo pattern, but the fields after __typename go through the PageInfoBis
   * fragment adapter.
   */
  object PageInfo2 : Adapter<GeneralInfoQuery.PageInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GeneralInfoQuery.PageInfo2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename_ = __typename

      reader.rewind()
      // Filled by a different fragment adapter than the ones PageInfo and PageInfo1 use.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)

      return GeneralInfoQuery.PageInfo2(__typename = __typename_!!, pageInfoBis = pageInfoBis)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInfoQuery.PageInfo2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename in the same JSON object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }

    /**
     * Only __typename is matched in the first pass; the fragment adapter reads every other key
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )
  }
}
