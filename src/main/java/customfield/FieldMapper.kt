/*
 * Turns domain custom fields that have no section into UI fields, formatting dates with the
 * full-date pattern. Fields for which the converter returns null are left out.
 */
package customfield

import app.customfields.CustomFieldDomainData
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import app.filters.fields.OptionalFieldConverter
import app.form.field.CustomField
import javax.inject.Inject

class FieldMapper @Inject constructor(
    private val domainToUiCustomFieldConverter: OptionalFieldConverter,
    private val dateFormatter: DefaultDateFormatter,
) {

    fun mapFieldsWithoutSection(fields: List<CustomFieldDomainData>): List<CustomField> {
        // One formatter is built per call and shared by every conversion in the list.
        val formatter = dateFormatter.ofFormat(DateFormatPattern.DATE_FULL)

        return fields
            .filter { it.baseDefinition.section == null }
            .mapNotNull { domainToUiCustomFieldConverter.convertOptional(it, formatter) }
    }
}
