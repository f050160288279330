/*
 * Compose modifier node that hands rotary scroll events and pre-events to two optional callbacks,
 * returning false when a callback is null.
 */
package rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.RotaryInputModifierNode

/**
 * Both callbacks are vars, so they can be replaced on an existing node.
 */
class RotaryInputNode(
    var onEvent: ((RotaryScrollEvent) -> Boolean)?,
    var onPreEvent: ((RotaryScrollEvent) -> Boolean)?,
) : Modifier.Node(), RotaryInputModifierNode {

    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onEvent?.invoke(event) ?: false
    }

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return onPreEvent?.invoke(event) ?: false
    }
}
