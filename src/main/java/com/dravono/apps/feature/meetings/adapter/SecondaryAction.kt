/*
 * Holds only the click handler of the secondary header action.
 */
package com.dravono.apps.feature.meetings.adapter

internal data class SecondaryAction(
        val callback: () -> Unit
)
