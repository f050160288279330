/*
 * Converts the JSON response of OnlinePeopleQuery into its generated data classes and back.
 * Reading starts at Data, then goes down through List and OnlinePeople into PageInfo and each
 * Node. Every level loops over selectName with its RESPONSE_NAMES, then builds its class, and `!!`
 * throws when a required field was never seen. PageInfo and Node read `__typename`, then rewind
 * the same buffered object and pass it to the fragment adapters, so the `obj(true)` wrappers
 * around them must stay for that rewind to work. Writing follows the same path: each toJson emits
 * its keys and delegates nested values to the same adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import kotlin.collections.List as KotlinList

public object OnlinePeopleQuery_ResponseAdapter {
  /**
   * Adapts the data known on [OnlinePeopleQuery.Data].
   */
  public object Data : Adapter<OnlinePeopleQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so "list" must stay at index
     * 0 to match the branch below.
     */
    public val RESPONSE_NAMES: KotlinList<String> = listOf("list")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Data {
      var list_value: OnlinePeopleQuery.List? = null
      // Keys are read one by one, and any result other than 0 leaves the loop. A repeated "list"
      // key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> list_value = List.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` throws NullPointerException when no "list" key was read, because this field is
      // required.
      return OnlinePeopleQuery.Data(
        list = list_value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.Data,
    ) {
      writer.name("list")
      // `obj()` makes the List adapter open and close a JSON object around the fields it writes.
      com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.List.obj()
          .toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Adapts the data known on [OnlinePeopleQuery.List].
   */
  public object List : Adapter<OnlinePeopleQuery.List> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("onlinePeople")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.List {
      var onlinePeople_value: com.dravono.apps.android.coreapi.OnlinePeopleQuery.OnlinePeople? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onlinePeople_value = com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.OnlinePeople
              .obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnlinePeopleQuery.List(
        onlinePeople = onlinePeople_value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.List,
    ) {
      writer.name("onlinePeople")
      com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.OnlinePeople
          .obj().toJson(writer, customScalarAdapters, value.onlinePeople)
    }
  }

  /**
   * Adapts the data known on [OnlinePeopleQuery.OnlinePeople].
   */
  public object OnlinePeople : Adapter<OnlinePeopleQuery.OnlinePeople> {
    /**
     * The order here gives the indices 0, 1 and 2 used by the when branches. Reordering this list
     * without changing the branches would send values to the wrong parser.
     */
    public val RESPONSE_NAMES: KotlinList<String> = listOf("pageInfo", "totalCount", "nodes")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.OnlinePeople {
      var pageInfo_value: OnlinePeopleQuery.PageInfo? = null
      var totalCount_value: Int? = null
      var nodes_value: KotlinList<OnlinePeopleQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the pageInfo object so that PageInfo.fromJson can rewind and read
          // it again for the fragment.
          0 -> pageInfo_value = com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.PageInfo
              .obj(true).fromJson(reader, customScalarAdapters)
          1 -> totalCount_value = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered on its own by `obj(true)` because Node.fromJson rewinds it.
          // `list()` then reads the JSON array, and an empty array gives an empty list.
          2 -> nodes_value = com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.Node
              .obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three keys is missing, its `!!` throws, so a partial response fails here
      // instead of producing a half-filled object.
      return OnlinePeopleQuery.OnlinePeople(
        pageInfo = pageInfo_value!!,
        totalCount = totalCount_value!!,
        nodes = nodes_value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.OnlinePeople,
    ) {
      writer.name("pageInfo")
      com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.PageInfo
          .obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nodes")
      com.dravono.apps.android.coreapi.adapter.OnlinePeopleQuery_ResponseAdapter.Node
          .obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapts the data known on [OnlinePeopleQuery.PageInfo].
   */
  public object PageInfo : Adapter<OnlinePeopleQuery.PageInfo> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.PageInfo {
      // `__typename` is the only key this loop takes. The object's other fields are read by
      // PageInfoBis after the rewind.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object
      reader.rewind()
      // The fragment result is stored next to `__typename`, so PageInfo holds both the type name
      // and every field PageInfoBis parsed from the same JSON object.
      val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return OnlinePeopleQuery.PageInfo(
        __typename = __typename!!,
        pageInfoBis = pageInfoBis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call, so PageInfoBis writes its fields straight into
      // the object that already holds `__typename`.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  /**
   * Adapts the data known on [OnlinePeopleQuery.Node].
   */
  public object Node : Adapter<OnlinePeopleQuery.Node> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): OnlinePeopleQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object
      reader.rewind()
      // The rewound reader starts again at the node's first key, so BasicEventPersonInfo sees
      // every field, including the ones the loop above already passed.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo
          .fromJson(reader, customScalarAdapters)
      return OnlinePeopleQuery.Node(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnlinePeopleQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same node object, next to `__typename`.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer,
          customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}
