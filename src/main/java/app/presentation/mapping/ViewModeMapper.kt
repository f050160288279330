/*
 * Maps the API's view-mode enum one-to-one onto the app's ViewMode, with the API's UNKNOWN__
 * constant going to ViewMode.UNKNOWN.
 */
package app.presentation.mapping

import app.product.ViewMode
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import javax.inject.Inject

class ViewModeMapper @Inject constructor() {
    /**
     * There is no else branch, so adding a constant to Core_ViewModeEnum will stop this from
     * compiling until it is mapped.
     */
    fun toViewMode(viewMode: Core_ViewModeEnum) = when (viewMode) {
        Core_ViewModeEnum.LIST -> ViewMode.LIST
        Core_ViewModeEnum.GRID -> ViewMode.GRID
        Core_ViewModeEnum.UNKNOWN__ -> ViewMode.UNKNOWN
    }
}
