/*
 * Fills one roundtable row's views from plain values and the app colors. bind shows the name's
 * first character as a placeholder only when there is no photo URL. It sends type and booth
 * through setTextOrHide and still passes the URL, null included, to the image loader.
 */
package app.roundtable.view

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import androidx.core.view.isVisible
import app.di.core.AppColoring
import com.dravono.apps.core.common.firstCharOrEmpty
import com.dravono.apps.core.ui.utils.setTextOrHide

class RoundtableItemBinder(
    private val views: RoundtableViews,
) {
    fun applyColoring(coloring: AppColoring) {
        views.nameText.setTextColor(coloring.textColor)
        views.iconPlaceholderText.setTextColor(coloring.primaryColor)
    }

    fun bind(
        name: CharSequence,
        type: String?,
        booth: String?,
        photoUrl: String?,
    ) {
        val isDefaultImage = photoUrl == null
        // The placeholder letter is written even while hidden.
        views.iconPlaceholderText.isVisible = isDefaultImage
        views.iconPlaceholderText.text = name.firstCharOrEmpty()
        views.typeText.setTextOrHide(type)
        views.boothText.setTextOrHide(booth)

        views.logoImage.loadOptimizedImage(photoUrl)
        views.nameText.text = name
    }

    fun hideType() {
        views.typeText.isVisible = false
    }
}
