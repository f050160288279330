/*
 * Converts the UserTagsQuery response between JSON and the nested Data, Tags and Node objects,
 * with one adapter per level. Each fromJson walks its JSON object with selectName against
 * RESPONSE_NAMES and passes nested objects to the next level's adapter. It builds its object once
 * the loop ends. Each toJson writes the same fields in the same order. The obj, nullable and list
 * wrappers mark where null is allowed: tags, the nodes list and its elements may be null, but a
 * node's value may not.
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
import com.dravono.apps.android.coreapi.UserTagsQuery

/**
 * @see [UserTagsQuery]
 */
object UserTagsQuery_ResponseAdapter {
  /**
   * @see [UserTagsQuery.Data]
   */
  object Data : Adapter<UserTagsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Data {
      var tags: UserTagsQuery.Tags? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tags = Tags.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserTagsQuery.Data(
        tags = tags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTagsQuery.Data
    ) {
      writer.name("tags")
      Tags.obj().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * @see [UserTagsQuery.Tags]
   */
  object Tags : Adapter<UserTagsQuery.Tags> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Tags {
      var nodes: List<UserTagsQuery.Node?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list itself and each of its elements may be JSON null, which is why there are
          // two nullable wrappers.
          0 -> nodes = Node.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Null elements are dropped, so [{"value":"a"}, null] becomes a one-element list, while a
      // missing or null list stays null.
      return UserTagsQuery.Tags(
        nodes = nodes?.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTagsQuery.Tags
    ) {
      writer.name("nodes")
      Node.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see [UserTagsQuery.Node]
   */
  object Node : Adapter<UserTagsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTagsQuery.Node {
      var value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If no "value" field was read, value is still null here and the !! throws a
      // NullPointerException.
      return UserTagsQuery.Node(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserTagsQuery.Node
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
