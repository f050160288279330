/*
 * A data model for the signed-in user, with a display name and a primary email derived from its
 * fields.
 */
package com.dravono.apps.data.model

import androidx.annotation.Keep
import com.dravono.apps.data.model.person.User

@Keep
data class SelfUser(
    override val userId: String,
    val firstName: String,
    val lastName: String,
    val emails: List<String>,
    val hasPassword: Boolean,
    val position: String?,
    val company: String?,
    val image: String?,
    val hidePresenceStatus: Boolean = false
) : User {
    /**
     * An empty lastName still leaves a trailing space, for example "A" and "" give "A ".
     */
    val name: String
        get() = "$firstName $lastName"

    /**
     * Returns null when emails is empty; otherwise the list order decides which email is primary.
     */
    val primaryEmail: String?
        get() = emails.firstOrNull()
}
