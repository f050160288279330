/*
 * Sends exhibitor analytics through the injected EventTracker. The view and redirection methods
 * pick an event-scoped or community-scoped call from the ExhibitorDetail subtype and read the
 * exhibitor id from its basicInfo, while the two information methods forward their ids unchanged.
 */
package com.dravono.apps.feature.bravano.details

import app.bravano.ExhibitorDetail
import com.dravono.apps.tracking.EventTracker
import javax.inject.Inject

class ExhibitorAnalyticsTracker @Inject constructor(
  private val analytics: EventTracker
) {

  /**
   * documentId comes from the caller rather than from the exhibitor, and a null exhibitor records
   * nothing.
   */
  fun trackView(exhibitor: ExhibitorDetail?, documentId: String) {
    // Event-scoped bravano report under their event, shared ones under their community.
    when (exhibitor) {
      is ExhibitorDetail.ExhibitorWithEventDetail -> {
        analytics.trackEventDocumentOpen(
          eventId = exhibitor.eventId,
          documentId = documentId,
          exhibitorId = exhibitor.basicInfo.id
        )
      }

      is ExhibitorDetail.ExhibitorSharedDetail -> {
        analytics.trackCommunityDocumentOpen(
          communityId = exhibitor.basicInfo.communityId,
          documentId = documentId,
          exhibitorId = exhibitor.basicInfo.id
        )
      }

      null -> Unit
    }
  }

  /**
   * Uses the same subtype split as trackView; redirectionSource may be null and is passed on
   * unchanged.
   */
  fun trackRedirection(exhibitor: ExhibitorDetail?, redirectionSource: String?) {
    when (exhibitor) {
      is ExhibitorDetail.ExhibitorWithEventDetail -> {
        analytics.trackEventExhibitorShow(
          eventId = exhibitor.eventId,
          exhibitorId = exhibitor.basicInfo.id,
          redirectionSource = redirectionSource
        )
      }

      is ExhibitorDetail.ExhibitorSharedDetail -> {
        analytics.trackCommunityExhibitorShow(
          communityId = exhibitor.basicInfo.communityId,
          exhibitorId = exhibitor.basicInfo.id,
          redirectionSource = redirectionSource
        )
      }

      null -> Unit
    }
  }

  /**
   * Parameters arrive as informationId, exhibitorId, eventId but are forwarded by name, so callers
   * must keep that order; the method returns whatever the tracker call returns.
   */
  fun trackInformationClick(
    informationId: String,
    exhibitorId: String,
    eventId: String
  ) = analytics.trackExhibitorAdvertisementOpen(
    eventId = eventId,
    exhibitorId = exhibitorId,
    informationId = informationId
  )

  /**
   * Takes the same arguments as trackInformationClick but records a show instead of an open.
   */
  fun trackInformationView(
    informationId: String,
    exhibitorId: String,
    eventId: String
  ) = analytics.trackExhibitorAdvertisementShow(
    eventId = eventId,
    exhibitorId = exhibitorId,
    informationId = informationId
  )
}
