/*
 * Immutable selectable option with its parent field id and its checked and enabled state.
 */
package poll.form

data class Checkable(
    val id: String,
    val parentFieldId: String,
    val title: String,
    val isChecked: Boolean,
    val isEnabled: Boolean
)
