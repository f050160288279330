/*
 * Immutable data holder for a program's general details: its id, format, speaker flag, tags,
 * optional type, place and aggregation value, attached documents, and flags for hiding attendees
 * and allowing ratings.
 */
package com.dravono.apps.feature.sessions.details

import app.presentation.mapping.AggregationValue
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.document.Document as DocumentItem

/**
 * Being a data class, equality and copy cover all ten constructor fields, so any single changed
 * flag makes two instances unequal.
 */
data class ProgramGeneralDomainData(
    val id: String,
    val format: ProgramFormat,
    val userIsSpeaker: Boolean,
    val tags : List<TextTag>,
    val type: String?,
    val placeName:  String?,
    val aggregationValue : AggregationValue?,
    val documents: List<DocumentItem>,
    val hideAttendees: Boolean,
    val ratable: Boolean
)
