/*
 * Session section carrying an optional rating and an optional comment; either may be null.
 */
package com.dravono.apps.feature.sessions.details

data class RatingSection(
    val rating: Float?,
    val comment: String?
) : SessionSection()
