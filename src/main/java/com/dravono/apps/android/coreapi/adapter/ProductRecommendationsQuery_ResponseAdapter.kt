/*
 * Converts the JSON response of the product recommendations query to its Kotlin model and back,
 * with one adapter object per nesting level: Data, List, EventProducts, Recommended, and the
 * leaf-level Filter, Node and PageInfo. Each fromJson reads the fields of the current object by
 * name and passes each one to the adapter of its child. It builds the model only after the object
 * is used up, so any missing field fails with !!. Filter, Node and PageInfo read __typename and
 * then rewind so that a fragment adapter can read the same object again; their parents wrap them
 * with obj(true) to allow that.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter

object ProductRecommendationsQuery_ResponseAdapter {

   object Data : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Data> {

    /**
     * A position in this list is the index selectName returns, so its order must match the
     * numbered branches in fromJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Data {
      // Stays null if the response has no list field, and the !! below then throws, so the field
      // is required.
      var list_: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List? = null
      while(true) {
        // The JSON may list fields in any order, because each name maps to its index in
        // RESPONSE_NAMES; any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the List adapter consume a whole nested JSON object, braces included.
          0 -> list_ = List.obj().fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List
          else -> break
        }
      }
      // Built only after the loop has finished, so a missing list surfaces here as a
      // NullPointerException rather than as a partly filled Data.
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Data(
        list = list_!!
      )
    }

    /**
     * The caller opens the surrounding object; this method writes only the name and value inside
     * it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Data) {
      writer.name("list")
      List.obj().toJson(writer, customScalarAdapters, value.list)
    }
  }

   object List : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List> {

    /**
     * Index 0 is eventProducts and index 1 is viewMode, which match the when branches below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("eventProducts", "viewMode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List {
      var eventProducts_: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts? = null
      var viewMode_: Core_ViewModeEnum? = null
      while(true) {
        // For example, an object given as viewMode first and then eventProducts makes selectName
        // return 1 and then 0, so both are filled before the loop ends.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventProducts_ = EventProducts.obj().fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts
          // viewMode is a single enum value, not an object, so its type adapter is used directly
          // without obj().
          1 -> viewMode_ = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must have appeared in the object; if either is missing, !! throws.
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List(
        eventProducts = eventProducts_!!,
        viewMode = viewMode_!!
      )
    }

    /**
     * Always writes eventProducts before viewMode, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.List) {
      writer.name("eventProducts")
      EventProducts.obj().toJson(writer, customScalarAdapters, value.eventProducts)
      writer.name("viewMode")
      Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
    }
  }

   object EventProducts : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts> {

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("recommended", "filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts {
      var recommended_: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended? = null
      var filters_: kotlin.collections.List<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Filter>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recommended_ = Recommended.obj().fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended
          // filters is a JSON array: list() reads it element by element, and obj(true) buffers
          // each element so Filter can rewind it. An empty array gives an empty list, which passes
          // the !! check.
          1 -> filters_ = Filter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts(
        recommended = recommended_!!,
        filters = filters_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.EventProducts) {
      writer.name("recommended")
      Recommended.obj().toJson(writer, customScalarAdapters, value.recommended)
      writer.name("filters")
      Filter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)
    }
  }

   object Recommended : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended> {

    /**
     * Three names, at indexes 0 to 2, which match the branches below.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nodes", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended {
      var nodes_: kotlin.collections.List<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Node>? = null
      var totalCount_: Int? = null
      var pageInfo_: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each node object is buffered by obj(true) because the Node adapter rewinds it to read
          // its fragment.
          0 -> nodes_ = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> totalCount_ = IntAdapter.fromJson(reader, customScalarAdapters)
          // pageInfo is buffered for the same reason, since the PageInfo adapter also rewinds.
          2 -> pageInfo_ = PageInfo.obj(true).fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended(
        nodes = nodes_!!,
        totalCount = totalCount_!!,
        pageInfo = pageInfo_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Recommended) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

   object Filter : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Filter> {

    /**
     * Only __typename is matched by name here; the fragment adapter reads the other fields after
     * the rewind.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Filter {
      var __typename_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var eventFilter_: EventFilter?
      reader.rewind()
      // rewind() returns to the start of this buffered object, so the EventFilter fragment adapter
      // reads every field again, __typename included, even though the loop above has already moved
      // past them. This depends on the obj(true) wrapping used by the parent.
      eventFilter_ = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Filter(
        __typename = __typename_!!,
        eventFilter = eventFilter_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Filter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields into the same object after __typename, without
      // a name of its own, so the output is one flat object.
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

   object Node : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Node> {

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Node {
      var __typename_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var productBasicInfoWithEvent_: ProductBasicInfoWithEvent?
      reader.rewind()
      // This uses the same pattern as Filter: __typename is read first, then the
      // ProductBasicInfoWithEvent fragment rereads the whole node from its start.
      productBasicInfoWithEvent_ = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Node(
        __typename = __typename_!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename inside the same node object.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

   object PageInfo : Adapter<com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo> {

    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo {
      var __typename_: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var pageInfoBis_: PageInfoBis?
      reader.rewind()
      // The PageInfoBis fragment rereads the buffered pageInfo object from its start, after
      // __typename has been taken.
      pageInfoBis_ = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo(
        __typename = __typename_!!,
        pageInfoBis = pageInfoBis_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.ProductRecommendationsQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
