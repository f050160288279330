/*
 * Creates view outline providers that round a view's top corners by a given pixel radius.
 */
package com.dravono.apps.maps

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProviderFactory {

    fun createRoundedOutlineProvider(cornerRadiusInPx: Int): ViewOutlineProvider {
        return RoundedOutlineProvider(cornerRadiusInPx)
    }

    private class RoundedOutlineProvider(private val cornerRadiusInPx: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rectangle reaches cornerRadiusInPx below the view's bottom edge, so once clipped
            // only the top corners look rounded. For example, a 100×50 view with radius 8 gets a
            // round rect from (0,0) to (100,58).
            outline.setRoundRect(0, 0, view.width, view.height + cornerRadiusInPx, cornerRadiusInPx.toFloat())
        }
    }
}
