/*
 * Pairs a custom field with its definition section, or with null when the field has none.
 */
package com.dravono.apps.feature.people.person.generators

import app.customfields.CustomFieldDomainData
import app.customfields.FieldDefinitionData

data class FieldWithOptionalSection(
    val field: CustomFieldDomainData,
    val section: FieldDefinitionData.Section?,
)
