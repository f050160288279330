/*
 * Describes a one-shot effect telling the screen to open the visit screen for an event, with its
 * config.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig

sealed class ProductListEffect {
    data class OpenMyVisitScreen(
        val eventName: String,
        val eventId: String,
        val config: BrileDorConfig,
    ) : ProductListEffect()
}
