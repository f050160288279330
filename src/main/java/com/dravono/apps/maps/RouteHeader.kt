/*
 * HiddenHeader hides the step controls; Visible carries the step count and which step buttons are
 * enabled.
 */
package com.dravono.apps.maps

sealed class RouteHeader{
    object HiddenHeader : RouteHeader()
    data class Visible(
        val numberOfSteps: Int,
        val nextStepVisible: Boolean,
        val previousStepVisible: Boolean,
    ) : RouteHeader()
}
