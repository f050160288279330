/*
 * Describes a mutation that requests a file upload. For each file it reads back the id, the
 * content type, length and name, and an upload URL with name/value fields and a size limit. The
 * variables contentLength, contentType and name fill one file entry, and asUserId is passed
 * alongside. The nested lists build up from __fields to __root.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.type.File
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.UploadUrl
import com.dravono.apps.android.chatapi.type.UploadUrlField

object RequestFileUploadMutationSelections {
  /**
   * Each entry of fields is a non-null pair of name and value strings.
   */
  private val __fields = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull(),
    ).build()
  )

  /**
   * fields is typed [UploadUrlField!]!, so it may be empty but is never null and never holds null
   * entries. maxSizeInBytes is a non-null Int.
   */
  private val __postUploadUrl = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "fields",
      type = UploadUrlField.type.notNull().list().notNull(),
    ).selections(__fields)
    .build(),
    CompiledField.Builder(
      name = "maxSizeInBytes",
      type = GraphQLInt.type.notNull(),
    ).build()
  )

  /**
   * contentType, contentLength and name are read back from the server alongside the id and the
   * upload URL.
   */
  private val __requestFileUpload = listOf(
    CompiledField.Builder(
      name = "id",
      type = ObjectID.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "postUploadUrl",
      type = UploadUrl.type.notNull(),
    ).selections(__postUploadUrl)
    .build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "contentLength",
      type = GraphQLInt.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull(),
    ).build()
  )

  /**
   * files is a one-element list built from three variables, so each request describes exactly one
   * file. For example, contentLength 2048, contentType "image/png" and name "a.png" become
   * [{contentLength: 2048, contentType: "image/png", name: "a.png"}], though the result is still
   * typed [File!]!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestFileUpload",
      type = File.type.notNull().list().notNull(),
    ).arguments(listOf(
        CompiledArgument.Builder("asUserId", CompiledVariable("asUserId")).build(),
        CompiledArgument.Builder("files", listOf(mapOf("contentLength" to
            CompiledVariable("contentLength"), "contentType" to CompiledVariable("contentType"),
            "name" to CompiledVariable("name"))))
        .build()
      ))
    .selections(__requestFileUpload)
    .build()
  )
}
