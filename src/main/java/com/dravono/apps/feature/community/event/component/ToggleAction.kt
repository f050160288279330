/*
 * Holds a callback and a checked value; toggle reports the opposite value.
 */
package com.dravono.apps.feature.community.event.component

internal class ToggleAction(
    private val onItemCheck: (Boolean) -> Unit,
    private val isTermChecked: Boolean
) {

    fun toggle() {
        onItemCheck(!isTermChecked)
    }
}
