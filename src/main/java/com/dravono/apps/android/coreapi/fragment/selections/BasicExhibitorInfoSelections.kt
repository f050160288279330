/*
 * Lists the base exhibitor fields: the id, the name and descriptive strings, plus groupBy, banner
 * and community objects that each read one field. The private lists are the sub-selections of
 * those three objects. They have to be declared before __root because object properties initialize
 * in order.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Banner
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_GroupByField
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BasicExhibitorInfoSelections {
  /**
   * A groupBy object, when present, must have a non-null name.
   */
  private val __groupBy = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __banner = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * community is non-null in __root, and only its non-null id is read.
   */
  private val __community = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * _id is aliased to id and isBookmarked to isBookmarkedOnCommunityLevel, so the response uses
   * the alias as its key while the server field name stays the one given in name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).alias("id").build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "groupBy",
      type = Core_GroupByField.type
    ).selections(__groupBy).build(),
    CompiledField.Builder(
      name = "banner",
      type = Core_Banner.type
    ).selections(__banner).build(),
    CompiledField.Builder(
      name = "community",
      type = Core_Community.type.notNull()
    ).selections(__community).build(),
    CompiledField.Builder(
      name = "isBookmarked",
      type = GraphQLBoolean.type
    ).alias("isBookmarkedOnCommunityLevel").build()
  )
}
