/*
 * Single choice field whose text is the chosen entry's text.
 */
package app.form.field

data class SingleSelectCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val values: List<TextValue>,
    val selectedIndex: Int
) : TextCustomField() {

    /**
     * An index outside the list, such as -1, gives null, so text is empty and hasValue is false.
     */
    val selectedValue = values.getOrNull(selectedIndex)

    override val text = selectedValue?.text.orEmpty()

    override val hasValue = text.isNotEmpty()
}
