package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_BraroTec
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

object BraroTecResponseSelections {
  /**
   * Only the term's id is selected here, so the full term must come from elsewhere.
   */
  private val __braroTec: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * updatedAt is read as lastUpdatedDate in ISO8601 and may be null. braroTec is read under the
   * key braroTecId and must be present. accepted must be non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accepted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = Core_DateTime.type
    ).alias("lastUpdatedDate").arguments(
      listOf(CompiledArgument.Builder("format","ISO8601").build())
    ).build(),
    CompiledField.Builder(
      name = "braroTec",
      type = Core_BraroTec.type.notNull()
    ).alias("braroTecId").selections(__braroTec).build()
  )}
