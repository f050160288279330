/*
 * Converts aggregation records between JSON responses and the Aggregation data classes, with one
 * adapter object per nested class. The outer adapter reads its fields by name and hands the nested
 * value object to Value. Value first scans only for __typename. It then rewinds the reader so that
 * each matching type-specific adapter reads the same object again. IDs and date-times go through
 * adapters looked up in the shared CustomScalarAdapters. Writing mirrors reading: the type name
 * comes first, then each non-null type-specific part adds its own field to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLID
import java.time.ZonedDateTime

object AggregationImpl_ResponseAdapter {
  object Aggregation : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation> {
    /**
     * selectName returns the index of the matched name in this list, and the when branches map
     * those indexes to fields, so the list order and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "aggregationId",
      "size",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation {
      var aggregationId: String? = null
      var size: Int? = null
      var `value`: com.dravono.apps.android.coreapi.fragment.Aggregation.Value? = null
      // Any selectName result other than 0 to 2 ends the loop. A required field that never
      // appeared stays null here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> aggregationId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> size = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which is what lets the Value adapter call rewind
          // on the reader it receives.
          2 -> `value` = Value.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when the response lacked aggregationId, size or
      // value.
      return com.dravono.apps.android.coreapi.fragment.Aggregation(
        aggregationId = aggregationId!!,
        size = size!!,
        value = `value`!!
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, passing value through the same
     * buffered wrapper used on read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation
    ) {
      writer.name("aggregationId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.aggregationId)
      writer.name("size")
      IntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("value")
      Value.obj(true).toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.Value> {
    /**
     * Only __typename is matched on the first pass. The object's other fields are left for the
     * type-specific adapters to read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.Value {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without a type name no part can be chosen, so a missing __typename fails with an
      // IllegalStateException carrying this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each fragment matching the typename re-reads the same object from the start
      val onCore_AggregationDateValue = if (possibleTypes("Core_AggregationDateValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past the object's names, so without rewind the date
        // would not be found and the !! in the date adapter would throw.
        reader.rewind()
        OnCore_AggregationDateValue.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      val onCore_AggregationTextValue = if (possibleTypes("Core_AggregationTextValue").evaluate(customScalarAdapters.adapterContext.variables(), __typename!!, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnCore_AggregationTextValue.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // If __typename matches neither type, both parts stay null and the Value carries only the
      // type name.
      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value(
        __typename = __typename!!,
        onCore_AggregationDateValue = onCore_AggregationDateValue,
        onCore_AggregationTextValue = onCore_AggregationTextValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The part's toJson writes its field straight after __typename in the same object, not as a
      // nested object, matching the flat shape that was read.
      if (value.onCore_AggregationDateValue != null) {
        OnCore_AggregationDateValue.toJson(writer, customScalarAdapters,
            value.onCore_AggregationDateValue)
      }
      if (value.onCore_AggregationTextValue != null) {
        OnCore_AggregationTextValue.toJson(writer, customScalarAdapters,
            value.onCore_AggregationTextValue)
      }
    }
  }

  object OnCore_AggregationDateValue :
      Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue> {
    val RESPONSE_NAMES: List<String> = listOf(
      "date"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue {
      var date: ZonedDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Conversion to ZonedDateTime is delegated to the adapter registered for Core_DateTime
          // in customScalarAdapters.
          0 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A matched date type whose object lacks a date field throws here at the !!.
      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue(
        date = date!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationDateValue
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters,
          value.date)
    }
  }

  object OnCore_AggregationTextValue :
      Adapter<com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue> {
    val RESPONSE_NAMES: List<String> = listOf(
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws at the !! when the matched text object has no text field.
      return com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue(
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.OnCore_AggregationTextValue
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
