/*
 * Converts the JSON response of ProductViewQuery into its nested ProductViewQuery classes and
 * writes them back, with one adapter object per response type. Data.fromJson starts at the root
 * field "list", and each adapter hands nested objects to the child type's adapter through obj(),
 * nullable() and list() wrappers, so parsing walks the tree top-down and toJson walks it in the
 * same order. Every fromJson gathers fields into local nullable variables inside a selectName
 * loop, then builds the class, using !! on required fields so a missing one throws instead of
 * yielding a partial object. Types that also carry a fragment read __typename, rewind the reader,
 * and let the fragment's adapter read the same object again; these are wrapped with obj(true),
 * which buffers the object so it can be replayed.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_ViewModeEnum_ResponseAdapter

/**
 * Groups the adapters; none of them holds mutable state, so each fromJson and toJson works only on
 * the reader or writer passed in.
 */
object ProductViewQuery_ResponseAdapter {
  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Data] to and from [JsonReader].
   */
  public object Data : Adapter<ProductViewQuery.Data> {
    /**
     * Positions in this list are the indexes that selectName returns, so the when branches below
     * depend on this order; a listed field absent from the response leaves its variable null.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("list")

    /**
     * Reads the root object, in which "list" is required. List.obj() is not buffered because
     * List.fromJson never rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.Data {
      var _list: ProductViewQuery.List? = null
      // Names not in RESPONSE_NAMES never reach a branch; the loop ends when selectName returns an
      // index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _list =
              List.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A null here means "list" never appeared in the object, and the !! turns that into a
      // NullPointerException rather than a Data with a missing list.
      return ProductViewQuery.Data(
        list = _list!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Data
    ) {
      // Only the field name and value are written; like every toJson in this file, it leaves
      // opening and closing the enclosing object to the caller, such as the obj() wrapper.
      writer.name("list")
      List.obj().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.List] to and from [JsonReader].
   */
  public object List : Adapter<ProductViewQuery.List> {
    /**
     * Eight names, with id at index 3 and eventProducts, viewMode and category at 5 to 7, matching
     * the when branches in fromJson. Reordering this list without renumbering those branches would
     * store values into the wrong variables.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("backgroundImageUrl", "color", "iconUrl", "id", "name", "eventProducts", "viewMode", "category")

    /**
     * Five of the eight fields are optional: backgroundImageUrl, color, iconUrl, name and category
     * stay null when absent or JSON null, while id, eventProducts and viewMode are required by the
     * !! in the constructor call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductViewQuery.List {
      var _backgroundImageUrl: String? = null
      var _color: String? = null
      var _iconUrl: String? = null
      var _id: String? = null
      var _name: String? = null
      var _eventProducts: ProductViewQuery.EventProducts? = null
      var _viewMode: Core_ViewModeEnum? = null
      var _category: ProductViewQuery.Category2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _backgroundImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _iconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // id is the ID custom scalar, so it is decoded by whatever adapter customScalarAdapters
          // holds for GraphQLID.type, typed here as String; the same lookup is used for every id
          // in this file, in both directions.
          3 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _eventProducts =
              EventProducts.obj().fromJson(reader, customScalarAdapters)
          // viewMode goes through the enum's own adapter with no nullable() wrapper, and the !!
          // below makes it required as well.
          6 -> _viewMode = Core_ViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // category is the only object field of List wrapped in nullable(), so a JSON null yields
          // null here without reaching Category2.fromJson.
          7 -> _category = Category2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.List(
        backgroundImageUrl = _backgroundImageUrl,
        color = _color,
        iconUrl = _iconUrl,
        id = _id!!,
        name = _name,
        eventProducts = _eventProducts!!,
        viewMode = _viewMode!!,
        category = _category
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; null optional values are written as JSON null by
     * NullableStringAdapter and the nullable() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.List
    ) {
      writer.name("backgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.name("color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
      writer.name("iconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("eventProducts")
      EventProducts.obj().toJson(writer, customScalarAdapters, value.eventProducts)
      writer.name("viewMode")
      Core_ViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
      writer.name("category")
      Category2.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.EventProducts] to and from [JsonReader].
   */
  public object EventProducts : Adapter<ProductViewQuery.EventProducts> {
    /**
     * recommendedV2 is the one optional field here; filters holds a list of buffered Filter
     * objects because Filter.fromJson rewinds.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("products", "recommendedV2", "filters", "subcategories")

    /**
     * Example: a response with products, filters and subcategories but no recommendedV2 builds an
     * EventProducts whose recommendedV2 is null, while one missing subcategories throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.EventProducts {
      var _products: ProductViewQuery.Products? = null
      var _recommendedV2: ProductViewQuery.RecommendedV2? = null
      var _filters: kotlin.collections.List<ProductViewQuery.Filter>? = null
      var _subcategories: ProductViewQuery.Subcategories? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Products.obj() is not buffered since Products.fromJson reads its fields once;
          // buffering starts one level down, in Node.obj(true) and PageInfo.obj(true).
          0 -> _products =
              Products.obj().fromJson(reader, customScalarAdapters)
          1 -> _recommendedV2 =
              RecommendedV2.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each filter object before Filter.fromJson sees it, so its rewind can
          // replay the fields for EventFilterImpl_ResponseAdapter; list() applies that wrapper to
          // every element.
          2 -> _filters =
              Filter.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _subcategories =
              Subcategories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.EventProducts(
        products = _products!!,
        recommendedV2 = _recommendedV2,
        filters = _filters!!,
        subcategories = _subcategories!!
      )
    }

    /**
     * Uses the same wrapped adapters as fromJson, so a value read by this adapter is written back
     * in the same field order and shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.EventProducts
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
      writer.name("recommendedV2")
      RecommendedV2.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedV2)
      writer.name("filters")
      Filter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)
      writer.name("subcategories")
      Subcategories.obj().toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Products] to and from [JsonReader].
   */
  public object Products : Adapter<ProductViewQuery.Products> {
    /**
     * Same three names as RecommendedV2; the two adapters differ only in the node and page-info
     * adapters they delegate to.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nodes", "totalCount", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Products {
      var _nodes: kotlin.collections.List<ProductViewQuery.Node>? = null
      var _totalCount: Int? = null
      var _pageInfo: ProductViewQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node and PageInfo are both wrapped with obj(true) because each of their fromJson
          // methods rewinds to read a fragment from the same object.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          // totalCount is read without nullable(), and the !! below rejects a response that leaves
          // it out.
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.Products(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Products
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.RecommendedV2] to and from [JsonReader].
   */
  public object RecommendedV2 : Adapter<ProductViewQuery.RecommendedV2> {
    /**
     * Matches Products field for field, but its nodes are Node1 values carrying the
     * product-with-event fragment and its page info is PageInfo1.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("nodes", "totalCount", "pageInfo")

    /**
     * Only reached through RecommendedV2.obj().nullable(), so a JSON null recommendedV2 never
     * calls this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.RecommendedV2 {
      var _nodes: kotlin.collections.List<ProductViewQuery.Node1>? = null
      var _totalCount: Int? = null
      var _pageInfo: ProductViewQuery.PageInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 needs obj(true) for the same reason as Node: its fromJson rewinds before reading
          // its fragment.
          0 -> _nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pageInfo = PageInfo1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.RecommendedV2(
        nodes = _nodes!!,
        totalCount = _totalCount!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.RecommendedV2
    ) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo1.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Node] to and from [JsonReader].
   */
  public object Node : Adapter<ProductViewQuery.Node> {
    /**
     * Index 0 is __typename even though _id is declared first in fromJson; the when branches
     * follow this list, not the order of the variables.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "id", "withEvent")

    /**
     * Two passes over one object: the loop reads __typename, id and withEvent, then the rewind
     * returns to the start so ProductBasicInfoImpl_ResponseAdapter reads its own fields from the
     * same JSON. This relies on the buffered reader supplied by Node.obj(true) in Products.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Node {
      var _id: String? = null
      var _typename: String? = null
      var _withEvent: ProductViewQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          // withEvent may be null. When it is present, both isBookmarked and bravano are
          // required.
          2 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would resume where the loop stopped rather than
      // at the first field of the object.
      reader.rewind()
      // The fragment is parsed after the loop, so its values come from the same JSON object as
      // __typename and id.
      val productBasicInfo = ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Node(
        __typename = _typename!!,
        id = _id!!,
        withEvent = _withEvent,
        productBasicInfo = productBasicInfo
      )
    }

    /**
     * Writes the three own fields and then the fragment's fields into one object, mirroring how
     * fromJson read both from a shared object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
      // The fragment adapter adds its fields with no enclosing name, so they sit alongside
      // __typename, id and withEvent in the output.
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters, value.productBasicInfo)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.WithEvent] to and from [JsonReader].
   */
  public object WithEvent : Adapter<ProductViewQuery.WithEvent> {
    /**
     * isBookmarked is read with the non-null BooleanAdapter, and bravano with a list of buffered
     * Exhibitor objects, since Exhibitor.fromJson rewinds.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("isBookmarked", "bravano")

    /**
     * Builds a WithEvent only when both fields are present and the !! checks pass; when withEvent
     * is JSON null, the nullable() wrapper in Node never calls this method.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.WithEvent {
      var _isBookmarked: Boolean? = null
      var _bravano: kotlin.collections.List<ProductViewQuery.Exhibitor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element is wrapped with obj(true) so the rewind in Exhibitor.fromJson can replay
          // that element alone.
          1 -> _bravano = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.WithEvent(
        isBookmarked = _isBookmarked!!,
        bravano = _bravano!!
      )
    }

    /**
     * Writes isBookmarked and then the exhibitor list, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.WithEvent
    ) {
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
      writer.name("bravano")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.bravano)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Exhibitor] to and from [JsonReader].
   */
  public object Exhibitor : Adapter<ProductViewQuery.Exhibitor> {
    /**
     * Only __typename is read directly; the rest of each exhibitor is left to
     * BasicEventExhibitorInfoImpl_ResponseAdapter after the rewind.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same read-then-rewind pattern as Node.fromJson: the loop takes __typename, the reader
     * returns to the start of the buffered object, and the fragment adapter parses it again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Exhibitor {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Exhibitor(
        __typename = _typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    /**
     * __typename comes first, then the fragment's fields in the same object, matching the order
     * fromJson reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Exhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.PageInfo] to and from [JsonReader].
   */
  public object PageInfo : Adapter<ProductViewQuery.PageInfo> {
    /**
     * PageInfo and PageInfo1 both delegate to PageInfoBisImpl_ResponseAdapter, so they hold the
     * same pageInfoBis fragment and differ only in their parent type.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Expects the buffered reader supplied by PageInfo.obj(true) in Products, since the rewind
     * below replays this object for the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    /**
     * Writes __typename and then lets the fragment add its fields to the same object, with no
     * field name of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Node1] to and from [JsonReader].
   */
  public object Node1 : Adapter<ProductViewQuery.Node1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Unlike Node, reads no id or withEvent itself; everything beyond __typename comes from
     * ProductBasicInfoWithEventImpl_ResponseAdapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Node1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Node1(
        __typename = _typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    /**
     * Mirrors fromJson: __typename first, then the fragment's fields written into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Node1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.PageInfo1] to and from [JsonReader].
   */
  public object PageInfo1 : Adapter<ProductViewQuery.PageInfo1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Identical to PageInfo.fromJson except for the result type, and it relies on
     * PageInfo1.obj(true) in RecommendedV2 for the buffering that the rewind needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.PageInfo1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.PageInfo1(
        __typename = _typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.PageInfo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Filter] to and from [JsonReader].
   */
  public object Filter : Adapter<ProductViewQuery.Filter> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reached only through Filter.obj(true).list() in EventProducts, which supplies the buffering
     * that the rewind needs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Filter {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this filter object so EventFilterImpl_ResponseAdapter reads it in
      // full, including the __typename already taken.
      reader.rewind()
      val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Filter(
        __typename = _typename!!,
        eventFilter = eventFilter
      )
    }

    /**
     * Writes the filter's __typename and then the EventFilter fragment's fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Filter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Subcategories] to and from [JsonReader].
   */
  public object Subcategories : Adapter<ProductViewQuery.Subcategories> {
    /**
     * Two required fields: a list of categories and its totalCount, both checked with !! when
     * building the result.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("categories", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Subcategories {
      var _categories: kotlin.collections.List<ProductViewQuery.Category>? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category.obj() is not buffered because Category.fromJson never rewinds; buffering
          // begins at its nested field, through Category1.obj(true).
          0 -> _categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.Subcategories(
        categories = _categories!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Subcategories
    ) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Category] to and from [JsonReader].
   */
  public object Category : Adapter<ProductViewQuery.Category> {
    /**
     * category holds the nested Category1 object and productCount an integer; both are required.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("category", "productCount")

    /**
     * Example: {"category": {...}, "productCount": 3} yields a Category with productCount 3, while
     * an object without productCount throws at the !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Category {
      var _category: ProductViewQuery.Category1? = null
      var _productCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so Category1.fromJson can rewind and hand it to
          // ProductCategoryImpl_ResponseAdapter.
          0 -> _category =
              Category1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _productCount =
              IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.Category(
        category = _category!!,
        productCount = _productCount!!
      )
    }

    /**
     * Writes category and then productCount, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Category
    ) {
      writer.name("category")
      Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
      writer.name("productCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Category1] to and from [JsonReader].
   */
  public object Category1 : Adapter<ProductViewQuery.Category1> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, then builds the ProductCategory fragment from the same buffered
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Category1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      return ProductViewQuery.Category1(
        __typename = _typename!!,
        productCategory = productCategory
      )
    }

    /**
     * __typename first, then the ProductCategory fragment's fields, matching the order fromJson
     * reads them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Category1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
    }
  }

  /**
   * Maps response [com.dravono.apps.android.coreapi.ProductViewQuery.Category2] to and from [JsonReader].
   */
  public object Category2 : Adapter<ProductViewQuery.Category2> {
    /**
     * Unlike Category1, Category2 carries no fragment, so it reads id and name directly and needs
     * no buffering.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "name")

    /**
     * id uses the GraphQLID adapter and name the non-null StringAdapter, and both are required; a
     * null category is already handled by the nullable() wrapper in List before this method runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductViewQuery.Category2 {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductViewQuery.Category2(
        id = _id!!,
        name = _name!!
      )
    }

    /**
     * Writes id through the same custom-scalar adapter used for reading, then name, so both
     * directions agree on the ID conversion.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductViewQuery.Category2
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
