/*
 * Converts the ProgramPlaylistQuery response between JSON and its model, one nested adapter per
 * object level: Data reads root, Root reads plannings, Plannings reads a list of Node, and each
 * Node reads its __typename and then the ProgramBasicInfo fragment from the same JSON object. Each
 * fromJson fills local vars in a selectName loop and then builds the model with !!, so a missing
 * field throws a NullPointerException rather than giving a partial model. toJson follows the same
 * path, writing each name and then its value through the same adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.ProgramPlaylistQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object ProgramPlaylistQuery_ResponseAdapter {
  object Data : Adapter<ProgramPlaylistQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Data {
      var _root: ProgramPlaylistQuery.Root? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means "root";
        // any other result ends the loop and the object counts as read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _root = Root.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramPlaylistQuery.Data(
        root = _root!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Data) {
      writer.name("root")
      Root.obj().toJson(writer, customScalarAdapters, value.root)
    }

    /**
     * The order of this list fixes the numbers matched in fromJson, so a new field needs its name
     * here and a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("root")
  }

  object Root : Adapter<ProgramPlaylistQuery.Root> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Root {
      var _plannings: ProgramPlaylistQuery.Plannings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _plannings = Plannings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramPlaylistQuery.Root(
        plannings = _plannings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Root) {
      writer.name("plannings")
      Plannings.obj().toJson(writer, customScalarAdapters, value.plannings)
    }

    val RESPONSE_NAMES: List<String> = listOf("plannings")
  }

  object Plannings : Adapter<ProgramPlaylistQuery.Plannings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Plannings {
      var _nodes: List<ProgramPlaylistQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is wrapped with obj(true), and its fromJson rewinds the reader; list() applies
          // that adapter to each array element, so an empty array gives an empty list.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProgramPlaylistQuery.Plannings(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Plannings) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes")
  }

  object Node : Adapter<ProgramPlaylistQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramPlaylistQuery.Node {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      // The fragment adapter sees the whole object, __typename included, and reads the fields it
      // needs; Node itself keeps only __typename.
      val _programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return ProgramPlaylistQuery.Node(
        __typename = _typename!!,
        programBasicInfo = _programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramPlaylistQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, because the fragment
      // adapter is called directly and not through obj().
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
