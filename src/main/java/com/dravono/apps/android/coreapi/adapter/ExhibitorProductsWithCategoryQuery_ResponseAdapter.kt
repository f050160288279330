/*
 * Converts the JSON response of ExhibitorProductsWithCategoryQuery into its Kotlin model and back,
 * with one Apollo Adapter object per selection set. Data reads products and categories. Products
 * reads a list of Node, a PageInfo and a count, and Categories chooses between two inline
 * fragments whose subcategory lists hold ProductCategory fragment data. Adapters that carry a
 * fragment read __typename, call reader.rewind() and pass the same object to the fragment adapter,
 * so their callers wrap them with obj(true), which buffers the object and makes that second pass
 * possible. Any required field that was never read fails with a NullPointerException from !!.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ExhibitorProductsWithCategoryQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter

object ExhibitorProductsWithCategoryQuery_ResponseAdapter {
  /**
   * Reads one pageInfo object. Only __typename is picked out directly, and every other field is
   * left to PageInfoBisImpl_ResponseAdapter, which sees the whole object again after the rewind.
   */
  object PageInfo : Adapter<ExhibitorProductsWithCategoryQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExhibitorProductsWithCategoryQuery.PageInfo {
      var __typename: String? = null
      // selectName returns the index of the next name found in RESPONSE_NAMES; 0 stores __typename
      // and any other result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Moves back to the start of the object so the fragment adapter can read all of its fields.
      // This only works because Products reads this adapter through PageInfo.obj(true).
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(
        reader,
        customScalarAdapters
      )

      // __typename!! throws a NullPointerException when the object had no __typename field.
      return ExhibitorProductsWithCategoryQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, so the
      // output is one flat object rather than a nested one.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Uses the same two-pass scheme as PageInfo, applied to each element of the nodes list with the
   * ProductBasicInfoWithEvent fragment.
   */
  object Node : Adapter<ExhibitorProductsWithCategoryQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsWithCategoryQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A rewind is required here too; Products reads nodes with Node.obj(true), so each list
      // element is buffered before this second pass.
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)

      return ExhibitorProductsWithCategoryQuery.Node(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Reads the products connection. It never rewinds, so Data can read it with a plain obj(), while
   * its own children need obj(true).
   */
  object Products : Adapter<ExhibitorProductsWithCategoryQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsWithCategoryQuery.Products {
      var nodes: List<ExhibitorProductsWithCategoryQuery.Node>? = null
      var pageInfo: ExhibitorProductsWithCategoryQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element of the nodes array becomes one Node, kept in array order. An empty array
          // gives an empty list, which still passes the nodes!! check below.
          0 -> nodes = Node.obj(true).list().fromJson(reader,
              customScalarAdapters)

          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)

          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }

      // All three fields are required. If, say, totalCount is missing, totalCount!! throws even
      // though nodes and pageInfo were read successfully.
      return ExhibitorProductsWithCategoryQuery.Products(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.Products
    ) {
      // toJson writes the fields in the fixed order nodes, pageInfo, totalCount, whatever order
      // they arrived in.
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * Reads one element of OnCore_ProductCategory.subcategories through the ProductCategory
   * fragment, after rewinding to the start of the object.
   */
  object Subcategory : Adapter<ExhibitorProductsWithCategoryQuery.Subcategory> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExhibitorProductsWithCategoryQuery.Subcategory {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader,
          customScalarAdapters)

      return ExhibitorProductsWithCategoryQuery.Subcategory(
        __typename = __typename!!,
        productCategory = productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.Subcategory
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters,
          value.productCategory)
    }
  }

  /**
   * Reads the fields of the Core_ProductCategory inline fragment. Categories calls it only after a
   * rewind and only when the type condition matches. A matching object without subcategories
   * throws on subcategories!!.
   */
  object OnCore_ProductCategory :
      Adapter<ExhibitorProductsWithCategoryQuery.OnCore_ProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("subcategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsWithCategoryQuery.OnCore_ProductCategory {
      var subcategories: List<ExhibitorProductsWithCategoryQuery.Subcategory>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subcategories =
              Subcategory.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }

      return ExhibitorProductsWithCategoryQuery.OnCore_ProductCategory(
        subcategories = subcategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.OnCore_ProductCategory
    ) {
      writer.name("subcategories")
      Subcategory.obj(true).list().toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Reads the same shape as Subcategory, but as the element type of
   * OnCore_RootProductCategory.subcategories.
   */
  object Subcategory1 : Adapter<ExhibitorProductsWithCategoryQuery.Subcategory1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExhibitorProductsWithCategoryQuery.Subcategory1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      reader.rewind()
      val productCategory = ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader,
          customScalarAdapters)

      return ExhibitorProductsWithCategoryQuery.Subcategory1(
        __typename = __typename!!,
        productCategory = productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.Subcategory1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters,
          value.productCategory)
    }
  }

  /**
   * Counterpart of OnCore_ProductCategory for the Core_RootProductCategory type condition, with
   * lists of Subcategory1.
   */
  object OnCore_RootProductCategory :
      Adapter<ExhibitorProductsWithCategoryQuery.OnCore_RootProductCategory> {
    val RESPONSE_NAMES: List<String> = listOf("subcategories")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExhibitorProductsWithCategoryQuery.OnCore_RootProductCategory {
      var subcategories: List<ExhibitorProductsWithCategoryQuery.Subcategory1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subcategories =
              Subcategory1.obj(true).list().fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }

      return ExhibitorProductsWithCategoryQuery.OnCore_RootProductCategory(
        subcategories = subcategories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.OnCore_RootProductCategory
    ) {
      writer.name("subcategories")
      Subcategory1.obj(true).list().toJson(writer, customScalarAdapters, value.subcategories)
    }
  }

  /**
   * Reads the categories object, whose __typename decides which inline fragment models are filled.
   */
  object Categories : Adapter<ExhibitorProductsWithCategoryQuery.Categories> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ExhibitorProductsWithCategoryQuery.Categories {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Unlike the other adapters, a missing __typename here raises an IllegalStateException with
      // this message instead of a NullPointerException. After this check, __typename is a non-null
      // String for the evaluations below.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read again from the start when the type condition matches
      var onCore_ProductCategory:
          ExhibitorProductsWithCategoryQuery.OnCore_ProductCategory? = null
      // Each condition is tested on its own, so neither, one or both fragments may be set. For
      // example, __typename "Core_RootProductCategory" does not match
      // possibleTypes("Core_ProductCategory"), so only onCore_RootProductCategory is read and the
      // other stays null. A type name in neither list leaves both null.
      if(possibleTypes("Core_ProductCategory").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first scan has already moved through the object, so each fragment needs its own
        // rewind; Data wraps Categories in obj(true) to allow this.
        reader.rewind()
        onCore_ProductCategory = OnCore_ProductCategory.fromJson(reader, customScalarAdapters)
      }

      var onCore_RootProductCategory:
          ExhibitorProductsWithCategoryQuery.OnCore_RootProductCategory? = null
      if(possibleTypes("Core_RootProductCategory").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_RootProductCategory = OnCore_RootProductCategory.fromJson(reader,
            customScalarAdapters)
      }

      return ExhibitorProductsWithCategoryQuery.Categories(
        __typename = __typename,
        onCore_ProductCategory = onCore_ProductCategory,
        onCore_RootProductCategory = onCore_RootProductCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExhibitorProductsWithCategoryQuery.Categories
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped rather than written, so only the fields of the fragments that
      // matched on reading are written back next to __typename.
      if (value.onCore_ProductCategory != null) {
        OnCore_ProductCategory.toJson(writer, customScalarAdapters, value.onCore_ProductCategory)
      }

      if (value.onCore_RootProductCategory != null) {
        OnCore_RootProductCategory.toJson(writer, customScalarAdapters,
            value.onCore_RootProductCategory)
      }
    }
  }

  /**
   * Top-level adapter for the data object. Both products and categories are required, and a
   * missing one throws on !!.
   */
  object Data : Adapter<ExhibitorProductsWithCategoryQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("products", "categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorProductsWithCategoryQuery.Data {
      var products: ExhibitorProductsWithCategoryQuery.Products? = null
      var categories: ExhibitorProductsWithCategoryQuery.Categories? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Products is read without buffering because it never rewinds, while Categories needs
          // obj(true) for its fragment rewinds.
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)

          1 -> categories = Categories.obj(true).fromJson(reader,
              customScalarAdapters)

          else -> break@loop
        }
      }

      return ExhibitorProductsWithCategoryQuery.Data(
        products = products!!,
        categories = categories!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ExhibitorProductsWithCategoryQuery.Data) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)

      writer.name("categories")
      Categories.obj(true).toJson(writer, customScalarAdapters, value.categories)
    }
  }
}
