/*
 * Picks a message bubble's corner radii from its direction and its position in a run of messages.
 * Free corners get 8 and joining corners get 3. cornerRadii is the public entry point and routes
 * to one of two exhaustive when tables.
 */
package chat.bubble.views

import app.chat.model.MessagePosition
import com.dravono.apps.core.common.CornerRadiiHelper

class BubbleShape {

    /**
     * Incoming bubbles shrink left-side corners. For example, TOP keeps 8 everywhere except
     * bottomLeft, which becomes 3.
     */
    private fun incomingCornerRadii(position: MessagePosition) = when (position) {
        MessagePosition.SINGLE -> CornerRadiiHelper.ofCornersDefault(8f)
        MessagePosition.TOP -> CornerRadiiHelper.ofCornersDefault(8f, bottomLeft = 3f)
        MessagePosition.MIDDLE -> CornerRadiiHelper.ofCorners(3f, 8f, 8f, 3f)
        MessagePosition.BOTTOM -> CornerRadiiHelper.ofCornersDefault(8f, topLeft = 3f)
    }

    /**
     * Outgoing bubbles mirror the incoming table on the right side. MIDDLE uses 8, 3, 3, 8 where
     * incoming uses 3, 8, 8, 3.
     */
    private fun outgoingCornerRadii(position: MessagePosition) = when (position) {
        MessagePosition.SINGLE -> CornerRadiiHelper.ofCornersDefault(8f)
        MessagePosition.TOP -> CornerRadiiHelper.ofCornersDefault(8f, bottomRight = 3f)
        MessagePosition.MIDDLE -> CornerRadiiHelper.ofCorners(8f, 3f, 3f, 8f)
        MessagePosition.BOTTOM -> CornerRadiiHelper.ofCornersDefault(8f, topRight = 3f)
    }

    fun cornerRadii(incoming: Boolean, position: MessagePosition): FloatArray {
        return if (incoming) incomingCornerRadii(position) else outgoingCornerRadii(position)
    }

    private companion object
}
