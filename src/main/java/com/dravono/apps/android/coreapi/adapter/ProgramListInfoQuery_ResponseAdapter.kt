/*
 * Converts the JSON response of ProgramListInfoQuery to its Data model and back. Data reads
 * filterData, data and eventConfig by handing each to a nested adapter, and Data1 in turn
 * delegates to Navigation and Plannings. Every fromJson matches keys against RESPONSE_NAMES by
 * index and stores each value until a result outside the list ends the loop, then demands the
 * required fields with !!. Filter and Navigation read only __typename themselves, then rewind the
 * buffered object and pass all of it to a fragment adapter. toJson writes the same keys in a fixed
 * order.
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
import com.dravono.apps.android.coreapi.ProgramListInfoQuery
import com.dravono.apps.android.coreapi.fragment.AggregationImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.GraphQLID

public object ProgramListInfoQuery_ResponseAdapter {
  public object Data : Adapter<ProgramListInfoQuery.Data> {
    /**
     * The order matters: selectName returns a position in this list, and the when branches below
     * rely on 0, 1 and 2 meaning these three names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("filterData", "data", "eventConfig")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListInfoQuery.Data {
      var filterData: ProgramListInfoQuery.FilterData? = null
      var data: ProgramListInfoQuery.Data1? = null
      var eventConfig: ProgramListInfoQuery.EventConfig? = null
      while (true) {
        // Keys are matched by index, not by their position in the JSON, so eventConfig arriving
        // before filterData still fills both fields. Any result other than 0..2 ends the loop, and
        // that is how reading stops at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filterData = FilterData.obj().fromJson(reader, customScalarAdapters)
          1 -> data = Data1.obj().fromJson(reader, customScalarAdapters)
          2 -> eventConfig = EventConfig.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its variable null, and !! then throws NullPointerException, so all
      // three fields must be in the response.
      return ProgramListInfoQuery.Data(
        filterData = filterData!!,
        data = data!!,
        eventConfig = eventConfig!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.Data
    ) {
      writer.name("filterData")
      FilterData.obj().toJson(writer, customScalarAdapters, value.filterData)
      writer.name("data")
      Data1.obj().toJson(writer, customScalarAdapters, value.data)
      writer.name("eventConfig")
      EventConfig.obj().toJson(writer, customScalarAdapters, value.eventConfig)
    }
  }

  public object Data1 : Adapter<ProgramListInfoQuery.Data1> {
    public val RESPONSE_NAMES: List<String> = listOf("navigation", "plannings")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListInfoQuery.Data1 {
      var navigation: List<ProgramListInfoQuery.Navigation>? = null
      var plannings: ProgramListInfoQuery.Plannings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // navigation is the only field here that may be null, either from a JSON null or from a
          // missing key. Each element is read with obj(true), which buffers it so that Navigation
          // can rewind it.
          0 -> navigation =
              Navigation.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // plannings is required, unlike navigation, so an absent plannings object fails at its !!.
      return ProgramListInfoQuery.Data1(
        navigation = navigation,
        plannings = plannings!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.Data1
    ) {
      writer.name("navigation")
      Navigation.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.navigation)
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  public object Filter : Adapter<ProgramListInfoQuery.Filter> {
    /**
     * Only __typename is read directly. The other keys of the same object belong to the event
     * filter fragment.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListInfoQuery.Filter {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the reader back to the start of the buffered object, so the fragment
      // adapter sees __typename and every other key again. This works only because FilterData
      // reads each element with obj(true).
      reader.rewind()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader,
          customScalarAdapters)

      return ProgramListInfoQuery.Filter(
        __typename = __typename!!,
        eventFilter = eventFilter
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.Filter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land in the same object as
      // __typename, matching how fromJson reads them.
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters,
          value.eventFilter)
    }
  }

  public object FilterData : Adapter<ProgramListInfoQuery.FilterData> {
    public val RESPONSE_NAMES: List<String> = listOf("filters")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListInfoQuery.FilterData {
      var filters: List<ProgramListInfoQuery.Filter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list has no nullable() wrapper, and the !! below rejects a missing key. Each
          // element is buffered for the rewind in Filter.
          0 -> filters =
              Filter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramListInfoQuery.FilterData(
        filters = filters!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.FilterData
    ) {
      writer.name("filters")
      Filter.obj(true).list().toJson(writer, customScalarAdapters,
          value.filters)
    }
  }

  public object Navigation : Adapter<ProgramListInfoQuery.Navigation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProgramListInfoQuery.Navigation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This replays the object as Filter does: the aggregation fragment reads it from its first
      // key, which relies on the obj(true) buffering set up in Data1.
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      return ProgramListInfoQuery.Navigation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.Navigation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The aggregation fields are written straight after __typename into the same object, with no
      // key of their own.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }

  public object Plannings : Adapter<ProgramListInfoQuery.Plannings> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProgramListInfoQuery.Plannings {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is read as an Int and is required. A response {"plannings":{}} leaves it null
      // and fails here.
      return ProgramListInfoQuery.Plannings(
        totalCount = totalCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.Plannings
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object EventConfig : Adapter<ProgramListInfoQuery.EventConfig> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "isVisibleAsAttendee")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProgramListInfoQuery.EventConfig {
      var id: String? = null
      var title: String? = null
      var isVisibleAsAttendee: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is parsed by the GraphQLID adapter from customScalarAdapters, while title and
          // isVisibleAsAttendee use the built-in String and Boolean adapters.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isVisibleAsAttendee = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, {"id":"7","title":"Expo"} reaches this point
      // with isVisibleAsAttendee still null, and its !! throws.
      return ProgramListInfoQuery.EventConfig(
        id = id!!,
        title = title!!,
        isVisibleAsAttendee = isVisibleAsAttendee!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProgramListInfoQuery.EventConfig
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isVisibleAsAttendee")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleAsAttendee)
    }
  }
}
