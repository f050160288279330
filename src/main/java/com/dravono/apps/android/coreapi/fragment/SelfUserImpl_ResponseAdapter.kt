/*
 * Converts the SelfUser fragment and its nested phone number and address objects between Apollo
 * JSON streams and data classes. Each adapter reads fields by name into locals until selectName
 * gives an index outside its list, then builds the object, and fields absent from the response
 * stay null. Where a type embeds another fragment (SelfUser embeds PublicUser, Address embeds the
 * Address fragment), the adapter rewinds and lets that fragment's adapter reread the same JSON
 * object. toJson writes names into an object the caller has already opened, and embedded fragments
 * add their fields to that same object.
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
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

object SelfUserImpl_ResponseAdapter {
  object SelfUser : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser> {
    /**
     * The position of each name here is the value selectName returns, so the order must match the
     * when branches in fromJson. publicUser has no entry because its fields are read on a second
     * pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "phoneNumbers",
      "email",
      "websiteUrl",
      "addresses"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelfUser {
      var __typename: String? = null
      var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber?>? = null
      var email: String? = null
      var websiteUrl: String? = null
      var addresses: List<com.dravono.apps.android.coreapi.fragment.SelfUser.Address?>? = null
      // A repeated name overwrites the earlier value, and any result other than 0 to 4 ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Accepts null or a list whose entries may each be null. For example, [null, {...}]
          // gives a two-element list whose first entry is null.
          1 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each address object so the Address adapter below can rewind it.
          4 -> addresses = Address.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so PublicUser's adapter sees every field, including
      // ones already read here. This needs a reader that supports rewinding.
      reader.rewind()
      val publicUser = PublicUserImpl_ResponseAdapter.PublicUser.fromJson(reader, customScalarAdapters)

      // __typename is not nullable, so a response without it throws here through !!.
      return com.dravono.apps.android.coreapi.fragment.SelfUser(
        __typename = __typename!!,
        phoneNumbers = phoneNumbers,
        email = email,
        websiteUrl = websiteUrl,
        addresses = addresses,
        publicUser = publicUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.SelfUser
    ) {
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
      // No name is written first, so PublicUser's fields land in the same object as the ones
      // above.
      PublicUserImpl_ResponseAdapter.PublicUser.toJson(writer, customScalarAdapters,
          value.publicUser)
    }
  }

  object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber> {
    val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "formattedNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber {
      var type: Core_PhoneNumberEnum? = null
      var formattedNumber: String? = null
      // There is no rewind here, so PhoneNumber needs no buffering, and a missing key leaves its
      // field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber(
        type = type,
        formattedNumber = formattedNumber
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.SelfUser.PhoneNumber
    ) {
      writer.name("type")
      Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.formattedNumber)
    }
  }

  object Address : Adapter<com.dravono.apps.android.coreapi.fragment.SelfUser.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.SelfUser.Address {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in SelfUser: the Address fragment adapter rereads the whole object,
      // __typename included.
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.SelfUser.Address(
        __typename = __typename!!,
        address = address
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.SelfUser.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters,
          value.address)
    }
  }
}
