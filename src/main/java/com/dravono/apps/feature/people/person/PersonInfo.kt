package com.dravono.apps.feature.people.person

/**
 * The person a meeting request or slot picker is for: the fields a meeting participant is built from.
 */
data class PersonInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
)
