/*
 * Describes a person's profile fields: first and last name, which are required, plus an optional
 * biography, email, job title, organization, photo and website URLs, a nested address and two
 * phone numbers. The address reuses AddressSelections.__root through a fragment on Core_Address,
 * and each phone reads only its formatted number.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Address
import com.dravono.apps.android.coreapi.type.Core_PhoneNumber
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventPersonSelections {
  /**
   * Core_Address is the only possible type, so AddressSelections.__root applies whenever address
   * is non-null; __typename is still requested.
   */
  private val address: List<CompiledSelection> = listOf(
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
   * formattedNumber is nullable even when the phone object is present, so a caller must handle
   * both a null phone and a null number.
   */
  private val mobilePhone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "formattedNumber",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Same contents as mobilePhone, kept as a separate list for the landlinePhone field.
   */
  private val landlinePhone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "formattedNumber",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Declared after the private lists so they are already initialized. Only firstName and lastName
   * are non-null. hasPendingChanges is a nullable Boolean, so it has three states: true, false or
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "address",
        type = Core_Address.type
      ).selections(address).build(),
    CompiledField.Builder(
        name = "biography",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "email",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "firstName",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "jobTitle",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "lastName",
        type = GraphQLString.type.notNull()
      ).build(),
    CompiledField.Builder(
        name = "organization",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "mobilePhone",
        type = Core_PhoneNumber.type
      ).selections(mobilePhone).build(),
    CompiledField.Builder(
        name = "landlinePhone",
        type = Core_PhoneNumber.type
      ).selections(landlinePhone).build(),
    CompiledField.Builder(
        name = "photoUrl",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "websiteUrl",
        type = GraphQLString.type
      ).build(),
    CompiledField.Builder(
        name = "hasPendingChanges",
        type = GraphQLBoolean.type
      ).build()
  )
}
