package app.form.field

import java.time.ZonedDateTime

/**
 * A date field: the raw date (null when unset) and the text shown for it.
 */
data class DateCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val date: ZonedDateTime?,
    val currentValue: String,
) : CustomField() {
    override val hasValue: Boolean
        get() = date != null
}
