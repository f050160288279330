/*
 * Sealed type for activity state, holding the singleton Idle state.
 */
package com.dravono.apps.android.ui.main

sealed class ActivityState {
    object Idle: ActivityState()
}
