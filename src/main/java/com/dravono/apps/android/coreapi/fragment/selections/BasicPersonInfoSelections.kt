/*
 * Describes the person fields a fragment reads: name, job and organization strings, the photo URL
 * at two sizes, and a required userInfo object. The userInfo fields come from UserInfoSelections
 * through a Core_UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicPersonInfoSelections {
  /**
   * __typename comes before the fragment so that its Core_UserInfo condition can be checked.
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
   * photoUrl appears twice with different size arguments. GraphQL forbids two fields under one
   * response key with different arguments, so the SMALL one is aliased. The response keys are
   * photoUrl for ORIGINAL and photoThumbnail for SMALL.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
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
    ).arguments(listOf(
          CompiledArgument.Builder(
            name = "size",
            value = "ORIGINAL"
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "photoUrl",
      type = GraphQLString.type
    ).alias("photoThumbnail").arguments(listOf(
          CompiledArgument.Builder(
            name = "size",
            value = "SMALL"
          ).build()
        )).build(),
    CompiledField.Builder(
      name = "userInfo",
      type = Core_UserInfo.type.notNull()
    ).selections(__userInfo).build()
  )
}
