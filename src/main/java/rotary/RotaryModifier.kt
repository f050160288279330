/*
 * Extension that appends a rotary scroll handler element after this modifier chain.
 */
package rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.OnRotaryScrollEventElement

fun Modifier.rotaryScroll(onRotaryScrollEvent: (RotaryScrollEvent) -> Boolean) =
    this.then(OnRotaryScrollEventElement(onRotaryScrollEvent))
