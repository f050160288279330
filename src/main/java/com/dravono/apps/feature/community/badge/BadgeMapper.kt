/*
 * Converts domain badges to parcelable view data one-to-one, keeping their order and copying code
 * and url.
 */
package com.dravono.apps.feature.community.badge

import app.event.domain.BadgeData
import javax.inject.Inject

class BadgeMapper @Inject constructor() {

    fun toViewData(badges: List<BadgeData>): List<BadgeViewData> {
        return badges.map { BadgeViewData(it.code, it.url) }
    }
}
