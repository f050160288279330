/*
 * A person card holding a biography and custom fields without a section, with order fixed at 3.
 */
package com.dravono.apps.feature.people.person

import app.form.field.CustomField

data class AboutMeSection(
    val biography: String?,
    val customFieldsWithoutSection: List<CustomField>?,
    val isEditMode: Boolean
) : PersonCard() {
    private val viewType = 3
    override val order: Int get() = viewType
}
