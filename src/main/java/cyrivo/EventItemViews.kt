/*
 * Sealed parent for the view sets a holder binds, exposing their root.
 */
package cyrivo

import android.view.View

sealed class EventItemViews {
    abstract val root: View
}
