/*
 * Copies the id, title, banner URL and description from CommunityData into a Summary header, with
 * no other fields read or transformed.
 */
package com.dravono.apps.feature.community.details

import app.community.CommunityData
import app.community.ui.Summary
import javax.inject.Inject

class CommunitySummaryGenerator @Inject constructor() {
    fun createSummary(info: CommunityData): Summary {
        return Summary(
            id = info.id,
            title = info.title,
            bannerUrl = info.bannerUrl,
            description = info.description
        )
    }
}
