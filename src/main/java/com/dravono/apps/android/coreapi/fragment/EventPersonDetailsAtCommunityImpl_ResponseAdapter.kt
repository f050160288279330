/*
 * Converts JSON for the EventPersonDetailsAtCommunity fragment into its model and back, with one
 * adapter object per nested selection. The top adapter reads connectionInfo, fields and
 * memberOnBravano, and hands each nested object to ConnectionInfo, Field or MemberOnExhibitor;
 * ConnectionInfo in turn uses ConnectedAtCommunity. Those three read __typename, then rewind the
 * reader and pass the same object to another fragment's adapter. The data is therefore read twice,
 * so the nested objects must arrive buffered. On write, each of them emits its own keys and then
 * lets the fragment adapter add its keys into the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.type.GraphQLID

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonDetailsAtCommunityImpl_ResponseAdapter {
  
  object EventPersonDetailsAtCommunity: Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity> {
    /**
     * The position of each name here is the number selectName returns, and the when branches below
     * are keyed on it, so any reordering or inserted name must be matched there.
     */
    val RESPONSE_NAMES: List<String> = listOf("connectionInfo", "fields", "memberOnBravano")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity {
      var connectionInfo: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo? = null
      var fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field>? = null
      var memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor>? = null
      
      // The loop runs until selectName gives a value outside 0..2; if a key appears twice, the
      // later value simply overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object so that ConnectionInfo.fromJson can call
          // rewind and read it a second time; a JSON null leaves connectionInfo null, which the
          // model accepts.
          0 -> connectionInfo = ConnectionInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> fields = Field.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> memberOnBravano = MemberOnExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // fields and memberOnBravano are required: if either key was absent, the !! throws
      // NullPointerException, so a response holding only connectionInfo fails here.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity(
        connectionInfo,
        fields!!,
        memberOnBravano!!
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity) {
      writer.name("connectionInfo")
      ConnectionInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.connectionInfo)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
      writer.name("memberOnBravano")
      MemberOnExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.memberOnBravano)
    }
  }
  
  object ConnectionInfo: Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "connectedAtCommunity")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo {
      var __typename: String? = null
      var connectedAtCommunity: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Plain obj() without buffering suffices, because ConnectedAtCommunity reads its single
          // key once and never rewinds.
          1 -> connectedAtCommunity = ConnectedAtCommunity.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns to the start of the current object, so the EventPersonBasicConnectionInfo
      // adapter sees every key, including __typename and connectedAtCommunity, which were already
      // consumed; this depends on the parent reading the object through obj(true).
      reader.rewind()
      val eventPersonBasicConnectionInfo = EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.fromJson(reader, customScalarAdapters)
      // __typename is required, so its absence throws at the !! only after the fragment has been
      // parsed.
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo(
        __typename!!,
        connectedAtCommunity,
        eventPersonBasicConnectionInfo
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectionInfo) {
      // No beginObject or endObject is written here, because the obj wrapper used by the parent
      // opens and closes the object around these keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("connectedAtCommunity")
      ConnectedAtCommunity.obj().nullable().toJson(writer, customScalarAdapters, value.connectedAtCommunity)
      // The fragment's keys go into the same open object after __typename and
      // connectedAtCommunity, mirroring how fromJson merged them.
      EventPersonBasicConnectionInfoImpl_ResponseAdapter.EventPersonBasicConnectionInfo.toJson(writer, customScalarAdapters, value.eventPersonBasicConnectionInfo)
    }
  }
  
  object ConnectedAtCommunity: Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity> {
    val RESPONSE_NAMES: List<String> = listOf("id")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity {
      var id: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The ID scalar is decoded by whatever adapter customScalarAdapters holds for
          // GraphQLID.type, typed here as String; a missing id fails at the !! below.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity(
        id!!
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.ConnectedAtCommunity) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
  
  object Field: Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This follows the same pattern as ConnectionInfo: __typename is read first, then
      // FieldUnion's adapter re-reads the whole object, which Field receives buffered through
      // obj(true) from the top adapter.
      reader.rewind()
      val fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field(
        __typename!!,
        fieldUnion
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
  
  object MemberOnExhibitor: Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The BasicExhibitorInfo fragment is parsed from the same rewound object, so every key,
      // __typename included, is visible to it.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor(
        __typename!!,
        basicExhibitorInfo
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonDetailsAtCommunity.MemberOnExhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // After __typename, BasicExhibitorInfo's toJson adds its own keys to the object the caller
      // already opened.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }
}
