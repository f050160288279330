/*
 * Describes the fields read for a self user: phone numbers, email, website and addresses. It also
 * pulls in the public user fields through a fragment on Core_PublicUserInterface.
 * ScanCodeResultSelections reaches this selection through its me field.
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
import com.dravono.apps.android.coreapi.type.GraphQLString

object SelfUserSelections {
  /**
   * Both phone fields are nullable. The phoneNumbers list is also nullable and may hold null
   * items, since only list() is applied to it.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = Core_PhoneNumberEnum.type
    ).build(),
    CompiledField.Builder(
      name = "formattedNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each address takes its fields from AddressSelections.__root, applied when that entry's
   * __typename is Core_Address.
   */
  private val __addresses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Address",
      possibleTypes = listOf("Core_Address")
    ).selections(AddressSelections.__root).build()
  )

  /**
   * The closing fragment merges the public user fields into this same object, since Core_SelfUser
   * is among its possibleTypes. email, websiteUrl and both lists are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumbers",
      type = Core_PhoneNumber.type.list()
    ).selections(__phoneNumbers).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "websiteUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addresses",
      type = Core_Address.type.list()
    ).selections(__addresses).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PublicUserInterface",
      possibleTypes = listOf("Core_ConnectionSpeakerUser", "Core_ConnectionUser",
        "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser")
    ).selections(PublicUserSelections.__root).build()
  )
}
