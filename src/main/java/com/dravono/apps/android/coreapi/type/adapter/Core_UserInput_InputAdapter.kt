/*
 * Writes a user profile input for a GraphQL request, field by field, into an object the caller
 * opens. Each field is an Optional: Absent leaves the key out, while Present writes it, including
 * an explicit null where the field's adapter is nullable. fromJson always throws because the type
 * is input-only. Nested objects and lists are built by chaining adapter wrappers, read from the
 * innermost outward.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.type.Core_UserInput

/**
 * @type InputType
 */
object Core_UserInput_InputAdapter : Adapter<Core_UserInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Core_UserInput
  ) {
    // firstName uses the non-null StringAdapter, so a Present value must be a string; compare
    // email below, where Present(null) writes JSON null.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }

    if (value.jobTitle is Optional.Present) {
      writer.name("jobTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.jobTitle)
    }

    // Unlike jobTitle, secondJobTitle and logoUrl use StringAdapter, so they cannot be sent as
    // null.
    if (value.secondJobTitle is Optional.Present) {
      writer.name("secondJobTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.secondJobTitle)
    }

    if (value.photoUrl is Optional.Present) {
      writer.name("photoUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoUrl)
    }

    if (value.logoUrl is Optional.Present) {
      writer.name("logoUrl")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.logoUrl)
    }

    if (value.organization is Optional.Present) {
      writer.name("organization")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.organization)
    }

    if (value.websiteUrl is Optional.Present) {
      writer.name("websiteUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.websiteUrl)
    }

    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      // Read inside out: objects that may be null, in a list that may be null; e.g.
      // Present(listOf(a, null)) writes [{...a...}, null].
      Core_AddressInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.addresses)
    }

    if (value.phoneNumbers is Optional.Present) {
      writer.name("phoneNumbers")
      // Unlike addresses, phone number elements are non-null; only the list itself may be null.
      Core_PhoneNumberInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.phoneNumbers)
    }

    if (value.socialNetworks is Optional.Present) {
      writer.name("socialNetworks")
      // Same shape as addresses: a nullable list of nullable social-network objects, each written
      // by Core_SocialNetworkInput_InputAdapter.
      Core_SocialNetworkInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.socialNetworks)
    }

    if (value.biography is Optional.Present) {
      writer.name("biography")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.biography)
    }

    if (value.labels is Optional.Present) {
      writer.name("labels")
      // A non-null list of non-null strings, so no null is written for this field or its elements.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.labels)
    }

    if (value.interests is Optional.Present) {
      writer.name("interests")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.interests)
    }

    if (value.secondaryEmails is Optional.Present) {
      writer.name("secondaryEmails")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.secondaryEmails)
    }

    if (value.preferences is Optional.Present) {
      writer.name("preferences")
      // preferences has no nullable() wrapper, so a Present value is always written as a nested
      // object.
      Core_UserPreferencesInput_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.preferences)
    }

    if (value.language is Optional.Present) {
      writer.name("language")
      // The language enum is written as its rawValue string, or as null for Present(null).
      Core_LanguageEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }

    if (value.lookingFor is Optional.Present) {
      writer.name("lookingFor")
      // lookingFor is a non-null list of non-null matching-label objects.
      Core_MatchingLabelInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.lookingFor)
    }

    if (value.lookingForTags is Optional.Present) {
      writer.name("lookingForTags")
      // lookingForTags, like labels, interests and secondaryEmails, is a non-null list of strings.
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.lookingForTags)
    }

  }
}
