/*
 * Base for fields that expose their content as one string, plus a plain text field type.
 */
package app.form.field

sealed class TextCustomField : CustomField() {
    abstract val text: String
}

data class TextCustomField2(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    override val text: String,
    val hint: String,
    val maxLength: Int
) : TextCustomField() {

    /**
     * Computed on each read rather than stored; whitespace-only text counts as empty.
     */
    override val hasValue: Boolean
        get() = text.isNotBlank()
}
