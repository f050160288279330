/*
 * Selects __typename and, when it is one of four request types, the fields of
 * BaseRequestSelections under a Core_RequestInterface condition. __typename comes first so the
 * runtime can check it against that list; any other type yields only __typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

public object ConnectionRequestSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename", GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder( 
      "Core_RequestInterface", listOf(
        "Core_ConnectionRequestReceived", 
        "Core_ConnectionRequestSent", 
        "Core_MeetingRequestReceived", 
        "Core_MeetingRequestSent"
      )
    ).selections(
      com.dravono.apps.android.coreapi.fragment.selections.BaseRequestSelections.__root
    ).build()
  )
}
