/*
 * Groups three document-open records under one shared type string, and each subclass names its
 * context: event exhibitor, community exhibitor, or program planning.
 */
package com.dravono.apps.tracking.event

import androidx.annotation.Keep

@Keep
sealed class DocumentOpenEvent: TrackingEvent {
    /**
     * Every subclass inherits this value, so all of them report the same type.
     */
    override val type = "document_open"

    data class EventExhibitorDocumentEvent(
        val eventId: String,
        val documentId: String,
        val exhibitorId: String,
    ) : DocumentOpenEvent()

    data class CommunityExhibitorDocumentEvent(
        val communityId: String,
        val documentId: String,
        val exhibitorId: String,
    ) : DocumentOpenEvent()

    data class ProgramDocumentEvent(
        val eventId: String,
        val documentId: String,
        val planningId: String,
    ) : DocumentOpenEvent()
}
