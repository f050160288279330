/*
 * Carries a RateHintState as a PersonCard with its order fixed at -1.
 */
package com.dravono.apps.feature.people.person

internal data class UserRateHintSection(
    val state: RateHintState
) : PersonCard() {
    override val order: Int get() = viewType

    private val viewType = -1
}
