/*
 * Immutable selectable item; it starts unchecked and has no color unless one is given.
 */
package app.filter

import androidx.annotation.ColorInt

data class Checkable(
    val id: String,
    val name: String,
    val isChecked: Boolean = false,
    @ColorInt val color: Int? = null,
    val filterValueId: String?,
)
