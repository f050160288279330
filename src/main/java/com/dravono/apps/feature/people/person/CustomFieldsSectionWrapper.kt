/*
 * Wraps a custom field section as a card; order 4 precedes DetailsSection.
 */
package com.dravono.apps.feature.people.person

import app.form.field.CustomFieldSection

data class CustomFieldsSectionWrapper(val wrapped: CustomFieldSection) : PersonCard() {
    override val order: Int = 4
}
