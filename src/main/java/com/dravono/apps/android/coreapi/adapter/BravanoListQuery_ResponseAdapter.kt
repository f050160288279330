/*
 * Turns the JSON response of BravanoListQuery into its nested Kotlin data classes and back, with
 * one adapter object per response object. Data holds list and eventConfig, List holds the bravano
 * page, filters and two enums, and Bravano holds page info, a count and nodes. PageInfo, Node,
 * WithEvent and Filter each read a __typename and then rewind the reader so a fragment adapter can
 * parse the same JSON object again. Each fromJson loops over selectName until it returns an index
 * outside RESPONSE_NAMES, then builds the object, and each toJson writes the same fields in
 * RESPONSE_NAMES order.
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
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewModeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewSort_ResponseAdapter

public object BravanoListQuery_ResponseAdapter {
  public object Data : Adapter<BravanoListQuery.Data> {
    /**
     * Positions matter: selectName returns an index into this list and the when branches below
     * match on it, so 0 is list and 1 is eventConfig; reordering the list without the branches
     * would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list", "eventConfig")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.Data {
      var _list: BravanoListQuery.List? = null
      var _eventConfig: BravanoListQuery.EventConfig? = null
      // Fields may arrive in any order; a repeated key overwrites the earlier value, and the loop
      // stops at the first result that is neither 0 nor 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list = List.obj().fromJson(reader, customScalarAdapters)
          // eventConfig is wrapped in nullable(), so a JSON null leaves it null rather than
          // failing.
          1 -> _eventConfig = EventConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // list is required: if the response lacked it, _list is still null and !! throws a
      // NullPointerException, while a missing eventConfig passes through as null.
      return BravanoListQuery.Data(
        list = _list!!,
        eventConfig = _eventConfig
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.Data,
    ) {
      // The obj() wrapper that invokes this adapter emits the surrounding braces, so this method
      // only writes names and values.
      writer.name("list")
      List.obj().toJson(writer, customScalarAdapters, value.list)
      writer.name("eventConfig")
      // A null eventConfig is written as an explicit JSON null under its name, not omitted.
      EventConfig.obj().nullable().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  public object List : Adapter<BravanoListQuery.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("bravano", "filters", "exhibitorListSort",
        "viewMode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.List {
      var _bravano: BravanoListQuery.Bravano? = null
      var _filters: kotlin.collections.List<BravanoListQuery.Filter>? = null
      var _exhibitorListSort: Core_EventExhibitorListViewSort? = null
      var _viewMode: Core_EventExhibitorListViewModeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bravano = Bravano.obj().fromJson(reader, customScalarAdapters)
          // filters is a nullable list of non-null Filter items, each read through a buffered
          // obj(true) adapter because Filter.fromJson rewinds the reader.
          1 -> _filters = Filter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapters decide how the JSON string maps to Core_EventExhibitorListViewSort
          // and Core_EventExhibitorListViewModeEnum; this method only routes the value.
          2 -> _exhibitorListSort = Core_EventExhibitorListViewSort_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _viewMode = Core_EventExhibitorListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing bravano, exhibitorListSort or viewMode fails here. filters alone may be
      // absent.
      return BravanoListQuery.List(
        bravano = _bravano!!,
        filters = _filters,
        exhibitorListSort = _exhibitorListSort!!,
        viewMode = _viewMode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.List,
    ) {
      writer.name("bravano")
      Bravano.obj().toJson(writer, customScalarAdapters, value.bravano)
      writer.name("filters")
      // Uses the same obj(true).list().nullable() chain as fromJson, so a null filters list is
      // written as JSON null and each Filter as an object.
      Filter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.filters)
      writer.name("exhibitorListSort")
      Core_EventExhibitorListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters, value.exhibitorListSort)
      writer.name("viewMode")
      Core_EventExhibitorListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
    }
  }

  public object Bravano : Adapter<BravanoListQuery.Bravano> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("pageInfo", "totalCount", "nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.Bravano {
      var _pageInfo: BravanoListQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: kotlin.collections.List<BravanoListQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind over it.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // nodes is a required list: an empty JSON array gives an empty list, and a missing key
          // fails at the !! below.
          2 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any one missing makes its !! throw.
      return BravanoListQuery.Bravano(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.Bravano,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads only __typename itself, then hands the whole object to PageInfoBisImpl_ResponseAdapter,
   * which reads the fragment's own fields.
   */
  public object PageInfo : Adapter<BravanoListQuery.PageInfo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() moves back to the start of the current object, so the fragment adapter sees every
      // field, including those this loop already consumed; it relies on the object having been
      // buffered by obj(true), as Bravano does.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      // __typename is required even though the fragment has already been parsed, so a missing
      // __typename throws only after the fragment read.
      return BravanoListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields straight into the same JSON object after
      // __typename, with no name of its own, so the output stays one flat object like the input.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Combines a typename, an optional withEvent sub-object and the BasicExhibitorInfo fragment, all
   * read from one JSON object.
   */
  public object Node : Adapter<BravanoListQuery.Node> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "withEvent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.Node {
      var __typename: String? = null
      var _withEvent: BravanoListQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // withEvent may be null or absent; when present it is buffered because
          // WithEvent.fromJson also rewinds.
          1 -> _withEvent = WithEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding replays the whole node, including __typename and withEvent, for the
      // BasicExhibitorInfo fragment adapter.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return BravanoListQuery.Node(
        __typename = __typename!!,
        withEvent = _withEvent,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      // withEvent is written before the fragment fields, and as JSON null when it is null.
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.withEvent)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Follows the PageInfo pattern: __typename is read, then the reader is rewound so the
   * BasicExhibitorWithEvent fragment adapter can parse the same object.
   */
  public object WithEvent : Adapter<BravanoListQuery.WithEvent> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.WithEvent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)

      return BravanoListQuery.WithEvent(
        __typename = __typename!!,
        basicExhibitorWithEvent = basicExhibitorWithEvent
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.WithEvent,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
    }
  }

  /**
   * Follows the same __typename-then-rewind pattern, handing the rest of each filter entry to the
   * EventFilter fragment adapter.
   */
  public object Filter : Adapter<BravanoListQuery.Filter> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)

      return BravanoListQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.Filter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * A plain object without a fragment, so it needs no rewind and Data reads it through an
   * unbuffered obj().
   */
  public object EventConfig : Adapter<BravanoListQuery.EventConfig> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BravanoListQuery.EventConfig {
      var _id: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID is read through whichever adapter customScalarAdapters returns for
          // GraphQLID.type, typed as String; toJson uses the same lookup so the value round-trips.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and title are required once eventConfig itself is present.
      return BravanoListQuery.EventConfig(
        id = _id!!,
        title = _title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BravanoListQuery.EventConfig,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
