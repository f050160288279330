/*
 * Maps each location button state to the image and color pair used to draw the button; the visible
 * state maps to null, so callers must handle a missing model.
 */
package app.maps.button

import com.dravono.apps.core.ui.utils.ImageAndColorResource
import com.dravono.apps.maps.ColorResources
import com.dravono.apps.maps.LocationButtonState
import com.dravono.apps.maps.ParticipantDelegateFactory

object ButtonStateMapper {
    fun toButtonModel(buttonState: LocationButtonState): ImageAndColorResource? {
        // This `when` is used as a value with no else branch, so adding a new button state will
        // not compile until it is mapped here.
        return when (buttonState) {
            LocationButtonState.VisibleState -> null
            LocationButtonState.HiddenState -> ImageAndColorResource(
                ParticipantDelegateFactory.HIDDEN_IMAGE,
                ColorResources.HIDDEN_COLOR
            )
            LocationButtonState.ActiveState -> ImageAndColorResource(
                ParticipantDelegateFactory.ENABLED_IMAGE,
                ColorResources.ACTIVE_COLOR
            )
            // Disabled reuses the enabled image and differs from active only by the inactive
            // color.
            LocationButtonState.DisabledState -> ImageAndColorResource(
                ParticipantDelegateFactory.ENABLED_IMAGE,
                ColorResources.INACTIVE_COLOR
            )
            // Loading has its own image but shares the inactive color with the disabled state.
            LocationButtonState.LoadingButtonState -> ImageAndColorResource(
                ParticipantDelegateFactory.LOADING_IMAGE,
                ColorResources.INACTIVE_COLOR
            )
        }
    }
}
