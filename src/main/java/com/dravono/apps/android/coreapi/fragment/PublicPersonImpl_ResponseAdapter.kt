/*
 * Converts the PublicPerson GraphQL fragment between JSON and Kotlin model objects using Apollo
 * adapters. PublicPerson.fromJson reads fields by name in a loop and hands the nested userInfo and
 * company objects to the UserInfo and Company adapters. Those adapters read __typename, rewind the
 * reader, and let the UserInfoImpl and CompanyImpl adapters parse the whole object again. toJson
 * writes the same fields in a fixed order, with each nested adapter writing __typename before its
 * delegate's fields. userInfo is required, while company may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PublicPersonImpl_ResponseAdapter {

  // Company
  object Company : com.apollographql.apollo3.api.Adapter<com.dravono.apps.android.coreapi.fragment.PublicPerson.Company> {
    /**
     * The position of each name is the branch number selectName returns, so 0 here means
     * __typename.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPerson.Company {
      var __typename: String? = null

      // Any selectName result other than 0 ends the loop, so only __typename is captured in this
      // pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding resets the reader to the start of the current object so the delegate sees every
      // field, __typename included. This works because the caller wraps the adapter with
      // obj(true), which buffers the object.
      reader.rewind()
      val company = CompanyImpl_ResponseAdapter.Company.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicPerson.Company(
        checkNotNull(__typename),
        company)
    }

    /**
     * No object is opened or closed here. The obj wrapper at the call site does that, so
     * __typename and the delegate's fields land in one JSON object.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPerson.Company) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompanyImpl_ResponseAdapter.Company.toJson(writer, customScalarAdapters, value.company)}
  }

  // UserInfo
  object UserInfo : com.apollographql.apollo3.api.Adapter<com.dravono.apps.android.coreapi.fragment.PublicPerson.UserInfo> {
    /**
     * Same single-name lookup as Company: index 0 is __typename.
     */
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPerson.UserInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from obj(true) at the call site, as in Company, so the UserInfoImpl
      // adapter can re-read the object from its start.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.PublicPerson.UserInfo(
        checkNotNull(__typename),
        userInfo)
    }

    /**
     * The obj wrapper supplies the enclosing braces, so __typename and the UserInfoImpl fields
     * share one JSON object.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPerson.UserInfo) {
      writer.name("__typename")
      com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)}
  }

  // PublicPerson
  object PublicPerson : com.apollographql.apollo3.api.Adapter<com.dravono.apps.android.coreapi.fragment.PublicPerson> {
    /**
     * The order of these names fixes the branch numbers 0 to 8 in fromJson, so reordering or
     * adding a name means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf<String>("firstName", "lastName", "jobTitle", "organization", "biography", "photoUrl", "photoThumbnail", "userInfo", "company")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.PublicPerson {
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var biography: String? = null
      var photoUrl: String? = null
      var photoThumbnail: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.PublicPerson.UserInfo? = null
      var company: com.dravono.apps.android.coreapi.fragment.PublicPerson.Company? = null

      while (true) {
        // Fields missing from the response are never matched and keep their null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> firstName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> jobTitle = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> organization = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> biography = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> photoThumbnail = com.apollographql.apollo3.api.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) handles the nested object's braces and buffers it so UserInfo.fromJson can
          // rewind. Without nullable(), userInfo is treated as a required object.
          7 -> userInfo = UserInfo.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null company into a Kotlin null before the object adapter
          // runs.
          8 -> company = Company.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only userInfo is checked, so a response without it throws IllegalStateException. Every
      // other field may be absent or null.
      return com.dravono.apps.android.coreapi.fragment.PublicPerson(
        firstName,
        lastName,
        jobTitle,
        organization,
        biography,
        photoUrl,
        photoThumbnail,
        checkNotNull(userInfo),
        company)
    }

    /**
     * Fields are written in a fixed order regardless of input, and NullableStringAdapter writes a
     * null string as JSON null.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.PublicPerson) {
      writer.name("firstName")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("jobTitle")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.name("organization")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("biography")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("photoUrl")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("photoThumbnail")
      com.apollographql.apollo3.api.NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoThumbnail)
      writer.name("userInfo")
      // Uses the same obj(true) wrapper as reading, so the nested object gets its braces and
      // __typename.
      UserInfo.obj(true).toJson(writer, customScalarAdapters, value.userInfo)
      writer.name("company")
      // A null company is written as JSON null through the nullable() wrapper.
      Company.obj(true).nullable().toJson(writer, customScalarAdapters, value.company)}
  }
}
