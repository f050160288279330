/*
 * Turns the JSON response of ExhibitorProgramQuery into Kotlin objects and writes it back out.
 * Data holds a nullable plannings object. Plannings holds a nullable list of Node entries and a
 * nullable PageInfo. Node and PageInfo each read __typename, then rewind the reader so that a
 * fragment adapter can read its own fields from the same JSON object. Writing follows the same
 * nesting: each level names its field and hands the value to the adapter one level down.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object ExhibitorProgramQuery_ResponseAdapter {
  public object Data : Adapter<ExhibitorProgramQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, and the when branches
     * switch on that position, so the order here must match the branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("plannings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Data {
      var _plannings: ExhibitorProgramQuery.Plannings? = null
      // The loop runs until selectName returns something other than a listed index, which ends the
      // object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the Plannings adapter, and
          // nullable() turns a JSON null into Kotlin null; if the key is absent, plannings stays
          // null.
          0 -> _plannings = ExhibitorProgramQuery_ResponseAdapter.Plannings.obj().nullable().fromJson(reader, customScalarAdapters) as ExhibitorProgramQuery.Plannings?
          else -> break
        }
      }
      return ExhibitorProgramQuery.Data(
        plannings = _plannings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Data) {
      writer.name("plannings")
      ExhibitorProgramQuery_ResponseAdapter.Plannings.obj().nullable().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  public object Plannings : Adapter<ExhibitorProgramQuery.Plannings> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Plannings {
      var _nodes: List<ExhibitorProgramQuery.Node?>? = null
      var _pageInfo: ExhibitorProgramQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) buffers each node object so that the rewind() in Node.fromJson can read it
            // a second time.
            _nodes = ExhibitorProgramQuery_ResponseAdapter.Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<ExhibitorProgramQuery.Node?>?
          }
          1 -> _pageInfo = ExhibitorProgramQuery_ResponseAdapter.PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters) as ExhibitorProgramQuery.PageInfo?
          else -> break
        }
      }
      return ExhibitorProgramQuery.Plannings(
        nodes = _nodes?.filterNotNull(),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Plannings) {
      writer.name("nodes")
      ExhibitorProgramQuery_ResponseAdapter.Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      ExhibitorProgramQuery_ResponseAdapter.PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Node : Adapter<ExhibitorProgramQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Needs a buffered reader from obj(true), because it reads the object twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again at the first field, so the Node takes __typename and the
      // program fields from one JSON object.
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorProgramQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the object that obj() opened, next to __typename,
      // with no nested object of their own.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }

  public object PageInfo : Adapter<ExhibitorProgramQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice in the same way as Node.fromJson, so it too relies on the buffering
     * from obj(true) in Plannings.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorProgramQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The page fields come from the fragment adapter reading the rewound object from the start.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorProgramQuery.PageInfo(
        __typename = __typename!!,
        pageInfo = pageInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorProgramQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
