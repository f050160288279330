/*
 * Converts the ProductWithEvent fragment between JSON and its data classes. The top adapter reads
 * the four keys in whatever order they arrive and hands each list element to the Exhibitor,
 * SimilarProduct or Field adapter, wrapped by obj(true) and list(). Each element adapter first
 * reads only __typename, rewinds the reader to the start of that same object, then lets another
 * fragment adapter parse the whole object again. Writing follows the same split: __typename first,
 * then the nested fragment's fields into the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveExplicitTypeArguments", "ClassName", "UnusedImport", "REDUNDANT_PROJECTION")

object ProductWithEventImpl_ResponseAdapter {
  object ProductWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent> {
    /**
     * Positions matter: selectName returns the index of the matched key, and the when branches
     * below map index 0 to bravano through 3 to isBookmarked, so reordering this list without the
     * branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("bravano", "similarProducts", "fields",
        "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent {
      var bravano: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor>? = null
      var similarProducts: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field>? = null
      var isBookmarked: Boolean? = null
      // Keys may arrive in any order; for example isBookmarked followed by bravano gives indexes 3
      // then 0. The loop stops once selectName returns an index outside 0..3.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so the rewind inside the element adapter can
          // read it twice; list() applies that to every array entry.
          0 -> bravano = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> similarProducts = SimilarProduct.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared, so all four keys are
      // required; an empty array is accepted and yields an empty list.
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent(
        bravano = bravano!!,
        similarProducts = similarProducts!!,
        fields = fields!!,
        isBookmarked = isBookmarked!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent,
    ) {
      // There is no beginObject or endObject here, so the caller must already have opened the
      // enclosing object.
      writer.name("bravano")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.bravano)
      writer.name("similarProducts")
      SimilarProduct.obj(true).list().toJson(writer, customScalarAdapters, value.similarProducts)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }

  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor> {
    /**
     * Only __typename is read directly; every other key in the element is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the first key of this element so the BasicEventExhibitorInfo
      // adapter sees the complete object; without it, that adapter would start after the keys
      // already consumed.
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      // Fails with a NullPointerException when the element had no __typename key, and lets the
      // value be passed below as a non-null String.
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor(
        __typename = __typename,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Exhibitor,
    ) {
      // __typename and the fragment's fields go into one JSON object, mirroring how fromJson reads
      // both from the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nested adapter writes its names straight into the object already opened for this
      // element, not into a new one.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  object SimilarProduct : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds for the same reason as in Exhibitor, so ProductBasicInfoWithEvent parsing starts
      // at this element's first key.
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct(
        __typename = __typename,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.SimilarProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer,
          customScalarAdapters, value.productBasicInfoWithEvent)
    }
  }

  /**
   * Field entries keep __typename beside a FieldUnion value, whose adapter parses the re-read
   * object.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as for bravano: the union adapter reads the whole object again from its
      // first key.
      reader.rewind()
      val fieldUnion =
          FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      __typename!!
      return com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field(
        __typename = __typename,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithEvent.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the union's content after __typename within the same element object, matching the
      // read order of fromJson.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }
}
