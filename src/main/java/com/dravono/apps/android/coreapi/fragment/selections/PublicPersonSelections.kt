package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Company
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLString

object PublicPersonSelections {
  private val __userInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_UserInfo", listOf("Core_UserInfo")).selections(UserInfoSelections.__root).build()
  )
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Company", listOf(
              "Core_Company"
          )).selections(CompanySelections.__root).build()
  )
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("firstName", GraphQLString.type).build(),
    CompiledField.Builder("lastName", GraphQLString.type).build(),
    CompiledField.Builder("jobTitle", GraphQLString.type).build(),
    CompiledField.Builder("organization", GraphQLString.type).build(),
    CompiledField.Builder("biography", GraphQLString.type).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder("size", "ORIGINAL").build())).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).alias("photoThumbnail").arguments(listOf(CompiledArgument.Builder("size", "SMALL").build())).build(),
    CompiledField.Builder("userInfo", Core_UserInfo.type).selections(__userInfo).build(),
    CompiledField.Builder("company", Core_Company.type).selections(__company).build()
  )
}
