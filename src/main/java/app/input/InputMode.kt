/*
 * Wraps an Int as an inline input mode: 1 is touch, 2 is keyboard, and toString prints Error for
 * any other value.
 */
package app.input

@JvmInline
internal value class InputMode internal constructor(private val value: Int) {
    companion object {
        val touchMode = InputMode(1)
        val keyboardMode = InputMode(2)
    }

    override fun toString(): String = when (this) {
        touchMode -> {
            "Touch"
        }
        keyboardMode -> {
            "Keyboard"
        }
        else -> {
            "Error"
        }
    }
}
