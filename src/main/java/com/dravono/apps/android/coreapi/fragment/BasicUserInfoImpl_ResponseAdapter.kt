/*
 * Converts BasicUserInfo to and from JSON. fromJson first reads __typename and id. Only for the
 * eight listed Core_ types does it rewind and parse the same object again as BasicPersonInfo; for
 * any other type basicPersonInfo stays null. toJson writes __typename and id, then appends the
 * person fields inline in the same object when they are present.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.type.GraphQLID

object BasicUserInfoImpl_ResponseAdapter {
  object BasicUserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.BasicUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BasicUserInfo {
      var __typename: String? = null
      var id: String? = null
      var basicPersonInfo: BasicPersonInfo? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The id goes through whatever adapter is registered for the GraphQLID scalar and is
          // read as a String.
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Throws IllegalStateException when the object lacks __typename, because the type test below
      // needs it.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when __typename is one of these names: Core_SelfUser, for example, leads to parsing
      // BasicPersonInfo, while any other name skips it.
      if (possibleTypes("Core_ConnectionContact", "Core_ConnectionSpeakerUser",
            "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser",
            "Core_SelfSpeakerUser", "Core_SelfUser", "Core_SpeakerContact").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        // Restarts at the beginning of the object, because BasicPersonInfo's fields sit beside
        // __typename and id rather than under a key.
        reader.rewind()
        basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader,
            customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.BasicUserInfo(
        __typename = __typename,
        id = id!!,
        basicPersonInfo = basicPersonInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.BasicUserInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer,
          customScalarAdapters, value.id)
      if (value.basicPersonInfo != null) {
        BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters,
            value.basicPersonInfo)
      }
    }
  }
}
