/*
 * Converts the JSON response of EventPersonFromUserIdQuery to and from its Kotlin model along the
 * path Data, then People, then a list of Node, where each node's fields come from the basic event
 * person info fragment adapter. Each level reads its fields in a selectName loop and requires
 * every field with !!, so a missing "people" or "nodes" fails with a NullPointerException. Writing
 * repeats the same path and field order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter

object EventPersonFromUserIdQuery_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Data]
   */
  object Data : Adapter<EventPersonFromUserIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("people")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Data {
      var _people: com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.People? = null
      // Loops until selectName returns anything but 0, which is the index of "people" in
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _people = People.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Data(
        people = _people!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Data) {
      writer.name("people")
      People.obj().toJson(writer, customScalarAdapters, value.people)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.People]
   */
  object People : Adapter<EventPersonFromUserIdQuery.People> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.People {
      var _nodes: List<com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, and Node.fromJson depends on that buffer to
          // rewind; an empty "nodes" array gives an empty list.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.People(
        nodes = _nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.People) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Node]
   */
  object Node : Adapter<EventPersonFromUserIdQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Node {
      var typename: String? = null
      // This first pass pulls out only __typename from the node object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets to the start of the buffered node so the fragment adapter sees the whole object;
      // without obj(true) in People there would be nothing to rewind to.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader,
          customScalarAdapters)

      // A node without __typename makes typename!! throw, even when the fragment fields were read
      // successfully.
      return com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Node(
        __typename = typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.EventPersonFromUserIdQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same node object right after __typename,
      // because no new object is opened here.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters,
          value.basicEventPersonInfo)
    }
  }
}
