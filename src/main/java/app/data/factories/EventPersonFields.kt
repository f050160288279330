/*
 * Pairs an event person id with that person's custom field values.
 */
package app.data.factories

import app.customfields.CustomFieldDomainData

data class EventPersonFields(
    val eventPersonId: String,
    val customFields: List<CustomFieldDomainData>
)
