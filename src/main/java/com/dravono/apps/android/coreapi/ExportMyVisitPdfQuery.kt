/*
 * Describes one GraphQL query that asks the server for a PDF of the caller's visit to an event and
 * returns its URL. serializeVariables sends the variables out through the variables adapter. The
 * response adapter parses the reply into Data, whose url key comes from the alias in the document.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportMyVisitPdfQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExportMyVisitPdfQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExportMyVisitPdfQuerySelections
import java.io.IOException

/**
 * timezone defaults to Optional.Absent, matching the nullable $timezone String in the document, so
 * it may be left unset.
 */
data class ExportMyVisitPdfQuery(
  val eventId: String,
  val timezone: Optional<String> = Optional.Absent
) : Query<ExportMyVisitPdfQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named data of the schema's Query type, carrying the generated selections
   * that mirror the document's single aliased field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
          .selections(ExportMyVisitPdfQuerySelections.__root)
          .build()

  override fun adapter(): Adapter<Data> = ExportMyVisitPdfQuery_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExportMyVisitPdfQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val url: String?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "a29be06359c494deb62e5d7382367416c8cd71fa91e77efadad6eb80ee54cd85"

    val OPERATION_DOCUMENT: String
      get() =
          "query ExportMyVisitPdfQuery(\$eventId: ID!, \$timezone: String) { url: Core_myVisitAsPDF(eventId: \$eventId, timezone: \$timezone) }"

    const val OPERATION_NAME: String = "ExportMyVisitPdfQuery"
  }
}
