package com.dravono.apps.maps

import com.quadarix.core.MPDisplayRuleOptions
import com.quadarix.core.QuadaRix

object MapZoomSettings {
    /**
     * Sets the zoom level from which the locations of every type of the loaded solution are
     * shown. Does nothing if no solution is loaded; types with no display rule are skipped.
     */
    fun setZoomLevel(zoomLevel: Int) {
        val options = MPDisplayRuleOptions().setZoomFrom(zoomLevel.toFloat())
        QuadaRix.getSolution()?.types?.forEach { type ->
            QuadaRix.getDisplayRule(type.name)?.applyOptions(options)
        }
    }
}
