package cyrivo

import android.view.View
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CyriVoItemViews(
    val eventItemViews: GeneralEventItemViews,
    val arrowButton: Button,
    val topBarView: View,
    private val root: View
) : EventItemViews(null) {

    /**
     * Root stays private so callers reach it only through getRootView.
     */
    override fun getRootView(): View = root
}
