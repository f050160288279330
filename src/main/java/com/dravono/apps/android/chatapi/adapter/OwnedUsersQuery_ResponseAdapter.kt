/*
 * Converts the JSON response of OwnedUsersQuery to and from its Kotlin model, with one adapter
 * object per level. Data holds viewer, Viewer holds a list of owned users, and each OwnedUser
 * carries two counts and an optional external resource. Nested objects pass through obj() wrappers
 * that open and close them, so each adapter reads or writes only its own fields. ExternalRessource
 * reads __typename first, then rewinds its buffered object and reads it again through each
 * fragment adapter whose type matches.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalUser
import com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter

object OwnedUsersQuery_ResponseAdapter {
  object Data : Adapter<OwnedUsersQuery.Data> {
    val RESPONSE_NAMES = listOf<String>(
      "viewer"
    )

    /**
     * Fields may arrive in any order, because selectName maps each known name to its index in
     * RESPONSE_NAMES and any other result ends the loop. If viewer never arrives, the !! below
     * throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Data {
      var viewer: OwnedUsersQuery.Viewer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUsersQuery.Data(
        viewer = viewer!!
      )
    }

    /**
     * Writes only the field name and its value. Opening and closing the surrounding JSON object is
     * left to the caller, as obj() does for the nested adapters here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  object Viewer : Adapter<OwnedUsersQuery.Viewer> {
    val RESPONSE_NAMES = listOf<String>(
      "ownedUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Viewer {
      var ownedUsers: List<OwnedUsersQuery.OwnedUser>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj() wrapper to each element, so an empty
          // array gives an empty list. An absent ownedUsers fails at the !! below.
          0 -> ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUsersQuery.Viewer(
        ownedUsers = ownedUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object OwnedUser : Adapter<OwnedUsersQuery.OwnedUser> {
    val RESPONSE_NAMES = listOf<String>(
      "channelUserCount",
      "unreadMessageCount",
      "externalRessource"
    )

    /**
     * Both counts are required and fail at !! when absent. externalRessource stays null when the
     * field is absent or JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.OwnedUser {
      var channelUserCount: Int? = null
      var unreadMessageCount: Int? = null
      var externalRessource: OwnedUsersQuery.ExternalRessource? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> unreadMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that ExternalRessource.fromJson can rewind it.
          // nullable() turns a JSON null into null without entering the object.
          2 -> externalRessource = ExternalRessource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUsersQuery.OwnedUser(
        channelUserCount = channelUserCount!!,
        unreadMessageCount = unreadMessageCount!!,
        externalRessource = externalRessource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.OwnedUser) {
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)
      writer.name("unreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
      writer.name("externalRessource")
      ExternalRessource.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalRessource)
    }
  }

  object ExternalRessource : Adapter<OwnedUsersQuery.ExternalRessource> {
    val RESPONSE_NAMES = listOf<String>(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.ExternalRessource {
      var __typename: String? = null
      var externalUser: ExternalUser? = null
      var externalExhibitorFragment: ExternalExhibitorFragment? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing stops here with a message.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      var tmp0__typename = __typename
      // Each matching fragment is read again from the start of the object
      if (possibleTypes("ExternalUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalUser = ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Exhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalExhibitorFragment = ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      }

      return OwnedUsersQuery.ExternalRessource(
        __typename = tmp0__typename,
        externalUser = externalUser,
        externalExhibitorFragment = externalExhibitorFragment

      )
    }

    /**
     * Fragment fields are written straight into the current object after __typename, without a
     * name of their own, so the output stays one flat object. A null fragment adds nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.ExternalRessource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if(value.externalUser != null) {
        ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, value.externalUser)
      }
      if(value.externalExhibitorFragment != null) {
        ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters, value.externalExhibitorFragment)
      }

    }
  }
}
