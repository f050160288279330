/*
 * Implements Compose's InputModeManager: the mode lives in snapshot state so readers see each
 * change, setInputMode writes it from a raw Int, and requestInputMode leaves the decision to the
 * callback.
 */
package app.input

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.InputModeManager

internal class InputModeManagerImpl(
    inputMode: InputMode,
    private val onRequestInputMode: (InputMode) -> Boolean
) : InputModeManager {
    private val inputModeState =  mutableStateOf(inputMode)

    /**
     * Any Int is accepted; values other than 1 or 2 print as Error.
     */
    fun setInputMode(inputMode: Int) {
        inputModeState.value = InputMode(inputMode)
    }

    override val inputMode: InputMode
        get() = inputModeState.value

    @ExperimentalComposeUiApi
    override fun requestInputMode(inputMode: InputMode): Boolean {
        return onRequestInputMode(inputMode)
    }
}
