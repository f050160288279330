/*
 * Holds the drawable resource IDs shown for a button's active and inactive states.
 */
package com.dravono.apps.feature.sessions.details.recycler

import androidx.annotation.DrawableRes

internal data class BookmarkButtonDrawables(
    @param:DrawableRes val activeImageRes: Int,
    @param:DrawableRes val inactiveImageRes: Int,
)
