/*
 * Selects one top-level non-null Int, Core_notificationCounter, returned under the alias counter.
 * It takes no arguments, so it maps to a single cache entry.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLInt

object NotificationCounterQuerySelections {
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "Core_notificationCounter",
            GraphQLInt.type.notNull()
        ).alias("counter").build()
    )
}
