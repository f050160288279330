/*
 * Converts the JSON response of PeopleListQuery into its Kotlin data classes and back, with one
 * adapter object for each level of the response. Data reads view and eventConfig. View reads three
 * paged people lists, an optional filters list and two enum settings, and each paged list reads
 * pageInfo, totalCount and nodes. The page-info, node and filter adapters read only __typename
 * themselves, then rewind the reader and pass the same object to a shared fragment adapter, so
 * their callers must wrap them with obj(true). Each fromJson gathers fields into local nullables
 * in whatever order the JSON gives them, and each toJson writes them back in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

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
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewModeEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewSort_ResponseAdapter

public object PeopleListQuery_ResponseAdapter {
  /**
   * @see [PeopleListQuery.Data]
   */
  public object Data : Adapter<PeopleListQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, so reordering this list without renumbering the branches would store
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "view",
        "eventConfig"
    )

    /**
     * Expects the reader to be inside the response object already; the obj() wrapper used by
     * callers opens and closes it, and this method only consumes its fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.Data {
      var _view: PeopleListQuery.View? = null
      var _eventConfig: PeopleListQuery.EventConfig? = null
      // Fields may arrive in any order. A repeated key simply overwrites the earlier value, so the
      // last one wins. The loop stops as soon as selectName yields anything other than a listed
      // index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _view = View.obj().fromJson(reader, customScalarAdapters)
          1 -> _eventConfig = EventConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response that lacks view or eventConfig, or sends null for
      // either, fails here with a NullPointerException instead of producing a partial Data.
      return PeopleListQuery.Data(
        view = _view!!,
        eventConfig = _eventConfig!!
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so it must run inside an
     * object that the caller has already opened, as the obj() wrapper does.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.Data,
    ) {
      writer.name("view")
      View.obj().toJson(writer, customScalarAdapters, value.view)
      writer.name("eventConfig")
      EventConfig.obj().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  /**
   * @see [PeopleListQuery.View]
   */
  public object View : Adapter<PeopleListQuery.View> {
    /**
     * The six fields of View. Their indexes 0 to 5 match the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "eventPeople",
        "eventPeopleListSort",
        "filters",
        "onlinePeople",
        "recommendedPeople",
        "viewMode"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.View {
      var _eventPeople: PeopleListQuery.EventPeople? = null
      var _eventPeopleListSort: Core_EventPeopleListViewSort? = null
      var _filters: List<PeopleListQuery.Filter>? = null
      var _onlinePeople: PeopleListQuery.OnlinePeople? = null
      var _recommendedPeople: PeopleListQuery.RecommendedPeople? = null
      var _viewMode: Core_EventPeopleListViewModeEnum? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventPeople = EventPeople.obj().fromJson(reader, customScalarAdapters)
          1 -> _eventPeopleListSort =
              Core_EventPeopleListViewSort_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null becomes a null list. Each element uses obj(true) because Filter.fromJson
          // rewinds the reader to reread the element for its fragment.
          2 -> _filters =
              Filter.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _onlinePeople = OnlinePeople.obj().fromJson(reader, customScalarAdapters)
          // recommendedPeople may be null in the response, while onlinePeople and eventPeople are
          // required and get no nullable() wrapper.
          4 -> _recommendedPeople =
              RecommendedPeople.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _viewMode =
              Core_EventPeopleListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only filters and recommendedPeople may stay null; a missing value for any of the other
      // four throws through !!.
      return PeopleListQuery.View(
        eventPeople = _eventPeople!!,
        eventPeopleListSort = _eventPeopleListSort!!,
        filters = _filters,
        onlinePeople = _onlinePeople!!,
        recommendedPeople = _recommendedPeople,
        viewMode = _viewMode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.View,
    ) {
      writer.name("eventPeople")
      EventPeople.obj().toJson(writer, customScalarAdapters, value.eventPeople)
      writer.name("eventPeopleListSort")
      Core_EventPeopleListViewSort_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.eventPeopleListSort)
      writer.name("filters")
      // The same adapter chain as in fromJson, so a null filters value is written as a JSON null
      // rather than left out.
      Filter.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.filters)
      writer.name("onlinePeople")
      OnlinePeople.obj().toJson(writer, customScalarAdapters, value.onlinePeople)
      writer.name("recommendedPeople")
      RecommendedPeople.obj().nullable().toJson(writer, customScalarAdapters,
          value.recommendedPeople)
      writer.name("viewMode")
      Core_EventPeopleListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.viewMode)
    }
  }

  /**
   * @see [PeopleListQuery.EventPeople]
   */
  public object EventPeople : Adapter<PeopleListQuery.EventPeople> {
    /**
     * Shared in shape with OnlinePeople and RecommendedPeople, but each list uses its own PageInfo
     * and Node types.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "totalCount",
        "nodes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.EventPeople {
      var _pageInfo: PeopleListQuery.PageInfo? = null
      var _totalCount: Int? = null
      var _nodes: List<PeopleListQuery.Node>? = null
      while (true) {
        // For {"totalCount":3,"nodes":[…],"pageInfo":{…}} selectName returns 1, then 2, then 0,
        // and the loop then ends with totalCount = 3 and both other fields set.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because PageInfo.fromJson calls reader.rewind, which needs a
          // reader that can be replayed.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array gives an empty list, but a missing or null nodes value makes the
          // !! below throw.
          2 -> _nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.EventPeople(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.EventPeople,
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
   * @see [PeopleListQuery.PageInfo]
   */
  public object PageInfo : Adapter<PeopleListQuery.PageInfo> {
    /**
     * Only __typename is read here; every other field of the object is left for the PageInfoBis
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees all of its
      // fields, including any that the loop above passed over. Without this step the fragment
      // would start reading past the end of the object.
      reader.rewind()
      // The fragment adapter reads from the same object as __typename, so the result holds both
      // without any nesting in the JSON.
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.PageInfo,
    ) {
      // The fragment's fields are written into the same JSON object straight after __typename,
      // which mirrors the flat form that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * @see [PeopleListQuery.Filter]
   */
  public object Filter : Adapter<PeopleListQuery.Filter> {
    /**
     * Structured like PageInfo, but delegating to the EventFilter fragment. Each element of View's
     * filters list comes through here.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because View wraps Filter with obj(true); the fragment rereads the whole element
      // from its first field.
      reader.rewind()
      val eventFilter =
          EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.Filter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters,
          value.eventFilter)
    }
  }

  /**
   * @see [PeopleListQuery.Node]
   */
  public object Node : Adapter<PeopleListQuery.Node> {
    /**
     * Each entry in eventPeople.nodes is read here, with the person fields supplied by the
     * BasicEventPersonInfo fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding relies on EventPeople's Node.obj(true) wrapper, which buffers each list element
      // before this method sees it.
      reader.rewind()
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return PeopleListQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * @see [PeopleListQuery.OnlinePeople]
   */
  public object OnlinePeople : Adapter<PeopleListQuery.OnlinePeople> {
    /**
     * Works exactly like EventPeople, but for onlinePeople, producing PageInfo1 and Node1 values.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "totalCount",
        "nodes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.OnlinePeople {
      var _pageInfo: PeopleListQuery.PageInfo1? = null
      var _totalCount: Int? = null
      var _nodes: List<PeopleListQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here for the same reason as in EventPeople: PageInfo1 rewinds
          // the reader.
          0 -> _pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nodes = Node1.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.OnlinePeople(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.OnlinePeople,
    ) {
      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see [PeopleListQuery.PageInfo1]
   */
  public object PageInfo1 : Adapter<PeopleListQuery.PageInfo1> {
    /**
     * Same logic as PageInfo, producing the PageInfo1 type used by OnlinePeople.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.PageInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered object for the PageInfoBis fragment after __typename has been taken.
      reader.rewind()
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo1(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.PageInfo1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * @see [PeopleListQuery.Node1]
   */
  public object Node1 : Adapter<PeopleListQuery.Node1> {
    /**
     * Same logic as Node, producing the Node1 type used by OnlinePeople's nodes.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on OnlinePeople wrapping Node1 with obj(true), so each element can be replayed.
      reader.rewind()
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return PeopleListQuery.Node1(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * @see [PeopleListQuery.RecommendedPeople]
   */
  public object RecommendedPeople : Adapter<PeopleListQuery.RecommendedPeople> {
    /**
     * Works like EventPeople, though View reads it through nullable(). Once an object is present,
     * all three of its fields are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "totalCount",
        "nodes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.RecommendedPeople {
      var _pageInfo: PeopleListQuery.PageInfo2? = null
      var _totalCount: Int? = null
      var _nodes: List<PeopleListQuery.Node2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because PageInfo2.fromJson rewinds the reader.
          0 -> _pageInfo = PageInfo2.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nodes = Node2.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PeopleListQuery.RecommendedPeople(
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!,
        nodes = _nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.RecommendedPeople,
    ) {
      writer.name("pageInfo")
      PageInfo2.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      Node2.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see [PeopleListQuery.PageInfo2]
   */
  public object PageInfo2 : Adapter<PeopleListQuery.PageInfo2> {
    /**
     * Same logic as PageInfo, producing the PageInfo2 type used by RecommendedPeople.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.PageInfo2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Replays the buffered object so the PageInfoBis fragment reads every field from the start.
      reader.rewind()
      val pageInfoBis =
          PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return PeopleListQuery.PageInfo2(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.PageInfo2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * @see [PeopleListQuery.Node2]
   */
  public object Node2 : Adapter<PeopleListQuery.Node2> {
    /**
     * Same logic as Node, producing the Node2 type used by RecommendedPeople's nodes.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on RecommendedPeople wrapping Node2 with obj(true).
      reader.rewind()
      val basicEventPersonInfo =
          BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)
      return PeopleListQuery.Node2(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.Node2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * @see [PeopleListQuery.EventConfig]
   */
  public object EventConfig : Adapter<PeopleListQuery.EventConfig> {
    /**
     * The only adapter here with a custom scalar. All three of its fields are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "isVisibleAsAttendee"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PeopleListQuery.EventConfig {
      var _id: String? = null
      var _title: String? = null
      var _isVisibleAsAttendee: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id goes through whatever adapter customScalarAdapters supplies for GraphQLID.type,
          // read as a String, instead of the built-in StringAdapter.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isVisibleAsAttendee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null id, title or isVisibleAsAttendee throws here through !!.
      return PeopleListQuery.EventConfig(
        id = _id!!,
        title = _title!!,
        isVisibleAsAttendee = _isVisibleAsAttendee!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PeopleListQuery.EventConfig,
    ) {
      writer.name("id")
      // Uses the same lookup as fromJson, so id is written and read with the same scalar adapter.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }
}
