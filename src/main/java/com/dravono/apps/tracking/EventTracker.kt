/*
 * Turns app interactions into tracking records: each track method builds a TrackingEvent,
 * serializes it to JSON with this class's own Gson settings and hands the resulting EventEntity to
 * TrackingQueue, which stores it and decides when to upload. No method here sends anything itself.
 * The queue flushes at once after more than three enqueues since its last flush or clear, and
 * otherwise ten seconds after the latest enqueue. flushEvents and clearEvents pass straight
 * through to the queue.
 */
package com.dravono.apps.tracking

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.dravono.apps.tracking.event.AdvertisementEventSource
import com.dravono.apps.tracking.event.AdvertisementOpenEvent
import com.dravono.apps.tracking.event.AdvertisementShowEvent
import com.dravono.apps.tracking.event.CommunityShowEvent
import com.dravono.apps.tracking.event.DocumentOpenEvent
import com.dravono.apps.tracking.event.EventShowEvent
import com.dravono.apps.tracking.event.ExhibitorAdvertisementOpenEvent
import com.dravono.apps.tracking.event.ExhibitorAdvertisementShowEvent
import com.dravono.apps.tracking.event.ExhibitorShowEvent
import com.dravono.apps.tracking.event.PeopleViewFilter
import com.dravono.apps.tracking.event.PeopleViewQueryEvent
import com.dravono.apps.tracking.event.PlanningStreamStart
import com.dravono.apps.tracking.event.PlanningStreamStop
import com.dravono.apps.tracking.event.PlanningViewSearch
import com.dravono.apps.tracking.event.PlanningsViewFilterEvent
import com.dravono.apps.tracking.event.RecommendedPersonShow
import com.dravono.apps.tracking.event.RecommendedProductShow
import com.dravono.apps.tracking.event.SimilarSessionOpen
import com.dravono.apps.tracking.event.SponsorOpenEvent
import com.dravono.apps.tracking.event.TrackingEvent
import javax.inject.Inject
import app.tracking.db.EventEntity

class EventTracker @Inject constructor(
    private val client: TrackingQueue,
    gson: Gson
) {
    private val gson = gson.newBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .disableHtmlEscaping()
        .create()

    /**
     * The body must be a JSON object, because the queue later parses it with JSONObject to add
     * delta_time before upload; anything else would make that flush end in an error.
     */
    private fun TrackingEvent.toPayload() = EventEntity(body = gson.toJson(this))

    fun trackAdvertisementOpen(eventId: String, informationId: String, clickedOn: AdvertisementEventSource) {
        client.enqueue(AdvertisementOpenEvent(eventId, informationId, clickedOn.text).toPayload())
    }

    fun trackAdvertisementShow(
        eventId: String,
        informationId: String,
        clickedOn: AdvertisementEventSource,
        duration: Long
    ) {
        // Durations are sent as text with a unit suffix, so 1500 becomes "1500ms"; zero or
        // negative values are passed through unchanged.
        client.enqueue(
            AdvertisementShowEvent(eventId, informationId, clickedOn.text, "${duration}ms").toPayload()
        )
    }

    /**
     * Cancels any pending timed flush and resets the count, then deletes every stored event, so
     * events not yet uploaded are dropped rather than sent.
     */
    fun clearEvents() = client.clear()

    fun trackCommunityDocumentOpen(communityId: String, documentId: String, exhibitorId: String) {
        client.enqueue(DocumentOpenEvent.CommunityExhibitorDocumentEvent(communityId, documentId, exhibitorId).toPayload())
    }

    fun trackCommunityExhibitorShow(communityId: String, exhibitorId: String, redirectionSource: String?) {
        client.enqueue(ExhibitorShowEvent.CommunityExhibitorShowEvent(communityId, exhibitorId, redirectionSource).toPayload())
    }

    fun trackCommunityShow(communityId: String) {
        client.enqueue(CommunityShowEvent(communityId).toPayload())
    }

    fun trackEventDocumentOpen(eventId: String, documentId: String, exhibitorId: String) {
        client.enqueue(DocumentOpenEvent.EventExhibitorDocumentEvent(eventId, documentId, exhibitorId).toPayload())
    }

    fun trackEventExhibitorShow(eventId: String, exhibitorId: String, redirectionSource: String?) {
        client.enqueue(ExhibitorShowEvent.EventExhibitorShowEvent(eventId, exhibitorId, redirectionSource).toPayload())
    }

    fun trackEventShow(eventId: String) {
        client.enqueue(EventShowEvent(eventId).toPayload())
    }

    fun trackExhibitorAdvertisementOpen(eventId: String, exhibitorId: String, informationId: String) {
        client.enqueue(ExhibitorAdvertisementOpenEvent(eventId, exhibitorId, informationId).toPayload())
    }

    fun trackExhibitorAdvertisementShow(eventId: String, exhibitorId: String, informationId: String) {
        client.enqueue(ExhibitorAdvertisementShowEvent(eventId, exhibitorId, informationId).toPayload())
    }

    /**
     * Uploads stored events now; if a flush is already running, this only marks that one more
     * should follow it.
     */
    fun flushEvents() {
        client.flush()
    }

    fun trackPeopleViewFilter(eventId: String, viewId: String, fieldValueId: String) {
        client.enqueue(PeopleViewFilter(eventId, viewId, fieldValueId).toPayload())
    }

    fun trackPeopleViewQuery(eventId: String, viewId: String, query: String) {
        client.enqueue(PeopleViewQueryEvent(eventId, viewId, query).toPayload())
    }

    fun trackPlanningStreamStart(eventId: String, planningId: String) {
        client.enqueue(PlanningStreamStart(eventId, planningId).toPayload())
    }

    fun trackPlanningStreamStop(eventId: String, planningId: String, duration: Long) {
        client.enqueue(PlanningStreamStop(eventId, planningId, "${duration}ms").toPayload())
    }

    fun trackPlanningViewSearch(eventId: String, viewId: String, query: String) {
        client.enqueue(PlanningViewSearch(eventId, viewId, query).toPayload())
    }

    fun trackPlanningsViewFilter(eventId: String, viewId: String, fieldValueId: String) {
        client.enqueue(PlanningsViewFilterEvent(eventId, viewId, fieldValueId).toPayload())
    }

    fun trackProgramDocumentOpen(eventId: String, documentId: String, programId: String) {
        client.enqueue(DocumentOpenEvent.ProgramDocumentEvent(eventId, documentId, programId).toPayload())
    }

    /**
     * Gson writes the list as a JSON array, so an empty list gives [] rather than leaving the
     * field out.
     */
    fun trackRecommendedPersonShow(eventId: String, personId: String, otherPersonIds: List<String>) {
        client.enqueue(RecommendedPersonShow(eventId, personId, otherPersonIds).toPayload())
    }

    fun trackRecommendedProductShow(eventId: String, productId: String, otherProductIds: List<String>) {
        client.enqueue(RecommendedProductShow(eventId, productId, otherProductIds).toPayload())
    }

    /**
     * Route for event types without a dedicated helper; it uses the same serializer and queue, so
     * the stored body has the same shape as the helpers' output.
     */
    fun track(event: TrackingEvent) {
        client.enqueue(event.toPayload())
    }

    fun trackSimilarSessionOpen(eventId: String, sessionId: String, otherSessionIds: List<String>) {
        client.enqueue(SimilarSessionOpen(eventId, sessionId, otherSessionIds).toPayload())
    }

    fun trackSponsorOpen(eventId: String, sponsorId: String) {
        client.enqueue(SponsorOpenEvent(eventId, sponsorId).toPayload())
    }
}
