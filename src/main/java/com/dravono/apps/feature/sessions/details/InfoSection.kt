/*
 * Session section holding an optional HTML description and a list of custom fields; its id is the
 * shared class-name id.
 */
package com.dravono.apps.feature.sessions.details

import app.form.field.CustomField

data class InfoSection(
    val htmlDescription: String?,
    val customFieldsWithoutSection: List<CustomField>
) : SessionSection()
