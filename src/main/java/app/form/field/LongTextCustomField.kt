/*
 * Long text field that is drawn at full width, with a hint and a length limit.
 */
package app.form.field

data class LongTextCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val text: String,
    val hint: String,
    val maxLength: Int
) : CustomField() {

    override val isFullWidth = true

    /**
     * Text made only of whitespace counts as empty.
     */
    override val hasValue = text.isNotBlank()
}
