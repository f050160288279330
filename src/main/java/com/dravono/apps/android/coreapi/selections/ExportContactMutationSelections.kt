/*
 * Requests the Core_exportContacts mutation with no arguments and reads its non-null string result
 * under the key contactUrl.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExportContactMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "Core_exportContacts",
      GraphQLString.type.notNull()
    ).alias("contactUrl").build()
  )
}
