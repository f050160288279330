/*
 * Describes the selection for a mutation that takes the whole input variable and returns, under
 * the alias result, a url, a fileUrl and a list of form fields. Every field is non-null, so a
 * result always carries all three, though the fields list may be empty.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlResult
import com.dravono.apps.android.coreapi.type.Core_UploadUrlFormField
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateUploadUrlMutationSelections {
  /**
   * Each form field is a pair of non-null name and value strings.
   */
  private val __fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("value", GraphQLString.type.notNull()).build()
  )

  private val __Core_createUploadUrl: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fileUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("fields", Core_UploadUrlFormField.type.notNull().list().notNull()).selections(__fields).build()
  )

  /**
   * The input object is passed as a single variable rather than built field by field, as the
   * create-meeting mutation does.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_createUploadUrl", Core_CreateUploadUrlResult.type.notNull()).alias("result").arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__Core_createUploadUrl).build()
  )
}
