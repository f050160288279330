/*
 * Writes a Core_PersonInput as the fields of a JSON object for a GraphQL request. Each property is
 * an Optional and is written as a name followed by its value only when it is Optional.Present, so
 * Absent properties leave no key at all. Scalars go through StringAdapter, string lists through
 * list(), and nested input types through their own input adapters wrapped in obj(). Reading is not
 * supported.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_PersonInput

object Core_PersonInput_InputAdapter : Adapter<Core_PersonInput> {
  /**
   * Always throws, since this adapter only serialises request input and a response is never
   * decoded into Core_PersonInput.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_PersonInput =
      throw IllegalStateException("Input type used in output position")

  /**
   * Emits only name/value pairs, with no beginObject or endObject, so the caller must already have
   * opened the object. Keys appear in the fixed order of the checks below. Example: with only
   * firstName set to Present("a"), the output is just "firstName":"a".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_PersonInput
  ) {
    // present() unwraps the Optional.Present and passes the inner value to StringAdapter, which
    // expects a non-null String.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.jobTitle)
    }
    if (value.secondJobTitle is Optional.Present) {
      writer.name("secondJobTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.secondJobTitle)
    }
    if (value.photoUrl is Optional.Present) {
      writer.name("photoUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.photoUrl)
    }
    if (value.logoUrl is Optional.Present) {
      writer.name("logoUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.logoUrl)
    }
    if (value.organization is Optional.Present) {
      writer.name("organization")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.organization)
    }
    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.websiteUrl)
    }
    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      // obj() wraps the nested input adapter so that each element is written inside its own
      // braces, and list() wraps those elements in a JSON array.
      Core_AddressInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.addresses)
    }
    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      Core_PhoneNumberInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }
    if (value.socialNetworks is Optional.Present) {
      writer.name("socialNetworks")
      Core_SocialNetworkInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.socialNetworks)
    }
    if (value.biography is Optional.Present) {
      writer.name("biography")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.biography)
    }
    if (value.labels is Optional.Present) {
      writer.name("labels")
      // Written as a JSON array of strings; an empty list still produces the key, with [] as its
      // value.
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, value.labels)
    }
    if (value.interests is Optional.Present) {
      writer.name("interests")
      StringAdapter.list().present().toJson(writer,
          customScalarAdapters, value.interests)
    }
  }
}
