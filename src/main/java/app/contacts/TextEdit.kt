/*
 * Describes an editable text field with hint, optional value and length limit.
 */
package app.contacts

data class TextEdit(
    override val title: String,
    val hint: String,
    val value: String? = null,
    val maxLength: Int = -1,
    override val isFocused: Boolean
) : Editable()
