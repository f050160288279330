/*
 * Converts the JSON response of CommunityQuery to and from its Kotlin model through three nested
 * adapters: Data reads the community object, Community reads its list of nodes, and Node reads
 * each node's __typename and then rewinds to hand the same object to the shared community fragment
 * adapter. Writing follows the same path, so each node's __typename and fragment fields end up in
 * one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.CommunityImpl_ResponseAdapter

object CommunityQuery_ResponseAdapter {
  object Community : Adapter<CommunityQuery.Community> {
    /**
     * selectName returns 0 when the next key is "nodes"; any other result, such as reaching the
     * end of the object, ends the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "nodes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityQuery.Community {
      var nodes: List<CommunityQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each node object, and Node.fromJson depends on that because it
          // rewinds and reads the node a second time.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The !! throws when "nodes" never appeared, so a response without it fails instead of
      // producing an empty community.
      return CommunityQuery.Community(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityQuery.Community) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node : Adapter<CommunityQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Rewinding to the start of the node lets the fragment adapter read every field, including
      // any the loop above skipped.
      reader.rewind()
      val community = CommunityImpl_ResponseAdapter.Community.fromJson(reader, customScalarAdapters)

      return CommunityQuery.Node(
        __typename = __typename!!,
        community = community
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object as __typename, not under a
      // nested key.
      CommunityImpl_ResponseAdapter.Community.toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Data : Adapter<CommunityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "community",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommunityQuery.Data {
      var community: CommunityQuery.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the nodes, the community object is read without buffering, because nothing
          // rewinds it.
          0 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CommunityQuery.Data(
        community = community!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommunityQuery.Data) {
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters, value.community)
    }
  }
}
