/*
 * Lists the fields the event view query reads: __typename plus one inline fragment per view type,
 * each carrying the selections of its own fragment. The typename in the response decides which
 * single fragment's fields apply to a given view. A view whose type matches none of them yields
 * only its typename.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object EventViewFragmentSelections {
  /**
   * Each fragment lists exactly one possible type, so the fragments never overlap. The exhibitor
   * list view reads BravanoEventViewSelections, and the planning list view reads
   * ProgramEventViewSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventBadgeView", listOf("Core_EventBadgeView")).selections(BadgeEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventChatroomView", listOf("Core_EventChatroomView")).selections(ChatroomEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventExhibitorListView", listOf(
        "Core_EventExhibitorListView"
      )).selections(BravanoEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventMyVisitView", listOf("Core_EventMyVisitView")).selections(MyVisitEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventPeopleListView", listOf("Core_EventPeopleListView")).selections(PeopleListEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventPlanningListView", listOf("Core_EventPlanningListView")).selections(ProgramEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).selections(RedirectEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventProductListView", listOf(
        "Core_EventProductListView"
      )).selections(ProductsEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventMapsView", listOf("Core_EventMapsView")).selections(MapsEventViewSelections.__root).build(),
    CompiledFragment.Builder("Core_EventFeedView", listOf("Core_EventFeedView")).selections(FeedEventViewSelections.__root).build()
  )
}
