/*
 * Converts the JSON of one exhibitor response, with its booths, ads, documents, linked exhibitors,
 * fields and locations, into the ExhibitorWithEvent model and back, using Apollo's streaming
 * JsonReader and JsonWriter. The top adapter reads each key through a nested adapter object,
 * wrapped in obj() for the object and list() for the array, then builds the model, so each field
 * except isBookmarked must have been present. Advertisement reads __typename first, then rewinds
 * and hands the same object to each inline-fragment adapter whose type matches, while Product,
 * Document, LinkedExhibitor and Field rewind and delegate the whole object to other fragments'
 * adapters. Those rewinds rely on the callers passing obj(true), which buffers the object. Writing
 * mirrors reading: fragment fields go into the same object right after __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Groups one adapter object per type in the ExhibitorWithEvent model; each keeps no state beyond
 * its RESPONSE_NAMES list, and as singletons they refer to one another directly, e.g.
 * Booth.obj().list().
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
object ExhibitorWithEventImpl_ResponseAdapter {
  object ExhibitorWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent> {
    /**
     * The position of each name is the index selectName returns and the when branches switch on,
     * so reordering this list without renumbering the branches would route values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "booths",
      "isBookmarked",
      "canTalkTo",
      "advertisements",
      "documents",
      "linkedBravano",
      "fields",
      "locations"
    )

    /**
     * Values land in nullable locals in whatever order the keys arrive and are checked for
     * presence only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent {
      var booths: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth>? = null
      var isBookmarked: Boolean? = null
      var canTalkTo: Boolean? = null
      var advertisements: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement>? = null
      var documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document>? = null
      var linkedBravano: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field>? = null
      var locations: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location>? = null
      // selectName consumes the next key and yields its index in RESPONSE_NAMES; any other result
      // falls to else, which ends the loop. A key repeated in the input overwrites the earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Booth and Location use obj() without buffering because their adapters never rewind;
          // the entries below whose adapters call reader.rewind() are wrapped with obj(true).
          0 -> booths = Booth.obj().list().fromJson(reader,
              customScalarAdapters)
          // isBookmarked is the one field allowed to be null, while canTalkTo goes through the
          // non-null BooleanAdapter.
          1 -> isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> canTalkTo = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> advertisements = Advertisement.obj(true).list().fromJson(reader,
              customScalarAdapters)
          4 -> documents = Document.obj(true).list().fromJson(reader,
              customScalarAdapters)
          5 -> linkedBravano = LinkedExhibitor.obj(true).list().fromJson(reader,
              customScalarAdapters)
          6 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          7 -> locations = Location.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException if its key never appeared, so a response lacking,
      // say, documents fails here instead of yielding a partial model; isBookmarked passes through
      // as null.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent(
        booths = booths!!,
        isBookmarked = isBookmarked,
        canTalkTo = canTalkTo!!,
        advertisements = advertisements!!,
        documents = documents!!,
        linkedBravano = linkedBravano!!,
        fields = fields!!,
        locations = locations!!
      )
    }

    /**
     * Emits name/value pairs in the same order as RESPONSE_NAMES; it opens and closes no object
     * itself, so it depends on an enclosing object writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent,
    ) {
      writer.name("booths")
      Booth.obj().list().toJson(writer, customScalarAdapters, value.booths)

      writer.name("isBookmarked")
      // A null isBookmarked is written as an explicit JSON null rather than left out.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)

      writer.name("canTalkTo")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canTalkTo)

      writer.name("advertisements")
      Advertisement.obj(true).list().toJson(writer, customScalarAdapters,
          value.advertisements)

      writer.name("documents")
      Document.obj(true).list().toJson(writer, customScalarAdapters, value.documents)

      writer.name("linkedBravano")
      LinkedExhibitor.obj(true).list().toJson(writer, customScalarAdapters,
          value.linkedBravano)

      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)

      writer.name("locations")
      Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  /**
   * Adapter for one booth entry; both id and name are required.
   */
  object Booth : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // responseAdapterFor fetches the adapter registered for the GraphQLID type in
          // customScalarAdapters, so how the id is parsed depends on that configuration; it is
          // looked up on every call.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A booth missing id or name throws here on !!.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Booth,
    ) {
      writer.name("id")
      // Writes the id through the same registered GraphQLID adapter used for reading, keeping both
      // directions consistent.
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Polymorphic advertisement entry: only __typename is read directly, and the concrete fields
   * come from the product or URL inline-fragment adapters.
   */
  object Advertisement : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement {
      var __typename: String? = null
      var onCore_AdvertisementExhibitorRedirectProduct:
          com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct? = null
      var onCore_AdvertisementExhibitorRedirectUrl:
          com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the !! used elsewhere, a missing __typename raises IllegalStateException with this
      // message, because the type name decides which fragments to read.
      kotlin.check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename names the product-redirect type; the reader is then rewound to the
      // start of the buffered object so the fragment adapter sees id, imageUrl and product
      // wherever they sat relative to __typename.
      if (possibleTypes("Core_AdvertisementExhibitorRedirectProduct").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_AdvertisementExhibitorRedirectProduct =
            OnCore_AdvertisementExhibitorRedirectProduct.fromJson(reader, customScalarAdapters)
      }

      // Checked on its own rather than as else-if, rewinding again; if __typename matches neither
      // variant, both fragment fields stay null and the advertisement carries only its type name.
      if (possibleTypes("Core_AdvertisementExhibitorRedirectUrl").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_AdvertisementExhibitorRedirectUrl =
            OnCore_AdvertisementExhibitorRedirectUrl.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement(
        __typename = __typename,
        onCore_AdvertisementExhibitorRedirectProduct = onCore_AdvertisementExhibitorRedirectProduct,
        onCore_AdvertisementExhibitorRedirectUrl = onCore_AdvertisementExhibitorRedirectUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement,
    ) {
      // Fragment fields follow __typename in the same object with no extra key, restoring the flat
      // shape fromJson reads; a null fragment writes nothing.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onCore_AdvertisementExhibitorRedirectProduct != null) {
        OnCore_AdvertisementExhibitorRedirectProduct.toJson(writer, customScalarAdapters,
            value.onCore_AdvertisementExhibitorRedirectProduct)
      }
      if (value.onCore_AdvertisementExhibitorRedirectUrl != null) {
        OnCore_AdvertisementExhibitorRedirectUrl.toJson(writer, customScalarAdapters,
            value.onCore_AdvertisementExhibitorRedirectUrl)
      }
    }
  }

  /**
   * Reads the product-redirect variant after the rewind in Advertisement.fromJson; __typename is
   * not in its list and is not captured here.
   */
  object OnCore_AdvertisementExhibitorRedirectProduct :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imageUrl",
      "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct {
      var id: String? = null
      var imageUrl: String? = null
      var product: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nested product is buffered with obj(true) because Product.fromJson rewinds it to
          // pass it to another fragment's adapter.
          2 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are required; a missing one throws on !!.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct(
        id = id!!,
        imageUrl = imageUrl!!,
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the URL-redirect variant; all three values are required, and id goes through the
   * GraphQLID custom scalar adapter.
   */
  object OnCore_AdvertisementExhibitorRedirectUrl :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "imageUrl",
      "redirectUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl {
      var id: String? = null
      var imageUrl: String? = null
      var redirectUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> redirectUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl(
        id = id!!,
        imageUrl = imageUrl!!,
        redirectUrl = redirectUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("redirectUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
    }
  }

  /**
   * Reads a product's __typename, then rewinds so ProductBasicInfoWithEventImpl_ResponseAdapter
   * reads the same object from its start; the model holds the type name and the fragment data side
   * by side.
   */
  object Product : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin after the keys already consumed and
      // miss them.
      reader.rewind()
      val productBasicInfoWithEvent =
          ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader,
          customScalarAdapters)
      // __typename!! makes the type name mandatory even though it is only stored here.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product(
        __typename = __typename!!,
        productBasicInfoWithEvent = productBasicInfoWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's keys into the same object after __typename, mirroring the flat
      // input.
      ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer,
          customScalarAdapters,
      value.productBasicInfoWithEvent)
    }
  }

  /**
   * Same pattern as Product: capture __typename, rewind, and let DocumentImpl_ResponseAdapter read
   * the whole object.
   */
  object Document : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val document = DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document(
        __typename = __typename!!,
        document = document
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Same typename-then-rewind pattern, delegating to BasicEventExhibitorInfoImpl_ResponseAdapter;
   * it fills the top-level linkedBravano list.
   */
  object LinkedExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor(
        __typename = __typename!!,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters,
      value.basicEventExhibitorInfo)
    }
  }

  /**
   * Same pattern, delegating to FieldUnionImpl_ResponseAdapter; the top-level fields list is read
   * through obj(true) so this rewind works.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }

  /**
   * Reads id and name exactly like Booth and never rewinds, so the top-level adapter wraps it with
   * plain obj().
   */
  object Location : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and name are mandatory; a location missing either throws on !!.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
