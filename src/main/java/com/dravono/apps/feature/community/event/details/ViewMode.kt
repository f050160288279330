/*
 * Two display layouts, list or grid, with no extra data.
 */
package com.dravono.apps.feature.community.event.details

enum class ViewMode {
    LIST,
    GRID
}
