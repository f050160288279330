/*
 * Describes the event-person fields a fragment reads: identity and profile strings at the top
 * level, plus three nested objects. userInfo and aggregation hand their sub-fields to
 * UserInfoSelections and AggregationSelections through type-conditioned fragments, while type
 * reads only its value string.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_EventPersonType
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicEventPersonInfoSelections {
  /**
   * Each fragment list starts with __typename so that the reader can match the concrete type
   * against possibleTypes, here a single type, before it applies the shared selections.
   */
  private val __userInfo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_UserInfo",
      possibleTypes = listOf("Core_UserInfo")
    ).selections(UserInfoSelections.__root).build()
  )

  /**
   * A type object, when present, must carry a non-null value string.
   */
  private val __type = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Follows the same __typename-then-fragment pattern as __userInfo, but points at
   * AggregationSelections.
   */
  private val __aggregation = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Aggregation",
      possibleTypes = listOf("Core_Aggregation")
    ).selections(AggregationSelections.__root).build()
  )

  /**
   * id, firstName and lastName are declared non-null; userId, the other strings and the three
   * nested objects may each come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = Core_UserInfo.type
    ).selections(__userInfo).build(),
    CompiledField.Builder(
      name = "type",
      type = Core_EventPersonType.type
    ).selections(__type).build(),
    CompiledField.Builder(
      name = "aggregation",
      type = Core_Aggregation.type
    ).selections(__aggregation).build()
  )
}
