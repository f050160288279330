/*
 * Contact info card carrying tags, note, rating, meeting context and export links; order 11 sorts
 * it after DetailsSection (5) and bravano (6).
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.time.ZonedDateTime

data class ContactInfoSection(
    val tags: List<TextTag>?,
    val note: String?,
    val connectionContext: EventTarget?,
    val contextDate: ZonedDateTime?,
    val rating: Float?,
    val vCardUrl: String,
    val pdfUrl: String?,
) : PersonCard() {
    override val order: Int = 11
}
