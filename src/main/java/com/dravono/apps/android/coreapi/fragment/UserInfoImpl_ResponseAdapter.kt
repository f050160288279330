/*
 * Converts UserInfo fragment data to and from JSON. fromJson collects the six fields by name into
 * local nullable holders, then builds UserInfo. The five Booleans are required and presenceStatus
 * may be null. toJson writes the fields back in RESPONSE_NAMES order. Presence status goes through
 * the enum's own response adapter, wrapped by nullable().
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_UserPresenceStatusEnum_ResponseAdapter

object UserInfoImpl_ResponseAdapter {
  object UserInfo : Adapter<com.dravono.apps.android.coreapi.fragment.UserInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserInfo {
      // Each holder starts null so that a field absent from the JSON can be detected when the
      // object is built.
      var _hasReceivedRequest: Boolean? = null
      var _hasSentRequest: Boolean? = null
      var _isConnected: Boolean? = null
      var _isSelf: Boolean? = null
      var _isUser: Boolean? = null
      var _presenceStatus: Core_UserPresenceStatusEnum? = null
      while (true) {
        // The index into RESPONSE_NAMES picks the holder: for example "isSelf" is at index 3 and
        // fills _isSelf. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasReceivedRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasSentRequest = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isConnected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isSelf = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null status instead of handing it to the enum
          // adapter.
          5 -> _presenceStatus = Core_UserPresenceStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five Booleans never appeared, its !! throws a NullPointerException;
      // presenceStatus may stay null.
      return com.dravono.apps.android.coreapi.fragment.UserInfo(
        hasReceivedRequest = _hasReceivedRequest!!,
        hasSentRequest = _hasSentRequest!!,
        isConnected = _isConnected!!,
        isSelf = _isSelf!!,
        isUser = _isUser!!,
        presenceStatus = _presenceStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.UserInfo,
    ) {
      writer.name("hasReceivedRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReceivedRequest)
      writer.name("hasSentRequest")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSentRequest)
      writer.name("isConnected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnected)
      writer.name("isSelf")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelf)
      writer.name("isUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUser)
      writer.name("presenceStatus")
      Core_UserPresenceStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.presenceStatus)
    }

    /**
     * Order matters: each name's position must match its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasReceivedRequest", "hasSentRequest",
        "isConnected", "isSelf", "isUser", "presenceStatus")
  }
}
