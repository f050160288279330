/*
 * Holds a converted date field; date is null when the field has no value.
 */
package app.customfields

import java.time.ZonedDateTime

data class DateCustomFieldDomainData(
    override val baseDefinition: FieldDefinitionData,
    val date: ZonedDateTime?
) : CustomFieldDomainData()
