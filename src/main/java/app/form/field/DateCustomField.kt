package app.form.field

import java.time.ZonedDateTime

/**
 * A date field: the raw date (null when unset) and the text shown for it (read-only lists show it as text).
 */
data class DateCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val date: ZonedDateTime?,
    val currentValue: String,
) : TextCustomField() {
    override val text: String
        get() = currentValue
    override val hasValue: Boolean
        get() = date != null
}
