/*
 * Person details parsed from JSON, kept from code shrinking.
 */
package com.dravono.apps.feature.chat.video.client

import androidx.annotation.Keep

@Keep
data class EventPersonData(
    val id: String,
    val firstName: String,
    val lastName: String,
    val pictureUrl: String?
) {

    /**
     * Joins the two names with one space, so "A" and "B" give "A B".
     */
    val name: String get() = "$firstName $lastName"

}
