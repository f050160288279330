/*
 * Describes the fields of a connection contact: its own scalars, three nested lists and two
 * interface fragments that pull in ConnectionSelections and PublicPersonSelections. The social
 * network and address lists select __typename and take their fields from their own selections
 * objects, while phone numbers are read as plain fields. Which interface fragments apply depends
 * on __typename, so one object can match both.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_PhoneNumber
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_SocialNetwork
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object ConnectionContactSelections {
  /**
   * Each social network entry is read through SocialNetworkSelections when its __typename is
   * Core_SocialNetwork.
   */
  private val __socialNetworks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_SocialNetwork", listOf(
        "Core_SocialNetwork"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.SocialNetworkSelections.__root
    ).build()
  )

  /**
   * Phone numbers need no type condition, and all three of their fields are nullable.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "formattedNumber", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "type", Core_PhoneNumberEnum.type
    ).build(),
    CompiledField.Builder(
      "number", GraphQLString.type
    ).build()
  )

  /**
   * Each address is read through AddressSelections under a Core_Address type condition.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_Address", listOf(
        "Core_Address"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.AddressSelections.__root
    ).build()
  )

  /**
   * _id is returned under the key id, so code reading the response uses id. socialNetworks,
   * phoneNumbers and addresses are nullable lists whose entries may also be null. A __typename of
   * Core_ConnectionContact, Core_ConnectionSpeakerUser or Core_ConnectionUser matches both
   * interface conditions and gets both sets of fields. Core_PublicUser, for example, matches only
   * Core_PublicPersonInterface and skips ConnectionSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "_id", GraphQLID.type.notNull()
    ).alias(
      "id"
    ).build(),
    CompiledField.Builder(
      "biography", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "socialNetworks", Core_SocialNetwork.type.list()
    ).selections(__socialNetworks).build(),
    CompiledField.Builder(
      "phoneNumbers", Core_PhoneNumber.type.list()
    ).selections(__phoneNumbers).build(),
    CompiledField.Builder(
      "email", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "websiteUrl", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "addresses", Core_Address.type.list()
    ).selections(__addresses).build(),
    CompiledField.Builder(
      "scannedCardUrl", GraphQLString.type
    ).build(),
    CompiledFragment.Builder( 
      "Core_ConnectionInterface", listOf(
        "Core_ConnectionContact", 
        "Core_ConnectionSpeakerUser", 
        "Core_ConnectionUser"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.ConnectionSelections.__root
    ).build(),
    CompiledFragment.Builder( 
      "Core_PublicPersonInterface", listOf(
        "Core_ConnectionContact", 
        "Core_ConnectionSpeakerUser", 
        "Core_ConnectionUser", 
        "Core_PublicSpeakerUser", 
        "Core_PublicUser", 
        "Core_SelfSpeakerUser", 
        "Core_SelfUser", 
        "Core_SpeakerContact"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.PublicPersonSelections.__root
    ).build()
  )
}
