/*
 * Integer field exposed as text; a null number gives empty text and an unfilled field.
 */
package app.form.field

data class NumberCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val number: Int?,
    val hint: String
) : TextCustomField() {
    override val text = number?.toString().orEmpty()

    override val hasValue = number != null
}
