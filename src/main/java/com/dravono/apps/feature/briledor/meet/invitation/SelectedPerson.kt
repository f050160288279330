/*
 * Display data for one selected person; diffing and removal both use its id.
 */
package com.dravono.apps.feature.briledor.meet.invitation

internal data class SelectedPerson(
    val id: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
)
