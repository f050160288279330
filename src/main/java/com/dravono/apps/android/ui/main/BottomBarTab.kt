/*
 * Links one bottom bar menu action to its top-level destination and graph.
 */
package com.dravono.apps.android.ui.main

import androidx.annotation.IdRes

data class BottomBarTab(
        @IdRes val menuActionId: Int,
        @IdRes val topLevelDestinationId: Int,
        @IdRes val navigationId: Int
)
