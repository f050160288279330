/*
 * Turns community view records into a single grid-style button section: each record's baseData
 * goes through EventViewConverter in GRID mode, and all converted items are wrapped in one
 * CommunityButtons.
 */
package com.dravono.apps.feature.community.details

import app.community.converters.CommunityViewDomainData
import app.community.ui.CommunityButtons
import app.community.ui.CommunitySection
import com.dravono.apps.feature.community.event.details.ViewMode
import javax.inject.Inject
import eventview.EventViewConverter

class CommunityContentSectionGenerator @Inject constructor(
    private val eventViewConverter: EventViewConverter
) {
    fun createContentSection(
        communityViews: List<CommunityViewDomainData>
    ): CommunitySection? {
        val items = communityViews
            .map {
                eventViewConverter.convert(
                    baseData = it.baseData,
                    mode = ViewMode.GRID
                )
            }
        // An empty input yields null instead of an empty CommunityButtons, so the section is left
        // out.
        return if (items.isEmpty()) null else CommunityButtons(items)
    }
}
