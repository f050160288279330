/*
 * Immutable person record with id, first and last names and an optional image URL.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class Participant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
)
