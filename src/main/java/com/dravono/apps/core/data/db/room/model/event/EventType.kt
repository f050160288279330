package com.dravono.apps.core.data.db.room.model.event

/**
 * How an event takes place; stored in the database by name.
 */
enum class EventType {
    PHYSICAL,
    VIRTUAL,
    HYBRID,
}
