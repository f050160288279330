package com.dravono.apps.feature.people.person

import app.form.field.CustomField2

data class CustomFieldsSectionWrapper(val wrapped: CustomField2) : PersonCard() {
    /**
     * Order 4 sorts custom fields just before DetailsSection, which uses 5.
     */
    override val order: Int = 4
}
