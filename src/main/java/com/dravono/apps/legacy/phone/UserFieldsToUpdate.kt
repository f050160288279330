package com.dravono.apps.legacy.phone

/**
 * Holds four non-null user profile text fields as one value.
 */
data class UserFieldsToUpdate(
        val firstName: String,
        val lastName: String,
        val organization: String,
        val jobTitle: String
)
