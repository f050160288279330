/*
 * Maps the ProgramSpeakersQuery response between JSON and its model: Data holds speakers, Speakers
 * holds a list of Node, a PageInfo and a totalCount, and Node and PageInfo each keep their
 * __typename and pass the rest of their object to a fragment adapter. Each fromJson collects
 * fields in a selectName loop and then requires all of them with !!, so a missing key throws a
 * NullPointerException. Node and PageInfo read their object twice, once for __typename and once
 * after rewind for the fragment, and each use of them here is wrapped with obj(true). toJson
 * writes names in RESPONSE_NAMES order.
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
import com.dravono.apps.android.coreapi.ProgramSpeakersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

object ProgramSpeakersQuery_ResponseAdapter {
  object Data : Adapter<ProgramSpeakersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Data {
      var _speakers: ProgramSpeakersQuery.Speakers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _speakers = Speakers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramSpeakersQuery.Data(
        speakers = _speakers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Data) {
      writer.name("speakers")
      Speakers.obj().toJson(writer, customScalarAdapters, value.speakers)
    }

    val RESPONSE_NAMES: List<String> = listOf("speakers")
  }

  object Speakers : Adapter<ProgramSpeakersQuery.Speakers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Speakers {
      var _nodes: List<ProgramSpeakersQuery.Node>? = null
      var _pageInfo: ProgramSpeakersQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        // The index matches RESPONSE_NAMES: the key "pageInfo" gives 1 and "totalCount" gives 2,
        // and any other result stops the loop, so the fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; for example, a response with nodes and pageInfo but no
      // totalCount throws here on _totalCount!!.
      return ProgramSpeakersQuery.Speakers(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Speakers) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    /**
     * Positions here must match the branch numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")
  }

  object Node : Adapter<ProgramSpeakersQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // After rewind the fragment adapter starts at the first key again, so it also sees
      // __typename.
      val _basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
      return ProgramSpeakersQuery.Node(
        __typename = _typename!!,
        basicEventPersonInfo = _basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into this same object after __typename, with no nested object
      // of their own.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object PageInfo : Adapter<ProgramSpeakersQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramSpeakersQuery.PageInfo {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // Same pattern as Node: the PageInfoBis fragment reads the whole object after rewind, and
      // PageInfo keeps only __typename itself.
      val _pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
      return ProgramSpeakersQuery.PageInfo(
        __typename = _typename!!,
        pageInfoBis = _pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramSpeakersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
