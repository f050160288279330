/*
 * Copies basic event fields into a UI EventItem, using the banner as the image and the begin and
 * end times as dates. It tags the item with the caller's group type and converts the raw type
 * through EventTypeMapper.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.feature.community.model.EventGroupType
import app.community.ui.EventItem
import app.event2.EventTypeMapper
import javax.inject.Inject

class EventSectionMapper @Inject constructor(
    private val eventTypeConverter: EventTypeMapper
) {

    fun toEventSection(eventBasicInfo: EventBasicInfo, eventGroupType: EventGroupType): EventItem {
        return EventItem(
            id = eventBasicInfo.id,
            title = eventBasicInfo.title,
            imageUrl = eventBasicInfo.bannerUrl,
            beginDate = eventBasicInfo.beginsAt,
            endDate = eventBasicInfo.endsAt,
            eventGroupType = eventGroupType,
            eventType = eventTypeConverter.toEventType(eventBasicInfo.type)
        )
    }
}
