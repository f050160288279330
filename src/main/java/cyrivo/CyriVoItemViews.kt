/*
 * Groups the views of one event item: the general item views, an arrow button, a top bar and the
 * root required by EventItemViews.
 */
package cyrivo

import android.view.View
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CyriVoItemViews(
    val eventItemViews: GeneralEventItemViews,
    val arrowButton: Button,
    val topBarView: View,
    override val root: View
) : EventItemViews() {

    /**
     * The root, also reachable through getRootView.
     */
    fun getRootView(): View = root
}
