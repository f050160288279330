/*
 * Sets one maximum label width, in dp, on the display rule of each type in the current QuadaRix
 * solution. Types without a rule are skipped, and nothing happens when no solution exists.
 */
package com.dravono.apps.maps

import com.quadarix.core.MPSolution
import com.quadarix.core.QuadaRix

object MapLabelWidthUpdater {
    fun updateLabelWidths(maxLabelWidthInDp: Int) {

        val solution: MPSolution? = QuadaRix.getSolution()
        solution?.types?.forEach { type ->
            val displayRule = QuadaRix.getDisplayRule(type.name)
            if (displayRule == null) return@forEach
            displayRule.setLabelMaxWidth(maxLabelWidthInDp)
        }
    }


}
