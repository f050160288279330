package com.dravono.apps.feature.people.person.generators

import app.form.field.TextValue
import app.customfields.CustomFieldDomainData
import app.form.field.CustomField
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import customfield.FieldSectionMapper
import javax.inject.Inject

/**
 * Builds the section cards for a person's custom fields and groups the fields by section.
 */
class PeopleCustomFieldsGenerator @Inject constructor(
    private val customFieldsSectionGenerator: FieldSectionMapper
) {

    /**
     * Takes a list of [CustomFieldDomainData] and pairs each field with its section.
     */
    private fun pairFieldsWithSections(
        fields: List<CustomFieldDomainData>
    ): List<FieldWithOptionalSection> {
        return fields.map { fieldData ->
            FieldWithOptionalSection(
                field = fieldData,
                section = fieldData.baseDefinition.section
            )
        }
    }

    /**
     * Generate a list of [CustomFieldsSectionWrapper] from a list of [CustomFieldDomainData].
     *
     * Builds the sections for the fields and wraps each one, with its editable flag set, in a
     * [CustomFieldsSectionWrapper].
     *
     * @param isEditable: boolean indicating if the field should be editable
     */
    fun createCustomFieldItems(
        isEditable: Boolean,
        fields: List<CustomFieldDomainData>
    ): List<CustomFieldsSectionWrapper> {
        // The editable flag is passed to buildSections and also set again on every returned
        // section, so each wrapper always carries the caller's flag.
        return customFieldsSectionGenerator.buildSections(fields, isEditable).map { section ->
            val updatedSection = section.copy(isEditable = isEditable)
            CustomFieldsSectionWrapper(updatedSection)
        }
    }

    /**
     * Group fields by their section and map them using the existing mapFields logic.
     *
     * @return the mapped fields keyed by their section, or by null for fields without a section
     */
    fun groupBySection(
        fields: List<CustomFieldDomainData>,
        isEditable: Boolean
    ): Map<TextValue?, List<CustomField>> {
        // Fields are grouped by section id. Fields without a section share the null key, and
        // groups keep the order in which their section first appears.
        return pairFieldsWithSections(fields)
            .groupBy { it.section?.id }
            .entries
            .associate { (_, fieldSection) ->
                val fields = customFieldsSectionGenerator.mapFields(
                    fieldSection.map { it.field },
                    allowEmpty = isEditable
                )
                // groupBy never makes an empty group, so the first field is always present. Every
                // field in a group shares one section id, so the key's name comes from that first
                // field.
                val first = fieldSection.firstOrNull()
                val output = first?.let {
                    // A field with no section gives a null key. CommonSectionsGenerator reads that
                    // key for the about me section.
                    it.section?.let { section -> TextValue(section.id, section.name) }
                }
                (output to fields)
            }
    }
}
