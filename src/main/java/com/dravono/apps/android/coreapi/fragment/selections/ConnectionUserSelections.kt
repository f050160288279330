/*
 * Describes the fields read for a connected user: the type name, phone numbers, email, website,
 * addresses, and two fragments that add the connection fields and the public user fields. Which
 * fragments apply depends on the __typename returned for the object, so __typename is selected at
 * the root and inside addresses.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_PhoneNumber
import com.dravono.apps.android.coreapi.type.GraphQLString

// Compiled GraphQL selection sets
public object ConnectionUserSelections {
  /**
   * Only formattedNumber is read; it is nullable, as are the list and its elements.
   */
  private val __phoneNumbers: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "formattedNumber",
    type = GraphQLString.type
  ).build()
)

  /**
   * __typename lets the Core_Address fragment, whose only possible type is Core_Address, be
   * matched against each address; the address fields themselves come from
   * AddressSelections.__root.
   */
  private val __addresses: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledFragment.Builder("Core_Address", listOf("Core_Address")).selections(AddressSelections.__root).build()
)

  /**
   * The connection fragment applies for three concrete types and the public user fragment for six.
   * Core_ConnectionUser and Core_ConnectionSpeakerUser appear in both lists, so an object of
   * either type receives both ConnectionSelections.__root and PublicUserSelections.__root merged
   * with the fields above.
   */
  public val __root: List<CompiledSelection> = listOf(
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
  CompiledFragment.Builder("Core_ConnectionInterface", listOf("Core_ConnectionContact",
      "Core_ConnectionSpeakerUser", "Core_ConnectionUser")).selections(ConnectionSelections.__root).build(),
  CompiledFragment.Builder("Core_PublicUserInterface", listOf("Core_ConnectionSpeakerUser",
      "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser",
      "Core_SelfUser")).selections(PublicUserSelections.__root).build()
)
}
