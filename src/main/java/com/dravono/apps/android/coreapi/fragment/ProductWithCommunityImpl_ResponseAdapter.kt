/*
 * Reads and writes ProductWithCommunity as Apollo JSON. The top adapter walks the object's three
 * named arrays and passes each element to Exhibitor, SimilarProduct or Field, wrapped with
 * obj(true) and list(). Each element adapter reads only __typename, then rewinds to the start of
 * that same object so the matching fragment adapter can read it too. Writing mirrors this:
 * __typename first, then the fragment's fields in the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object ProductWithCommunityImpl_ResponseAdapter {
  object ProductWithCommunity :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity> {
    /**
     * selectName returns a name's position in this list, so the 0, 1 and 2 branches in fromJson
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bravano",
      "similarProducts",
      "fields"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity {
      var _bravano: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor>? = null
      var _similarProducts: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct>? = null
      var _fields: List<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field>? = null
      // Loops until selectName returns an index outside 0..2; a repeated key overwrites the list
      // read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element, which is what lets the element adapter call
          // rewind on it.
          0 -> _bravano = Exhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _similarProducts = SimilarProduct.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> _fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If an array is absent, its variable stays null and !! throws a NullPointerException rather
      // than building a partial object.
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity(
        bravano = _bravano!!,
        similarProducts = _similarProducts!!,
        fields = _fields!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity
    ) {
      // No beginObject or endObject is written here, so the caller must already have opened the
      // enclosing object.
      writer.name("bravano")
      Exhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.bravano)

      writer.name("similarProducts")
      SimilarProduct.obj(true).list().toJson(writer, customScalarAdapters, value.similarProducts)

      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Exhibitor :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor> {
    /**
     * Only __typename is matched; other keys are left for the fragment adapter to read after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to this element's first key so BasicExhibitorInfo parsing sees every
      // key, including those the loop above skipped; this relies on the buffered reader from
      // obj(true).
      reader.rewind()
      val _basicExhibitorInfo =
          BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      // Example: for an element with "__typename":"A", the result holds "A" plus the fragment
      // parsed from that same element; a missing __typename throws on !!.
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = _basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Exhibitor
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, which
      // matches how fromJson reads both from one object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters,
          value.basicExhibitorInfo)
    }
  }

  object SimilarProduct :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works like the rewind in Exhibitor: ProductBasicInfo is parsed again from the start of
      // this same element.
      reader.rewind()
      val _productBasicInfo =
          ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct(
        __typename = __typename!!,
        productBasicInfo = _productBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.SimilarProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }

  object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so FieldUnion's adapter reads this element from its first key, while the
      // __typename read above is kept separately on Field.
      reader.rewind()
      val _fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field(
        __typename = __typename!!,
        fieldUnion = _fieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the FieldUnion data into the object already holding __typename, with no nested
      // object of its own.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
}
