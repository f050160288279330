/*
 * Accepts text whose length is between minLength and maxLength inclusive; by default there is no
 * upper limit.
 */
package validation

import com.dravono.apps.core.ui.widget.ValidableEditText

class LengthTextValidator(
    private val minLength: Int,
    private val maxLength: Int = Int.MAX_VALUE,
) : ValidableEditText.TextValidator {
    override fun isValid(input: CharSequence): Boolean = input.length in minLength..maxLength
}
