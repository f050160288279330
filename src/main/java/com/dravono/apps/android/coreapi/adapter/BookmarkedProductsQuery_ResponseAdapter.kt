/*
 * Converts BookmarkedProductsQuery response JSON to and from nested objects: Data holds products,
 * products holds bookmarks, and bookmarks holds nodes, pageInfo and totalCount. Each fromJson
 * collects its listed fields in a loop, then builds its result with non-null assertions. Node and
 * PageInfo each read __typename and then rewind to read a fragment from the same JSON object. The
 * toJson methods write the same fields in the same order.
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
import com.dravono.apps.android.coreapi.BookmarkedProductsQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter

@Suppress("DEPRECATION")
object BookmarkedProductsQuery_ResponseAdapter {
  object Data : Adapter<BookmarkedProductsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "products"
    )

    /**
     * Reads fields until selectName reports no further name from RESPONSE_NAMES, then builds Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsQuery.Data {
      var products: BookmarkedProductsQuery.Products? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws NullPointerException if the response had no products field.
      return BookmarkedProductsQuery.Data(
        products = products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedProductsQuery.Data,
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)

    }
  }

  /**
   * Unwraps the single bookmarks field, which is required in the same way as products is in Data.
   */
  object Products : Adapter<BookmarkedProductsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf(
      "bookmarks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsQuery.Products {
      var bookmarks: BookmarkedProductsQuery.Bookmarks? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmarks = Bookmarks.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BookmarkedProductsQuery.Products(
        bookmarks = bookmarks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedProductsQuery.Products,
    ) {
      writer.name("bookmarks")
      Bookmarks.obj().toJson(writer, customScalarAdapters, value.bookmarks)

    }
  }

  /**
   * Holds the bookmark page, the list of nodes, the paging info and the total count.
   */
  object Bookmarks : Adapter<BookmarkedProductsQuery.Bookmarks> {
    val RESPONSE_NAMES: List<String> = listOf(
      "nodes",
      "pageInfo",
      "totalCount"
    )

    /**
     * Fields may come in any order because selectName returns the index of the matching name. For
     * example, "totalCount" gives 2 and is read with IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsQuery.Bookmarks {
      var nodes: List<BookmarkedProductsQuery.Node>? = null
      var pageInfo: BookmarkedProductsQuery.PageInfo? = null
      var totalCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, and the Node adapter needs that buffer to rewind.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Fails with NullPointerException if any of the three fields was missing from the response.
      return BookmarkedProductsQuery.Bookmarks(
        nodes = nodes!!,
        pageInfo = pageInfo!!,
        totalCount = totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedProductsQuery.Bookmarks,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

    }
  }

  /**
   * A node is read twice from one JSON object: once for its __typename and once as a
   * ProductBasicInfoWithEvent fragment.
   */
  object Node : Adapter<BookmarkedProductsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The loop picks out __typename and passes over the other keys, which belong to the fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // The fragment adapter reads again from the start of the buffered object and takes its own
      // fields.
      val productBasicInfoWithEvent = ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
      return BookmarkedProductsQuery.Node(
          __typename = __typename!!,
          productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    /**
     * Writes no object braces of its own; obj() around this adapter opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedProductsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object, after __typename.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Follows the same two-pass reading as Node, but the fragment is PageInfoBis.
   */
  object PageInfo : Adapter<BookmarkedProductsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarkedProductsQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so go back to its start
      reader.rewind()
      // Relies on pageInfo having been read with obj(true) in Bookmarks, so the rewind has a
      // buffer to return to.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return BookmarkedProductsQuery.PageInfo(
          __typename = __typename!!,
          pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BookmarkedProductsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Adds the PageInfoBis fields to the pageInfo object that was opened by the caller's obj
      // wrapper.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
