/*
 * Converts the ExhibitorData fragment and its nested objects to and from JSON. Each nested object
 * has its own adapter with a RESPONSE_NAMES list. fromJson reads the names it knows through
 * selectName into local vars. Adapters that embed another fragment then rewind the reader and pass
 * the same object to that fragment's adapter, storing the result beside the fields already read.
 * toJson writes each field name and value, then lets the embedded fragment's adapter write its own
 * fields into the same object; rewinding adapters are wrapped with obj(true), the others with
 * obj().
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as singleton objects that hold no state beyond their constant RESPONSE_NAMES
 * lists, so the same instances serve every call.
 */
object ExhibitorDataImpl_ResponseAdapter {
  object ExhibitorData : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData> {
    /**
     * Order matters here. selectName returns the position of a matched name in this list, and the
     * when branches in fromJson are numbered to match, so inserting or reordering a name must be
     * mirrored there. For example, "phoneNumbers" is index 3 and lands in branch 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "htmlDescription",
        "socialNetworks", "phoneNumbers", "address", "websiteUrl", "banner", "documents", "fields",
        "withEvent")

    /**
     * Keys may arrive in any order. Each match assigns its local var, so a key that appears twice
     * keeps its last value. Reading stops at the first selectName result outside 0..9, and then
     * the whole object is read again from its start for BasicExhibitorInfo.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData {
      // Every local starts as null. For the non-null model fields, null means the key was not
      // seen, and the !! calls check this when the result is built.
      var __typename: String? = null
      var htmlDescription: String? = null
      var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork>? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber>? = null
      var address: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address? = null
      var websiteUrl: String? = null
      var banner: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner? = null
      var documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document>? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field>? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, not the nullable one, so __typename must be a non-null string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> htmlDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses a buffered object adapter because SocialNetwork.fromJson rewinds to read each
          // element a second time. The list adapter applies it to each array element in turn.
          2 -> socialNetworks = SocialNetwork.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          // PhoneNumber never rewinds, so its object adapter is left unbuffered.
          3 -> phoneNumbers = PhoneNumber.obj().list().fromJson(reader,
              customScalarAdapters)
          // nullable() turns a JSON null into a null address without calling Address.fromJson.
          4 -> address = Address.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> banner = Banner.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> documents = Document.obj(true).list().fromJson(reader,
              customScalarAdapters)
          8 -> fields = Field.obj(true).list().fromJson(reader,
              customScalarAdapters)
          9 -> withEvent = WithEvent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this object so the fragment adapter below sees every
      // key, including those already consumed by the loop above. Without it, BasicExhibitorInfo
      // would start where the loop stopped.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(
          reader, customScalarAdapters)

      // The !! on __typename, socialNetworks, phoneNumbers, documents and fields throws
      // NullPointerException when that key never appeared. The nullable fields simply stay null.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData(
        __typename = __typename!!,
        htmlDescription = htmlDescription,
        socialNetworks = socialNetworks!!,
        phoneNumbers = phoneNumbers!!,
        address = address,
        websiteUrl = websiteUrl,
        banner = banner,
        documents = documents!!,
        fields = fields!!,
        withEvent = withEvent,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject. The braces around them come
     * from whoever calls this.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, each name immediately followed by
      // its value.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("htmlDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.htmlDescription)

      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().toJson(writer,
          customScalarAdapters, value.socialNetworks)

      writer.name("phoneNumbers")
      PhoneNumber.obj().list().toJson(writer, customScalarAdapters,
          value.phoneNumbers)

      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("banner")
      Banner.obj().nullable().toJson(writer, customScalarAdapters, value.banner)

      writer.name("documents")
      Document.obj(true).list().toJson(writer, customScalarAdapters,
          value.documents)

      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters,
          value.fields)

      writer.name("withEvent")
      WithEvent.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.withEvent)

      // No name is written here. BasicExhibitorInfo's adapter adds its fields directly into the
      // same JSON object, mirroring how fromJson read them from that object after rewinding.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Wraps the SocialNetwork fragment. Only __typename is read here, and everything else comes from
   * the fragment adapter reading the same object.
   */
  object SocialNetwork :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork> {
    /**
     * With a single name, a match can only yield 0, and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed because the loop has already read past __typename. The buffered obj(true) wrapper
      // used by ExhibitorData is what makes this rewind possible for each list element.
      reader.rewind()
      val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException if the element had no __typename key.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork(
        __typename = __typename!!,
        socialNetwork = socialNetwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.SocialNetwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's fields after __typename, inside the same object.
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters,
          value.socialNetwork)
    }
  }

  /**
   * A plain object with no embedded fragment, so it needs no rewind and has no __typename.
   */
  object PhoneNumber :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber {
      var formattedNumber: String? = null

      // The labelled break here and the unlabelled breaks in the other adapters both simply leave
      // the while loop.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // formattedNumber is null both when the JSON value is null and when the key is missing.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber(
        formattedNumber = formattedNumber
      )
    }

    /**
     * Always writes formattedNumber; a null value goes out as an explicit JSON null through
     * NullableStringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.PhoneNumber
    ) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  /**
   * Same pattern as SocialNetwork, delegating the rest of the object to
   * AddressImpl_ResponseAdapter.Address.
   */
  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on ExhibitorData reading address through obj(true).
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Two plain fields and no rewind, so ExhibitorData can read it through an unbuffered obj().
   */
  object Banner : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "embeddedVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner {
      var imageUrl: String? = null
      var embeddedVideo: com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo? =
          null

      // Unknown or finished keys end the loop. Both fields are optional, so a Banner with neither
      // key comes back with two nulls.
      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // EmbeddedVideo.fromJson rewinds, so it is read through a buffered adapter. A JSON null
          // gives a null embeddedVideo.
          1 -> embeddedVideo =
              EmbeddedVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner(
        imageUrl = imageUrl,
        embeddedVideo = embeddedVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Banner
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("embeddedVideo")
      EmbeddedVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.embeddedVideo)
    }
  }

  /**
   * Each documents element is read twice: once here for __typename, and once by
   * DocumentImpl_ResponseAdapter after the rewind.
   */
  object Document : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val document = DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document(
        __typename = __typename!!,
        document = document
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Document
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * ExhibitorData reads withEvent through nullable(), so this adapter only runs for a non-null
   * value.
   */
  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ExhibitorWithEvent reads the whole object again from its first key.
      reader.rewind()
      val exhibitorWithEvent = ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.fromJson(
          reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent(
        __typename = __typename!!,
        exhibitorWithEvent = exhibitorWithEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.WithEvent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.toJson(writer, customScalarAdapters,
          value.exhibitorWithEvent)
    }
  }

  /**
   * Each element of the fields list is parsed here for __typename and then as a FieldUnion from
   * the same object.
   */
  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the rewind, the union adapter reads the element from its first key, __typename
      // included.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field(
        __typename = __typename!!,
        fieldUnion = fieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.Field
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }

  /**
   * Reached only through Banner, whose buffered obj(true) wrapper lets the rewind below work.
   */
  object EmbeddedVideo :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val embeddedVideoUnion = EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.fromJson(
          reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo(
        __typename = __typename!!,
        embeddedVideoUnion = embeddedVideoUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.ExhibitorData.EmbeddedVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the union's fields into the same object after __typename, matching the read side.
      EmbeddedVideoUnionImpl_ResponseAdapter.EmbeddedVideoUnion.toJson(writer, customScalarAdapters,
          value.embeddedVideoUnion)
    }
  }
}
