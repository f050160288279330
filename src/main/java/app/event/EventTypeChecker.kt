/*
 * Classifies event types: only VIRTUAL returns true, and physical and hybrid do not.
 */
package app.event

import com.dravono.apps.core.data.db.room.model.event.EventType

object EventTypeChecker {
    fun isVirtual(type: EventType): Boolean = when(type) {
        EventType.VIRTUAL ->  true
        EventType.PHYSICAL,
        EventType.HYBRID -> false
    }
}
