/*
 * Converts the PlanningsQuery response between JSON and its data classes. Data reads a nullable
 * plannings object, and Plannings reads a nullable list whose elements may also be null. Each Node
 * reads `__typename`, then rewinds so ProgramBasicInfo can parse the same object. Here plannings
 * and nodes are kept as null when the response omits them or sends null, so callers have to check
 * both levels. Each toJson writes the same keys, in the same order, that its fromJson reads.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter
import kotlin.collections.List as KotlinList

public object PlanningsQuery_ResponseAdapter {
  /**
   * Adapts the data known on [PlanningsQuery.Data].
   */
  public object Data : Adapter<PlanningsQuery.Data> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("plannings")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Data {
      var plannings_value: PlanningsQuery.Plannings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable()` turns a JSON null into null without entering the object adapter. The
          // value also stays null when the key never appears, because no `!!` is applied.
          0 -> plannings_value = com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter.Plannings
              .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlanningsQuery.Data(
        plannings = plannings_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlanningsQuery.Data,
    ) {
      writer.name("plannings")
      com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter.Plannings
          .obj().nullable().toJson(writer, customScalarAdapters, value.plannings)
    }
  }

  /**
   * Adapts the data known on [PlanningsQuery.Plannings].
   */
  public object Plannings : Adapter<PlanningsQuery.Plannings> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Plannings {
      // There are two layers of null: the list itself and each element. For example, `[{...},
      // null]` gives a list of size 2 whose second item is null.
      var nodes_value: KotlinList<PlanningsQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the inside out: `obj(true)` buffers each node for the rewind, `nullable()`
          // allows null elements, `list()` reads the array, and the outer `nullable()` allows a
          // null nodes value.
          0 -> nodes_value = com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter.Node
              .obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlanningsQuery.Plannings(
        nodes = nodes_value
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlanningsQuery.Plannings,
    ) {
      writer.name("nodes")
      com.dravono.apps.android.coreapi.adapter.PlanningsQuery_ResponseAdapter.Node
          .obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapts the data known on [PlanningsQuery.Node].
   */
  public object Node : Adapter<PlanningsQuery.Node> {
    public val RESPONSE_NAMES: KotlinList<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): PlanningsQuery.Node {
      // `__typename` is required, so a node object without it throws at the `!!` below, even
      // though Plannings allows a null node.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object
      reader.rewind()
      // The fragment adapter gets the same buffered object again and reads its own fields from the
      // start. Without the rewind it would begin after the keys already consumed.
      val programBasicInfo = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)
      return PlanningsQuery.Node(
        __typename = __typename!!,
        programBasicInfo = programBasicInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlanningsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key comes before the fragment's output, so its fields end up in the node object next to
      // `__typename`.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters,
          value.programBasicInfo)
    }
  }
}
