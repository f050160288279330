/*
 * Builds titled UI sections from domain custom fields. Fields without a section are dropped, and
 * the rest are paired with their section and grouped by section id. Each group is then converted
 * through mapFields with the full-date formatter, and a section is kept only if at least one of
 * its fields converts to a non-null UI field.
 */
package customfield

import app.form.field.TextValue
import app.customfields.CustomFieldDomainData
import app.date.format.DateFormatPattern
import app.date.format.DefaultDateFormatter
import app.filters.fields.OptionalFieldConverter
import app.form.field.CustomField
import app.form.field.CustomFieldSection
import javax.inject.Inject

class FieldSectionMapper @Inject constructor(
    private val domainToUiCustomFieldConverter: OptionalFieldConverter,
    private val dateFormatter: DefaultDateFormatter,
) {

    // Groups fields by their section id and drops sections that end up without any mapped field.
    fun buildSections(
        fields: List<CustomFieldDomainData>,
        allowEmpty: Boolean = false
    ): List<CustomFieldSection> {
        // groupBy keeps the order in which section ids first appear, and the field order within
        // each group, so the output sections follow the input order.
        return pairWithSections(fields)
            .groupBy { it.section.id }
            .mapNotNull { (_, groupedFields) ->
                val mappedFields = mapFields(
                    fieldsWithSection = groupedFields.map { it.field },
                    allowEmpty
                )

                if (mappedFields.isNotEmpty()) {
                    // The title comes from the first field's section, so if fields share an id but
                    // carry different names, the first name wins.
                    val section = groupedFields.first().section
                    CustomFieldSection(
                        title = TextValue(section.id, section.name),
                        fields = mappedFields
                    )
                } else {
                    null
                }
            }
    }

    fun mapFields(
        fieldsWithSection: List<CustomFieldDomainData>,
        allowEmpty: Boolean
    ): List<CustomField> {
        val dateTimeFormatter = dateFormatter.ofFormat(DateFormatPattern.DATE_FULL)

        // allowEmpty is passed straight to the converter, and null results are dropped.
        return fieldsWithSection.mapNotNull {
            domainToUiCustomFieldConverter.convertOptional(it, dateTimeFormatter, allowEmpty = allowEmpty)
        }
    }

    private fun pairWithSections(fields: List<CustomFieldDomainData>): List<FieldWithSection> {
        return fields.mapNotNull {
            val section = it.baseDefinition.section
            if (section != null) FieldWithSection(it, section) else null
        }
    }
}
