package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPersonBraroTec
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BraroTecAndConditionsResponseSelections {
  /**
   * BraroTecResponseSelections apply only when __typename is Core_EventPersonBraroTec.
   */
  private val __braroTecResponses: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Core_EventPersonBraroTec",
      listOf("Core_EventPersonBraroTec")
    ).selections(BraroTecResponseSelections.__root)
    .build()
  )

  /**
   * braroTecResponses is read under the key "responses". The list itself may be null, but none of
   * its entries may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "braroTecResponses",
      type = Core_EventPersonBraroTec.type.notNull().list()
    ).alias("responses").selections(__braroTecResponses).build()
  )}
