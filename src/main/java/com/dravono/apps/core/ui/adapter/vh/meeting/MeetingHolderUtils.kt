/*
 * Declares an empty sealed class that has no members.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class MeetingHolderUtils
