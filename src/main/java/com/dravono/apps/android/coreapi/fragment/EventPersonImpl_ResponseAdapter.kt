/*
 * Converts JSON for the EventPerson fragment into its model and back. EventPerson's adapter reads
 * twelve keys, passing address to Address and the two phone objects to MobilePhone and
 * LandlinePhone. Address reads __typename, rewinds and lets AddressImpl's adapter parse the same
 * object, so it is reached through obj(true); the phone adapters read in one pass and use plain
 * obj(). In EventPerson only firstName, lastName and Address's __typename are required, and every
 * other value may be null or absent. toJson writes every key in a fixed order, with null values
 * written as JSON null by the nullable adapters.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonImpl_ResponseAdapter {
  
  object EventPerson: Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson> {
    /**
     * The positions in this list are the indices selectName returns; the when in fromJson maps 0
     * to address through 11 to hasPendingChanges, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("address", "biography", "email", "firstName", "jobTitle", "lastName", "organization", "mobilePhone", "landlinePhone", "photoUrl", "websiteUrl", "hasPendingChanges")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson {
      var address: com.dravono.apps.android.coreapi.fragment.EventPerson.Address? = null
      var biography: String? = null
      var email: String? = null
      var firstName: String? = null
      var jobTitle: String? = null
      var lastName: String? = null
      var organization: String? = null
      var mobilePhone: com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone? = null
      var landlinePhone: com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone? = null
      var photoUrl: String? = null
      var websiteUrl: String? = null
      var hasPendingChanges: Boolean? = null
      
      // Keys may arrive in any order; the loop ends once selectName gives a result outside 0..11,
      // and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the address object because Address.fromJson rewinds and reads it
          // again; a JSON null yields a null address.
          0 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // firstName and lastName use the non-null StringAdapter rather than
          // NullableStringAdapter, so a JSON null is not accepted for either.
          3 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The phone objects are parsed in a single pass with no rewind, so unbuffered obj() is
          // enough.
          7 -> mobilePhone = MobilePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> landlinePhone = LandlinePhone.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> hasPendingChanges = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"firstName":"A","lastName":"B"} gives a model with those two names and every
      // other property null; if firstName or lastName is missing, the !! throws
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.EventPerson(
        address,
        biography,
        email,
        firstName!!,
        jobTitle,
        lastName!!,
        organization,
        mobilePhone,
        landlinePhone,
        photoUrl,
        websiteUrl,
        hasPendingChanges
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson) {
      // No beginObject or endObject is written here, so an object must already be open; the keys
      // follow the order of RESPONSE_NAMES.
      writer.name("address")
      // A null address writes JSON null; otherwise the buffered obj wrapper opens the object and
      // Address.toJson fills it.
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("mobilePhone")
      MobilePhone.obj().nullable().toJson(writer, customScalarAdapters, value.mobilePhone)
      writer.name("landlinePhone")
      LandlinePhone.obj().nullable().toJson(writer, customScalarAdapters, value.landlinePhone)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
      writer.name("hasPendingChanges")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPendingChanges)
    }
  }
  
  object Address: Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.Address> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.Address {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the object's start so that AddressImpl's adapter sees all keys, __typename
      // included; this works only because EventPerson reads address via obj(true).
      reader.rewind()
      val address = AddressImpl_ResponseAdapter.Address.fromJson(reader, customScalarAdapters)
      // __typename is required, so its absence throws at the !! only after the address fragment
      // has been parsed.
      return com.dravono.apps.android.coreapi.fragment.EventPerson.Address(
        __typename!!,
        address
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the Address fragment's keys into the same object, right after __typename.
      AddressImpl_ResponseAdapter.Address.toJson(writer, customScalarAdapters, value.address)
    }
  }
  
  object MobilePhone: Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone {
      var formattedNumber: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formattedNumber is optional: a missing key and a JSON null both leave it null, while a
          // null phone object is handled by nullable() in EventPerson.
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone(
        formattedNumber
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.MobilePhone) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }
  
  object LandlinePhone: Adapter<com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone> {
    val RESPONSE_NAMES: List<String> = listOf("formattedNumber")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone {
      var formattedNumber: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same single-pass read as MobilePhone, so a landline object without formattedNumber
          // still builds a LandlinePhone with a null number.
          0 -> formattedNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone(
        formattedNumber
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPerson.LandlinePhone) {
      writer.name("formattedNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumber)
    }
  }
}
