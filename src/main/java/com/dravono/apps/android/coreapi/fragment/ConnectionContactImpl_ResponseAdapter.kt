/*
 * Converts the contact part of a connection between JSON and the ConnectionContact model, along
 * with its nested social network, phone number and address objects. Each fromJson first reads the
 * fields it lists by name. Where the type embeds other fragments, it then rewinds the reader and
 * hands the same JSON object to the Connection, PublicPerson, SocialNetwork or Address fragment
 * adapters, so they read their fields from it too. Lists arrive as nullable lists of nullable
 * objects, and null entries are dropped before the model is built. toJson writes the same fields
 * in list order, then lets the embedded fragment adapters add theirs to the same object.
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
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.adapter.Core_PhoneNumberEnum_ResponseAdapter

public object ConnectionContactImpl_ResponseAdapter {
    public object ConnectionContact : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact> {
        /**
         * The index selectName returns for a name picks the matching when branch, so
         * "phoneNumbers" at index 4 is handled by branch 4; reordering this list without
         * renumbering the branches would store values in the wrong variables.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename",
            "id",
            "biography",
            "socialNetworks",
            "phoneNumbers",
            "email",
            "websiteUrl",
            "addresses",
            "scannedCardUrl",
        )

        /**
         * Fields may arrive in any order because each is matched by name. __typename and id must
         * be present or the !! below throws, while every other field stays null when absent. The
         * reader must support rewind, since the object is read three times: once here and once
         * each by the Connection and PublicPerson adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact {
          var __typename: String? = null
          var id: String? = null
          var biography: String? = null
          var socialNetworks: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork?>? = null
          var phoneNumbers: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber?>? = null
          var email: String? = null
          var websiteUrl: String? = null
          var addresses: List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address?>? = null
          var scannedCardUrl: String? = null
          // These two are filled only after the field loop, from the same object re-read by the
          // fragment adapters.
          var connection0: Connection ?= null
          var publicPerson1: PublicPerson ?= null
          
          // Runs until selectName gives an index outside RESPONSE_NAMES, which falls into the else
          // branch and ends this pass over the object's fields.
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // ID values go through whatever adapter customScalarAdapters holds for GraphQLID,
              // and the result is then cast to String.
              1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters) as kotlin.String
              2 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The buffered obj(true) is needed because the SocialNetwork adapter rewinds each
              // element object; the outer nullable() accepts a JSON null for the whole list and
              // the inner one a null element.
              3 -> socialNetworks = SocialNetwork.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters) as List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork?>?
              4 -> phoneNumbers = PhoneNumber.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters) as List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber?>?
              5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              6 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // Buffered for the same reason as socialNetworks: each Address element is rewound
              // and re-read by its fragment adapter.
              7 -> addresses = Address.obj(true).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters) as List<com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address?>?
              8 -> scannedCardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Returns to the start of this object, so the Connection fragment sees every field,
          // including the ones already consumed above.
          reader.rewind()
          connection0 = ConnectionImpl_ResponseAdapter.Connection.fromJson(reader, customScalarAdapters)
        // A second rewind is needed because the Connection adapter has already moved the reader
        // on; without it, PublicPerson would start where Connection stopped reading.
        reader.rewind()
        publicPerson1 = PublicPersonImpl_ResponseAdapter.PublicPerson.fromJson(reader, customScalarAdapters)
          // filterNotNull drops null entries but leaves a null list null, so [a, null, b] becomes
          // [a, b].
          return com.dravono.apps.android.coreapi.fragment.ConnectionContact(
              __typename = __typename!!,
              id = id!!,
              biography = biography,
              socialNetworks = socialNetworks?.filterNotNull(),
              phoneNumbers = phoneNumbers?.filterNotNull(),
              email = email,
              websiteUrl = websiteUrl,
              addresses = addresses?.filterNotNull(),
              scannedCardUrl = scannedCardUrl,
              connection = connection0,
              publicPerson = publicPerson1
          )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order into an object the caller has already begun,
         * then adds the Connection and PublicPerson fragment fields to that same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
          writer.name("biography")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
          writer.name("socialNetworks")
          SocialNetwork.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.socialNetworks)
          writer.name("phoneNumbers")
          PhoneNumber.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.phoneNumbers)
          writer.name("email")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
          writer.name("websiteUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
          writer.name("addresses")
          Address.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.addresses)
          writer.name("scannedCardUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.scannedCardUrl)
          // No name is written before these calls, so the fragments' fields go straight into this
          // object, mirroring how fromJson reads them from it.
          ConnectionImpl_ResponseAdapter.Connection.toJson(writer, customScalarAdapters, value.connection)
          PublicPersonImpl_ResponseAdapter.PublicPerson.toJson(writer, customScalarAdapters, value.publicPerson)
        }
    }

    /**
     * Wraps one social network entry: it reads __typename, then rewinds so the SocialNetwork
     * fragment adapter re-reads the whole entry; a missing __typename throws at the !! below.
     */
    public object SocialNetwork : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork {
          var __typename: String?= null
          
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          reader.rewind()
          val socialNetwork0 =
              SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
          return com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork(
            __typename = __typename!!,

            socialNetwork = socialNetwork0)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.SocialNetwork) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters,
              value.socialNetwork)
        }
    }

    /**
     * Reads a phone number directly, with no fragment and no rewind, so it works with the
     * unbuffered obj() used for the phoneNumbers list; every field is nullable, so an absent key
     * gives null rather than an error.
     */
    public object PhoneNumber : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "formattedNumber",
            "type",
            "number",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber {
          var formattedNumber: String? = null
          var type: Core_PhoneNumberEnum? = null
          var number: String? = null
          
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The enum's response adapter is wrapped in nullable(), so a JSON null for type
              // stays null.
              1 -> type = Core_PhoneNumberEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
              2 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber(
              formattedNumber = formattedNumber,
              type = type,
              number = number
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.PhoneNumber) {
          writer.name("formattedNumber")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
          writer.name("type")
          Core_PhoneNumberEnum_ResponseAdapter.nullable().toJson(writer,
              customScalarAdapters, value.type)
          writer.name("number")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
        }
    }

    /**
     * Same two-step read as SocialNetwork: take __typename, rewind, and let the Address fragment
     * adapter build the nested address from the whole entry.
     */
    public object Address : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address {
          var __typename: String?= null
          
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          reader.rewind()
          val address0 =
              AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
          return com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address(
            __typename = __typename!!,

            address = address0)
        }

        /**
         * Writes __typename, then lets the Address fragment add its fields to the same entry
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectionContact.Address) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters,
              value.address)
        }
    }
}
