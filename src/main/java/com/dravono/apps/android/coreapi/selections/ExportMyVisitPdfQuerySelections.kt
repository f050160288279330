/*
 * Requests Core_myVisitAsPDF for the eventId and timezone variables and reads its string result
 * under the key url; the type is nullable, so a null answer is accepted.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExportMyVisitPdfQuerySelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_myVisitAsPDF",
      GraphQLString.type
    ).alias("url").arguments(listOf(CompiledArgument.Builder(
        "eventId",
        CompiledVariable("eventId")
    ).build(),
      CompiledArgument.Builder(
        "timezone",
        CompiledVariable("timezone")
      ).build()
    )).build()
  )
}
