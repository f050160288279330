/*
 * Sends analytics for filter and search on the exhibitor list. The list context decides whether an
 * event-scoped or community-scoped tracking event is sent, and the view id is passed as
 * eventViewId.
 */
package com.dravono.apps.feature.bravano.list

import com.dravono.apps.tracking.EventTracker
import com.dravono.apps.tracking.event.BravanoViewFilterEvent
import com.dravono.apps.tracking.event.BravanoViewSearchEvent

import javax.inject.Inject

class ExhibitorListTracker @Inject constructor(
  private val analytics: EventTracker
) {

  /**
   * Reports one selected filter value, with viewId going into eventViewId for both event and
   * community contexts.
   */
  fun trackFilter(context: ExhibitorListContext, viewId: String, fieldValueId: String) {
    when (context) {
      is ExhibitorListContext.Event -> analytics.track(
        event = BravanoViewFilterEvent.Event(
          eventId = context.eventId,
          eventViewId = viewId,
          fieldValueId = fieldValueId
        )
      )
      is ExhibitorListContext.Community -> analytics.track(
        event = BravanoViewFilterEvent.Community(
          communityId = context.communityId,
          eventViewId = viewId,
          fieldValueId = fieldValueId
        )
      )
    }
  }

  /**
   * Reports the query string as given, with no trimming or empty check, so an empty search is
   * tracked too.
   */
  fun trackSearch(context: ExhibitorListContext, viewId: String, query: String) {
    when (context) {
      is ExhibitorListContext.Event -> analytics.track(
        event = BravanoViewSearchEvent.Event(
          eventId = context.eventId,
          eventViewId = viewId,
          query = query
        )
      )
      is ExhibitorListContext.Community -> analytics.track(
        event = BravanoViewSearchEvent.Community(
          communityId = context.communityId,
          eventViewId = viewId,
          query = query
        )
      )
    }
  }
}
