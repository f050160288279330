/*
 * Lists the flat company fields a company fragment reads. All of them are nullable, and there are
 * no nested objects and no __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.dravono.apps.android.coreapi.type.GraphQLString

public object CompanyFragmentSelections {
  /**
   * logoUrl is selected twice. With size ORIGINAL it keeps the key logoUrl, while with size SMALL
   * it is returned under logoThumbnail, because two selections of one field with different
   * arguments need distinct response keys. tags comes back under the key skills.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      "size", GraphQLString.type
    ).build(),
    CompiledField.Builder(
      "tags", GraphQLString.type.list()
    ).alias(
      "skills"
    ).build(),
    CompiledField.Builder(
      "logoUrl", GraphQLString.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "size", "ORIGINAL"
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      "logoUrl", GraphQLString.type
    ).alias(
      "logoThumbnail"
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "size", "SMALL"
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      "websiteUrl", GraphQLString.type
    ).build()
  )
}
