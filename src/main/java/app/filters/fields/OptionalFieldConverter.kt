/*
 * Wraps FilterFieldMapper and drops any field that could not be mapped. Unless allowEmpty is true,
 * it also drops fields whose hasValue is false.
 */
package app.filters.fields

import app.customfields.CustomFieldDomainData
import app.form.field.CustomField
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class OptionalFieldConverter @Inject constructor(private val converter: FilterFieldMapper) {
    /**
     * A null from the mapper stays null whatever allowEmpty is, because takeIf is only reached
     * through the safe call.
     */
    fun convertOptional(
        field: CustomFieldDomainData,
        dateFormatter: DateTimeFormatter,
        allowEmpty: Boolean = false
    ): CustomField? =
        converter
            .toFilterField(field, dateFormatter)
            ?.takeIf { allowEmpty || it.hasValue }
}
