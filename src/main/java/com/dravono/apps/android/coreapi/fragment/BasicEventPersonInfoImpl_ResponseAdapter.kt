/*
 * Converts the BasicEventPersonInfo fragment between Apollo JSON and Kotlin data objects, in both
 * directions. The outer adapter reads the ten top-level fields by name. It hands the ID fields to
 * whatever adapter customScalarAdapters holds for GraphQLID, and the three nested objects to the
 * sibling adapters below. UserInfo and Aggregation read only __typename, then rewind the reader
 * and pass the same object to another fragment's adapter, so that object is read twice. toJson
 * writes fields in the fixed RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

public object BasicEventPersonInfoImpl_ResponseAdapter {
  public object BasicEventPersonInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * match on those numbers, so adding or reordering names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName",
        "jobTitle", "organization", "photoUrl", "userInfo", "type", "aggregation")

    /**
     * Fields may arrive in any order; each branch stores its value as its name appears, and a
     * repeated name overwrites the earlier value. Any index outside 0..9 ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo {
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo? = null
      var type: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation? =
          null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-nullable scalar adapter, so a JSON null here fails, while userId wraps
          // the same adapter in nullable().
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          1 -> userId = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().
              fromJson(reader, customScalarAdapters)
          2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // userInfo and aggregation use obj(true) so their objects are buffered, which the rewind
          // in their adapters needs; Type uses plain obj() because it reads its object only once.
          7 -> userInfo = UserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> aggregation = Aggregation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id, firstName or lastName makes the !! throw a NullPointerException; absent
      // optional fields stay null. Example: {"lastName":"B","id":"7","firstName":"A"} gives id
      // "7", firstName "A", lastName "B" and null for the other seven.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo(
        id = id!!,
        userId = userId,
        firstName = firstName!!,
        lastName = lastName!!,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo,
        type = type,
        aggregation = aggregation
      )
    }

    /**
     * Expects an object already opened on the writer, since it only emits names and values. Every
     * field name is written, and null optional values are written as JSON null rather than left
     * out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters,
          value.id)

      writer.name("userId")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).nullable().toJson(writer,
          customScalarAdapters, value.userId)

      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)

      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.name("userInfo")
      UserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.userInfo)

      writer.name("type")
      Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("aggregation")
      Aggregation.obj(true).nullable().toJson(writer, customScalarAdapters, value.aggregation)
    }
  }

  public object UserInfo :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * First pass reads only __typename; a missing __typename throws at the !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the buffered reader to the start of the object so UserInfoImpl_ResponseAdapter
      // reads all of its fields, __typename included, from the beginning.
      reader.rewind()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo(
        __typename = __typename!!,
        userInfo = userInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The delegate writes its fields into the same JSON object after __typename, not into a
      // nested object.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  public object Type : Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * A plain single-field object; a missing or null value makes construction fail at the !!.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type {
      var value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type(
        value = value!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Aggregation :
      Adapter<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Works like UserInfo.fromJson: reads __typename, rewinds, then reads the whole object again
     * through AggregationImpl_ResponseAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needs the buffering that obj(true) provides at the call site; without it the second read
      // could not start over.
      reader.rewind()
      val aggregation = AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation(
        __typename = __typename!!,
        aggregation = aggregation
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the delegate's fields to the object that already holds __typename.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }
}
