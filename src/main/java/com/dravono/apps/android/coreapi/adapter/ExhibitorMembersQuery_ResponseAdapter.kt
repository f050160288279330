/*
 * Turns the JSON response of ExhibitorMembersQuery into its Data object and can write such an
 * object back out. Data reads teamMembers through TeamMembers, which reads a list of Node, one
 * PageInfo and a totalCount. Each fromJson loops over selectName, storing the field whose index
 * matches RESPONSE_NAMES and stopping on any other result. It then builds the object with !!, so a
 * required field missing from the response fails with NullPointerException. Node and PageInfo read
 * __typename, rewind the reader and pass the same object to the BasicEventPersonInfo and
 * PageInfoBis fragment adapters.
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
import com.dravono.apps.android.coreapi.ExhibitorMembersQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ExhibitorMembersQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorMembersQuery.Data> {
    /**
     * Index 0 of this list is what selectName returns for teamMembers, and the when branches
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamMembers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorMembersQuery.Data {
      var _teamMembers: ExhibitorMembersQuery.TeamMembers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This object is not buffered, because TeamMembers never rewinds the reader.
          0 -> _teamMembers = TeamMembers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorMembersQuery.Data(
        teamMembers = _teamMembers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorMembersQuery.Data) {
      writer.name("teamMembers")
      TeamMembers.obj().toJson(writer, customScalarAdapters, value.teamMembers)
    }
  }

  object TeamMembers : Adapter<ExhibitorMembersQuery.TeamMembers> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorMembersQuery.TeamMembers {
      var _nodes: List<ExhibitorMembersQuery.Node>? = null
      var _pageInfo: ExhibitorMembersQuery.PageInfo? = null
      var _totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that Node.fromJson can rewind to its start, and
          // list() applies that wrapper to every array element.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExhibitorMembersQuery.TeamMembers(
        nodes = _nodes!!,
        pageInfo = _pageInfo!!,
        totalCount = _totalCount!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same buffered wrappers that
     * reading uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorMembersQuery.TeamMembers) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  object Node : Adapter<ExhibitorMembersQuery.Node> {
    /**
     * Only __typename is read directly, and every other field of the node is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorMembersQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current node object, which needs the buffered
      // object that obj(true) in TeamMembers supplies.
      reader.rewind()
      // BasicEventPersonInfo parses the whole node again from its beginning, and its result is
      // stored beside __typename.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return ExhibitorMembersQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorMembersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment call, because the fragment adapter writes its own
      // fields into the same JSON object, directly after __typename.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  object PageInfo : Adapter<ExhibitorMembersQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExhibitorMembersQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Node, and it relies on the buffering from PageInfo.obj(true)
      // in TeamMembers.
      reader.rewind()
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)

      return ExhibitorMembersQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExhibitorMembersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PageInfoBis fields are appended to this same object after __typename.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
    }
  }
}
