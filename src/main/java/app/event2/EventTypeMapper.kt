/*
 * Converts the API event type enum into the stored event type, one case per enum value.
 */
package app.event2

import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.core.data.db.room.model.event.EventType
import javax.inject.Inject

class EventTypeMapper @Inject constructor() {

    fun toEventType(type: Core_EventTypeEnum): EventType {
        return when (type) {
            Core_EventTypeEnum.PHYSICAL -> EventType.PHYSICAL
            Core_EventTypeEnum.HYBRID -> EventType.HYBRID
            Core_EventTypeEnum.VIRTUAL -> EventType.VIRTUAL
            // Values unknown to this client fall back to PHYSICAL.
            Core_EventTypeEnum.UNKNOWN__ -> EventType.PHYSICAL
        }
    }
}
