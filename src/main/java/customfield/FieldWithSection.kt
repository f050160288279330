/*
 * Pairs a field with its non-null section so that grouping can read the section directly.
 */
package customfield

import app.customfields.CustomFieldDomainData
import app.customfields.FieldDefinitionData

internal data class FieldWithSection(
    val field: CustomFieldDomainData,
    val section: FieldDefinitionData.Section,
)
