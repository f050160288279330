package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.type.GraphQLID

object UserFragmentImpl_ResponseAdapter {
  object UserFragment : Adapter<com.dravono.apps.android.chatapi.fragment.UserFragment> {
    /**
     * selectName returns an index into this list, so the order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "externalRessource", "unreadMessageCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.UserFragment {
      var id: String? = null
      var externalRessource: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource? = null
      var unreadMessageCount: Int? = null

      // Any index outside 0..2 ends the read. Fields can arrive in any order.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so its adapter can call rewind and read it more
          // than once.
          1 -> externalRessource = ExternalRessource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> unreadMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id or unreadMessageCount throws NullPointerException here. A missing
      // externalRessource stays null.
      return com.dravono.apps.android.chatapi.fragment.UserFragment(
        id = id!!,
        externalRessource = externalRessource,
        unreadMessageCount = unreadMessageCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.UserFragment,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GraphQLID.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("externalRessource")
      ExternalRessource.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.externalRessource)
      writer.name("unreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
    }
  }

  object ExternalRessource : Adapter<com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource {
      var __typename: String? = null

      // The first pass reads only __typename, because the fragment checks below depend on it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no type condition can be tested, so parsing fails. The rewind lets the
      // interface fragment read from the start.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      } else {
        reader.rewind()
      }

      // The interface fragment applies to every typename and is always read.
      val externalRessourceInterfaceFragment =
          ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.fromJson(reader,
          customScalarAdapters)

      // Each fragment whose type condition matches the typename is read again from the start.
      var externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser? = null
      // Example: for __typename "Bot", only the Bot check passes, so only externalBotFragment is
      // read and the other three stay null.
      externalUser = if (possibleTypes("ExternalUser").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment? =
          null
      externalBotFragment = if (possibleTypes("Bot").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment? =
          null
      externalEventFragment = if (possibleTypes("Event").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      var externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment? =
          null
      externalExhibitorFragment = if (possibleTypes("Exhibitor").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      return com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource(
        __typename = __typename,
        externalRessourceInterfaceFragment = externalRessourceInterfaceFragment,
        externalUser = externalUser,
        externalBotFragment = externalBotFragment,
        externalEventFragment = externalEventFragment,
        externalExhibitorFragment = externalExhibitorFragment
      )
    }

    /**
     * Every fragment writes its fields into this same object, so no field names are added for
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.chatapi.fragment.UserFragment.ExternalRessource,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The interface fragment is always written. It is non-null in the model.
      ExternalRessourceInterfaceFragmentImpl_ResponseAdapter.ExternalRessourceInterfaceFragment.toJson(writer,
          customScalarAdapters, value.externalRessourceInterfaceFragment)
      // A fragment that is null writes nothing, which mirrors the type-condition checks in
      // fromJson.
      if (value.externalUser != null) {
        ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, value.externalUser)
      }
      if (value.externalBotFragment != null) {
        ExternalBotFragmentImpl_ResponseAdapter.ExternalBotFragment.toJson(writer, customScalarAdapters,
            value.externalBotFragment)
      }
      if (value.externalEventFragment != null) {
        ExternalEventFragmentImpl_ResponseAdapter.ExternalEventFragment.toJson(writer, customScalarAdapters,
            value.externalEventFragment)
      }
      if (value.externalExhibitorFragment != null) {
        ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters,
            value.externalExhibitorFragment)
      }
    }
  }
}
