/*
 * Converts the company-search query response into SearchCompanyQuery.Data and back. Data reads
 * companies, and Companies reads pageInfo and the nodes array. PageInfo and each Node read
 * __typename, rewind, and hand the same object to a fragment adapter, PageInfoBis or Company, for
 * the rest of its fields. Only the adapters that rewind are wrapped with obj(true), which buffers
 * their object so a second read is possible. Writing walks the same tree, adding fragment fields
 * to each object after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.SearchCompanyQuery
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.CompanyImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

@Suppress("warnings")
object SearchCompanyQuery_ResponseAdapter {
  object Data : Adapter<SearchCompanyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("companies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Data {
      var _companies: SearchCompanyQuery.Companies? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Companies never rewinds; a missing
          // companies key makes the !! below throw.
          0 -> _companies = Companies.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCompanyQuery.Data(
          companies = _companies!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        SearchCompanyQuery.Data) {
      writer.name("companies")
      Companies.obj().toJson(writer, customScalarAdapters, value.companies)
    }
  }

  object Companies : Adapter<SearchCompanyQuery.Companies> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Companies {
      var _pageInfo: SearchCompanyQuery.PageInfo? = null
      // Both fields must appear in the response; if either key is missing, the !! in the
      // constructor call throws a NullPointerException.
      var _nodes: List<SearchCompanyQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Each array element is buffered on its own, so every Node can rewind its own object; an
          // empty array gives an empty list.
          1 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchCompanyQuery.Companies(
          pageInfo = _pageInfo!!,
          nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        SearchCompanyQuery.Companies) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // list() writes a JSON array with one object per node, in list order.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<SearchCompanyQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()

      // After the rewind, the PageInfoBis adapter reads the whole pageInfo object from its start,
      // including __typename again.
      val _fragmentPageInfoBis: PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return SearchCompanyQuery.PageInfo(
          __typename = __typename!!,
          pageInfoBis = _fragmentPageInfoBis
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        SearchCompanyQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the pageInfo object already opened by obj(true), right after
      // __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }

  object Node : Adapter<SearchCompanyQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchCompanyQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()

      // Company data comes from the same node object read again from its start; the node itself
      // keeps only __typename.
      val _fragmentCompany: Company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)

      return SearchCompanyQuery.Node(
          __typename = __typename!!,
          company = _fragmentCompany
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        SearchCompanyQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Company fields follow __typename in the same node object, and no separate key wraps them.
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)
    }
  }
}
