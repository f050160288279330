/*
 * Converts the JSON of a ConnectionUser GraphQL fragment to and from Kotlin objects through
 * Apollo's Adapter interface. Each fromJson reads the field names it knows in a loop. Where the
 * type embeds other fragments (an address, a connection, a public user), it then rewinds to the
 * start of the same JSON object so those fragments' adapters can read their own fields from it.
 * PhoneNumber and Address are used as element adapters for ConnectionUser's two lists. Each toJson
 * writes the same fields into an object the caller has already opened, then appends the embedded
 * fragments' fields.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConnectionUserImpl_ResponseAdapter {

  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address {

      var __typename: String? = null

      // The loop ends on any selectName result not handled below; if the JSON has no __typename,
      // the variable stays null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the address fragment can read
      // its fields from the same JSON; the caller must supply a rewindable reader, which
      // ConnectionUser does through obj(true).
      reader.rewind()

      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters) 
      // The __typename!! call throws if no __typename was read.
      return com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into this same JSON object, not into a nested one.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber {

      var formattedNumber: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing formattedNumber gives a PhoneNumber whose field is null; no rewind
          // is needed because this type embeds no fragment.
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber(
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }

  object ConnectionUser : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionUser> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "phoneNumbers", "email", "websiteUrl", "addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionUser {

      var __typename: String? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.PhoneNumber?>? = null
      var email: String? = null
      var websiteUrl: String? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.ConnectionUser.Address?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole list be null; the inner nullable() lets single
          // elements be null, and filterNotNull drops those later.
          1 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The obj(true) call buffers each address object so the rewind inside Address.fromJson
          // can read it again.
          4 -> addresses = Address.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment adapter reads from the start of the object, so the reader is rewound before
      // each of them.
      reader.rewind()

      val connection = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader, customScalarAdapters) 
      reader.rewind()

      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters) 
      // For example, filterNotNull turns [null, {formattedNumber: "1"}] into a one-element list,
      // while a null list stays null.
      return com.dravono.apps.android.coreapi.fragment.ConnectionUser(
        __typename = __typename!!,
        phoneNumbers = phoneNumbers?.filterNotNull(),
        email = email,
        websiteUrl = websiteUrl,
        addresses = addresses?.filterNotNull(),
        connection = connection,
        publicUser = publicUser
      )
    }

    /**
     * Writes only names and values; the enclosing object is opened and closed by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("phoneNumbers")
      PhoneNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phoneNumbers)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)

      writer.name("addresses")
      Address.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)

      // The Connection and PublicUser fields are appended to the same object, matching how
      // fromJson read them back from it.
      ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters, value.connection)
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters, value.publicUser)
    }
  }
}
