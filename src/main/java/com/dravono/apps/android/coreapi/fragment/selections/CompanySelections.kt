/*
 * Lists the scalar fields of a company object for the Apollo runtime. No object fields, fragments
 * or __typename are selected, so the list is a flat set of leaves.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_CompanyUserStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

public object CompanySelections {
  /**
   * Only id and userStatus are non-null, so a null for either does not fit this shape. The seven
   * other fields may be null, and tags may also hold null entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "id", GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      "name", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "description", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "industry", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "websiteUrl", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "logoUrl", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "size", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "tags", GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      "userStatus", Core_CompanyUserStatus.type.notNull()
    ).build()
  )
}
