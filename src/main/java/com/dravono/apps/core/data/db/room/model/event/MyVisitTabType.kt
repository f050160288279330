/*
 * Local enum of visit tab types, converted from the API's Core_MyVisitTab values by fromCoreTab.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import com.dravono.apps.android.coreapi.type.Core_MyVisitTab

@Keep
enum class MyVisitTabType {
    SCHEDULE, MEETINGS, PEOPLE, BRAVANO, PRODUCTS, MY_VIDEOS;

    companion object {
        /**
         * Several API names differ from the local ones, such as BOOKMARKED_BRAVANO mapping to
         * BRAVANO. UNKNOWN__ and EXPLORE_EVENT map to null, so callers must filter them out.
         */
        fun fromCoreTab(tab: Core_MyVisitTab): MyVisitTabType? {
            return when (tab) {
                Core_MyVisitTab.SCHEDULE -> SCHEDULE
                Core_MyVisitTab.BOOKMARKED_BRAVANO -> BRAVANO
                Core_MyVisitTab.CONNECTED_EVENT_PEOPLE -> PEOPLE
                Core_MyVisitTab.MEETINGS -> MEETINGS
                Core_MyVisitTab.BOOKMARKED_PRODUCTS -> PRODUCTS
                Core_MyVisitTab.MY_VIDEOS -> MY_VIDEOS
                Core_MyVisitTab.UNKNOWN__, Core_MyVisitTab.EXPLORE_EVENT -> null
            }
        }
    }
}
